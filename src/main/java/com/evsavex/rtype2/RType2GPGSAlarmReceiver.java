/*
 * Handles the alarm named by RType2GPGSDownloaderService.getAlarmReceiverClassName by asking the
 * expansion downloader library to restart that service if a download is still required.
 */
package com.evsavex.rtype2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

public class RType2GPGSAlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent, RType2GPGSDownloaderService.class);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}

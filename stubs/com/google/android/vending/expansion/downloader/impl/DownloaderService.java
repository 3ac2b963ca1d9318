// Stand-in for the APK expansion downloader library's service (not served by any registry here).
// It checks the licence before any download; the licence stand-in refuses, so it records that in
// the shared preferences PREFS and stops.
package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.vending.licensing.LicenseChecker;

public abstract class DownloaderService extends Service
{
	public static final String PREFS = "DownloaderService", LICENSED = "licensed";

	public abstract String getPublicKey();
	public abstract byte[] getSALT();
	public abstract String getAlarmReceiverClassName();

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		boolean licensed = LicenseChecker.allowed(getPublicKey(), getSALT());
		getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(LICENSED, licensed).apply();
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) { return null; }
}

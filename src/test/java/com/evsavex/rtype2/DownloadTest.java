/*
 * Checks the expansion-file download path: the alarm starts the downloader service only while the
 * main OBB file is missing. It also checks that the service, whose licence check refuses, records
 * the refusal and stops without downloading.
 */
package com.evsavex.rtype2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

	/** Delivers the alarm to the receiver that the manifest declares, as Android does */
	static void alarm(Application app) throws Exception {
		Intent alarm = new Intent(app, RType2GPGSAlarmReceiver.class);
		// The receiver class comes from the manifest's declaration, so the test fails if
		// RType2GPGSAlarmReceiver isn't declared there.
		String name = app.getPackageManager().queryBroadcastReceivers(alarm, 0).get(0).activityInfo.name;
		((BroadcastReceiver) Class.forName(name).newInstance()).onReceive(app, alarm);
	}

	@Test
	public void alarmStartsTheServiceOnlyWhileTheExpansionFileIsMissing() throws Exception {
		ShadowEnvironment.addExternalDir("sdcard");
		Application app = RuntimeEnvironment.getApplication();
		alarm(app);
		// getNextStartedService removes the service it returns, so the later null shows that the
		// second alarm started nothing new.
		assertEquals(RType2GPGSDownloaderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		app.getObbDir().mkdirs();
		// The 1 in the name has to match the app's versionCode, because the downloader builds the
		// expected name from it.
		new File(app.getObbDir(), "main.1.com.evsavex.rtype2.obb").createNewFile();
		alarm(app);
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void theLicenceIsRefusedSoNothingDownloads() {
		ServiceController<RType2GPGSDownloaderService> c = Robolectric.buildService(RType2GPGSDownloaderService.class).create().startCommand(0, 1);
		assertTrue(shadowOf(c.get()).isStoppedBySelf());
		// The default of true makes a false result prove that the service wrote the refusal.
		assertFalse(c.get().getSharedPreferences(DownloaderService.PREFS, 0).getBoolean(DownloaderService.LICENSED, true));
	}
}

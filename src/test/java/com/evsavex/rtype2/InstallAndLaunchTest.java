/*
 * Runs the real launch path under Robolectric. The manifest's launcher activity installs the game
 * zip on its own thread, then either starts the game screen or shows a failure toast and stays
 * open.
 */
package com.evsavex.rtype2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evsavex.android.LaunchActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstallAndLaunchTest {

	/** Starts the app's launcher activity as Android would, and waits for the installer thread */
	static Activity launch(BooleanSupplier done) throws InterruptedException {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.evsavex.rtype2");
		String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
		assertEquals(RType2LaunchActivity.class.getName(), name);
		Activity a = Robolectric.buildActivity(RType2LaunchActivity.class, main).setup().get();
		// Waits at most 500 rounds of 10 ms, about 5 seconds, and idles the main looper each round
		// so that callbacks the installer thread posted with runOnUiThread actually run.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return a;
	}

	@Test
	public void unpacksTheGameZipThenStartsTheGame() throws Exception {
		Activity[] a = new Activity[1];
		a[0] = launch(() -> a[0] != null && a[0].isFinishing());
		File data = new File(a[0].getFilesDir(), "rtype2.dat");
		// The game zip unpacks into the files folder, so its rtype2.dat must hold the packaged
		// text.
		assertTrue(new String(Files.readAllBytes(data.toPath()), "UTF-8").startsWith("Placeholder game data"));
		assertEquals(RType2Activity.class.getName(), shadowOf(a[0]).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aZipThatCantBeUnpackedShowsAMessageAndStartsNothing() throws Exception {
		// A folder where the zip's file goes
		new File(RuntimeEnvironment.getApplication().getFilesDir(), "rtype2.dat").mkdirs();
		// With a folder in its place, opening rtype2.dat for writing throws, so
		// unpackCurrentPackage returns false and the installer reports failure.
		Activity a = launch(() -> ShadowToast.getLatestToast() != null);
		assertEquals(LaunchActivity.strings.getString("install_failed"), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
		assertFalse(a.isFinishing());
	}
}

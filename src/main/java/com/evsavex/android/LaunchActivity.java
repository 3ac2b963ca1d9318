/*
 * Builds the logo-and-bar screen in code, has the subclass create the installer for the app's own
 * APK path, and runs that installer on a new thread. The installer's callbacks arrive on that
 * thread and are posted to the UI thread. There, progress moves the bar, success opens the
 * subclass's next activity and closes this one, and failure only shows a toast and leaves the
 * screen open.
 */
package com.evsavex.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ResourceBundle;

/**
 * Shows the logo and the install progress, installs the game's packages off the UI thread, then
 * starts the game's activity and finishes.
 */
public abstract class LaunchActivity extends Activity implements GameInstallerProgressListener
{
	/** The game's strings table */
	public static final ResourceBundle strings = ResourceBundle.getBundle("com.evsavex.android.strings");

	protected static boolean STAND_ALONE_BUILD;
	protected GameInstaller gameInstaller;
	private ProgressBar progress;

	/**
	 * This must set gameInstaller, which onCreate starts right after; apk is the installed APK's
	 * path.
	 */
	protected abstract void createGameInstaller(String apk);
	protected abstract void setImageLogo(ImageView logoImg);
	protected abstract Intent prepareNextActivity();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		ImageView logo = new ImageView(this);
		setImageLogo(logo);
		layout.addView(logo);
		progress = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
		layout.addView(progress);
		setContentView(layout);

		createGameInstaller(getApplicationInfo().sourceDir);
		new Thread(gameInstaller).start();
	}

	public void onInstallProgress(final long done, final long total)
	{
		runOnUiThread(() -> {
			progress.setMax((int) total);
			progress.setProgress((int) done);
		});
	}

	public void onInstallDone()
	{
		runOnUiThread(() -> {
			startActivity(prepareNextActivity());
			// Finishing after starting the game keeps Back from returning to the installer.
			finish();
		});
	}

	public void onInstallFailed()
	{
		runOnUiThread(() -> Toast.makeText(this, strings.getString("install_failed"), Toast.LENGTH_LONG).show());
	}
}

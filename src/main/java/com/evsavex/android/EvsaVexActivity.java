/*
 * Shows the game core full screen and routes its end-of-game and achievement calls to one score
 * service, with Google Play games winning when both static flags are set. onCreate makes the Play
 * games client and probes for the Play services package. onStart connects only if that probe
 * succeeded, and onStop disconnects and clears the connected flag. Play games posts and screens
 * run on the UI thread behind googlePlayReady, which toasts the first reason the service can't be
 * used, while GameCircle calls go to hooks a subclass overrides.
 */
package com.evsavex.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.games.GamesClient;

import java.util.Hashtable;

/**
 * Game screen: shows the game core and sends its scores and achievements to Google Play games or
 * Amazon GameCircle, whichever the subclass enables in its static block.
 */
public abstract class EvsaVexActivity extends Activity
{
	public static String FLURRY_KEY, GAME_ANDROID_UUID, LICENSING_KEY;
	/**
	 * These are read in onCreate and on every call, so a subclass must set them before the first
	 * screen is created.
	 */
	public static boolean USE_AMAZON_GAMECIRCLE, USE_GOOGLE_PLAY_GAME_SERVICES, USE_SL;

	public static EvsaVexActivity instance;
	// Game keys to service ids, built by the subclass
	public Hashtable<String,String> achievements_id_ht;
	public Hashtable<Integer,String> leaderboards_id_ht;
	public boolean googleServicesDetected, b_connectedToPlayGameServices, b_connectedToGameCircle;
	private GamesClient gamesClient;

	public GamesClient getGamesClient() { return gamesClient; }

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;
		// The core gets the app's files folder, where GameInstaller unpacks the game, and an empty
		// settings bundle.
		setContentView(new GameCoreView(this, getFilesDir(), new Bundle()));
		if (USE_GOOGLE_PLAY_GAME_SERVICES)
		{
			gamesClient = new GamesClient();
			try
			{
				// This throws NameNotFoundException when the package is absent, which leaves
				// googleServicesDetected false, so every later Play games call toasts ggs_missing.
				getPackageManager().getPackageInfo(GamesClient.PACKAGE, 0);
				googleServicesDetected = true;
			}
			catch (PackageManager.NameNotFoundException e) {}
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		if (googleServicesDetected)
			b_connectedToPlayGameServices = gamesClient.connect();
	}

	@Override
	protected void onStop()
	{
		if (gamesClient != null)
			gamesClient.disconnect();
		b_connectedToPlayGameServices = false;
		super.onStop();
	}

	/** The game core's call when a game ends; the subclass posts the score */
	protected void gamePostLeaderboard(int score, int difficulty, int fastControlState, int gameTag) {}

	/** The game core's call when it unlocks an achievement, named by the game's key */
	public void gamePostAchievement(final String key)
	{
		if (USE_GOOGLE_PLAY_GAME_SERVICES)
			runOnUiThread(() -> {
				if (googlePlayReady())
					gamesClient.unlockAchievement(achievements_id_ht.get(key));
			});
		else if (USE_AMAZON_GAMECIRCLE)
			gamePostAmazonAchievements(key);
	}

	public void gameShowAchievements()
	{
		// The intent is fetched on the calling thread before any readiness check, so gamesClient
		// must already exist, which means the Play games flag was set when onCreate ran.
		if (USE_GOOGLE_PLAY_GAME_SERVICES)
			gameShowGoogle(gamesClient.getAchievementsIntent());
		else if (USE_AMAZON_GAMECIRCLE)
			gameShowAmazonAchievements();
	}

	public void gameShowLeaderboards()
	{
		if (USE_GOOGLE_PLAY_GAME_SERVICES)
			gameShowGoogle(gamesClient.getAllLeaderboardsIntent());
		else if (USE_AMAZON_GAMECIRCLE)
			gameShowAmazonLeaderboards();
	}

	private void gameShowGoogle(final Intent screen)
	{
		runOnUiThread(() -> {
			if (googlePlayReady())
				startActivityForResult(screen, 0);
		});
	}

	/** Toasts why Google Play games can't be used, if it can't */
	private boolean googlePlayReady()
	{
		// A missing package wins over not being connected: with no package found, the toast says
		// ggs_missing although the client never connected either.
		String error = !googleServicesDetected ? "ggs_missing" : !b_connectedToPlayGameServices ? "ggs_error_show_lb" : null;
		if (error != null)
			Toast.makeText(this, LaunchActivity.strings.getString(error), Toast.LENGTH_SHORT).show();
		return error == null;
	}

	// GameCircle hooks, done by the subclass
	protected void gameInitializeAmazonClient() {}
	protected void gameReleaseAmazonClient() {}
	protected void gameShowAmazonAchievements() {}
	protected void gameShowAmazonLeaderboards() {}
	protected void gamePostAmazonAchievements(String id) {}
}

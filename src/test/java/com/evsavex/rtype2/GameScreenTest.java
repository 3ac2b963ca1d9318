/*
 * Checks how the game screens route scores, achievements and score screens to the Play games and
 * GameCircle clients, and what they toast when Play games can't be used. Play services counts as
 * present only after installPlayServices registers its package with the shadow package manager. A
 * screen built with create alone never runs onStart, so it stays unconnected.
 */
package com.evsavex.rtype2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.amazon.ags.api.AmazonGamesClient;
import com.evsavex.android.GameCoreView;
import com.evsavex.android.LaunchActivity;
import com.evsavex.game.base.activities.DEMainActivity;
import com.google.android.gms.games.GamesClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

	static void installPlayServices() {
		PackageInfo gms = new PackageInfo();
		gms.packageName = GamesClient.PACKAGE;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
	}

	/**
	 * The service flags are static and outlive a test, so the test that switches to GameCircle
	 * must not leave it on for the others.
	 */
	@After
	public void defaultServices() {
		RType2Activity.USE_AMAZON_GAMECIRCLE = false;
		RType2Activity.USE_GOOGLE_PLAY_GAME_SERVICES = true;
	}

	@Test
	public void scoresAndAchievementsReachGooglePlayGames() {
		installPlayServices();
		RType2Activity a = Robolectric.buildActivity(RType2Activity.class).setup().get();
		a.gamePostLeaderboard(700, 2, 0, 0);
		// Difficulty 2 and difficulty 3 land on two different leaderboard ids, as the asserts
		// below show.
		a.gamePostLeaderboard(300, 3, 0, 0);
		a.gamePostAchievement("rt2_05");
		GamesClient games = a.getGamesClient();
		assertEquals(Long.valueOf(700), games.scores.get("CgkI-ryBrvYMEAIQAQ"));
		assertEquals(Long.valueOf(300), games.scores.get("CgkI-ryBrvYMEAIQAA"));
		assertTrue(games.achievements.contains("CgkI-ryBrvYMEAIQBg"));
		a.gameShowLeaderboards();
		assertEquals(GamesClient.PACKAGE, shadowOf(a).getNextStartedActivity().getPackage());
		assertEquals(a.getFilesDir(), ((GameCoreView) shadowOf(a).getContentView()).dataFolder);
	}

	@Test
	public void withoutPlayServicesOrSignInNothingIsPosted() {
		RType2Activity a = Robolectric.buildActivity(RType2Activity.class).setup().get();
		a.gamePostLeaderboard(700, 1, 0, 0);
		// This toast comes from gamePostLeaderboard, so the subclass checks Play games' readiness
		// before posting.
		assertEquals(LaunchActivity.strings.getString("ggs_missing"), ShadowToast.getTextOfLatestToast());

		installPlayServices();
		// create without start leaves the services detected but not connected, so both the post
		// and the screen stop at ggs_error_show_lb.
		a = Robolectric.buildActivity(RType2Activity.class).create().get();
		a.gamePostLeaderboard(700, 1, 0, 0);
		a.gameShowAchievements();
		assertEquals(LaunchActivity.strings.getString("ggs_error_show_lb"), ShadowToast.getTextOfLatestToast());
		assertTrue(a.getGamesClient().scores.isEmpty());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void gameCircleIsUsedWhileInTheForeground() {
		ActivityController<RType2Activity> c = Robolectric.buildActivity(RType2Activity.class);
		RType2Activity.USE_AMAZON_GAMECIRCLE = true;
		RType2Activity.USE_GOOGLE_PLAY_GAME_SERVICES = false;
		// buildActivity runs no lifecycle step, so flags set before setup still choose GameCircle
		// when onCreate runs.
		RType2Activity a = c.setup().get();
		// The client is kept here before pause, because pause clears the field and resume brings
		// back a fresh client.
		AmazonGamesClient client = a.amazonGamesClient;
		a.gamePostLeaderboard(900, 2, 0, 0);
		a.gamePostAchievement("rt2_03");
		a.gameShowAchievements();
		a.gameShowLeaderboards();
		assertEquals(Long.valueOf(900), client.getLeaderboardsClient().scores.get("leaderboard_rt2_02"));
		assertEquals(Float.valueOf(100f), client.getAchievementsClient().progress.get("achievement_rt2_03"));
		assertTrue(client.getAchievementsClient().overlayShown && client.getLeaderboardsClient().overlayShown);
		c.pause();
		assertNull(a.amazonGamesClient);
		assertFalse(a.b_connectedToGameCircle);
		c.resume();
		assertNotNull(a.amazonGamesClient);
	}

	@Test
	public void newerGameScreenPostsToTheStoreByName() {
		RType2MainActivity a = Robolectric.buildActivity(RType2MainActivity.class).setup().get();
		GamesClient games = DEMainActivity.mExtGooglePlay.client;
		a.gamePostLeaderboard(500, 2, 0, 0);
		a.gamePostLeaderboard(400, 3, 0, 0);
		a.postAchievement("Achievement 3");
		// Only one score arrives. Had the difficulty-3 score of 400 gone to the same id, it would
		// have replaced 500; had it gone to another id, the size would be 2. So that score is not
		// posted at all.
		assertEquals(1, games.scores.size());
		assertEquals(Long.valueOf(500), games.scores.get("CgkI-ryBrvYMEAIQAQ"));
		assertTrue(games.achievements.contains("CgkI-ryBrvYMEAIQBA"));
		GameCoreView core = (GameCoreView) shadowOf(a).getContentView();
		assertTrue(core.settings.getBoolean("processMotionAsKey"));
		assertFalse(core.settings.getBoolean("infiniteGame"));
	}
}

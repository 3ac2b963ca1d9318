/*
 * Picks the Google Play store if its static extension was enabled before onCreate, or else a fresh
 * store with id NONE. It then lets the subclass register names into the chosen store and shows the
 * game core with a settings bundle of uuid, motion-as-key and infinite-game values. Posts look
 * each name up in the store in use and send nothing for a name that was never registered there.
 */
package com.evsavex.game.base.activities;

import android.app.Activity;
import android.os.Bundle;

import com.evsavex.android.GameCoreView;
import com.google.android.gms.games.GamesClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Newer game screen: registers the store's achievements and leaderboards by name, shows the game
 * core with the game's settings, and posts scores and achievements to the store by name.
 */
public abstract class DEMainActivity extends Activity
{
	public enum StoreID { NONE, GOOGLE_PLAY }

	/** A store extension: its games client and the ids registered with it by name */
	public static class Store
	{
		private final StoreID id;
		private boolean enabled;
		public final GamesClient client = new GamesClient();
		/**
		 * A name registered twice keeps the later id.
		 */
		private final Map<String,String> achievements = new HashMap<>(), leaderboards = new HashMap<>();

		Store(StoreID id) { this.id = id; }
		public void enable() { enabled = true; }
		public StoreID getStoreID() { return id; }
		public void addAchievement(String name, String id) { achievements.put(name, id); }
		public void addLeaderboard(String name, String id) { leaderboards.put(name, id); }
	}

	public static final Store mExtGooglePlay = new Store(StoreID.GOOGLE_PLAY);
	protected Store mStoreInUse;

	protected abstract String getGameUUID();
	protected abstract boolean getProcessMotionAsKey();
	protected abstract boolean getInfinitGame();
	protected abstract void buildAchievementsList();
	protected abstract void buildLeaderboardsList();
	/** The game core's call when a game ends */
	protected abstract void gamePostLeaderboard(int score, int difficulty, int fastControlState, int gameTag);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The choice is made once, here, before the build lists run, so the lists can register
		// into mStoreInUse; enabling the extension later has no effect on this screen.
		mStoreInUse = mExtGooglePlay.enabled ? mExtGooglePlay : new Store(StoreID.NONE);
		buildAchievementsList();
		buildLeaderboardsList();
		Bundle settings = new Bundle();
		settings.putString("uuid", getGameUUID());
		settings.putBoolean("processMotionAsKey", getProcessMotionAsKey());
		settings.putBoolean("infiniteGame", getInfinitGame());
		setContentView(new GameCoreView(this, getFilesDir(), settings));
	}

	protected void postScore(String name, int score)
	{
		// Store's private map is readable here because Store is nested in this class; a null id
		// means the name was never registered.
		String id = mStoreInUse.leaderboards.get(name);
		if (id != null)
			mStoreInUse.client.submitScore(id, score);
	}

	/** The game core's call when it unlocks an achievement, by its registered name */
	public void postAchievement(String name)
	{
		String id = mStoreInUse.achievements.get(name);
		if (id != null)
			mStoreInUse.client.unlockAchievement(id);
	}
}

// Stand-in for Amazon GameCircle (a sign-in and leaderboard service that can't be had here).
// initialize hands the callback a ready client at once; release tells it the client is gone.
package com.amazon.ags.api;

import android.app.Activity;

import com.amazon.ags.api.achievements.AchievementsClient;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;

import java.util.EnumSet;

public class AmazonGamesClient
{
	private static AmazonGamesCallback callback;
	private final AchievementsClient achievements = new AchievementsClient();
	private final LeaderboardsClient leaderboards = new LeaderboardsClient();

	/**
	 * Ignores the activity and features, which GameCircle's own initialize uses to connect
	 * asynchronously.
	 */
	public static void initialize(Activity activity, AmazonGamesCallback cb, EnumSet<AmazonGamesFeature> features)
	{
		callback = cb;
		cb.onServiceReady(new AmazonGamesClient());
	}

	public static void release()
	{
		if (callback != null)
			callback.onServiceNotReady(AmazonGamesStatus.RELEASED);
		callback = null;
	}

	public AchievementsClient getAchievementsClient() { return achievements; }
	public LeaderboardsClient getLeaderboardsClient() { return leaderboards; }
}

/*
 * Configures the shared DEMainActivity for this game. It enables the Google Play extension when
 * the class loads and answers the base class's setting queries with fixed values. Achievements and
 * leaderboards are registered only when the store in use is Google Play, and a difficulty index is
 * mapped to a leaderboard when a score is posted.
 */
package com.evsavex.rtype2;

import android.os.Bundle;

import com.evsavex.game.base.activities.DEMainActivity;

public final class RType2MainActivity extends DEMainActivity {

	static {
		mExtGooglePlay.enable();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected String getGameUUID() {
		return null;
	}

	@Override
	protected boolean getProcessMotionAsKey() {
		return true;
	}

	@Override
	protected boolean getInfinitGame() {
		return false;
	}

	@Override
	protected void buildAchievementsList() {
		// Each entry pairs a localized name with that store's achievement ID, and any other store
		// gets no achievements.
		switch (mStoreInUse.getStoreID()) {
		case GOOGLE_PLAY:
			mStoreInUse.addAchievement(getString(R.string.ach_001), "CgkI-ryBrvYMEAIQAg");
			mStoreInUse.addAchievement(getString(R.string.ach_002), "CgkI-ryBrvYMEAIQAw");
			mStoreInUse.addAchievement(getString(R.string.ach_003), "CgkI-ryBrvYMEAIQBA");
			mStoreInUse.addAchievement(getString(R.string.ach_004), "CgkI-ryBrvYMEAIQBQ");
			mStoreInUse.addAchievement(getString(R.string.ach_005), "CgkI-ryBrvYMEAIQBg");
			mStoreInUse.addAchievement(getString(R.string.ach_006), "CgkI-ryBrvYMEAIQBw");
			mStoreInUse.addAchievement(getString(R.string.ach_007), "CgkI-ryBrvYMEAIQCA");
			mStoreInUse.addAchievement(getString(R.string.ach_008), "CgkI-ryBrvYMEAIQCQ");
			mStoreInUse.addAchievement(getString(R.string.ach_009), "CgkI-ryBrvYMEAIQCg");
			mStoreInUse.addAchievement(getString(R.string.ach_010), "CgkI-ryBrvYMEAIQCw");
			mStoreInUse.addAchievement(getString(R.string.ach_011), "CgkI-ryBrvYMEAIQDA");
			break;

		default:
			return;
		}
	}

	@Override
	protected void buildLeaderboardsList() {
		switch (mStoreInUse.getStoreID()) {
		case GOOGLE_PLAY:
			// gamePostLeaderboard passes these same name strings to postScore.
			mStoreInUse.addLeaderboard(getString(R.string.lead_normal), "CgkI-ryBrvYMEAIQAA");
			mStoreInUse.addLeaderboard(getString(R.string.lead_hard), "CgkI-ryBrvYMEAIQAQ");
			break;

		default:
			return;
		}
	}

	@Override
	protected void gamePostLeaderboard(int score, int difficulty, int fastControlState, int gameTag) {
		final int[] leaderboardsID = new int[] {
				-1, // no leaderboard
				R.string.lead_normal,
				R.string.lead_hard,
				-1, // no leaderboard
		};

		// The bounds check keeps out-of-range difficulties from indexing the array. For example,
		// difficulty 2 posts to the name from R.string.lead_hard, while 0, 3 or 7 post nothing.
		if (difficulty >= 0 && difficulty < leaderboardsID.length && leaderboardsID[difficulty] != -1)
			postScore(getString(leaderboardsID[difficulty]), score);
	}
}

// Stand-in for Amazon GameCircle (a sign-in and leaderboard service that can't be had here).
// It keeps the scores sent to it; a call without an id fails.
package com.amazon.ags.api.leaderboards;

import com.amazon.ags.api.AGResponseHandle;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient
{
	public final Map<String, Long> scores = new HashMap<>();
	public boolean overlayShown;

	public AGResponseHandle<SubmitScoreResponse> submitScore(String id, long score)
	{
		if (id != null)
			scores.put(id, score);
		return new AGResponseHandle<>(new SubmitScoreResponse(id == null));
	}

	public void showLeaderboardsOverlay() { overlayShown = true; }
}

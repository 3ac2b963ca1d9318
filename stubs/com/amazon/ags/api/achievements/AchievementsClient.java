// Stand-in for Amazon GameCircle (a sign-in and leaderboard service that can't be had here).
// It keeps the progress sent to it; a call without an id fails.
package com.amazon.ags.api.achievements;

import com.amazon.ags.api.AGResponseHandle;

import java.util.HashMap;
import java.util.Map;

public class AchievementsClient
{
	public final Map<String, Float> progress = new HashMap<>();
	public boolean overlayShown;

	public AGResponseHandle<UpdateProgressResponse> updateProgress(String id, float percent)
	{
		if (id != null)
			progress.put(id, percent);
		return new AGResponseHandle<>(new UpdateProgressResponse(id == null));
	}

	public void showAchievementsOverlay() { overlayShown = true; }
}

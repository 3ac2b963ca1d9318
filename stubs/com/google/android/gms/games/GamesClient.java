// Stand-in for Google Play games (a sign-in and leaderboard service that can't be had here): it
// signs in at once and keeps the scores and achievements sent to it.
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GamesClient
{
	/** Play services' package */
	public static final String PACKAGE = "com.google.android.gms";

	public final Map<String, Long> scores = new HashMap<>();
	public final Set<String> achievements = new HashSet<>();
	private boolean connected;

	/**
	 * Connects at once and returns true, whereas Play games' client connects asynchronously and
	 * reports the outcome through callbacks.
	 */
	public boolean connect() { return connected = true; }
	public void disconnect() { connected = false; }
	public void submitScore(String leaderboardId, long score) { scores.put(leaderboardId, score); }
	public void unlockAchievement(String id) { achievements.add(id); }
	public Intent getAchievementsIntent() { return new Intent(PACKAGE + ".games.SHOW_ACHIEVEMENTS").setPackage(PACKAGE); }
	public Intent getAllLeaderboardsIntent() { return new Intent(PACKAGE + ".games.SHOW_LEADERBOARDS").setPackage(PACKAGE); }
}

// Stand-in for Amazon GameCircle (a sign-in and leaderboard service that can't be had here).
package com.amazon.ags.api;

public enum AmazonGamesFeature { Achievements, Leaderboards }

// Stand-in for Amazon GameCircle (a sign-in and leaderboard service that can't be had here).
package com.amazon.ags.api.leaderboards;

public class SubmitScoreResponse
{
	private final boolean error;

	public SubmitScoreResponse(boolean error) { this.error = error; }
	public boolean isError() { return error; }
}

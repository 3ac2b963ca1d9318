// Stand-in for Amazon GameCircle (a sign-in and leaderboard service that can't be had here).
package com.amazon.ags.api.achievements;

public class UpdateProgressResponse
{
	private final boolean error;

	public UpdateProgressResponse(boolean error) { this.error = error; }
	public boolean isError() { return error; }
}

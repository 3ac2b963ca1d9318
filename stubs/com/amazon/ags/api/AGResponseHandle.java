// Stand-in for Amazon GameCircle (a sign-in and leaderboard service that can't be had here).
// The call is done when the handle is made, so a callback is called back at once.
package com.amazon.ags.api;

public class AGResponseHandle<T>
{
	private final T result;

	public AGResponseHandle(T result) { this.result = result; }
	public void setCallback(AGResponseCallback<T> callback) { callback.onComplete(result); }
}

/*
 * A GameInstaller run reports byte progress, then either done or failed, once.
 */
package com.evsavex.android;

/** What a GameInstaller reports, from its own thread. */
public interface GameInstallerProgressListener
{
	void onInstallProgress(long done, long total);
	void onInstallDone();
	void onInstallFailed();
}

// Stand-in for the licence server that the APK expansion downloader asks (it can't be had here):
// it always refuses.
package com.google.android.vending.licensing;

public final class LicenseChecker
{
	public static boolean allowed(String publicKey, byte[] salt) { return false; }
}

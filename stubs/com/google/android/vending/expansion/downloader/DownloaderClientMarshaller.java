// Stand-in for the APK expansion downloader library (not served by any registry here).
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.File;

public class DownloaderClientMarshaller
{
	/**
	 * The library also defines LVL_CHECK_REQUIRED as 1, which this stub never returns.
	 */
	public static final int NO_DOWNLOAD_REQUIRED = 0, DOWNLOAD_REQUIRED = 2;

	/** Starts the service when the app's main expansion file is missing from its OBB folder */
	public static int startDownloadServiceIfRequired(Context context, Intent intent, Class<?> serviceClass)
			throws PackageManager.NameNotFoundException
	{
		String pkg = context.getPackageName();
		int version = context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
		if (new File(context.getObbDir(), "main." + version + "." + pkg + ".obb").exists())
			return NO_DOWNLOAD_REQUIRED;
		context.startService(new Intent(context, serviceClass));
		return DOWNLOAD_REQUIRED;
	}
}

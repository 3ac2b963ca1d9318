package com.evsavex.rtype2;

import android.content.Context;

import com.evsavex.android.GameInstaller;
import com.evsavex.android.GameInstallerProgressListener;

/**
 * Installer class that handles the game installation progress
 *
 */
public final class RType2Installer extends GameInstaller
{
	public static final String PACKAGE_MAIN_NAME = "R-TYPE II";
	public static final String PACKAGE_MAIN_FILE = "rtype2.zip";
	public static final int PACKAGE_MAIN_SIZE = 28711330;

	public RType2Installer(Context context, GameInstallerProgressListener installerProgressListener) {
		super(context, installerProgressListener);
	}
	
	@Override
	/**
	 * Overrides the unpackCurrentPackage code to handle
	 * either regular (download) or stand alone (file resource)
	 * It autodetects this so no need to bother further
	 */
	public boolean unpackCurrentPackage()
	{
		// "STAND_ALONE" is the url RType2LaunchActivity sets for standalone builds. Only the main
		// zip has a raw resource; other packages go straight to the base unpack.
		if (currentPackage.getUrl().equals("STAND_ALONE"))
		{
			if (currentPackage.getFile().equals(PACKAGE_MAIN_FILE))
			{
				standAloneIs = context.getResources().openRawResource(R.raw.rtype2);
			}
		}
		
		return super.unpackCurrentPackage();
	}
}

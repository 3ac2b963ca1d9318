package com.evsavex.rtype2;

import android.content.Intent;
import android.widget.ImageView;

import com.evsavex.android.GamePackage;
import com.evsavex.android.LaunchActivity;

/**
 * Activity to perform the game package installation and launch
 * the game afterward.
 */
public final class RType2LaunchActivity extends LaunchActivity {

   @Override
   protected void createGameInstaller(String apk) {
	      // Here we specify the package to be installed.
      // Example :
      // final GamePackage base = new GamePackage(name, url, file, size, md5);
      // where:
      //    name = user friendly name of the package
      //    url = web address of the zip file
      //    file = name of the zip file (without folder)
      //    size = size in Bytes of the package file
      STAND_ALONE_BUILD = true;
      // This activity is both the context and the progress listener of the installer.
      gameInstaller = new RType2Installer(this, this);
      
		// If we're making a standalone build, no URL must be set;
		// the "STAND_ALONE" name tells the installer to take the file from RAW
		GamePackage base;
		// The url must equal the exact string RType2Installer.unpackCurrentPackage compares
		// against, or the raw resource is never opened.
		if (STAND_ALONE_BUILD)
			base = new GamePackage(RType2Installer.PACKAGE_MAIN_NAME,
												  "STAND_ALONE",
							                      RType2Installer.PACKAGE_MAIN_FILE,
							                      RType2Installer.PACKAGE_MAIN_SIZE,
							                      null);
		else
		// Nope, this is a full build so we get it from the download server
		base = new GamePackage(RType2Installer.PACKAGE_MAIN_NAME,
											          String.format("http://downloads.example/%s",
											          RType2Installer.PACKAGE_MAIN_FILE),
											          RType2Installer.PACKAGE_MAIN_FILE,
											          RType2Installer.PACKAGE_MAIN_SIZE,
											          null);
		
		// Only the game zip is marked for unpacking. The APK entry below is not.
		base.setUnpack(true);
	      
	      // APK package
	      final GamePackage apkpkg = new GamePackage("APK",
	                                                 "APK",
	                                                 apk,
	                                                 0, null);

	      // build base package installer with the 2 packages.
	      gameInstaller.addPackage(base);
	      gameInstaller.addPackage(apkpkg);
   }

   @Override
   protected void setImageLogo(ImageView logoImg) {
      // Logo shown on the launch screen
	      logoImg.setImageResource(R.drawable.logo_rtype2);
   }

   @Override
   protected Intent prepareNextActivity() {
      // This names the game activity as the one to open next.
      return new Intent(this, RType2Activity.class);
   }
}

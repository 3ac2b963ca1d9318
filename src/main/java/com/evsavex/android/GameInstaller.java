/*
 * Works through the added packages on whichever thread runs it, unzipping each package marked for
 * unpacking into the app's files folder and passing over the rest. The first package that fails
 * ends the run with onInstallFailed. Only a run with no failure ends with onInstallDone, which an
 * empty list reaches at once. Progress counts uncompressed bytes within the current package.
 */
package com.evsavex.android;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Installs the game's packages in order into the game's data folder (the app's files folder),
 * unpacking those marked for it. Runs on its own thread.
 */
public class GameInstaller implements Runnable
{
	protected final Context context;
	protected final GameInstallerProgressListener listener;
	private final List<GamePackage> packages = new ArrayList<GamePackage>();
	protected GamePackage currentPackage;
	/** Set by a subclass to unpack from a stream (a raw resource) instead of the package's file */
	protected InputStream standAloneIs;

	public GameInstaller(Context context, GameInstallerProgressListener listener)
	{
		this.context = context;
		this.listener = listener;
	}

	public void addPackage(GamePackage pkg) { packages.add(pkg); }

	public void run()
	{
		for (GamePackage pkg : packages)
		{
			currentPackage = pkg;
			// This is cleared for each package, so a stream a subclass set for one package is
			// never read for the next.
			standAloneIs = null;
			if (pkg.getUnpack() && !unpackCurrentPackage())
			{
				listener.onInstallFailed();
				return;
			}
		}
		listener.onInstallDone();
	}

	/** Unzips the current package into the data folder; false when it can't be unpacked */
	public boolean unpackCurrentPackage()
	{
		File dir = context.getFilesDir();
		byte[] buf = new byte[8192];
		long done = 0;
		int n;
		try (ZipInputStream zip = new ZipInputStream(standAloneIs != null ? standAloneIs
				: new FileInputStream(new File(dir, currentPackage.getFile()))))
		{
			ZipEntry e;
			boolean any = false;
			// A stream that is not a zip yields no entry, so any stays false and the package
			// counts as failed.
			while ((e = zip.getNextEntry()) != null)
			{
				any = true;
				File f = new File(dir, e.getName());
				if (e.isDirectory())
				{
					f.mkdirs();
					continue;
				}
				f.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(f))
				{
					while ((n = zip.read(buf)) > 0)
					{
						out.write(buf, 0, n);
						// done adds up over all entries of one package; for example, entries of
						// 5000 and 3000 bytes against a size of 8000 end at 8000 of 8000.
						listener.onInstallProgress(done += n, currentPackage.getSize());
					}
				}
			}
			return any;
		}
		catch (IOException ex)
		{
			// This also covers an output path that can't be opened, such as a folder standing
			// where a file goes.
			return false;
		}
	}
}

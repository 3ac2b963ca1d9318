/*
 * Holds one package's download address, its file name in the files folder and its size, which
 * GameInstaller reports as the progress total.
 */
package com.evsavex.android;

/** One package of the game to install: a zip to unpack, or a file that is only kept (the APK). */
public final class GamePackage
{
	private final String url, file;
	private final int size;
	/**
	 * This is false until set, so a package is only kept unless it is marked for unpacking.
	 */
	private boolean unpack;

	public GamePackage(String name, String url, String file, int size, String md5)
	{
		this.url = url;
		this.file = file;
		this.size = size;
	}

	public String getUrl() { return url; }
	public String getFile() { return file; }
	public int getSize() { return size; }
	public boolean getUnpack() { return unpack; }
	public void setUnpack(boolean unpack) { this.unpack = unpack; }
}

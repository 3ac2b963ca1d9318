// Stand-in for the native game core (an emulator and renderer, not rebuilt here): a plain view
// given the game's data folder and settings.
package com.evsavex.android;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import java.io.File;

public class GameCoreView extends View
{
	public final File dataFolder;
	public final Bundle settings;

	public GameCoreView(Context context, File dataFolder, Bundle settings)
	{
		super(context);
		this.dataFolder = dataFolder;
		this.settings = settings;
		setBackgroundColor(Color.BLACK);
	}
}

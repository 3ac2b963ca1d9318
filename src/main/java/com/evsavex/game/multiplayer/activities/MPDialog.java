package com.evsavex.game.multiplayer.activities;

import android.app.Activity;

/** Base of the multiplayer dialogs; it sets no content, so they can still request window features. */
public abstract class MPDialog extends Activity
{
}

package com.evsavex.installer.activities;

import com.evsavex.android.LaunchActivity;

/** The newer name of the installer screen: its strings are LaunchActivity.strings. */
public abstract class DEInstallerActivity extends LaunchActivity
{
}

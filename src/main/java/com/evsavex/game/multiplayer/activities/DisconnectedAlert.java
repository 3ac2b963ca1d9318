/*
 * Shows a one-button disconnect notice whose text comes from DEInstallerActivity.strings. The
 * activity result stays RESULT_CANCELED unless the menu button is pressed, which sets RESULT_OK
 * before closing.
 */
package com.evsavex.game.multiplayer.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evsavex.installer.activities.DEInstallerActivity;
import com.evsavex.neogeo.R;

public class DisconnectedAlert extends MPDialog {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.disconnected_alert);
		setTitle(DEInstallerActivity.strings.getString("game_name"));

		((TextView) findViewById(R.id.title_disconnected)).setText(DEInstallerActivity.strings.getString("title_disconnected"));

		// This default result is kept when the screen closes any other way, such as by the back
		// key.
		setResult(Activity.RESULT_CANCELED);

		Button btn;

		btn = findViewById(R.id.button_menu);
		btn.setText(DEInstallerActivity.strings.getString("button_menu"));
		btn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setResult(Activity.RESULT_OK);
				finish();
			}
		});

	}

	private native void mpExit();
}

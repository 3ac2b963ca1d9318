/*
 * Shows a disconnect notice with two choices: the continue button closes with RESULT_CANCELED, and
 * the menu button closes with RESULT_OK. Title, message and labels are read from
 * DEInstallerActivity.strings, so that static table has to be set before this activity starts.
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

public class DisconnectedDialog extends MPDialog {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This is requested before setContentView, as Android requires for any window feature.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.disconnected_dialog);
		setTitle(DEInstallerActivity.strings.getString("game_name"));

		((TextView) findViewById(R.id.title_disconnected)).setText(DEInstallerActivity.strings.getString("title_disconnected"));

		setResult(Activity.RESULT_CANCELED);

		Button btn;

		btn = findViewById(R.id.button_continue);
		btn.setText(DEInstallerActivity.strings.getString("button_continue"));
		btn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Closes without changing the result, so the caller sees RESULT_CANCELED, the same
				// as pressing back.
				finish();
			}
		});

		btn = findViewById(R.id.button_menu);
		btn.setText(DEInstallerActivity.strings.getString("button_menu"));
		btn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setResult(Activity.RESULT_OK);
				finish();
			}
		});

	}

}

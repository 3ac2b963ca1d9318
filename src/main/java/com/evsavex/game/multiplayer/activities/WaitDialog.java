/*
 * Shows a waiting screen with a spinner in the title bar and a disconnect button. Pressing the
 * button closes with RESULT_OK, while leaving by any other means keeps RESULT_CANCELED.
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

public class WaitDialog extends MPDialog {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must come before setContentView, and onResume depends on this feature to show the
		// spinner.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.wait_dialog);
		setTitle(DEInstallerActivity.strings.getString("game_name"));
		((TextView) findViewById(R.id.title_wait)).setText(DEInstallerActivity.strings.getString("title_wait"));

		setResult(Activity.RESULT_CANCELED);

		Button btn = findViewById(R.id.button_disconnect);
		btn.setText(DEInstallerActivity.strings.getString("button_disconnect"));
		btn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setResult(Activity.RESULT_OK);
				finish();
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Set on every resume so the spinner is visible again whenever the screen returns to the
		// foreground.
		setProgressBarIndeterminateVisibility(true);
	}

}

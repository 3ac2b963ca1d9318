/*
 * Checks each multiplayer dialog's title, its texts, and the result code each way out gives,
 * running the activities under Robolectric. result drives one dialog instance per call, so every
 * exit checked gets a freshly built dialog.
 */
package com.evsavex.game.multiplayer.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evsavex.installer.activities.DEInstallerActivity;
import com.evsavex.neogeo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	/** Shows the dialog, checks its title and a view's text from the strings table, and presses the button (Back if none) */
	static int result(Class<? extends Activity> dialog, int viewId, String key, int buttonId) {
		// setup runs the activity through create, start and resume before anything is checked.
		Activity a = Robolectric.buildActivity(dialog).setup().get();
		assertEquals(DEInstallerActivity.strings.getString("game_name"), a.getTitle().toString());
		assertEquals(DEInstallerActivity.strings.getString(key), ((TextView) a.findViewById(viewId)).getText().toString());
		// 0 stands for no button. For example, result(WaitDialog.class, R.id.button_disconnect,
		// "button_disconnect", 0) checks that button's label and then leaves by Back, which must
		// give RESULT_CANCELED.
		if (buttonId == 0)
			a.onBackPressed();
		else
			((Button) a.findViewById(buttonId)).performClick();
		assertTrue(a.isFinishing());
		return shadowOf(a).getResultCode();
	}

	@Test
	public void waitDialog() {
		Activity a = Robolectric.buildActivity(WaitDialog.class).setup().get();
		// The platform's circular progress view has no public R id, so it is looked up by name in
		// the window's decor view.
		int spinner = a.getResources().getIdentifier("progress_circular", "id", "android");
		assertEquals(View.VISIBLE, a.getWindow().getDecorView().findViewById(spinner).getVisibility());
		assertEquals(Activity.RESULT_OK, result(WaitDialog.class, R.id.title_wait, "title_wait", R.id.button_disconnect));
		assertEquals(Activity.RESULT_CANCELED, result(WaitDialog.class, R.id.button_disconnect, "button_disconnect", 0));
	}

	@Test
	public void disconnectedDialog() {
		// Continue cancels and Menu confirms, so a caller tells the two choices apart by the
		// result code.
		assertEquals(Activity.RESULT_CANCELED, result(DisconnectedDialog.class, R.id.title_disconnected, "title_disconnected", R.id.button_continue));
		assertEquals(Activity.RESULT_OK, result(DisconnectedDialog.class, R.id.button_menu, "button_menu", R.id.button_menu));
	}

	@Test
	public void disconnectedAlert() {
		assertEquals(Activity.RESULT_OK, result(DisconnectedAlert.class, R.id.title_disconnected, "title_disconnected", R.id.button_menu));
		assertEquals(Activity.RESULT_CANCELED, result(DisconnectedAlert.class, R.id.button_menu, "button_menu", 0));
	}
}

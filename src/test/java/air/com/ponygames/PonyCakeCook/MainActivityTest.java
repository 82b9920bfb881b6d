/*
 * Runs the real launcher activity under Robolectric and drives the agreement dialog it opens, by
 * clicking views in that dialog's window. Setup resolves the launcher class from the package's
 * launch intent, builds it and keeps the latest dialog. Each test then finds a view by its exact
 * text and checks the dialog, the activity's finishing state and any activity that was started.
 */
package air.com.ponygames.PonyCakeCook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app from its launcher intent, as a tap on its icon does, and uses the dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private Activity activity;
	private Dialog dialog;

	@Before
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws if the manifest's launcher component is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs create, start and resume, so the dialog shown in onCreate is already on
		// screen.
		activity = Robolectric.buildActivity(launcher, launch).setup().get();
		dialog = ShadowDialog.getLatestDialog();
	}

	private TextView text(String text) {
		ArrayList<View> found = new ArrayList<>();
		// findViewsWithText also matches substrings, ignoring case, so the loop below keeps only
		// an exact match.
		dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			if (((TextView) view).getText().toString().equals(text)) {
				return (TextView) view;
			}
		}
		throw new AssertionError("no text " + text);
	}

	@Test
	public void launchShowsAgreementFullScreenAndBackKeepsIt() {
		assertTrue(dialog.isShowing());
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attributes.width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attributes.height);
		// isShown is true only if the view and all its ancestors are visible.
		for (String shown : new String[] { "用户协议和隐私政策", "《用户协议》", "《隐私政策》", "退出", "同意并继续" }) {
			assertTrue(shown, text(shown).isShown());
		}

		// A full press and release of back; the test expects the dialog to stay open and the
		// activity to keep running.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void exitClosesTheAppWithoutStartingAnything() {
		text("退出").performClick();

		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
		// Null means no intent was started.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void agreeStartsTheGame() {
		text("同意并继续").performClick();

		assertFalse(dialog.isShowing());
		assertEquals(AppEntry.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}

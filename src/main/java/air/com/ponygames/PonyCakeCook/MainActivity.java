package air.com.ponygames.PonyCakeCook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher activity: shows the user agreement and privacy policy before the game. Declining
 * closes the app; agreeing starts the game's AppEntry.
 */
public class MainActivity extends Activity implements HhDialog.Listener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HhDialog dialog = new HhDialog(this);
		dialog.setListener(this);
		dialog.show();
	}

	@Override
	public void onExit() {
		finish();
	}

	@Override
	public void onAgree() {
		startActivity(new Intent(this, AppEntry.class));
		// Finishing drops this activity from the back stack, so Back from the game does not reopen
		// the agreement.
		finish();
	}
}

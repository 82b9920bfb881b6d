package air.com.ponygames.PonyCakeCook;

import android.view.View;

final class HhDialog$3 implements View.OnClickListener {
	
	final HhDialog dialog;
	
	HhDialog$3(HhDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * Dismisses, then calls onExit; a listener must already be set.
	 */
	@Override public final void onClick(View v) {
		dialog.dismiss();
		dialog.listener.onExit();
	}
}

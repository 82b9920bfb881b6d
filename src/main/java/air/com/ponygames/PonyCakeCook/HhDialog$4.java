package air.com.ponygames.PonyCakeCook;

import android.view.View;

final class HhDialog$4 implements View.OnClickListener {
	
	final HhDialog dialog;
	
	HhDialog$4(HhDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * Dismisses, then calls onAgree; a listener must already be set.
	 */
	@Override public final void onClick(View v) {
		dialog.dismiss();
		dialog.listener.onAgree();
	}
}

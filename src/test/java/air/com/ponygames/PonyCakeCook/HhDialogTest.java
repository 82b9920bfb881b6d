/*
 * Checks that HhDialog.dip2px rounds to the nearest pixel.
 */
package air.com.ponygames.PonyCakeCook;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HhDialogTest {

	@Test
	@Config(qualifiers = "hdpi")
	public void dip2pxRoundsToNearestPixelAtHdpi() {
		Context context = RuntimeEnvironment.getApplication();
		// At hdpi the density is 1.5, so 15 dip is 22.5 pixels; expecting 23 rules out truncation,
		// which would give 22.
		assertEquals(23, new HhDialog(context).dip2px(context, 15));
	}
}

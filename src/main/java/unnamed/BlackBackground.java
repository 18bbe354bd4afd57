/*
 * Tap button covering an 800 by 800 area from the origin; a tap only writes an error-level log
 * line.
 */
package unnamed;

import android.util.Log;

final class BlackBackground extends TapButton {
	
	BlackBackground(BackSceneTask task, Layer node, float x, float y, float width, float height, Texture texture) {
		super(node, 0.0F, 0.0F, 800.0F, 800.0F, texture);
	}

	@Override
	public final void onClick() {
		Log.e("YoHudMgr", "black bg");
	}

}

/*
 * Lazily created singleton scene that fills the screen with loadingBg.png and consumes back and
 * menu key presses. obtain creates it on its first call and returns the same instance afterwards.
 * getInstance returns null until obtain has run.
 */
package unnamed;

import android.view.KeyEvent;

import com.welmelor.lib.YoActivity;

public final class LoadingScene extends Scene {
	private static LoadingScene instance = null;
	private BitmapTexture texture = new BitmapTexture(256, 256, TextureFormat.RGBA_8888);
	private Texture background;

	private LoadingScene(YoActivity activity) {
		super(activity);
		this.background = TextureRegionFactory.createFromAsset(this.texture, this.activity, "loadingBg.png", 0, 0);
		YoActivity.engine.getTextureManager().loadTextures(new Asset[]{this.texture});
		// The sprite is stretched to screenWidth by screenHeight, so the 256 by 256 image covers
		// any screen size.
		Layer layer = new Layer(new Sprite(0.0F, 0.0F, this.screenWidth, this.screenHeight, this.background));
		this.touchHandler.setBackground(layer);
	}

	public static LoadingScene getInstance() {
		return instance;
	}

	public static LoadingScene obtain(YoActivity activity) {
		if (instance == null) {
			instance = new LoadingScene(activity);
		}

		return instance;
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// swallow back and menu presses while loading
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					return true;
				}
				break;
			case KeyEvent.KEYCODE_MENU:
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					return true;
				}
		}

		// Key releases and all other keys fall through to false, leaving them unhandled.
		return false;
	}

	@Override
	public final void onInit() {
	}
}

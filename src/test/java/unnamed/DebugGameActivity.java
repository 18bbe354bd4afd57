package unnamed;

import android.graphics.Color;

import com.welmelor.lib.YoActivity;

/** TEMPORARY (helper D debugging, to be deleted). */
public class DebugGameActivity extends YoActivity {
	@Override
	public final Engine onCreateEngine() {
		screenWidth = 800;
		screenHeight = 480;
		autoPlay = true;
		return super.onCreateEngine();
	}

	@Override
	public void onLoadResources() {
		createFontWithSize("White20", 20, Color.WHITE, 1024);
	}

	@Override
	public Layer getStartScene() {
		new LogoHideAction(null, 1.5F).start();
		return new Layer();
	}
}

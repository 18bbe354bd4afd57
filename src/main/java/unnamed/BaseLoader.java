/*
 * Splash scene that shows a centered logo, a Loading text and a progress bar. The constructor
 * loads the logo texture and sound, makes this the current scene and creates the White24 font that
 * onInit needs. onInit builds the display, starts a repeating one-second LogoUpdateHandler timer
 * and runs an AsyncJob in the background. The first frame update sets loaded.
 */
package unnamed;

import android.graphics.Color;

import com.welmelor.lib.YoActivity;

public class BaseLoader extends Scene implements Updatable {
	private float logoScale;
	Sprite logoSprite;
	String nextScene;
	/**
	 * A 256 by 256 RGBA texture holding logo.png at its top-left corner; the centering in onInit
	 * assumes this size.
	 */
	BitmapTexture texture = new BitmapTexture(256, 256, TextureFormat.RGBA_8888);
	private Texture region;
	private Text loadingText;
	ProgressPanel progressPanel;
	boolean loaded = false;
	public boolean finished = false;
	boolean started = false;
	public float speed = 5.0F;

	public void stopAllActions() {
	}

	void loadResources() {
	}

	public BaseLoader(YoActivity activity, float logoScale, String nextScene) {
		super(activity);
		this.region = TextureRegionFactory.createFromAsset(this.texture, this.activity, "logo.png", 0, 0);
		this.engine.getTextureManager().loadTextures(new Asset[]{this.texture});
		this.logoScale = logoScale;
		this.nextScene = nextScene;
		this.activity.loadSoundFile("Logo", "welmelor.ogg", false);
		this.activity.setCurrentScene(this);
		this.createFont("White24", 24, Color.WHITE);
		// When an ad is showing, the shared loading scene is created here, so
		// LoadingScene.getInstance returns it from then on.
		if (activity.isAdShowing()) {
			LoadingScene.obtain(activity);
		}

	}

	@Override
	public final void onInit() {
		this.touchHandler.setBackground(new ColorBackground(0.0F, 0.0F, 0.0F));
		// Centers the 256-pixel square on screen, so a 480 by 800 screen gives x 112 and y 272.
		int x = (this.activity.getScreenWidth() - 256) / 2;
		int y = (this.activity.getScreenHeight() - 256) / 2;
		this.logoSprite = new Sprite(x, y, this.region);
		this.logoSprite.setScale(this.logoScale);
		this.touchHandler.attachChild(this.logoSprite);
		this.logoSprite.setVisible(true);
		this.loadingText = new Text(10.0F, 0.0F, this.getFont("White24"), "Loading...");
		this.touchHandler.attachChild(this.loadingText);
		// Places the bar just below the text, at x 10 and y equal to the text height, 256 wide and
		// 20 high.
		this.progressPanel = new ProgressPanel(this.camera, 10.0F, this.loadingText.getHeight(), 256.0F, 20.0F);
		this.progressPanel.setBarColor(0.89F, 0.89F, 0.89F, 1.0F);
		this.progressPanel.setBorderColor(0.26F, 0.26F, 0.26F, 1.0F);
		this.progressPanel.setFillColor(1.0F, 1.0F, 0.0F, 1.0F);
		this.camera.setHud(this.progressPanel);
		UpdateTimer timer = new UpdateTimer(1.0F, true, new LogoUpdateHandler(this));
		this.engine.registerUpdateHandler(timer);
		this.touchHandler.registerUpdateHandler(this);
		AsyncJob job = new AsyncJob(this);
		new BackgroundJobRunner().execute(new AsyncJob[]{job});
	}

	@Override
	public void onUpdate(float elapsed) {
		// runs once, then removes itself
		this.loaded = true;
		this.touchHandler.unregisterUpdateHandler(this);
	}

	@Override
	public void reset() {
	}
}

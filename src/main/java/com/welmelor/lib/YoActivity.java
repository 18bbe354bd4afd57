package com.welmelor.lib;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.gameanalytics.android.GameAnalytics;
import com.gartetec.ads.WSAdBanner;

import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.Camera2D;
import unnamed.DisplayOrientation;
import unnamed.Engine;
import unnamed.ExitTask;
import unnamed.CameraShake;
import unnamed.Font;
import unnamed.HideAdTask;
import unnamed.Layer;
import unnamed.NetClient;
import unnamed.ReportRequest;
import unnamed.ResourceCache;
import unnamed.Scene;
import unnamed.TexturePackRegions;
import unnamed.ShowAdTask;
import unnamed.Skin;
import unnamed.Sound;
import unnamed.SoundManager;
import unnamed.Texture;
import unnamed.TextureManager;

/**
 * The game's base activity: builds the camera and engine from the subclass's settings, lets the
 * subclass load its resources and give its start scene, then shows the engine in a View that it
 * updates on the main looper. It keeps the named textures, fonts, sounds, music and scenes.
 */
public abstract class YoActivity extends Activity {
	private static final long FRAME_MS = 33;

	public static YoActivity instance;
	public static Engine engine;
	public static Camera2D camera;
	public static String userId = "";

	public int screenWidth;
	public int screenHeight;
	public DisplayOrientation orientation;
	public boolean fullscreen;
	public boolean adsEnabled;
	public int gravity;
	public boolean adShowing;
	public boolean autoPlay;
	public boolean debugMode;
	public String gaSecretKey;
	public String gaGameKey;
	public ResourceCache storage;
	public Map<String, Scene> scenes = new HashMap<String, Scene>();
	public boolean engineLoaded;
	public CameraShake cameraShake;
	public TexturePackLoader texturePackLoader;
	public WSAdBanner adView;

	private final Map<String, TexturePack> texturePacks = new HashMap<String, TexturePack>();
	private final Map<String, Texture> textureRegions = new HashMap<String, Texture>();
	private final Map<String, Skin> tiledRegions = new HashMap<String, Skin>();
	private final Map<String, Font> fonts = new HashMap<String, Font>();
	private final Map<String, Sound> sounds = new HashMap<String, Sound>();
	private final Map<String, MediaPlayer> musics = new HashMap<String, MediaPlayer>();
	private SoundPool soundPool;
	private MediaPlayer currentMusic;
	private boolean musicPaused;
	private boolean soundOn = true;
	private Scene currentScene;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private GameView view;
	private long lastFrame;
	private boolean running;

	public static void showAds(YoActivity activity) {
		if (activity.adView != null) {
			activity.adView.setVisibility(View.VISIBLE);
		}
	}

	public static void hideAds(YoActivity activity) {
		if (activity.adView != null) {
			activity.adView.setVisibility(View.GONE);
		}
	}

	public static YoActivity getInstance() {
		return instance;
	}

	public static Camera2D getCamera() {
		return camera;
	}

	public static Map<String, TexturePack> getTexturePacks(YoActivity activity) {
		return activity.texturePacks;
	}

	public static Map<String, Texture> getTextureRegionMap(YoActivity activity) {
		return activity.textureRegions;
	}

	public static Map<String, Skin> getTiledRegionMap(YoActivity activity) {
		return activity.tiledRegions;
	}

	public Engine onCreateEngine() {
		camera = new Camera2D(0, 0, screenWidth, screenHeight);
		return new Engine(camera);
	}

	public abstract void onLoadResources();

	public abstract Layer getStartScene();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		storage = ResourceCache.createInstance(getFilesDir().getPath());
		texturePackLoader = new TexturePackLoader("");
		soundPool = new SoundPool.Builder().setMaxStreams(8)
				.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
		engine = onCreateEngine();
		if (orientation == DisplayOrientation.LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		if (fullscreen) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		GameAnalytics.initialise(this, gaSecretKey, gaGameKey);
		loadTexturePack("YoTexture.xml").addRegion("_black", 0).addRegion("_YoNewAd", 1);
		view = new GameView(this);
		setContentView(view);
		onLoadResources();
		engine.setScene(getStartScene());
		engineLoaded = true;
		new NetClient(10, new ReportRequest(storage.getOrCreateSpecialResource("game"), getPackageName()));
	}

	@Override
	protected void onResume() {
		super.onResume();
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MS);
		if (musicPaused && currentMusic != null && soundOn) {
			currentMusic.start();
		}
		musicPaused = false;
	}

	@Override
	protected void onPause() {
		running = false;
		handler.removeCallbacks(frame);
		if (currentMusic != null && currentMusic.isPlaying()) {
			currentMusic.pause();
			musicPaused = true;
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		running = false;
		handler.removeCallbacks(frame);
		for (MediaPlayer player : musics.values()) {
			player.release();
		}
		musics.clear();
		currentMusic = null;
		soundPool.release();
		runOnUiThread(new ExitTask(this));
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (currentScene != null && currentScene.onKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** One frame: the engine's time moves on by the time since the last frame. */
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			long now = SystemClock.uptimeMillis();
			engine.onUpdate((now - lastFrame) / 1000F);
			lastFrame = now;
			view.invalidate();
			handler.postDelayed(this, FRAME_MS);
		}
	};

	/** Shows the engine's scene and hands it the touches. */
	private static final class GameView extends View {
		GameView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			engine.draw(canvas);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return engine.onTouchEvent(event, getWidth(), getHeight());
		}
	}

	public Engine getEngine() {
		return engine;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public ResourceCache getStorage() {
		return storage;
	}

	public TextureManager getTextureManager() {
		return engine.getTextureManager();
	}

	public void registerScene(String name, Scene scene, boolean initNow) {
		scenes.put(name, scene);
		if (initNow) {
			scene.onInit();
		}
	}

	public Scene getScene(String name) {
		return scenes.get(name);
	}

	public Scene getCurrentScene() {
		return currentScene;
	}

	public void setCurrentScene(Scene scene) {
		currentScene = scene;
	}

	/** Goes to the named scene from the current one. */
	public void switchScene(final String name) {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				currentScene.switchScene(name);
			}
		});
	}

	public boolean isAdShowing() {
		return adShowing;
	}

	public void setAdShowing(boolean adShowing) {
		this.adShowing = adShowing;
	}

	/** Shows or hides the banner, on the UI thread. */
	public void showAd(boolean show) {
		runOnUiThread(show ? new ShowAdTask(this) : new HideAdTask(this));
	}

	public boolean isAutoPlay() {
		return autoPlay;
	}

	/** The engine updates on the main looper, so its thread's queue is the looper's. */
	public void runOnUpdateThread(Runnable runnable) {
		handler.post(runnable);
	}

	/** Shakes the camera for the duration with the amplitude. */
	public void shakeCamera(float duration, float amplitude) {
		cameraShake = new CameraShake(this, 0F, duration, amplitude);
		cameraShake.start();
	}

	public TexturePackRegions loadTexturePack(String xml) {
		return new TexturePackRegions(this, xml, xml);
	}

	public TexturePackRegions loadTexturePack(String name, int asset) {
		return loadTexturePack(name);
	}

	public void releaseTexturePack(String name) {
		TexturePack pack = texturePacks.remove(name);
		if (pack != null) {
			engine.getTextureManager().unloadTexture(pack.getTexture());
		}
	}

	public Texture getTextureRegion(String name) {
		return textureRegions.get(name);
	}

	public Skin getTiledRegion(String name) {
		return tiledRegions.get(name);
	}

	public void createFont(String name, int size, int color) {
		fonts.put(name, new Font(Typeface.DEFAULT, size, color));
	}

	public void createFontWithSize(String name, int size, int color, int textureSize) {
		createFont(name, size, color);
	}

	public void createOutlineFont(String name, int size, int color, int strokeWidth, int strokeColor, int textureSize) {
		fonts.put(name, new Font(Typeface.DEFAULT, size, color, strokeWidth, strokeColor));
	}

	public Font getFont(String name) {
		return fonts.get(name);
	}

	public void loadSound(String name, String file) {
		try (AssetFileDescriptor fd = getAssets().openFd("sound/" + file)) {
			sounds.put(name, new Sound(soundPool, soundPool.load(fd, 1)));
		} catch (IOException e) {
			Log.e("YoActivity", "sound " + file, e);
		}
	}

	public void loadMusic(String name, String file) {
		MediaPlayer player = new MediaPlayer();
		try (AssetFileDescriptor fd = getAssets().openFd("sound/" + file)) {
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			player.setLooping(true);
			player.prepare();
			musics.put(name, player);
		} catch (IOException | IllegalArgumentException | IllegalStateException e) {
			player.release();
			Log.e("YoActivity", "music " + file, e);
		}
	}

	public void loadSoundFile(String name, String file, boolean music) {
		if (music) {
			loadMusic(name, file);
		} else {
			loadSound(name, file);
		}
	}

	public Sound getSound(String name) {
		return sounds.get(name);
	}

	public void playSound(String name) {
		Sound sound = sounds.get(name);
		if (sound != null && soundOn) {
			sound.play();
		}
	}

	public void stopSound(String name) {
		Sound sound = sounds.get(name);
		if (sound != null) {
			sound.stop();
		}
	}

	/** Plays the named music in a loop from its start, in place of the music playing. */
	public void playMusic(String name) {
		MediaPlayer player = musics.get(name);
		if (player == null) {
			return;
		}
		stopMusic();
		if (soundOn) {
			player.start();
		}
		currentMusic = player;
		SoundManager.getInstance().setMusic(player);
	}

	public void stopMusic() {
		if (currentMusic != null) {
			currentMusic.pause();
			currentMusic.seekTo(0);
			currentMusic = null;
		}
	}

	/** Switches the game's sounds and music off or on; the music playing goes on where it was. */
	public void setSoundOn(boolean on) {
		soundOn = on;
		if (currentMusic == null) {
			return;
		}
		if (on) {
			currentMusic.start();
		} else if (currentMusic.isPlaying()) {
			currentMusic.pause();
		}
	}

	public boolean isSoundOn() {
		return soundOn;
	}

	/** The banner's ad has finished: hide the banner. */
	public void dismissAd() {
		showAd(false);
	}

	/** The banner made progress: show or hide it as adShowing says. */
	public void updateAd() {
		showAd(adShowing);
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public String getAppName() {
		return getApplicationInfo().loadLabel(getPackageManager()).toString();
	}

	/** The first account's name, or "null" when the device has none. */
	public String getAccountEmail() {
		Account[] accounts = AccountManager.get(this).getAccounts();
		return accounts.length > 0 ? accounts[0].name : "null";
	}

	public boolean isAppInstalled(String packageName) {
		try {
			getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** The wallet is the app the download buttons open. */
	public boolean isWalletInstalled() {
		return isAppInstalled("yowallet");
	}

	public void openMarketPage(String packageName) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
}

/*
 * Base class for game scenes. Each scene owns a SceneTransformer layer, captures the activity,
 * engine, camera and screen size when built, and forwards resource and sound calls to the
 * activity. switchScene stops the scene's timed tasks, calls onHide and fades the sound out;
 * SceneSwitchListener then makes the target current and shows it. Tasks from schedule stay listed
 * until finishScene stops them, and atlases from loadSceneAtlas stay recorded until unloadTextures
 * releases them.
 */
package unnamed;

import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;

import com.gameanalytics.android.GameAnalytics;
import com.welmelor.lib.YoActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class Scene {

	/**
	 * Each scene gets its own layer, which runs elapsed time through transform before updating its
	 * children.
	 */
	public Layer touchHandler = new SceneTransformer(this);
    protected Engine engine;
    
    protected String sceneName;
    protected YoActivity activity;
	protected Camera2D camera;
	/**
	 * Pack names recorded by loadSceneAtlas and released by unloadTextures.
	 */
	private ArrayList<String> loadedNames = new ArrayList<String>();
	protected final int screenWidth;
    protected final int screenHeight;
	private DialogLayer overlay;
	/**
	 * Every task made by schedule, kept so finishScene can stop them.
	 */
	private ArrayList<TimedTask> actions = new ArrayList<TimedTask>();
	/**
	 * Flips on each back-key press, so presses alternate between the two branches of onKeyDown.
	 */
	private boolean backPressed = false;
	
	public Scene() {
		this.activity = YoActivity.getInstance();
		this.engine = activity.getEngine();
		this.camera = YoActivity.getCamera();
		this.screenWidth = this.activity.getScreenWidth();
		this.screenHeight = this.activity.getScreenHeight();
		this.activity.getStorage();
		// The scene name is the simple class name.
		sceneName = this.getClass().getName();
		// Keeps the simple class name: "unnamed.Scene" becomes "Scene", and a name without a dot
		// stays whole.
		if (sceneName.lastIndexOf('.') > 0) {
			sceneName = sceneName.substring(sceneName.lastIndexOf('.') + 1);
		}
	}
	
	public Scene(YoActivity activity) {
		this.activity = activity;
		this.engine = this.activity.getEngine();
		this.camera = YoActivity.getCamera();
		this.screenWidth = this.activity.getScreenWidth();
		this.screenHeight = this.activity.getScreenHeight();
		this.activity.getStorage();
		sceneName = this.getClass().getName();
		if (sceneName.lastIndexOf('.') > 0) {
			sceneName = sceneName.substring(sceneName.lastIndexOf('.') + 1);
		}
	}
	
	public void onInit() {}
	public void onShow() {}
	public void onHide() {}
	
	/**
	 * Default passes elapsed seconds through unchanged; SceneTransformer calls this on every layer
	 * update.
	 */
	public float transform(float elapsed)
	  {
	    return elapsed;
	  }

	public final String getString(int id)
	  {
	    return (String)this.activity.getResources().getText(id);
	  }
	
	public final TexturePackRegions loadTexture(String resName, int asset)
	  {
	    return this.activity.loadTexturePack(resName, asset);
	  }
	
	public final synchronized TimedTask schedule(float interval, TimerOwner timed)
	  {
	    return createAction(interval, false, timed);
	  }
	
	/**
	 * Creates a non-repeating CallbackAction, stores it in timed.timer so the owner refers to its
	 * newest task, and records it for finishScene.
	 */
	private synchronized TimedTask createAction(float interval, boolean stop, TimerOwner timed)
	  {
	    CallbackAction action = new CallbackAction(this, interval, false, timed);
	    timed.timer = action;
	    this.actions.add(action);
	    return action;
	  }
	 
	  public final void shakeCamera(float factor, float speed)
	  {
	    this.activity.shakeCamera(0.2F, 10.0F);
	  }
	  
	  public final void switchScene(String nextName)
	  {
	    // The design event is logged before the lookup, so unknown scene names are recorded too.
	    GameAnalytics.newDesignEvent("ToScene : [ " + nextName + " ]");
	    
	    Scene nextScene = this.activity.getScene(nextName);
	    if (nextScene != null)
	    {
	      // Tasks are stopped and onHide runs before the fade, so the outgoing scene's timers end
	      // before the switch.
	      stopAllActions();
	      onHide();
	      SoundManager.getInstance().prepare();
	      // The switch completes in SceneSwitchListener.onComplete once the fade-out ends.
	      SoundManager.getInstance().fadeOut(new SceneSwitchListener(this, nextScene));
	    }
	    else
	    {
	      Log.e("YoScene", "Scene [" + nextName + "] does not exist");
	    }
	  }
	
	public final void createFont(String name, int size, int color)
	  {
	    this.activity.createFont(name, 24, Color.WHITE);
	  }
	
	/**
	   * Attaches an entity to the scene's layer.
	   */
	  public final void attachEntity(Entity sprite)
	  {
	    this.touchHandler.attachChild(sprite);
	  }

	public final void setAdShowing(boolean showing)
	  {
	    this.activity.setAdShowing(showing);
	  }
	
	/**
	 * Back-key handling on ACTION_DOWN only. The first press returns ScreenManager's checkAdReady
	 * result. The next press returns AdController's clicked state and hides the ad panel, and the
	 * cycle repeats. Other keys return false.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isKeyProcessed = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if(event.getAction() == KeyEvent.ACTION_DOWN) {
				if(!backPressed) {
					backPressed = true;
					isKeyProcessed = ScreenManager.getInstance().checkAdReady();
				}else {
					backPressed = false;
					isKeyProcessed = AdController.getInstance().isClicked();
					AdController.getInstance().hide();
				}
			}
			break;
		default:
			break;
		}
		return isKeyProcessed;
	}
	
	public synchronized void stopAllActions() {
		finishScene(true);
	}
	
	public final void playMusic(String namepath)
	  {
	    this.activity.playMusic(namepath);
	  }
	
	public final synchronized void finishScene(boolean onDry)
	  {
	    // Each task is stopped with stop(true); the list is then emptied, so a later call does not
	    // stop the same tasks again.
	    for (TimedTask list : this.actions) {
	      list.stop(true);
	    }

	    this.actions.clear();
	  }
	
	public final void stopSound(String soundPath)
	  {
	    this.activity.stopSound(soundPath);
	  }
	
	public final void playSound(String playFile)
	  {
	    this.activity.playSound(playFile);
	  }
	
	public final TexturePackRegions loadTexturePack(String xml)
	  {
	    return this.activity.loadTexturePack(xml);
	  }
	
	public final void clearScene()
	  {
	    // The reset runs later on the update thread through SceneResetTask.
	    this.activity.runOnUpdateThread(new SceneResetTask(this));
	  }
	
	public final TexturePackRegions loadSceneAtlas(String textureName)
	  {
	    TexturePackRegions pack = this.activity.loadTexturePack(textureName);
	    this.loadedNames.add(pack.name);
	    return pack;
	  }

	  public final void releaseAll()
	  {
	    this.activity.stopMusic();
	  }
	
	public final void unloadTextures()
	  {
	    // Releases each recorded pack, then clears the list so a second call releases nothing.
	    Iterator<String> names = this.loadedNames.iterator();
	    while (names.hasNext()) {
	      String name = names.next();
	      this.activity.releaseTexturePack(name);
	    }
	    this.loadedNames.clear();
	  }
	
	public final Texture getTexture(String name)
	  {
	    return this.activity.getTextureRegion(name);
	  }
	
	  public final boolean isNetworkAvailable()
	  {
	    return this.activity.isNetworkAvailable();
	  }
	  
	  public final Skin getSkin(String name)
	  {
	    return this.activity.getTiledRegion(name);
	  }
	  
	  public final Font getFont(String name)
	  {
	    return this.activity.getFont(name);
	  }
	
	/**
	   * Closes the overlay of the current scene.
	   */
	  public final void closeDialog()
	  {
	    Scene current = this.activity.getCurrentScene();
	    // Called on another scene, this hands off to the current scene, so only the current
	    // scene's overlay is closed.
	    if (this == current)
	    {
	      if (this.overlay != null)
	      {
	        this.overlay.close();
	        this.overlay = null;
	      }
	    }
	    else
	      current.closeDialog();
	  }
	  
	  /**
	   * Shows the named overlay dialog on the scene.
	   */
	  public final void showDialog(String key)
	  {
	    // Any open overlay is closed first. If the key is unknown, overlay becomes null and
	    // nothing is opened.
	    if (this.overlay != null) {
	      this.overlay.close();
	    }

	    this.overlay = ScreenRegistry.getInstance().dialogs.get(key);
	    if (this.overlay != null)
	      this.overlay.open(this.touchHandler);
	  }

	
}

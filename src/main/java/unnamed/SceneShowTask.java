package unnamed;

final class SceneShowTask implements Runnable {
  /**
   * Pointer to scene switch.
   */
  SceneSwitchListener switchListener;
  /**
   * The new scene.
   */
  private final Scene nextScene;

  SceneShowTask(SceneSwitchListener s, Scene next) {
	/**
     * Reference to the scene switch transition.
     */
    this.switchListener = s;
    /**
     * Reference to the next scene
     */
    this.nextScene = next;  
  }

	@Override
	public final void run() {
		this.nextScene.onShow();
	    new SceneFadeInAction(this, 0.12F, false, nextScene).start();
		
	}
}

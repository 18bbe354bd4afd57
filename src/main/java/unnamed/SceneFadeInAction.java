package unnamed;

final class SceneFadeInAction extends TimedTask {
	private SceneShowTask showTask;
	private final Scene nextScene;

	SceneFadeInAction(SceneShowTask showTask,float duration, boolean repeat,Scene nextScene) {
		/**
		 * Construct a new timer with fixed parameters.
		 */
		super(0.12F, false);
		
		/**
		 * Assign the scene show task.
		 */
		this.showTask= showTask;
		
		/**
		 * Assign the next scene.
		 */
		this.nextScene= nextScene;
	}


	@Override
	public final void onFire() {
		/**
		 * Show the next scene's layer on the engine.
		 */
		showTask.switchListener.fromScene.engine.setScene(nextScene.touchHandler);
		/**
         * Fade up the scene.
         */
        SoundManager.getInstance().fadeIn(new SceneFadeListener(this));
		stop(true);
	}

}

package unnamed;

final class SceneFadeInAction extends TimedTask {
	private SceneShowTask showTask;
	private final Scene nextScene;

	SceneFadeInAction(SceneShowTask st,float duration, boolean bool,Scene nex) {
		/**
		 * Construct a new timer with fixed parameters.
		 */
		super(0.12F, false);
		
		/**
		 * Assign the scene show task.
		 */
		this.showTask= st;
		
		/**
		 * Assign the next scene.
		 */
		this.nextScene= nex;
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

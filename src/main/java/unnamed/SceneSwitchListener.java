/*
 * Runs when the sound fade-out ends. If an ad is showing, the loading scene's layer goes on the
 * engine first. The target scene is then made current, and a SceneShowTask is posted to the UI
 * thread to show it.
 */
package unnamed;

final class SceneSwitchListener implements TransitionListener {
	final Scene fromScene;
	private final Scene toScene;

	SceneSwitchListener(Scene from,Scene to) {
		fromScene= from;
		toScene = to;
	}


	@Override
	public final void onComplete() {
		if(fromScene.activity.isAdShowing())
	    {
	        fromScene.engine.setScene(LoadingScene.getInstance().touchHandler);
	    }
		fromScene.activity.setCurrentScene(toScene);
		this.fromScene.activity.runOnUiThread(new SceneShowTask(this, toScene));
	}
}

/*
 * When the sound fade-in completes, tells SoundManager to finish; the action passed to the
 * constructor is not kept.
 */
package unnamed;

final class SceneFadeListener implements TransitionListener {
  
  SceneFadeListener(SceneFadeInAction sfia) {}
  
  @Override
  public final void onComplete() {
	  SoundManager.getInstance().finish();
  }
}

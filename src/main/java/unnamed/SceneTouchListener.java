package unnamed;

/**
 * Gets every touch on a Layer that no touch area took, in scene coordinates.
 */
public interface SceneTouchListener {
	boolean onSceneTouchEvent(Layer layer, TouchEvent event);
}

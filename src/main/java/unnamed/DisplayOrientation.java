package unnamed;

/**
 * The screen orientation the game asks for.
 */
public enum DisplayOrientation {
	LANDSCAPE
}

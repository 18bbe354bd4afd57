package unnamed;

/**
 * Receives the text confirmed in a YoInputWindow.
 */
public interface YoInputListener {
	void onInput(String text);
}

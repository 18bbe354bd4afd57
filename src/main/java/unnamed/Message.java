/*
 * Wraps the text of a request passed to SocketClient, such as the wallet messages.
 */
package unnamed;

public final class Message {
	String text;

	public Message(String text) {
		this.text = text;
	}
}

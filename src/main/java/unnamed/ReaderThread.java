/*
 * Reader that its own constructor starts once it has the socket's input stream; if the stream
 * cannot be obtained, the client disconnects and the thread never starts. It reads UTF strings in
 * a loop and answers each "k" with "k". Any read error stops the loop and disconnects the client.
 */
package unnamed;

import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;

final class ReaderThread extends Thread {

	private DataInputStream input;
	private boolean running;
	private NetClient client;

	public ReaderThread(NetClient client) {
		input = null;
		running = true;
		this.client = client;

		try {
			input = new DataInputStream(client.socket.getInputStream());
		} catch (IOException e) {
			Log.e("Client", "Error getting input stream: " + e);
			client.disconnect();
			return;
		}
		start();
	}

	public final void shutdown() {
		try {
			running = false;
			if (input != null) {
				input.close();
			}
		} catch (IOException e) {
			Log.e("Client", "Error closing input stream: " + e);
		}
	}

	@Override
	public final void run() {
		while (running) {
			try {
				String message = input.readUTF();

				if (message.equals("k")) {
					client.send("k");
				}
			} catch (IOException e) {
				Log.e("Client", "Listening error: " + e.getMessage());
				running = false;
				client.disconnect();
			}
		}
	}
}

/*
 * Reads exactly one UTF reply from a connected socket on its own thread, hands it to the handler,
 * then disconnects the client; the constructor starts the thread only once the input stream is
 * obtained.
 */
package unnamed;

import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

final class SocketReaderThread extends Thread {
	private Socket socket = null;
	private SocketClient client = null;
	private DataInputStream input = null;
	private InfoHandler handler;

	public SocketReaderThread(SocketClient owner, SocketClient client, Socket socket, InfoHandler handler) {
		this.client = client;
		this.socket = socket;
		this.handler = handler;

		try {
			this.input = new DataInputStream(this.socket.getInputStream());
		} catch (IOException e) {
			Log.e("Client", "Error getting input stream: " + e);
			this.client.disconnect();
			// "e1" tells the handler that the connection failed; there is nothing to read
			this.handler.onResponse("e1");
			// Returning here leaves the thread unstarted, so the handler gets only "e1".
			return;
		}

		this.start();
	}

	public final void closeInput() {
		try {
			if (this.input != null) {
				this.input.close();
			}
		} catch (IOException e) {
			Log.e("Client", "Error closing input stream: " + e);
		}

	}

	@Override
	public final void run() {
		// reads a single reply, then closes the connection
		try {
			this.handler.onResponse(this.input.readUTF());
		} catch (IOException e) {
			Log.e("Client", "Listening error: " + e.getMessage());
			this.client.disconnect();
			return;
		} finally {
			// Runs on success and failure alike, so the client is disconnected after any single
			// read.
			this.client.disconnect();
		}
	}
}

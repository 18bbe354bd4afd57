/*
 * Opens a socket to host and port off the caller's thread, stores the socket and output stream on
 * the shared client, starts a reply reader and sends the message; connect failures report "e1" to
 * the handler and disconnect.
 */
package unnamed;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

final class SocketConnectThread extends Thread {
	private SocketClient client;
	private final String host;
	private final int port;
	private final InfoHandler handler;
	private final Message message;

	SocketConnectThread(SocketClient client, String host, int port, InfoHandler handler, Message message) {
		this.client = client;
		this.host = host;
		this.port = port;
		this.handler = handler;
		this.message = message;
	}

	@Override
	public final void run() {
		Log.e("Client", "Establishing connection. Please wait ...");

		try {
			this.client.socket = new Socket(this.host, this.port);
			this.client.output = new DataOutputStream(this.client.socket.getOutputStream());
			Log.e("Client", "Connected: " + this.client.socket);
			// The reader's constructor starts its own thread, so the reply listener is running
			// before the message is written.
			this.client.reader = new SocketReaderThread(this.client, this.client, this.client.socket, this.handler);
			this.client.connected = true;
			if (this.client.connected) {
				try {
					// writeUTF sends a two-byte length then modified UTF-8, so a text over 65535
					// encoded bytes fails here and only disconnects, with no "e1".
					this.client.output.writeUTF(this.message.text);
					this.client.output.flush();
				} catch (IOException e) {
					e.printStackTrace();
					this.client.disconnect();
				}
			}
		} catch (UnknownHostException e) {
			// "e1" tells the handler that the connection failed
			Log.e("Client", "Host unknown: " + e.getMessage());
			this.handler.onResponse("e1");
			this.client.disconnect();
		} catch (IOException e) {
			Log.e("Client", "Unexpected exception: " + e.getMessage());
			this.handler.onResponse("e1");
			this.client.disconnect();
		}

	}
}

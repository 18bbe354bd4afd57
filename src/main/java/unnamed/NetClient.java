/*
 * TCP client that starts connecting on a new thread as soon as it is built. It sends strings with
 * writeUTF only while connected. The connect and reader threads write its fields directly.
 * Disconnect clears both flags, closes the stream and socket and shuts down the reader; a failed
 * send also disconnects.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public final class NetClient {

	Socket socket;
	DataOutputStream output;
	ReaderThread reader;
	ConnectListener listener;

	String host;
	int port;
	boolean connected;
	boolean connecting;
	TimedTask connectTask;
	float timeout;

	public NetClient(int timeout, ConnectListener listener) {
		this("promo-server.example", 4999, true, listener);
	}

	private NetClient(String host, int port, boolean res, ConnectListener listener) {
		socket = null;
		output = null;
		reader = null;
		connected = false;
		connecting = false;

		timeout = 10.0F;

		this.host = host;
		this.port = port;
		this.listener = listener;

		if (!connecting) {
			new ConnectThread(this).start();
		}
	}

	public final void disconnect() {
		connected = false;
		connecting = false;
		try {
			if (output != null) {
				output.close();
				output = null;
			}

			if (socket != null) {
				socket.close();
				socket = null;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (reader != null) {
			reader.shutdown();
			reader = null;
		}
	}

	/**
	 * Messages sent before the connection is up are dropped without notice.
	 */
	public final void send(String message) {
		if (connected) {
			try {
				output.writeUTF(message);
				output.flush();
			} catch (IOException e) {
				e.printStackTrace();
				disconnect();
			}
		}
	}
}

/*
 * Background thread that opens the client's socket, wraps its output stream, starts a reader
 * thread, marks the client connected and then notifies the client's listener. A wait task runs
 * alongside the blocking connect and is stopped once the connect succeeds. An unknown host or any
 * I/O failure is logged and disconnects the client, which resets its flags and streams.
 */
package unnamed;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

final class ConnectThread extends Thread {

	NetClient client;

	ConnectThread(NetClient client) {
		this.client = client;
	}

	@Override
	public final void run() {
		Log.e("Client", "Establishing connection. Please wait ...");

		try {
			client.connectTask = new ConnectWaitTask(this, client.timeout, false);
			client.connectTask.start();

			// Connect to server
			client.connecting = true;
			// Blocks this thread until the connection opens or fails.
			client.socket = new Socket(client.host, client.port);
			client.output = new DataOutputStream(client.socket.getOutputStream());

			Log.e("Client", "Connected: " + client.socket);

			// Start listening
			client.reader = new ReaderThread(client);
			client.connected = true;

			client.connectTask.stop(true);
			if (client.listener != null) {
				client.listener.onConnected(client);
			}
		} catch (UnknownHostException uhe) {
			Log.e("Client", "Host unknown: " + uhe.getMessage());
			client.disconnect();
		} catch (IOException ioe) {
			Log.e("Client", "Unexpected exception: " + ioe.getMessage());
			client.disconnect();
		}
	}

}

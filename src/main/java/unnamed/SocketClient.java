/*
 * Socket connection whose connect work runs on a SocketConnectThread started by the constructor.
 * The socket, output and reader fields start null, and disconnect closes any of them that are set.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

public final class SocketClient {
	Socket socket = null;
	DataOutputStream output = null;
	SocketReaderThread reader = null;
	boolean connected = false;

	public SocketClient(String host, int port, InfoHandler handler, Message message) {
		(new SocketConnectThread(this, host, port, handler, message)).start();
	}

	public final void disconnect() {
		this.connected = false;

		try {
			if (this.output != null) {
				this.output.close();
			}

			if (this.socket != null) {
				this.socket.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The reader's input is still closed when closing the output or socket threw, because that
		// exception is caught above.
		if (this.reader != null) {
			this.reader.closeInput();
		}

	}
}

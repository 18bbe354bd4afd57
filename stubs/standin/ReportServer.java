/*
 * Stand-in for the usage report server (promo-server.example:4999): takes writeUTF lines
 * "<app>!<account>!<resource>!<status>!<source>", keeps and prints each, and answers the
 * keep-alive "k" (a "k" from the client is its keep-alive answer and is not answered).
 */
package standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class ReportServer {
	public final BlockingQueue<String> reports = new LinkedBlockingQueue<String>();
	private ServerSocket server;

	/** Listens on 127.0.0.1:port (0 = any free port). */
	public void listen(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket socket = server.accept();
					new Thread(() -> serve(socket), "ReportServer client").start();
				} catch (IOException e) {
					// closed
				}
			}
		}, "ReportServer");
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void close() throws IOException {
		server.close();
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			DataInputStream in = new DataInputStream(s.getInputStream());
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			while (true) {
				String line = in.readUTF();
				if (!line.equals("k")) {
					System.out.println("ReportServer: " + line);
					reports.add(line);
					out.writeUTF("k");
					out.flush();
				}
			}
		} catch (IOException e) {
			// the client has gone
		}
	}
}

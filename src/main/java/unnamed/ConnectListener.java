/*
 * Callback invoked by the connect thread once a client's socket is open.
 */
package unnamed;

public abstract class ConnectListener {
	
	public abstract void onConnected(NetClient client);

}

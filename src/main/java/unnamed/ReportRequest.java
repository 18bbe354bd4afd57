/*
 * When a connection opens, sends one line about a resource's status to the server and then
 * disconnects.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class ReportRequest extends ConnectListener {

	private ResourceData resource;
	private final String source;
	
	public ReportRequest(ResourceData resource, String source) {
		this.resource = resource;
		this.source = source;
	}
	
	@Override
	public void onConnected(NetClient client) {
		String appName = YoActivity.getInstance().getAppName();
		String accountEmail = YoActivity.getInstance().getAccountEmail();
		// The fields are joined by "!" in this order: app name, account email, resource name,
		// status, source. They are not escaped, so a "!" inside a field shifts the fields a reader
		// splits out.
		String command = appName + "!" + accountEmail + "!" + resource.name + "!" + resource.status + "!" + source;
		client.send(command);
		client.disconnect();
	}
}

/*
 * Wraps the handler of a wallet socket query. A reply not starting with e is passed on unchanged.
 * Any other reply resends the access code as a form post through the wallet client's HTTP
 * accessor, on a new thread.
 */
package unnamed;

import org.apache.http.message.BasicNameValuePair;

final class AccessCodeResponseHandler extends InfoHandler {
	private WalletClient outer;
	private final InfoHandler handler;
	private final String accessCode;

	AccessCodeResponseHandler(WalletClient outer, InfoHandler handler, String accessCode) {
		this.outer = outer;
		this.handler = handler;
		this.accessCode = accessCode;
	}

	public final void onResponse(String response) {
		if (!response.startsWith("e")) {
			this.handler.onResponse(response);
		} else {
			// socket request failed, fall back to the HTTP access point
			HttpRequest request = this.outer.accessor;
			InfoHandler callback = this.handler;
			// These are the same o and a fields as the socket message, so the fallback repeats the
			// same query.
			BasicNameValuePair[] pairs = new BasicNameValuePair[]{new BasicNameValuePair("o", "GY"), new BasicNameValuePair("a", this.accessCode)};
			(new FormPostThread(request, pairs, callback)).start();
		}
	}
}

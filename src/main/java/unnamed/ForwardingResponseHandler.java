package unnamed;

final class ForwardingResponseHandler extends InfoHandler {
	private final InfoHandler handler;

	ForwardingResponseHandler(WalletClient client, InfoHandler handler) {
		this.handler = handler;
	}

	public final void onResponse(String response) {
		// replies starting with 'e' are errors and are dropped
		if (!response.startsWith("e")) {
			this.handler.onResponse(response);
		}

	}
}

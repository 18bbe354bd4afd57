/*
 * Sends wallet queries for the device account to a game server socket on port 4000; checks fall
 * back to HTTP. Without network, both methods return without calling the handler. An account equal
 * to the text null gets the reply false at once.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

public final class WalletClient {
	private YoActivity activity = YoActivity.getInstance();
	HttpRequest accessor = new HttpRequest("http://games.example/php/", "YoWalletAccessPoint", "YoWallet");

	public WalletClient() {
		this.accessor.fileName = "wallet.xml";
	}

	public final void checkWallet(InfoHandler handler) {
		if (this.activity.isNetworkAvailable()) {
			String account = YoActivity.getInstance().getAccountEmail();
			if (account.equals("null")) {
				handler.onResponse("false");
			} else {
				new SocketClient("games.example", 4000, new AccessCodeResponseHandler(this, handler, account), new Message("o:GY!a:" + account));
			}
		}
	}

	public final void sendPurchase(Timeline selection, String purchaseCode, String purchaseSignature, InfoHandler handler) {
		if (this.activity.isNetworkAvailable()) {
			String account = YoActivity.getInstance().getAccountEmail();
			if (account.equals("null")) {
				handler.onResponse("false");
			} else {
				String operation = null;
				// Compared as ints, so equal values held in different Integer objects still match.
				// A selection matching neither seed leaves operation null, and the message then
				// carries o:null.
				if (selection.getValue().intValue() == GameConstants.seedA.getValue().intValue()) {
					operation = "MY3";
				} else if (selection.getValue().intValue() == GameConstants.seedB.getValue().intValue()) {
					operation = "RY";
				}

				// Purchase replies go through ForwardingResponseHandler, which drops replies
				// starting with e and has no HTTP fallback, unlike checkWallet.
				new SocketClient("games.example", 4000, new ForwardingResponseHandler(this, handler), new Message("o:" + operation + "!a:" + account + "!c:" + purchaseCode + "!s:" + purchaseSignature));
			}
		}
	}
}

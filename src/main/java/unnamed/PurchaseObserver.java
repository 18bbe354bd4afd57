package unnamed;

/**
 * Receives the licence answer and hands it on to the stage scene's signature check.
 */
public final class PurchaseObserver {

	final void allow() {
		StageSelectScene.getInstance().verifySignature(true);
	}

	final void dontAllow() {
		StageSelectScene.getInstance().verifySignature(false);
	}
}

package standin;

/** Test-only: gives an account coins on the wallet stand-in (nothing else may). */
public final class Coins {

	public static void give(WalletServer wallet, String account, int coins) {
		wallet.balances.put(account, coins);
	}
}

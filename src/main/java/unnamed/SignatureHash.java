package unnamed;

/**
 * Boss 0's special-attack counter at the start and boss 1's special-attack cooldown (in AI ticks),
 * and the hash the signing-certificate check (StageSelectScene) compares with. That hash is not
 * known here: the value below is a placeholder, not the hash of any certificate, so the check fails.
 */
public enum SignatureHash {
	expected(0x5eed0001);

	public static final Timeline baseHits = new Timeline(10);
	public static final Timeline cooldownTime = new Timeline(20);

	private final int hash;

	SignatureHash(int hash) {
		this.hash = hash;
	}

	public Integer value() {
		return hash;
	}
}

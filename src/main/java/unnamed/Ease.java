package unnamed;

/**
 * The battle's balance values: the full life of each fighter, the E-can heal and the bosses'
 * special-attack counters (counted in AI ticks).
 */
public enum Ease {
	START(10), SPECIAL(25);

	/** Full life of the player and of each boss. */
	public static final int DEFAULT = 28;
	/** Added to a boss's life when it is reset. */
	public static final int resetValue = 0;
	public static final Timeline maxLife = new Timeline(DEFAULT);
	public static final Timeline healAmount = new Timeline(14);
	/** Boss 1's special-attack counter at the start. */
	public static final Timeline startValue = new Timeline(5);

	private final int amount;

	Ease(int amount) {
		this.amount = amount;
	}

	public Integer value() {
		return amount;
	}
}

package unnamed;

/**
 * The difficulty levels as GameState.level holds them (0 = easy, 1 = medium, 2 = hard).
 */
public enum Difficulty {
	MEDIUM(1);

	private final int level;

	Difficulty(int level) {
		this.level = level;
	}

	public Integer value() {
		return level;
	}
}

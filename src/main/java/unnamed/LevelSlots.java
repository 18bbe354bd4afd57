package unnamed;

/**
 * The three difficulties of the stage select, in the order of their level buttons.
 */
enum LevelSlots {
	A, B, C;

	int getSlot() {
		return ordinal();
	}
}

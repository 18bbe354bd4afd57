package unnamed;

/**
 * What a hit test takes: a touch on the game's View in scene coordinates (action 0 down, 1 up, 2 move),
 * or a shape (a Sprite, whose box is tested).
 */
public interface TouchEvent {
	float getX();

	float getY();

	/** 0 down, 1 up, 2 move; -1 for a shape. */
	int getAction();

	default boolean isDown() {
		return getAction() == 0;
	}

	default boolean isUp() {
		return getAction() == 1;
	}

	default boolean isMove() {
		return getAction() == 2;
	}
}

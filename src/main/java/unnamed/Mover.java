package unnamed;

/**
 * Moves an entity sideways at a set speed, in pixels a second.
 */
public class Mover implements Updatable {
	private final Entity entity;
	private float velocityX;

	public Mover(Entity entity) {
		this.entity = entity;
	}

	public void setVelocityX(float velocityX) {
		this.velocityX = velocityX;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		entity.setX(entity.getX() + velocityX * pSecondsElapsed);
	}

	@Override
	public void reset() {
		velocityX = 0;
	}
}

package unnamed;

/**
 * The settings of a particle stream: the texture, particles a second
 * (minRate to maxRate), the most alive at once, where they start, their
 * speed (pixels a second), alpha and scale. A ParticleEmitter runs it.
 */
public class ParticleSystem {
	final Texture texture;
	final int minRate;
	final int maxRate;
	final int maxParticles;
	public float x;
	public float y;
	public float width;
	public float height;
	public float scaleX = 1;
	public float scaleY = 1;
	public ParticleShape shape = ParticleShape.RECTANGLE;
	float minVelocityX;
	float maxVelocityX;
	float minVelocityY;
	float maxVelocityY;
	float minAlpha = 1;
	float maxAlpha = 1;

	public ParticleSystem(Texture texture, int minRate, int maxRate, int maxParticles) {
		this.texture = texture;
		this.minRate = minRate;
		this.maxRate = maxRate;
		this.maxParticles = maxParticles;
	}

	public void setVelocityRange(float minX, float maxX, float minY, float maxY) {
		minVelocityX = minX;
		maxVelocityX = maxX;
		minVelocityY = minY;
		maxVelocityY = maxY;
	}

	public void setAlphaRange(float min, float max) {
		minAlpha = min;
		maxAlpha = max;
	}
}

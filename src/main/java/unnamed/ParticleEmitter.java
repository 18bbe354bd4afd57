package unnamed;

import java.util.ArrayList;

/**
 * Emits the particles of a ParticleSystem as child sprites while started;
 * a particle moves at its own speed and is dropped when it leaves the 800x480 screen.
 */
public class ParticleEmitter extends Entity {
	private final ParticleSystem system;
	private final ArrayList<Particle> particles = new ArrayList<Particle>();
	private boolean emitting;
	private float due;

	public ParticleEmitter(ParticleSystem system) {
		this.system = system;
	}

	public void start() {
		emitting = true;
	}

	public void stop() {
		emitting = false;
	}

	@Override
	protected void update(float pSecondsElapsed) {
		for (Particle p : new ArrayList<Particle>(particles)) {
			p.setPosition(p.getX() + p.velocityX * pSecondsElapsed, p.getY() + p.velocityY * pSecondsElapsed);
			if (p.getX() > 800 || p.getX() + p.getWidth() * p.scaleX < 0 || p.getY() > 480 || p.getY() + p.getHeight() * p.scaleY < 0) {
				particles.remove(p);
				detachChild(p);
			}
		}
		if (emitting) {
			due += pSecondsElapsed * MathUtils.randomFloat((float) system.minRate, (float) system.maxRate);
			for (; due >= 1; due--) {
				if (particles.size() < system.maxParticles) {
					Particle p = new Particle(system);
					particles.add(p);
					attachChild(p);
				}
			}
		}
		super.update(pSecondsElapsed);
	}

	private static final class Particle extends Sprite {
		final float velocityX;
		final float velocityY;

		Particle(ParticleSystem system) {
			super(system.x + MathUtils.randomFloat(0f, system.width), system.y + MathUtils.randomFloat(0f, system.height), system.texture);
			velocityX = MathUtils.randomFloat(system.minVelocityX, system.maxVelocityX);
			velocityY = MathUtils.randomFloat(system.minVelocityY, system.maxVelocityY);
			setAlpha(MathUtils.randomFloat(system.minAlpha, system.maxAlpha));
			setScaleCenter(0, 0);
			setScaleX(system.scaleX);
			setScaleY(system.scaleY);
		}
	}
}

package unnamed;

import com.welmelor.lib.YoActivity;

final class WallHitCallback implements EventListener {
	private AttackListener owner;

	WallHitCallback(AttackListener listener) {
		owner = listener;
	}

	@Override
	public final void onHit(Tween slider, Object obj) {
		owner.owner.squatShot.setPosition(owner.owner.getX(),
				owner.owner.squatShot.getY());
		owner.owner.squatShot.setVisible(true);
		owner.owner.squatShot.setLooping(false);
		owner.owner.squatShot.animate();
		YoActivity.getInstance().fadeTo(.3f, 10);
		YoActivity.getInstance().playSound("Wall");
	}

	@Override
	public final void onRelease(Tween action, Object obj) {
		// Nothing
	}
}

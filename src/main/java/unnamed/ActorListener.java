/*
 * Tween listener bound to one Actor: on completion it clears the actor's running flag and sets the
 * tweened entity's rotation back to 0.
 */
package unnamed;

final class ActorListener implements EventListener{
	private Actor owner;
	
	ActorListener(Actor actor){
		owner = actor;
	}

	@Override
	public final void onComplete(Tween tween, Object userData) {
		// userData must be an Entity or the cast fails.
		Entity entity = (Entity) userData;
		owner.running = false;
		entity.setRotation(0);
	}

	@Override
	public final void onStart(Tween tween, Object userData) 
	{
		
	}
}

package unnamed;

final class ActorListener implements EventListener{
	private Actor owner;
	
	ActorListener(Actor actor){
		owner = actor;
	}

	@Override
	public final void onModifierFinished(Tween tween, Object userData) {
		Entity entity = (Entity) userData;
		owner.running = false;
		entity.setRotation(0);
	}

	@Override
	public final void onModifierStarted(Tween tween, Object userData) 
	{
		
	}
}

/*
 * Tween listener for a boss shot: when the tween completes, it schedules a follow-up shot
 * animation on the scene. The delay depends on whether the boss is in its cancelled state.
 */
package unnamed;

final class Boss0StepListener implements EventListener {
    
    private PlayerCharacter boss;

    Boss0StepListener(final PlayerCharacter boss) {
        this.boss = boss;
    }

    @Override
    public final void onComplete(final Tween source, final Object target) {
        // The tween target must be an Entity, or this cast throws.
        final Entity shot = (Entity)target;
        if(boss.cancelled) {
            // When cancelled, after 0.4 seconds Boss0ShotAnimA takes over; otherwise
            // Boss0ShotAnimB runs after 0.8 seconds.
            boss.sceneRef.schedule(0.4f, new Boss0ShotAnimA(this, shot)).start();
        }else {
            boss.sceneRef.schedule(0.8f, new Boss0ShotAnimB(this, shot)).start();
        }
    }
    
    @Override
    public final void onStart(final Tween source, final Object target) {
        
    }
}

package unnamed;

final class Boss2StepListener implements EventListener {
    
    private PlayerCharacter boss;

    Boss2StepListener(final PlayerCharacter boss) {
        this.boss = boss;
    }

    @Override
    public final void onComplete(final Tween source, final Object target) {
        final Entity shot = (Entity)target;
        if(boss.cancelled) {
            boss.sceneRef.schedule(0.4f, new Boss2ShotAnimA(this, shot)).start();
        }else {
            boss.sceneRef.schedule(0.8f, new Boss2ShotAnimB(this, shot)).start();
        }
    }
    
    @Override
    public final void onStart(final Tween source, final Object target) {
        
    }
}

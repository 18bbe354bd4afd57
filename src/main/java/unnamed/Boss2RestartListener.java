package unnamed;

final class Boss2RestartListener implements AnimationListener {
    
    private PlayerCharacter boss;

    Boss2RestartListener(final PlayerCharacter boss) {
        this.boss = boss;
    }

    @Override
    public final void onStep(final int frameId) {
        
    }
    
    @Override
    public final void onFinish(final Actor actor) {
        boss.restartCycle();
    }
}

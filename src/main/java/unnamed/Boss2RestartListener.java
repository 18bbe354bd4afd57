package unnamed;

final class Boss2RestartListener implements AnimationListener {
    
    private PlayerCharacter boss;

    Boss2RestartListener(final PlayerCharacter boss) {
        this.boss = boss;
    }

    @Override
    public final void onFrameChanged(final int frameId) {
        
    }
    
    @Override
    public final void onSequenceEnd(final SpriteSequence actor) {
        boss.halt();
    }
}

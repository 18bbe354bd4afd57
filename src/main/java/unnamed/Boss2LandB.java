package unnamed;

final class Boss2LandB implements AnimationListener {
    
    final PlayerCharacter boss;

    Boss2LandB(final PlayerCharacter boss) {
        this.boss = boss;
    }

    @Override
    public final void onFrameChanged(final int frameId) {
        
    }
    
    @Override
    public final void onSequenceEnd(final SpriteSequence actor) {
        boss.setRange(0f);
        if(boss.cancelled) {
            boss.resetToIdle();
        }else {
            new Boss2LandBDelay(this, 0.25f).start();
        }
    }
}

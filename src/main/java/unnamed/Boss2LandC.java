package unnamed;

final class Boss2LandC implements AnimationListener {
    
    final PlayerCharacter boss;

    Boss2LandC(final PlayerCharacter boss) {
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
            new Boss2LandCDelay(this, 0.5f).start();
        }
    }
}

/*
 * Animation listener that halts the boss when its watched sequence ends; it ignores frame changes.
 */
package unnamed;

final class Boss0RestartListener implements AnimationListener {
    
    private PlayerCharacter boss;

    Boss0RestartListener(final PlayerCharacter boss) {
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

/*
 * Animation listener for another landing: it zeroes the range, then returns to idle at once when
 * cancelled, or after a 0.25-second Boss0LandBDelay otherwise.
 */
package unnamed;

final class Boss0LandB implements AnimationListener {
    
    final PlayerCharacter boss;

    Boss0LandB(final PlayerCharacter boss) {
        this.boss = boss;
    }

    @Override
    public final void onFrameChanged(final int frameId) {
        
    }
    
    @Override
    public final void onSequenceEnd(final SpriteSequence actor) {
        boss.setRange(0f);
        // Below half life Boss0Ai sets cancelled, so the boss recovers without waiting.
        if(boss.cancelled) {
            boss.resetToIdle();
        }else {
            new Boss0LandBDelay(this, 0.25f).start();
        }
    }
}

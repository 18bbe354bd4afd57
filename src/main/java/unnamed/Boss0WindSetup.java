/*
 * When the wind wind-up animation ends, this listener fires the boss's special attack: it zeroes
 * the range, and starts the timer that will bring the boss back to idle. It then plays the wind
 * sound and releases two air waves that travel in opposite directions.
 */
package unnamed;

final class Boss0WindSetup implements AnimationListener {
    
    final PlayerCharacter boss;
    
    Boss0WindSetup(final PlayerCharacter boss) {
        this.boss = boss;
    }

    @Override
    public final void onFrameChanged(final int frameId) {
        
    }
    
    @Override
    public final void onSequenceEnd(final SpriteSequence actor) {
        boss.setRange(0f);
        // Return to idle after a delay.
        new Boss0WindDelay(this, 0.4f).start();
        // Begin special attack.
        boss.sceneRef.playSound("Wind");
        // Both waves are registered with the rebound manager before their animations restart.
        boss.reboundManager.addReboundable(boss.airPushLeft);
        boss.reboundManager.addReboundable(boss.airPushRight);
        boss.airPushLeft.setPaused(false);
        boss.airPushRight.setPaused(false);
        // Run animations for two air waves.
        boss.airPushLeft.restart();
        boss.airPushRight.restart();
        // The waves move 70 units each, the left one by -70 and the right one by +70, so they
        // spread out from the boss.
        boss.moveBy(boss.airPushLeft, -70f);
        boss.moveBy(boss.airPushRight, 70f);
    }
}

/*
 * An object pool that builds WaveSprites for one Boss2Fighter. Its release stops the sprite and
 * leaves the active list to the caller.
 */
package unnamed;

final class Boss2ShotPool extends ObjectPool {
    
    private Boss2Fighter boss;

    Boss2ShotPool(final Boss2Fighter boss) {
        super();
        this.boss = boss;
    }

    @Override
    public final Object create() {
        // Each new wave is bound to the boss that owns this pool.
        return new WaveSprite(boss);
    }

    @Override
    public final void release(Object sprite) {
        ((WaveSprite)sprite).stop();
    }
}

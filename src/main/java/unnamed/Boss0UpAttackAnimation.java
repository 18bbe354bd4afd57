/*
 * Animated sprite for the boss's up attack that moves the boss's upAttackAnim sideways whenever it
 * is flipped, so the attack lines up with the facing direction.
 */
package unnamed;

final class Boss0UpAttackAnimation extends AnimatedSprite {
    
    private PlayerCharacter boss;

    Boss0UpAttackAnimation(final PlayerCharacter boss, final float duration, final String name,
            final int[] path, final int frames) {
        super(0.12f, name, path, 36);
        this.boss = boss;
    }

    @Override
    public final void setFlippedHorizontal(boolean flipped) {
        super.setFlippedHorizontal(flipped);
        // Flipped puts it at x -10 and unflipped at x 10, mirroring the offset.
        if(flipped) {
            boss.upAttackAnim.setPosition(-10f, 0f);
        }else {
            boss.upAttackAnim.setPosition(10f, 0f);
        }
    }
}

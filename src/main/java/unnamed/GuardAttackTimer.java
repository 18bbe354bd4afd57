package unnamed;

/**
 * One-shot: stops itself, then makes the same random choice as GuardAttackListener, squat attack
 * when randomInt(0, 7) is below 6, otherwise recovery.
 */
final class GuardAttackTimer extends TimedTask {

    private GuardAttackListener parent;
    
    // the delay is always 0.3 seconds
    GuardAttackTimer(GuardAttackListener parent, float time){
        super(0.3F);
        this.parent = parent;
    }

    @Override
    public final void onFire() {
        stop(true);
        if (MathUtils.randomInt(0, 7) < 6) {
            this.parent.scene.startSquatAttack();
        }else{
            this.parent.scene.startRecover();
        }
    }
    
}

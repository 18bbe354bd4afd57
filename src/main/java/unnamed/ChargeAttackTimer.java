package unnamed;

/**
 * One-shot delay that stops itself and then starts the squat attack on the listener's boss.
 */
final class ChargeAttackTimer extends TimedTask {
    
    private ChargeAttackListener parent;
    
    ChargeAttackTimer(ChargeAttackListener parent, float time){
        super(time);
        this.parent = parent;
    }

    @Override
    public void onFire() {
        stop(true);
        this.parent.scene.startSquatAttack();
    }
}

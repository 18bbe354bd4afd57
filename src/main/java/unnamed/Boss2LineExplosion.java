package unnamed;

final class Boss2LineExplosion extends Enemy {
    
    Boss2LineBlast line;
    
    public Boss2LineExplosion(final PlayerCharacter boss, final Boss2LineBlast blast) {
        super(0.02f, "LineExplosion", 17, 36, 6);
        line = blast;
        listener = new Boss2LineExplosionListener(this);
    }
}

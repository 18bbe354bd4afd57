package unnamed;

final class Boss0LineExplosion extends Enemy {
    
    Boss0LineBlast line;
    
    public Boss0LineExplosion(final PlayerCharacter boss, final Boss0LineBlast blast) {
        super(0.02f, "LineExplosion", 17, 36, 6);
        line = blast;
        listener = new Boss0LineExplosionListener(this);
    }
}

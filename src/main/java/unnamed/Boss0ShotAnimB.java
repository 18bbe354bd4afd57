package unnamed;

final class Boss0ShotAnimB extends TimerOwner {
    
    private final Entity shot;

    Boss0ShotAnimB(final Boss0StepListener listener, final Entity target) {
        super();
        shot = target;
    }

    @Override
    public final void onElapsed() {
        ((Boss0LineBlast)shot).setState(1);
        ((Boss0LineBlast)shot).explode();
        stopTimer();
    }
}

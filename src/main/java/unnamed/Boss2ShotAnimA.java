package unnamed;

final class Boss2ShotAnimA extends TimerOwner {
    
    private final Entity shot;

    Boss2ShotAnimA(final Boss2StepListener listener, final Entity target) {
        super();
        shot = target;
    }

    @Override
    public final void onElapsed() {
        ((Boss2LineBlast)shot).setState(1);
        ((Boss2LineBlast)shot).explode();
        stopTimer();
    }
}

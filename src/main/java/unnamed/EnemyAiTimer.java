/*
 * Periodic decision step for the boss. While the scene is locked and not finished, it counts the
 * special counter down, re-arms the body hit check and, if canAct is set, picks at most one move.
 * A player 170 or more units away gets a ranged choice driven by idle bombs, player bullets near
 * the boss and remaining life; a closer player gets a random evade, summon or kick.
 */
package unnamed;

final class EnemyAiTimer extends TimedTask {

    private BossLevelScene scene;

    EnemyAiTimer(BossLevelScene scene, float timeout) {
        super(timeout);
        this.scene = scene;
    }

    @Override
    public final void onFire() {
        if (scene.locked) {
            // Once the scene is finished the lock is released and nothing else runs on this tick.
            if (scene.finished) {
                scene.locked = false;
                return;
            }
            scene.specialCounter.add(-1);
            scene.bodyHitBox.startHitCheck();
            if (scene.canAct) {
                scene.chooseStart();
                // player is far away
                if (!(Math.abs(scene.player.getX() - scene.getX()) < 170)) {
                    // Counts inactive bombs in bodyParts, stopping at 5 because only whether 5 was
                    // reached matters below.
                    int bombCount = 0;
                    for (Bomb b : scene.bodyParts) {
                        if (!b.isActive()) {
                            bombCount++;
                            if (bombCount >= 5) {
                                break;
                            }
                        }
                    }
                    // flying is true when any of the first four body parts is active, so bodyParts
                    // must hold at least four entries.
                    boolean flying = false;
                    for (int i = 0; i < 4; i++) {
                        if (scene.bodyParts.get(i).isActive()) {
                            flying = true;
                            break;
                        }
                    }
                    // With 5 or more idle bombs, or with nothing flying and a zero roll, control
                    // skips to the evade at the end of this branch.
                    if (bombCount < 5 && (flying || MathUtils.randomInt(0, 4) != 0)) {
                        // A push needs a flying part and no push already underway; the roll passes
                        // for results 0 and 1.
                        if (MathUtils.randomInt(0, 2) <= 1 && !scene.attacking && flying) {
                            scene.startPushAttack();
                            return;
                        }
                        // The first player bullet above y 300 decides: within 100 units of the
                        // boss it evades, from 100 to under 150 it kicks.
                        for (int i = 0; i < scene.player.getBulletCount(); i++) {
                            Button btn = scene.player.getBullet(i);
                            if (btn.getY() > 300) {
                                float d2 = Math.abs(btn.getX() - scene.getX());
                                if (d2 < 100) {
                                    scene.startEvade();
                                    return;
                                }
                                if (d2 < 150) {
                                    scene.startKickAttack();
                                    return;
                                }
                            }
                        }
                        if (MathUtils.randomInt(0, 2) == 0) {
                            scene.startSummonAttack();
                            return;
                        }
                        // Below half life with the special counter at or under zero, the counter
                        // is reloaded from SignatureHash.cooldownTime and the super wind-up
                        // starts; e.g. 19 of 40 is 47.5 percent.
                        if ((float) scene.life.get().intValue() / scene.maxLife.get().intValue() * 100 < 50
                                && scene.specialCounter.get().intValue() <= 0) {
                            scene.specialCounter.set(SignatureHash.cooldownTime.get().intValue());
                            scene.startSuperPre();
                            scene.startEntrance();
                            return;
                        }

                        // Difficulty above 1 widens the roll to reach case 2; a push already
                        // underway or no flying part falls back to case 0, a summon.
                        int t = MathUtils.randomInt(0, scene.difficulty.get().intValue() > 1 ? 2 : 1);
                        if (t == 1 && scene.attacking) {
                            t = 0;
                        }
                        if (!flying) {
                            t = 0;
                        }
                        switch (t) {
                            default:
                                return;
                            case 0:
                                scene.startSummonAttack();
                                return;
                            case 1:
                                scene.startPushAttack();
                                return;
                            case 2:
                                if (scene.specialCounter.get().intValue() <= 0) {
                                    scene.specialCounter.set(SignatureHash.cooldownTime.get().intValue());
                                    scene.startSuperPre();
                                    scene.startEntrance();
                                }
                                return;
                        }
                    }
                    scene.startEvade();
                    return;
                }
                // player is close: pick a random attack
                switch (MathUtils.randomInt(0, 4)) {
                    default:
                        scene.startKickAttack();
                        return;
                    case 0:
                        scene.startEvade();
                        return;
                    case 1:
                        scene.startSummonAttack();
                        return;
                }
            }
        }
    }
}

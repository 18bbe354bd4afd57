package unnamed;

final class EnemyAiTimer extends TimedTask {

    private BossLevelScene scene;

    EnemyAiTimer(BossLevelScene scene, float timeout) {
        super(timeout);
        this.scene = scene;
    }

    @Override
    public final void onFire() {
        if (scene.aiActive) {
            if (scene.defeated) {
                scene.aiActive = false;
                return;
            }
            scene.specialCooldown.add(-1);
            scene.aiClock.tick();
            if (scene.attackReady) {
                scene.updateFacing();
                // player is far away
                if (!(Math.abs(scene.player.getX() - scene.getX()) < 170)) {
                    int bombCount = 0;
                    for (Bomb b : scene.bodyParts) {
                        if (!b.isActive()) {
                            bombCount++;
                            if (bombCount >= 5) {
                                break;
                            }
                        }
                    }
                    boolean flying = false;
                    for (int i = 0; i < 4; i++) {
                        if (scene.bodyParts.get(i).isActive()) {
                            flying = true;
                            break;
                        }
                    }
                    if (bombCount < 5 && (flying || MathUtils.randomInt(0, 4) != 0)) {
                        if (MathUtils.randomInt(0, 2) <= 1 && !scene.dashing && flying) {
                            scene.dashAttack();
                            return;
                        }
                        for (int i = 0; i < scene.player.getChildCount(); i++) {
                            Button btn = scene.player.getChild(i);
                            if (btn.getY() > 300) {
                                float d2 = Math.abs(btn.getX() - scene.getX());
                                if (d2 < 100) {
                                    scene.closeAttack();
                                    return;
                                }
                                if (d2 < 150) {
                                    scene.midAttack();
                                    return;
                                }
                            }
                        }
                        if (MathUtils.randomInt(0, 2) == 0) {
                            scene.normalAttack();
                            return;
                        }
                        if ((float) scene.hp.get().intValue() / scene.maxHp.get().intValue() * 100 < 50
                                && scene.specialCooldown.get().intValue() <= 0) {
                            scene.specialCooldown.set(SignatureHash.cooldownTime.get().intValue());
                            scene.specialAttack();
                            scene.startSpecialEffect();
                            return;
                        }

                        int t = MathUtils.randomInt(0, scene.level.get().intValue() > 1 ? 2 : 1);
                        if (t == 1 && scene.dashing) {
                            t = 0;
                        }
                        if (!flying) {
                            t = 0;
                        }
                        switch (t) {
                            default:
                                return;
                            case 0:
                                scene.normalAttack();
                                return;
                            case 1:
                                scene.dashAttack();
                                return;
                            case 2:
                                if (scene.specialCooldown.get().intValue() <= 0) {
                                    scene.specialCooldown.set(SignatureHash.cooldownTime.get().intValue());
                                    scene.specialAttack();
                                    scene.startSpecialEffect();
                                }
                                return;
                        }
                    }
                    scene.closeAttack();
                    return;
                }
                // player is close: pick a random attack
                switch (MathUtils.randomInt(0, 4)) {
                    default:
                        scene.midAttack();
                        return;
                    case 0:
                        scene.closeAttack();
                        return;
                    case 1:
                        scene.normalAttack();
                        return;
                }
            }
        }
    }
}

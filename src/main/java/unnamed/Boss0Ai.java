/*
 * Runs the first boss's decision loop as a repeating timed task, reading and writing flags on the
 * shared PlayerCharacter (locked, finished, canAct, cancelled). On each firing while locked, it
 * refreshes the hit check and, if the boss may act, picks one move from distance to the player,
 * the player's bullets, remaining life, difficulty and random draws. A chosen move usually clears
 * canAct, so no new move is picked until other code sets it back, for example Boss0AiDelay. The
 * landing, leap and wind listeners later return the boss to idle.
 */
package unnamed;

final class Boss0Ai extends TimedTask {
    
    final PlayerCharacter boss;

    Boss0Ai(final PlayerCharacter scene, final float time) {
        super(time);
        boss = scene;
    }

    @Override
    public final void onFire() {
        // Nothing happens unless the boss is locked; a finished boss is unlocked and the tick ends
        // there.
        if(boss.locked) {
            if(boss.finished) {
                boss.locked = false;
            }else {
                // The float cast avoids integer division: life 49 of 100 gives 49%, below 50, so
                // cancelled is set and the landing listeners skip their recovery pause.
                if(((float)boss.life.getValue() / boss.maxLife.getValue()) * 100f < 50f) {
                    boss.cancelled = true;
                }else {
                    boss.cancelled = false;
                }
                // Restarted on every locked tick, even when no move is chosen.
                boss.bodyHitBox.startHitCheck();
                if(boss.canAct) {
                    boss.chooseStart();
                    // The special counter drops by one on each tick that may act, so the special
                    // move becomes available again after enough ticks.
                    boss.specialCounter.addValue(-1);
                    // At under 40 units of horizontal distance, a random draw decides whether to
                    // do the close-range burst.
                    if(Math.abs(boss.player.getX() - boss.getX()) < 40f && MathUtils.randomInt(0, 1) == 0) {
                        boss.setRange(0f);
                        boss.play(boss.burstAttackAnim, false);
                        boss.canAct = false;
                    }else {
                        final float dist = Math.abs(boss.player.getX() - boss.getX());
                        // Below 120 units, a random draw either approaches or falls through to the
                        // bullet scan.
                        if(dist < 120f && MathUtils.randomInt(0, 2) <= 1) {
                            boss.startApproach();
                        }else if(dist < 320f && dist > 250f) {
                            if(MathUtils.randomInt(0, 1) == 0) {
                                boss.startDashAttack(MathUtils.randomFloat(0.6f, 0.8f));
                            }else if(boss.difficulty.getValue() > 0) {
                                boss.setRange(400f);
                                boss.startFall();
                            }
                        }else {
                            // The first bullet above y 300 that matches a case below picks the
                            // move and returns; other bullets are skipped and the loop goes on.
                            for(int i = 0; i < boss.player.getBulletCount(); i++) {
                                final Button enemy = boss.player.getBullet(i);
                                if(enemy.getY() > 300f) {
                                    final float enemyDist = Math.abs(enemy.getX() - boss.getX());
                                    if(enemyDist < 250f) {
                                        if(MathUtils.randomInt(0, 1) == 0) {
                                            boss.setRange(400f);
                                            if(MathUtils.randomInt(0, 2) == 0 && boss.difficulty.getValue() > 0) {
                                                boss.startFall();
                                                return;
                                            }
                                            boss.startApproach();
                                            return;
                                        }
                                        boss.startDashAttack(MathUtils.randomFloat(0.3f, 0.6f));
                                        return;
                                    }else if(dist < 400f) {
                                        if(enemyDist < 150f) {
                                            boss.canAct = false;
                                            boss.startApproach();
                                            return;
                                        }else if(enemyDist < 350f) {
                                            boss.canAct = false;
                                            boss.setRange(0f);
                                            // The range of 0 set just above is replaced with 400
                                            // when the fall is chosen.
                                            if(dist < 350f && boss.difficulty.getValue() > 0) {
                                                boss.setRange(400f);
                                                boss.startFall();
                                                return;
                                            }
                                            boss.play(boss.burstAttackAnim, false);
                                            return;
                                        }
                                    }
                                }
                            }
                            // The special move needs life below half, a spent counter and a
                            // difficulty above MEDIUM; otherwise a weighted random move follows.
                            if(((float)boss.life.getValue() / boss.maxLife.getValue()) * 100f < 50f
                                    && boss.specialCounter.getValue() <= 0
                                    && boss.difficulty.getValue() > Difficulty.MEDIUM.value()) {
                                boss.canAct = false;
                                // Resetting the counter makes the following ticks count down again
                                // before the next special.
                                boss.specialCounter.setValue(Ease.SPECIAL.value());
                                boss.play(boss.upAttackAnim, false);
                                boss.setRange(0f);
                                boss.startEntrance();
                                boss.startPowerMove();
                            }else {
                                // Raising the upper bound with difficulty unlocks the later
                                // branches: at difficulty 0 the bound is 4, so numbers 5 and 6
                                // cannot come up.
                                int max = 3;
                                switch(boss.difficulty.getValue()) {
                                    case 0:
                                        max = 4;
                                        break;
                                    case 1:
                                        max = 5;
                                        break;
                                    case 2:
                                        max = 6;
                                        break;
                                }
                                final int num = MathUtils.randomInt(0, max);
                                if(num == 0) {
                                    boss.startApproach();
                                }else if(num == 1) {
                                    boss.canAct = false;
                                    boss.setRange(0f);
                                    boss.play(boss.burstAttackAnim, false);
                                }else if(num == 2) {
                                    boss.canAct = false;
                                    boss.pendingReturn = false;
                                    boss.holdPosition();
                                    // The boss holds still with canAct cleared until Boss0AiDelay
                                    // sets it again after 0.4 to 0.6 seconds.
                                    new Boss0AiDelay(this, MathUtils.randomFloat(0.4f, 0.6f)).start();
                                }else if(num == 3) {
                                    boss.startLeap(MathUtils.randomFloat(0.7f, 1f));
                                }else if(num == 4) {
                                    boss.startDashAttack(MathUtils.randomFloat(0.5f, 0.8f));
                                }else if(num == 5) {
                                    boss.setRange(400f);
                                    boss.startFall();
                                }else if(num == 6 && boss.specialCounter.getValue() <= 0) {
                                    boss.canAct = false;
                                    boss.specialCounter.setValue(Ease.SPECIAL.value());
                                    boss.play(boss.upAttackAnim, false);
                                    boss.setRange(0f);
                                    boss.startEntrance();
                                    // Unlike the special branch above, this one also hides the
                                    // body hit box.
                                    boss.bodyHitBox.setVisible(false);
                                    boss.startPowerMove();
                                }else {
                                    boss.resetToIdle();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ActionsTest {
	private final List<String> calls = new ArrayList<String>();

	private EventListener recorder(final String name) {
		return new EventListener() {
			@Override
			public void onStart(Tween tween, Object target) {
				calls.add(name + " start");
			}

			@Override
			public void onComplete(Tween tween, Object target) {
				calls.add(name + " finish");
			}
		};
	}

	private static void run(Entity e, float seconds) {
		for (int i = 0; i < Math.round(seconds * 64); i++) {
			e.update(1 / 64f);
		}
	}

	@Test
	public void sequenceFadesThenMovesAndTellsItsListener() {
		Group sign = new Group(0, 0);
		sign.addAction(new ActionSequence(recorder("seq"), new FadeTo(1, 0, 1), new MoveTo(1, 0, 100, 0, 50, recorder("move"))));
		run(sign, 0.5f);
		assertEquals(0.5f, sign.getAlpha(), 0f);
		assertEquals(0f, sign.getX(), 0f);
		assertEquals(List.of("seq start"), calls);
		run(sign, 1f);
		assertEquals(1f, sign.getAlpha(), 0f);
		assertEquals(50f, sign.getX(), 0f);
		assertEquals(25f, sign.getY(), 0f);
		run(sign, 0.5f);
		assertEquals(100f, sign.getX(), 0f);
		assertEquals(50f, sign.getY(), 0f);
		assertEquals(List.of("seq start", "move start", "move finish", "seq finish"), calls);
	}

	@Test
	public void stepsRunInOrderAndEachStartsWhenTheLastEnds() {
		Group e = new Group();
		e.addAction(new ActionSequence(new DelayAction(0.25f, recorder("a")), new MoveXTo(0.125f, 0, 10, recorder("b")), new SlideAction(0.125f, 0, 10, recorder("c"))));
		run(e, 0.25f);
		assertEquals(List.of("a start", "a finish", "b start"), calls);
		run(e, 0.125f);
		assertEquals(10f, e.getX(), 0f);
		assertEquals(List.of("a start", "a finish", "b start", "b finish", "c start"), calls);
		run(e, 0.125f);
		assertEquals(10f, e.getY(), 0f);
		assertEquals(6, calls.size());
	}

	@Test
	public void parallelRunsTogetherAndRepeatStartsOverUntilCleared() {
		Group e = new Group();
		e.addAction(new RepeatAction(new ActionSequence(recorder("loop"), new ParallelAction(new FadeTo(0.25f, 1, 0), new ScaleTo(0.5f, 1, 2)))));
		run(e, 0.25f);
		assertEquals(0f, e.getAlpha(), 0f);
		assertEquals(1.5f, e.getScale(), 0f);
		run(e, 0.375f);
		assertEquals(List.of("loop start", "loop finish", "loop start"), calls);
		assertEquals(0.5f, e.getAlpha(), 0f);
		e.clearActions();
		run(e, 1f);
		assertEquals(0.5f, e.getAlpha(), 0f);
		assertEquals(3, calls.size());
	}

	@Test
	public void moveWithoutStartPointLeavesFromWhereItIsWhenItStarts() {
		Group e = new Group(5, 5);
		e.addAction(new ActionSequence(new DelayAction(0.125f), new MoveTo(0.125f, 20, 40)));
		e.setPosition(10, 30);
		run(e, 0.1875f);
		assertEquals(15f, e.getX(), 0f);
		assertEquals(35f, e.getY(), 0f);
	}

	@Test
	public void easesStartAtZeroAndEndAtOne() {
		Easing[] eases = {Easing.get(), EaseIn.getInstance(), EaseOut.getInstance(), EaseInOut.getInstance(), EaseBack.getInstance(), EaseBackOut.getInstance()};
		for (Easing ease : eases) {
			assertEquals(0f, ease.apply(0), 1e-5f);
			assertEquals(1f, ease.apply(1), 1e-5f);
		}
		assertTrue(EaseBackOut.getInstance().apply(0.7f) > 1);
		Group e = new Group();
		e.addAction(new ScaleTo(1, 1, 3, EaseIn.getInstance()));
		run(e, 0.5f);
		assertEquals(1.5f, e.getScale(), 0f);
		run(e, 0.5f);
		assertEquals(3f, e.getScale(), 0f);
	}
}

/*
 * Callbacks from SpriteSequence: one for each frame index it shows, and one when the sequence
 * ends.
 */
package unnamed;

public interface AnimationListener {
	public void onFrameChanged(int index);
	public void onSequenceEnd(SpriteSequence sequence);

}

package unnamed;

// used by element manager
public interface Interactable
{
	void interact();
	boolean hitTest(TouchEvent s);
	boolean isActive();
}

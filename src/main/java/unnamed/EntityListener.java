package unnamed;

/**
 * Told when an entity changes; the game only ever clears it (passes null).
 */
public interface EntityListener {
}

package unnamed;

/**
 * The progress that the second banner reports to its TwmListener.
 */
public class TwmProgress {
}

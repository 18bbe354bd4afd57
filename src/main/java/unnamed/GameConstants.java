/*
 * Holds two shared Timeline instances, each built once with a fixed argument when the interface is
 * first used.
 */
package unnamed;

public interface GameConstants {

  public static final Timeline seedA =  new Timeline(7641);
  public static final Timeline seedB = new Timeline(1345);
}

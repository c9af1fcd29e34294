/*
 * A non-final type carrying one public, mutable integer score.
 */
package scoring;

public class ScoredItem {
    public int score;
}

/*
 * Holds a candidate's two integer scores together with a label and a detail text.
 */
package matching;

public class MatchCandidate {
    public int primaryScore;
    public int secondaryScore;
    public String label;
    public String detail;
}

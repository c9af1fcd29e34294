package tracks;

/**
 * A candidate and the source it came from.
 */
public class Candidate {
    public static class Source {
        public int index;
    }

    public Source source = new Source();
}

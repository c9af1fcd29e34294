package callbacks;

/**
 * A timeline screen's callback handed to its calendar and chart items (kind 9: TimeLineFragment).
 */
public class FragmentCallback extends D2.h {

    public FragmentCallback(int kind, Object target) {
        super(kind, target);
    }
}

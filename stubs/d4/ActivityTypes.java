// Stand-in for Google Fit's FitnessActivities table (play-services-fitness is not served).
package d4;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ActivityTypes {
    public static final Set<Integer> SLEEP_TYPES = new HashSet<>(Arrays.asList(72, 109, 110, 111, 112));

    public final Integer id;

    private ActivityTypes(int id) {
        this.id = id;
    }

    public static ActivityTypes forId(int id) {
        return new ActivityTypes(id);
    }
}

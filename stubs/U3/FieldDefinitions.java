// Stand-in for Google Fit's field validation tables (play-services-fitness is not served).
package U3;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FieldDefinitions {
    public static final FieldDefinitions INSTANCE = new FieldDefinitions();
    public static final Set<String> OPTIONAL_FIELDS = new HashSet<>(Arrays.asList("altitude", "duration", "food_item", "meal_type", "repetitions", "resistance", "resistance_type"));

    public final Map<String, Range> fieldRanges = new HashMap<>();
    public final Map<String, Map<String, Range>> typeRanges = new HashMap<>();

    private FieldDefinitions() {
        fieldRanges.put("height", new Range(0.0, 3.0));
        fieldRanges.put("weight", new Range(0.0, 1000.0));
        fieldRanges.put("steps", new Range(0.0, Integer.MAX_VALUE));
        fieldRanges.put("distance", new Range(0.0, Double.MAX_VALUE));
        fieldRanges.put("calories", new Range(0.0, Double.MAX_VALUE));
    }
}

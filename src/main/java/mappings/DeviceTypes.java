package mappings;

import java.util.HashMap;
import java.util.Map;

/**
 * Health Connect device types by their name in the platform's records.
 */
public final class DeviceTypes {
    public static final Map<String, Integer> BY_NAME = new HashMap<>();

    static {
        BY_NAME.put("UNKNOWN", 0);
        BY_NAME.put("WATCH", 1);
        BY_NAME.put("PHONE", 2);
        BY_NAME.put("SCALE", 3);
        BY_NAME.put("RING", 4);
        BY_NAME.put("HEAD_MOUNTED", 5);
        BY_NAME.put("FITNESS_BAND", 6);
        BY_NAME.put("CHEST_STRAP", 7);
        BY_NAME.put("SMART_DISPLAY", 8);
    }
}

package relativetime;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import timeunit.DurationUnit;

/**
 * Tells how long ago (or ahead) a time is in the largest added unit that fits, e.g. "3 hours ago";
 * a duration below a unit's maxQuantity reads "moments ago".
 */
public class RelativeTimeFormatter {
    public Locale locale;
    public LinkedHashMap<DurationUnit, Object> units;

    public void addUnit(DurationUnit unit) {
        units.put(unit, unit.name());
    }

    public String format(Date date) {
        long diff = System.currentTimeMillis() - date.getTime();
        long abs = Math.abs(diff);
        DurationUnit best = null;
        for (DurationUnit unit : units.keySet()) {
            if (unit.maxQuantity > 0) {
                if (abs < unit.maxQuantity) return diff >= 0 ? "moments ago" : "moments from now";
            } else if (unit.millisPerUnit <= abs) {
                best = unit;
            }
        }
        if (best == null) return diff >= 0 ? "moments ago" : "moments from now";
        long quantity = abs / best.millisPerUnit;
        return quantity + " " + best.name() + (quantity == 1 ? "" : "s") + (diff >= 0 ? " ago" : " from now");
    }
}

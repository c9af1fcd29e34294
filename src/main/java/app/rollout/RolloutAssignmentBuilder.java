/*
 * Builds a rollout assignment map from five properties; bit 1 of setFlags records that
 * templateVersion was set.
 */
package app.rollout;

import java.util.HashMap;
import java.util.Map;

public class RolloutAssignmentBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    public Map<String, Object> build() {
        // Only templateVersion is checked; unset string properties go into the map as null, which
        // HashMap accepts.
        if ((setFlags & 1) == 0) {
            throw new IllegalStateException("Missing required properties: templateVersion");
        }
        Map<String, Object> assignment = new HashMap<>();
        assignment.put("rolloutId", rolloutId);
        assignment.put("variantId", variantId);
        assignment.put("parameterKey", parameterKey);
        assignment.put("parameterValue", parameterValue);
        assignment.put("templateVersion", templateVersion);
        return assignment;
    }
}

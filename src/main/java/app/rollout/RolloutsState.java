/*
 * Holds a raw set of assignments behind a final reference.
 */
package app.rollout;

import java.util.Set;

public class RolloutsState {
    public final Set assignments;

    public RolloutsState(Set assignments) {
        this.assignments = assignments;
    }
}

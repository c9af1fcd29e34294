/*
 * Carries one Goal reference, set once by the constructor and never reassigned.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.Goal;

public final class GoalHolderO {
    public final Goal goal;

    public GoalHolderO(Goal goal) {
        this.goal = goal;
    }
}

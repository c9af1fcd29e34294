/*
 * Records one goal: id, type code, target Value, CurrentValue and a notified flag, all plain
 * fields without b_2 tags. Unlike Event or Group, deserialize and toJson take their l_2 from
 * HealthHelper.getClient() instead of constructing one.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

import V5.l_2;

public class Goal {
    private int GoalId;
    private int GoalType;
    /**
     * Target and current amounts are doubles; no progress comparison happens in this class.
     */
    private double Value;
    private double CurrentValue;
    private boolean IsNotified;

    public static Goal deserialize(String json) {
        l_2 gson = HealthHelper.getClient();
        return gson.d(Goal.class, json);
    }

    public double getCurrentValue() {
        return CurrentValue;
    }

    public int getGoalId() {
        return GoalId;
    }

    public int getGoalType() {
        return GoalType;
    }

    public double getValue() {
        return Value;
    }

    public boolean isNotified() {
        return IsNotified;
    }

    public void setCurrentValue(double currentValue) {
        CurrentValue = currentValue;
    }

    public void setGoalId(int goalId) {
        GoalId = goalId;
    }

    public void setGoalType(int goalType) {
        GoalType = goalType;
    }

    public void setNotified(boolean notified) {
        IsNotified = notified;
    }

    public void setValue(double value) {
        Value = value;
    }

    public String toJson() {
        l_2 gson = HealthHelper.getClient();
        return gson.h(this);
    }
}

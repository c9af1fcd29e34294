/*
 * Plain data holder for one day's activity totals of a user: calorie and step counts, distance as
 * a float, a summary id, creation date, the owning User and a delete flag. It has no parsing or
 * logic of its own; values arrive through the public fields or the setters.
 */
package my.com.pelviza.dhealth.model;

public class UserDailyActivity {
    /**
     * These ints default to 0, so a day with no data and a day with zero activity look the same.
     */
    public int CalorieCount, DailySessionSummaryId, StepCount;
    public float Distance;
    public String CreatedDate;
    public my.com.pelviza.dhealth.model.User User;
    /**
     * Read and written through isDelete and setDelete; defaults to false.
     */
    public boolean IsDelete;

    public UserDailyActivity() {
    }

    public int getCalorieCount() {
        return CalorieCount;
    }

    public void setCalorieCount(int calorieCount) {
        CalorieCount = calorieCount;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public int getDailySessionSummaryId() {
        return DailySessionSummaryId;
    }

    public void setDailySessionSummaryId(int dailySessionSummaryId) {
        DailySessionSummaryId = dailySessionSummaryId;
    }

    public float getDistance() {
        return Distance;
    }

    public void setDistance(float distance) {
        Distance = distance;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public int getStepCount() {
        return StepCount;
    }

    public void setStepCount(int stepCount) {
        StepCount = stepCount;
    }

    public my.com.pelviza.dhealth.model.User getUser() {
        return User;
    }

    public void setUser(my.com.pelviza.dhealth.model.User user) {
        User = user;
    }
}

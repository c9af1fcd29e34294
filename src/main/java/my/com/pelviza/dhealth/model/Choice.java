/*
 * Holds one answer option, a numeric id and its text, bound to the JSON keys ChoiceId and Choice.
 * Value equality covers both fields.
 */
package my.com.pelviza.dhealth.model;

import com.google.gson.annotations.SerializedName;

public class Choice {
    @SerializedName("ChoiceId")
    private int choiceId;
    @SerializedName("Choice")
    private String choice;

    public Choice(int choiceId, String choice) {
        this.choiceId = choiceId;
        this.choice = choice;
    }

    /**
     * Equal only for the same class with the same id and text; a null text equals only another
     * null text.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Choice choice1 = (Choice) o;

        if (choiceId != choice1.choiceId) {
            return false;
        }
        return choice != null ? choice.equals(choice1.choice) : choice1.choice == null;
    }

    public String getChoice() {
        return choice;
    }

    public int getChoiceId() {
        return choiceId;
    }

    @Override
    public int hashCode() {
        int result = choiceId;
        result = 31 * result + (choice != null ? choice.hashCode() : 0);
        return result;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public void setChoiceId(int choiceId) {
        this.choiceId = choiceId;
    }
}

/*
 * Wraps one submission's answer list. toJson returns the string that HealthHelper's client builds
 * from this whole object.
 */
package my.com.pelviza.dhealth.model;

import java.util.List;

import app.events.HealthHelper;

/**
 * The answers of one survey submission.
 */
public class Answers {
    private List<Answer> AnswerList;

    public void setAnswerList(List<Answer> answerList) {
        this.AnswerList = answerList;
    }

    public String toJson() {
        return HealthHelper.getClient().h(this);
    }
}

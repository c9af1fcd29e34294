/*
 * Pairs a DassQuestion with a chosen Choice and converts through the d and h methods of
 * HealthHelper.getClient().
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

public class QuestionAnswerPair {

    private DassQuestion question;
    private Choice answer;

    public QuestionAnswerPair(DassQuestion question, Choice answer) {
        this.question = question;
        this.answer = answer;
    }

    public static QuestionAnswerPair fromJson(String json) {
        return HealthHelper.getClient().d(QuestionAnswerPair.class, json);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuestionAnswerPair that = (QuestionAnswerPair) o;

        // Only question is compared and answer is ignored, so pairs for the same question with
        // different answers are equal. Adding such a pair to a HashSet that already holds that
        // question returns false and keeps the old answer.
        return question != null ? question.equals(that.question) : that.question == null;

    }

    public Choice getAnswer() {
        return answer;
    }

    public DassQuestion getQuestion() {
        return question;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the question alone; a null question hashes to 0.
        return question != null ? question.hashCode() : 0;
    }

    public void setAnswer(Choice answer) {
        this.answer = answer;
    }

    public void setQuestion(DassQuestion question) {
        this.question = question;
    }

    public String toJson() {
        return HealthHelper.getClient().h(this);
    }

}

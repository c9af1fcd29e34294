package my.com.pelviza.dhealth.model;

/**
 * One answered survey question: the question's id and the chosen choice's id.
 */
public class Answer {
    private int QuestionId;
    private int Answer;

    public void setQuestionId(int questionId) {
        this.QuestionId = questionId;
    }

    public void setAnswer(int choiceId) {
        this.Answer = choiceId;
    }
}

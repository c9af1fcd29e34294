package dass;

/**
 * The screen that hosts the question pages: it swaps between the questions and the loading view.
 */
public interface QuestionView {
    void setQuestionsVisible(boolean visible);
}

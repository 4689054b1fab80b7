package model;

/**
 * The question type of the second and third quizzes; the same six strings as {@link QuestionItem}.
 */
public final class Question extends QuestionItem {

    /**
     * Arguments pass straight through, in the same order.
     */
    public Question(String question, String optionA, String optionB, String optionC, String optionD, String correctAnswer) {
        super(question, optionA, optionB, optionC, optionD, correctAnswer);
    }
}

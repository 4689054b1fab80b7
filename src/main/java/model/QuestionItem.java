package model;

/**
 * One quiz question: its text, the four options a to d, and the letter ("a" to "d") of the right one.
 */
public class QuestionItem {

    public final String question, optionA, optionB, optionC, optionD, correctAnswer;

    /**
     * All six parameters are Strings, so swapping two of them compiles but mislabels the question.
     * correctAnswer must be a letter from "a" to "d".
     */
    public QuestionItem(String question, String optionA, String optionB, String optionC, String optionD, String correctAnswer) {
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.correctAnswer = correctAnswer;
    }
}

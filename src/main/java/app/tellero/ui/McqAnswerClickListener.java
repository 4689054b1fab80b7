/*
 * Handles a tap on one of the four answer cards of McqPageActivity. The index picks the card and
 * its letter; the handler disables the cards, stops the countdown, counts the attempt, highlights
 * the correct card and compares the letter with activity.currentAnswer. A match colours the tapped
 * card and increments correctCount, and a miss does the same with incorrectCount. In both cases an
 * McqPageStepper is posted to the main looper 2000 ms later so the page can move on.
 */
package app.tellero.ui;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import hpa.application.tellero.McqPageActivity;

/**
 * Click listener for the four answer cards of {@link McqPageActivity}: records the chosen
 * answer, colours the card green or red and schedules the next question.
 */
public final class McqAnswerClickListener implements View.OnClickListener {

    /**
     * Set at construction; it decides the letter, the card that gets coloured and which stepper
     * index is posted.
     */
    public final int index;
    public final McqPageActivity activity;

    public McqAnswerClickListener(McqPageActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        McqPageActivity activity = this.activity;
        // Index 0 to 2 is card A to C, and any other value is card D. Each case stores the chosen
        // letter in selectedAnswer before comparing.
        switch (index) {
            case 0: {
                activity.selectedAnswer = "a";
                activity.disableCards();
                activity.countDownTimer.cancel();
                // attemptCount grows on every tap before the answer check, so the attempt is
                // counted even when currentAnswer is null and the method returns early.
                activity.attemptCount++;
                activity.highlightCorrectCard();
                String correctAnswer = activity.currentAnswer;
                // With no answer string, the method returns after disabling the cards and counting
                // the attempt, without colouring a card or posting a stepper, so nothing here
                // schedules the next question.
                if (correctAnswer == null) {
                    Log.v("Hpa", "No Answer String");
                    return;
                }
                // An exact, case-sensitive match against the letter: "a" equals currentAnswer only if
                // it is the lowercase letter.
                if (correctAnswer.equals(activity.selectedAnswer)) {
                    // The stepper chain posted below later sets this card back to #ffffff.
                    activity.cardA.setCardBackgroundColor(Color.parseColor("#197502"));
                    activity.correctCount++;
                    activity.showCorrect();
                    // Stepper 3 runs 2000 ms later and then posts stepper 7, which shows the next
                    // question and resets card A. The wrong-answer path posts 4, which leads to 11
                    // and also resets card A.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new McqPageStepper(activity, 3), 2000L);
                } else {
                    activity.cardA.setCardBackgroundColor(Color.parseColor("#A50404"));
                    activity.incorrectCount++;
                    activity.showIncorrect();
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new McqPageStepper(activity, 4), 2000L);
                }
                return;
            }
            case 1: {
                activity.selectedAnswer = "b";
                activity.disableCards();

                activity.countDownTimer.cancel();
                activity.attemptCount++;
                activity.highlightCorrectCard();
                String correctAnswer = activity.currentAnswer;
                if (correctAnswer == null) {
                    Log.v("Hpa", "No Answer String");
                    return;
                }

                if (correctAnswer.equals(activity.selectedAnswer)) {
                    //check wrong or correct
                    activity.cardB.setCardBackgroundColor(Color.parseColor("#197502"));
                    activity.correctCount++;
                    activity.showCorrect();
                    // For card B, a correct answer posts 13 (then 9) and a wrong one posts 14
                    // (then 5); both chains end by resetting card B.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new McqPageStepper(activity, 13), 2000L);
                } else {
                    activity.cardB.setCardBackgroundColor(Color.parseColor("#A50404"));
                    activity.incorrectCount++;
                    activity.showIncorrect();
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new McqPageStepper(activity, 14), 2000L);
                }
                return;
            }
            case 2: {
                activity.selectedAnswer = "c";
                activity.disableCards();
                // Unlike cases 0 and 1, cards C and D highlight the correct card before cancelling
                // the timer; both calls still run before the answer check.
                activity.highlightCorrectCard();
                activity.countDownTimer.cancel();
                activity.attemptCount++;
                String correctAnswer = activity.currentAnswer;
                if (correctAnswer == null) {
                    Log.v("Hpa", "No Answer String");
                    return;
                }

                if (correctAnswer.equals(activity.selectedAnswer)) {
                    activity.cardC.setCardBackgroundColor(Color.parseColor("#197502"));
                    activity.correctCount++;
                    activity.showCorrect();
                    // Card C posts 1 (then 12) when correct and 2 (then 10) when wrong; both
                    // chains end by resetting card C.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new McqPageStepper(activity, 1), 2000L);
                } else {
                    activity.cardC.setCardBackgroundColor(Color.parseColor("#A50404"));
                    activity.incorrectCount++;
                    activity.showIncorrect();
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new McqPageStepper(activity, 2), 2000L);
                }
                return;
            }
            default: {
                activity.selectedAnswer = "d";
                activity.disableCards();
                activity.highlightCorrectCard();
                activity.countDownTimer.cancel();
                activity.attemptCount++;
                String correctAnswer = activity.currentAnswer;
                if (correctAnswer == null) {
                    Log.v("Hpa", "No Answer String");
                    return;
                }

                if (correctAnswer.equals(activity.selectedAnswer)) {
                    activity.cardD.setCardBackgroundColor(Color.parseColor("#197502"));
                    activity.correctCount++;
                    activity.showCorrect();
                    // Index 15 reaches the stepper's default case, which posts 8. The wrong path
                    // posts 0, which posts 6, and both chains reset card D.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new McqPageStepper(activity, 15), 2000L);
                } else {
                    activity.cardD.setCardBackgroundColor(Color.parseColor("#A50404"));
                    activity.incorrectCount++;
                    activity.showIncorrect();
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new McqPageStepper(activity, 0), 2000L);
                }
                return;
            }
        }
    }
}

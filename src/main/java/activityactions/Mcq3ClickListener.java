/*
 * Handles a tap on one of the four answer options of the current question. Index 0 to 3 maps to
 * the letters a to d, and any other index maps to d. Each tap disables the options, cancels the
 * countdown, counts an attempt, asks the activity to highlight the correct card and then compares
 * the letter with correctKey. On a match or a miss it paints the tapped card, raises correctCount
 * or incorrectCount, shows the verdict and posts an Mcq3DelayedTask to the main looper after 2000
 * ms. The task's step code routes it to the tapped card.
 */
package activityactions;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import hpa.application.tellero.Mcq.Mcq3Activity;

/**
 * One instance serves each option card; index is fixed at construction and picks the branch in
 * onClick.
 */
public final class Mcq3ClickListener implements View.OnClickListener {
    public final int index;
    public final Mcq3Activity activity;



    public Mcq3ClickListener(Mcq3Activity activity, int index) {
        this.index = index;
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.selectedAnswer = "a";
                activity.disableOptions();
                activity.countDownTimer.cancel();
                activity.attemptCount=activity.attemptCount+1;
                activity.highlightCorrectCard();
                // When correctKey is null only a log line is written: the attempt is still
                // counted, but no counter changes and no Mcq3DelayedTask is posted, so this
                // listener does not move on to the next question.
                if ((activity.correctKey == null) ){
                    Log.v("Hpa","No Answer String");
                }
                else{
                    // Exact, case-sensitive match of correctKey against the lowercase letter, so a
                    // key of "A" counts as a miss.
                    if (activity.correctKey.equals(activity.selectedAnswer)) {
                        activity.optionACard.setCardBackgroundColor(Color.parseColor("#197502"));
                        activity.correctCount++;
                        activity.showCorrect();
                        // The handler is bound to the main looper, so the posted task runs on the
                        // UI thread.
                        Handler handler1 = new Handler(Looper.getMainLooper());
                        // Step 15 falls to the default branch of Mcq3DelayedTask, which resets
                        // card colours; 10 ms later step 3 loads the next question and repaints
                        // optionACard, about 2010 ms after the tap.
                        handler1.postDelayed(new Mcq3DelayedTask(activity, 15), 2000);

                    } else {
                        activity.optionACard.setCardBackgroundColor(Color.parseColor("#A50404"));
                        activity.incorrectCount++;
                        activity.showIncorrect();
                        Handler handler1 = new Handler(Looper.getMainLooper());
                        // Step 0 resets colours, then step 4 loads the next question and repaints
                        // optionACard.
                        handler1.postDelayed(new Mcq3DelayedTask(activity, 0), 2000);

                    }
                }
                break;
            case 1:
                activity.selectedAnswer = "b";
                activity.disableOptions();
                activity.countDownTimer.cancel();
                activity.attemptCount=activity.attemptCount+1;
                activity.highlightCorrectCard();
                if ((activity.correctKey == null) ){
                    Log.v("Hpa","No Answer String");
                }
                else{
                    if (activity.correctKey.equals(activity.selectedAnswer)) {
                        activity.optionBCard.setCardBackgroundColor(Color.parseColor("#197502"));
                        activity.correctCount++;
                        activity.showCorrect();
                        Handler handler1 = new Handler(Looper.getMainLooper());
                        // Step 13 leads to step 6, which repaints optionBCard after loading the
                        // next question.
                        handler1.postDelayed(new Mcq3DelayedTask(activity,13), 2000);

                    } else {
                        activity.optionBCard.setCardBackgroundColor(Color.parseColor("#A50404"));
                        activity.incorrectCount++;
                        activity.showIncorrect();
                        Handler handler1 = new Handler(Looper.getMainLooper());
                        // Step 14 leads to step 10, which also ends on optionBCard.
                        handler1.postDelayed(new Mcq3DelayedTask(activity, 14), 2000);

                    }
                }
                break;
            case 2:
                activity.selectedAnswer = "c";
                activity.disableOptions();
                // Here highlightCorrectCard runs before the timer is cancelled, the reverse of the
                // a and b branches; both still run before the verdict.
                activity.highlightCorrectCard();
                activity.countDownTimer.cancel();
                activity.attemptCount=activity.attemptCount+1;
                if ((activity.correctKey == null) ){
                    Log.v("Hpa","No Answer String");
                }
                else{
                    if (activity.correctKey.equals(activity.selectedAnswer)) {
                        activity.optionCCard.setCardBackgroundColor(Color.parseColor("#197502"));
                        activity.correctCount++;
                        activity.showCorrect();
                        Handler handler1 = new Handler(Looper.getMainLooper());
                        // Step 11 leads to step 5, which repaints optionCCard.
                        handler1.postDelayed(new Mcq3DelayedTask(activity,11), 2000);

                    } else {
                        activity.optionCCard.setCardBackgroundColor(Color.parseColor("#A50404"));
                        activity.incorrectCount++;
                        activity.showIncorrect();
                        Handler handler1 = new Handler(Looper.getMainLooper());
                        // Step 12 leads to step 8, which also repaints optionCCard.
                        handler1.postDelayed(new Mcq3DelayedTask( activity, 12), 2000);

                    }
                }
                break;
            case 3:
            // Any index outside 0 to 2 shares this branch and is treated as option d.
            default:
                activity.selectedAnswer = "d";
                activity.disableOptions();
                activity.highlightCorrectCard();
                activity.countDownTimer.cancel();
                activity.attemptCount=activity.attemptCount+1;
                if ((activity.correctKey == null) ){
                    Log.v("Hpa","No Answer String");
                }
                else{
                    if (activity.correctKey.equals(activity.selectedAnswer)) {
                        activity.optionDCard.setCardBackgroundColor(Color.parseColor("#197502"));
                        activity.correctCount++;
                        activity.showCorrect();
                        Handler handler1 = new Handler(Looper.getMainLooper());
                        // Step 1 leads to step 9, which repaints optionDCard.
                        handler1.postDelayed(new Mcq3DelayedTask(activity,1), 2000);

                    } else {
                        activity.optionDCard.setCardBackgroundColor(Color.parseColor("#A50404"));
                        activity.incorrectCount++;
                        activity.showIncorrect();
                        Handler handler1 = new Handler(Looper.getMainLooper());
                        // Step 2 leads to step 7, which also repaints optionDCard.
                        handler1.postDelayed(new Mcq3DelayedTask (activity,2), 2000);

                    }
                }
                break;
        }
    }
}

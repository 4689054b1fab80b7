package activityactions;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import hpa.application.tellero.Mcq.Mcq2Activity;

/**
 * Click handler for one of four answer cards; index picks the card and the letter compared against
 * the activity's correctKey.
 */
public final class Mcq2ClickListener implements View.OnClickListener {
    public final int index;
    public final Mcq2Activity activity;



    /**
     * Index 0 to 3 maps to cards A to D; any other value falls through to the D branch.
     */
    public Mcq2ClickListener(Mcq2Activity activity, int index) {
        this.index = index;
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {

        // Every branch disables the options and cancels the countdown before scoring, so a second
        // tap or a timer expiry cannot score the same question again.
        switch (index) {
            case 0:
                activity.selectedAnswer = "a";
                activity.disableOptions();
                activity.countDownTimer.cancel();
                // attemptCount rises on every tap, even when correctKey is null and neither score
                // counter changes.
                activity.attemptCount=activity.attemptCount+1;
                activity.highlightCorrectCard();
                // With no key the tap is still counted and the cards stay disabled, but no next
                // step is posted, so the question does not advance from here.
                if (activity.correctKey == null) {
                    Log.v("Hpa","No Answer String");
                }
// check for the correct aswer after userselcetion
                else{
                    // The comparison is case sensitive, so correctKey must hold a lowercase letter
                    // "a" to "d" to ever match.
                    if (activity.correctKey.equals(activity.selectedAnswer)) {

                        //if the answer selected by the user is correct
                        activity.cardOptionA.setCardBackgroundColor(Color.parseColor("#197502"));
                        activity.correctCount++;
                        activity.showCorrect();
                        // call the next questionwithen 2 seconds with help of handler class
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Each card and outcome posts its own step number after 2000 ms, here 1
                        // for A correct and 2 for A wrong; the step decides which card the task
                        // later repaints.
                        handler.postDelayed(new Mcq2StepTask(activity, 1), 2000);
                    } else {
                        // if the answer selected by the user is wrong
                        activity.cardOptionA.setCardBackgroundColor(Color.parseColor("#A50404"));
                        activity.incorrectCount++;
                        activity.showIncorrect();
                        // call the next questionwithen 2 seconds with help of handler class
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Mcq2StepTask(activity, 2), 2000);
                    }
                }
                break;

            // Card B uses steps 13 and 14 for correct and wrong.
            case 1:
                activity.selectedAnswer = "b";
                activity.disableOptions();
                activity.countDownTimer.cancel();
                activity.attemptCount=activity.attemptCount+1;
                activity.highlightCorrectCard();
                if ((activity.correctKey == null) ){
                    Log.v("Hpa","No Answer String");
                }
// check for the correct aswer after userselcetion
                else{
                    if (activity.correctKey.equals(activity.selectedAnswer)) {

                        //if the answer selected by the user is correct
                        activity.cardOptionB.setCardBackgroundColor(Color.parseColor("#197502"));
                        activity.correctCount++;
                        activity.showCorrect();
                        // call the next questionwithen 2 seconds with help of handler class
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Step 13 is passed so the delayed task knows card B was coloured.
                        handler.postDelayed(new Mcq2StepTask(activity, 13), 2000);

                    } else {
                        // if the answer selected by the user is wrong
                        activity.cardOptionB.setCardBackgroundColor(Color.parseColor("#A50404"));
                        activity.incorrectCount++;
                        activity.showIncorrect();
                        // call the next questionwithen 2 seconds with help of handler class
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Mcq2StepTask(activity, 14), 2000);
                    }
                }
                break;

            // Here highlightCorrectCard runs before the timer is cancelled, unlike cards A and B;
            // both still run before scoring.
            case 2:
                activity.selectedAnswer = "c";
                activity.disableOptions();
                activity.highlightCorrectCard();
                activity.countDownTimer.cancel();
                activity.attemptCount=activity.attemptCount+1;
                if ((activity.correctKey == null) ){
                    Log.v("Hpa","No Answer String");
                }
// check for the correct aswer after userselcetion
                else{
                    if (activity.correctKey.equals(activity.selectedAnswer)) {

                        //if the answer selected by the user is correct
                        activity.cardOptionC.setCardBackgroundColor(Color.parseColor("#197502"));
                        activity.correctCount++;
                        activity.showCorrect();
                        // call the next questionwithen 2 seconds with help of handler class
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Card C uses steps 11 and 12 for correct and wrong.
                        handler.postDelayed(new Mcq2StepTask(activity, 11), 2000);

                    } else {
                        // if the answer selected by the user is wrong
                        activity.cardOptionC.setCardBackgroundColor(Color.parseColor("#A50404"));
                        activity.incorrectCount++;
                        activity.showIncorrect();
                        // call the next questionwithen 2 seconds with help of handler class
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Mcq2StepTask(activity, 12), 2000);
                    }

                }
                break;

            // The default shares this branch, so an out-of-range index scores as answer "d".
            case 3:
            default:
                activity.selectedAnswer = "d";
                activity.disableOptions();
                activity.highlightCorrectCard();
                activity.countDownTimer.cancel();
                activity.attemptCount=activity.attemptCount+1;
                if ((activity.correctKey == null) ){
                    Log.v("Hpa","No Answer String");
                }
// check for the correct aswer after userselcetion
                else{
                    if (activity.correctKey.equals(activity.selectedAnswer)) {

                        //if the answer selected by the user is correct
                        activity.cardOptionD.setCardBackgroundColor(Color.parseColor("#197502"));
                        activity.correctCount++;
                        activity.showCorrect();
                        // call the next questionwithen 2 seconds with help of handler class
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Card D uses steps 15 and 0 for correct and wrong.
                        handler.postDelayed(new Mcq2StepTask(activity, 15), 2000);

                    } else {
                        // if the answer selected by the user is wrong
                        activity.cardOptionD.setCardBackgroundColor(Color.parseColor("#A50404"));
                        activity.incorrectCount++;
                        activity.showIncorrect();
                        // call the next questionwithen 2 seconds with help of handler class
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Mcq2StepTask(activity, 0), 2000);
                    }

                }
                break;
        }

    }
}

/*
 * Runs the two-stage transition after an answer on Mcq3Activity, posted by Mcq3ClickListener. A
 * first-stage step calls resetCardColor and posts a second-stage task 10 ms later on the main
 * looper; first-stage steps are 0, 1, 2, 11 to 14, or any value outside 3 to 10. A second-stage
 * step, 3 to 10, loads the next question, hides resultView and repaints one option card with
 * #ffffff. The step code carries which card was tapped from the click through to the final
 * repaint.
 */
package activityactions;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import hpa.application.tellero.Mcq.Mcq3Activity;

/**
 * Each instance runs once; the chain advances by posting a new instance with a different step,
 * never by changing step.
 */
public final class Mcq3DelayedTask implements Runnable {
    public final Mcq3Activity activity;
    public final int step;

    public Mcq3DelayedTask(Mcq3Activity activity, int step) {
        this.step = step;
        this.activity=activity;
    }
    @Override
    public final void run() {
        // Only first-stage branches assign handler; second-stage branches end the chain.
        Handler handler;

        switch (step) {

            // Pairings: 0 leads to 4 and 15 leads to 3, both ending on optionACard; 13 leads to 6
            // and 14 to 10 on optionBCard; 11 leads to 5 and 12 to 8 on optionCCard; 1 leads to 9
            // and 2 to 7 on optionDCard.
            case 0:
                activity.resetCardColor();
                handler = new Handler(Looper.getMainLooper());
                // Posting with a 10 ms delay makes the colour reset and the question load separate
                // main-looper messages.
                handler.postDelayed(new Mcq3DelayedTask( activity, 4), 10L);
                break;
            case 1:
                activity.resetCardColor();
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Mcq3DelayedTask( activity,9), 10L);
                break;
            case 2:
                activity.resetCardColor();
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Mcq3DelayedTask(activity, 7), 10L);
                break;
            // Cases 3 and 4 do identical work; both end on optionACard.
            case 3:
                // loadNextQuestion runs before the repaint, so the chosen card's colour is set
                // after the new question is in place.
                activity.loadNextQuestion();
                activity.resultView.setVisibility(View.INVISIBLE);
                activity.optionACard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 4:
                activity.loadNextQuestion();
                activity.resultView.setVisibility(View.INVISIBLE);
                activity.optionACard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 5:
                activity.loadNextQuestion();
                activity.resultView.setVisibility(View.INVISIBLE);
                activity.optionCCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 6:
                activity.loadNextQuestion();
                activity.resultView.setVisibility(View.INVISIBLE);
                activity.optionBCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 7:
                activity.loadNextQuestion();
                activity.resultView.setVisibility(View.INVISIBLE);
                activity.optionDCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 8:
                activity.loadNextQuestion();
                activity.resultView.setVisibility(View.INVISIBLE);
                activity.optionCCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 9:
                activity.loadNextQuestion();
                activity.resultView.setVisibility(View.INVISIBLE);
                activity.optionDCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 10:
                activity.loadNextQuestion();
                activity.resultView.setVisibility(View.INVISIBLE);
                activity.optionBCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 11:
                activity.resetCardColor();
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Mcq3DelayedTask( activity, 5), 10L);
                break;
            case 12:
                activity.resetCardColor();
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Mcq3DelayedTask( activity, 8), 10L);
                break;
            case 13:
                activity.resetCardColor();
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Mcq3DelayedTask(activity, 6), 10L);
                break;
            case 14:
                activity.resetCardColor();
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Mcq3DelayedTask(activity,  10), 10L);
                break;
            // Reached by step 15 and by any step outside 0 to 14, so an unknown code still resets
            // colours and ends in step 3.
            default:
                activity.resetCardColor();
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Mcq3DelayedTask( activity, 3), 10L);
                break;
        }
    }

}

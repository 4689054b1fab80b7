package tasks;

import android.graphics.Color;
import android.view.View;

import activityactions.Mcq1FinishTask;
import hpa.application.tellero.Mcq.Mcq1Activity;

/**
 * The second step after an answer on Mcq1's card D, as Mcq1StepTask does for cards A to C: shows
 * the next question, hides the feedback and whitens card D. Steps 6 (right) and 7 (wrong) do the same.
 */
public final class DelayedRunnable implements Runnable {

    public final Mcq1FinishTask task;

    /**
     * step is not stored, because steps 6 and 7 run the same code.
     */
    public DelayedRunnable(Mcq1FinishTask task, int step) {
        this.task = task;
    }

    @Override
    public void run() {
        Mcq1Activity a = task.activity;
        // The next question loads first, then the feedback and card D are reset, so the new
        // question starts on a white card D.
        a.nextQuestion();
        a.feedbackText.setVisibility(View.INVISIBLE);
        a.optionCardD.setCardBackgroundColor(Color.parseColor("#ffffff"));
    }
}

/*
 * Serves as the positive button of a confirmation dialog. Indices 0 to 2 treat the host as an
 * McqActivity, start Mcq1Activity, Mcq2Activity or Mcq3Activity and finish the host. Any other
 * index treats the host as an McqPageActivity, stops its countdown, passes its counters to
 * ResultActivity as extras and finishes it.
 */
package app.tellero.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import hpa.application.tellero.Mcq.Mcq1Activity;
import hpa.application.tellero.Mcq.Mcq2Activity;
import hpa.application.tellero.Mcq.Mcq3Activity;
import hpa.application.tellero.McqActivity;
import hpa.application.tellero.McqPageActivity;
import hpa.application.tellero.ResultActivity;

/**
 * Dialog button listener that starts one of the tests from {@link McqActivity}, or
 * (default index) ends a test in {@link McqPageActivity} and opens the result screen.
 */
public final class McqNavigationListener implements DialogInterface.OnClickListener {

    public final int index;
    /**
     * Typed as AppCompatActivity because the branches need different activity classes. Each branch
     * casts it, so a host of the wrong class for its index throws ClassCastException when the
     * button is pressed.
     */
    public final AppCompatActivity host;

    public McqNavigationListener(AppCompatActivity host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 0: {
                McqActivity activity = (McqActivity) host;
                Intent intent = new Intent(activity, Mcq1Activity.class);
                activity.startActivity(intent);
                // The level list is finished right after the test starts, so it does not stay open
                // beneath it.
                activity.finish();
                return;
            }
            case 1: {
                McqActivity activity = (McqActivity) host;
                Intent intent = new Intent(activity, Mcq2Activity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 2: {
                McqActivity activity = (McqActivity) host;
                Intent intent = new Intent(activity, Mcq3Activity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                McqPageActivity activity = (McqPageActivity) host;
                // The countdown is cancelled before leaving, because a CountDownTimer keeps
                // ticking after its activity finishes unless it is cancelled.
                activity.countDownTimer.cancel();
                Intent intent = new Intent(activity, ResultActivity.class);
                intent.putExtra("qAttempt", activity.attemptCount);
                intent.putExtra("correctAns", activity.correctCount);
                intent.putExtra("incorrectAns", activity.incorrectCount);
                // notAttempt receives the current size of questionList; it is not computed from
                // attemptCount.
                intent.putExtra("notAttempt", activity.questionList.size());
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}

/*
 * Handles the positive button of the quiz dialogs, picking by code what opens next. Any code other
 * than 3, 4 or 5 is treated as Mcq3Activity, and the host must be the class its code names or the
 * cast throws ClassCastException. Each quiz case copies its counts into shared locals so that one
 * Intent block serves all three.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import hpa.application.tellero.Mcq.Mcq1Activity;
import hpa.application.tellero.Mcq.Mcq2Activity;
import hpa.application.tellero.Mcq.Mcq3Activity;
import hpa.application.tellero.McqPageActivity;
import hpa.application.tellero.ResultActivity;

/**
 * "Yes" of a quiz dialog. Code 3 (McqActivity) starts McqPageActivity; codes 4, 5 and 6 (Mcq1, 2
 * and 3) end that quiz and open the result screen with the counts so far. The host then finishes.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final AppCompatActivity host;
    public final int code;

    public ConfirmClickListener(AppCompatActivity host, int code) {
        this.host = host;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int attempted, correct, incorrect, total;
        switch (code) {
            // Returns early, so no timer is cancelled and no result extras are built.
            case 3:
                host.startActivity(new Intent(host, McqPageActivity.class));
                host.finish();
                return;
            case 4: {
                Mcq1Activity a = (Mcq1Activity) host;
                // The countdown is cancelled before the result screen opens, so it cannot tick or
                // finish on a quiz that is ending.
                a.countDownTimer.cancel();
                // Mcq1Activity keeps its attempts in attemptedCount, while Mcq2Activity and
                // Mcq3Activity use attemptCount.
                attempted = a.attemptedCount; correct = a.correctCount; incorrect = a.incorrectCount; total = a.questions.size();
                break;
            }
            case 5: {
                Mcq2Activity a = (Mcq2Activity) host;
                a.countDownTimer.cancel();
                attempted = a.attemptCount; correct = a.correctCount; incorrect = a.incorrectCount; total = a.questions.size();
                break;
            }
            // Reached by every code except 3, 4 and 5.
            default: {
                Mcq3Activity a = (Mcq3Activity) host;
                a.countDownTimer.cancel();
                attempted = a.attemptCount; correct = a.correctCount; incorrect = a.incorrectCount; total = a.questions.size();
            }
        }
        Intent intent = new Intent(host, ResultActivity.class);
        intent.putExtra("qAttempt", attempted);
        intent.putExtra("correctAns", correct);
        intent.putExtra("incorrectAns", incorrect);
        // The notAttempt key receives questions.size(), the quiz's total. A quiz of 10 questions
        // with 7 attempted sends notAttempt = 10.
        intent.putExtra("notAttempt", total);
        host.startActivity(intent);
        // Finishing after startActivity takes the quiz off the back stack, so back from the result
        // screen does not return to it.
        host.finish();
    }
}

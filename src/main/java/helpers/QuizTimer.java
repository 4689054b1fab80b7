package helpers;

import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import hpa.application.tellero.Mcq.Mcq1Activity;
import hpa.application.tellero.Mcq.Mcq2Activity;
import hpa.application.tellero.Mcq.Mcq3Activity;
import hpa.application.tellero.McqPageActivity;

/**
 * The time for one question of a quiz screen (code 0 McqPageActivity, 1 Mcq1, 2 Mcq2, 3 Mcq3).
 * Each tick writes the seconds left into the screen's timer text; when time runs out the screen
 * moves to its next question (at the end, its result screen) without counting an attempt.
 * The timer watches its screen's lifecycle and stops when the screen is destroyed.
 */
public final class QuizTimer extends CountDownTimer implements DefaultLifecycleObserver {

    public final AppCompatActivity activity;
    public final int code;

    public QuizTimer(AppCompatActivity activity, int code) {
        // The timer runs 30000 ms in total and ticks every 1000 ms. The division truncates, so
        // 29999 ms left shows 29.
        super(30000, 1000);
        this.activity = activity;
        this.code = code;
        // Registering here stops the timer with its screen even if the screen never cancels it.
        // The caller must still call start().
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cancelling keeps any later tick or onFinish from touching a destroyed screen's views.
        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String secondsLeft = String.valueOf(millisUntilFinished / 1000);
        // Any code other than 0, 1 or 2 is cast to Mcq3Activity. A wrong code fails with a
        // ClassCastException on the first tick.
        switch (code) {
            case 0: ((McqPageActivity) activity).timerText.setText(secondsLeft); return;
            case 1: ((Mcq1Activity) activity).timerText.setText(secondsLeft); return;
            case 2: ((Mcq2Activity) activity).timerText.setText(secondsLeft); return;
            default: ((Mcq3Activity) activity).timerText.setText(secondsLeft);
        }
    }

    @Override
    public void onFinish() {
        // The code picks both the screen cast and its next-question method, so the same code must
        // match the screen that was passed in.
        switch (code) {
            case 0: ((McqPageActivity) activity).showNextQuestion(); return;
            case 1: ((Mcq1Activity) activity).nextQuestion(); return;
            case 2: ((Mcq2Activity) activity).loadNextQuestion(); return;
            default: ((Mcq3Activity) activity).loadNextQuestion();
        }
    }
}

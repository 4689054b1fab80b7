/*
 * Handles a tap on one of four answer cards in the first multiple-choice screen. It records the
 * letter, locks the options, stops the countdown and counts the attempt. It then colours the
 * tapped card green or red and updates the right or wrong tally. After a two-second pause on the
 * main thread, it hands control to Mcq1StepTask, or to Mcq1FinishTask for the fourth card. The
 * step number it passes later whitens the same card it coloured, and all shared state lives in the
 * Mcq1Activity fields it writes.
 */
package activityactions;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import hpa.application.tellero.Mcq.Mcq1Activity;

public final class Mcq1AnswerClickListener implements View.OnClickListener {

/*## SECTION 1: Fields	###########################################################################*/

	public final int choice;
	/**
	 * Activity whose public fields and methods this listener reads and changes directly; choice 0,
	 * 1 or 2 picks card A, B or C, and any other value picks D.
	 */
	public final Mcq1Activity activity;

/*## SECTION 2: Constructors	#####################################################################*/

	public Mcq1AnswerClickListener(Mcq1Activity activity, int choice) {
		this.choice = choice;
		this.activity = activity;
	}

/*## SECTION 3: Methods	#########################################################################*/

/* section 3.1: Public methods */

	@Override
	public final void onClick(View view){
		Mcq1Activity a = activity;
		Handler handler;

		// Any choice outside 0 to 2, negative values included, falls to the default branch and is
		// scored as option d.
		switch (choice) {
			case 0:
				a.selectedAnswer = "a";
				a.disableOptions();
				a.countDownTimer.cancel();
				a.attemptedCount++;
				a.highlightCorrect();
				// With no correct answer set, only a log line is written: neither tally changes,
				// no card is coloured and no follow-up task is posted, so the options stay
				// disabled with the timer cancelled.
				if (a.correctAnswer == null) {
					Log.v("Hpa","No Answer String");
				} else if (a.correctAnswer.equals(a.selectedAnswer)) {
					a.optionCardA.setCardBackgroundColor(Color.parseColor("#197502"));
					a.correctCount++;
					a.showCorrect();
					handler = new Handler(Looper.getMainLooper());
					// Step 9 makes Mcq1StepTask reset colours and then run step 2, which loads the
					// next question and whitens card A; the 2000 ms delay keeps the feedback
					// visible first.
					handler.postDelayed(new Mcq1StepTask(a, 9), 2000);
				} else {
					a.optionCardA.setCardBackgroundColor(Color.parseColor("#A50404"));
					a.incorrectCount++;
					a.showIncorrect();
					handler = new Handler(Looper.getMainLooper());
					handler.postDelayed(new Mcq1StepTask(a, 10), 2000);
				}
				break;
			case 1:
				a.selectedAnswer = "b";
				a.disableOptions();
				a.countDownTimer.cancel();
				a.attemptedCount++;
				a.highlightCorrect();
				if (a.correctAnswer == null) {
					Log.v("Hpa","No Answer String");
				} else if (a.correctAnswer.equals(a.selectedAnswer)) {
					a.optionCardB.setCardBackgroundColor(Color.parseColor("#197502"));
					a.correctCount++;
					a.showCorrect();
					handler = new Handler(Looper.getMainLooper());
					handler.postDelayed(new Mcq1StepTask(a, 11), 2000);
				} else {
					a.optionCardB.setCardBackgroundColor(Color.parseColor("#A50404"));
					a.incorrectCount++;
					a.showIncorrect();
					handler = new Handler(Looper.getMainLooper());
					// Step 0 leads through a second post to step 3, which whitens card B, the card
					// just turned red.
					handler.postDelayed(new Mcq1StepTask(a, 0), 2000);
				}
				break;
			case 2:
				a.selectedAnswer = "c";
				a.disableOptions();
				// In options c and d, highlightCorrect runs before the timer is cancelled, whereas
				// a and b cancel the timer first.
				a.highlightCorrect();
				a.countDownTimer.cancel();
				a.attemptedCount++;
				if (a.correctAnswer == null) {
					Log.v("Hpa","No Answer String");
				} else if (a.correctAnswer.equals(a.selectedAnswer)) {
					a.optionCardC.setCardBackgroundColor(Color.parseColor("#197502"));
					a.correctCount++;
					a.showCorrect();
					handler = new Handler(Looper.getMainLooper());
					handler.postDelayed(new Mcq1StepTask(a, 7), 2000);
				} else {
					a.optionCardC.setCardBackgroundColor(Color.parseColor("#A50404"));
					a.incorrectCount++;
					a.showIncorrect();
					handler = new Handler(Looper.getMainLooper());
					handler.postDelayed(new Mcq1StepTask(a, 8), 2000);
				}
				break;
			default:
				a.selectedAnswer = "d";
				a.disableOptions();
				a.highlightCorrect();
				a.countDownTimer.cancel();
				a.attemptedCount++;
				if (a.correctAnswer == null) {
					Log.v("Hpa","No Answer String");
				} else if (a.correctAnswer.equals(a.selectedAnswer)) {
					a.optionCardD.setCardBackgroundColor(Color.parseColor("#197502"));
					a.correctCount++;
					a.showCorrect();
					handler = new Handler(Looper.getMainLooper());
					// Finish steps 0 and 1 differ only in the code the finish task passes on after
					// resetting colours.
					handler.postDelayed(new Mcq1FinishTask(a, 0), 2000);
				} else {
					a.optionCardD.setCardBackgroundColor(Color.parseColor("#A50404"));
					a.incorrectCount++;
					a.showIncorrect();
					handler = new Handler(Looper.getMainLooper());
					handler.postDelayed(new Mcq1FinishTask(a, 1), 2000);
				}
		}
	}
}

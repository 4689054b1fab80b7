/*
 * Drives the post-answer sequence for the first multiple-choice screen as numbered steps, and each
 * instance runs one step on the main thread. A reset step clears the option colours and posts a
 * second instance 10 ms later, so the next question loads in a later message-loop turn. That load
 * step hides the feedback text and turns one card back to white. The reset-to-load pairs are
 * chosen so the card a tap coloured is the one whitened.
 */
package activityactions;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import hpa.application.tellero.Mcq.Mcq1Activity;

public final class Mcq1StepTask implements Runnable {

/*## SECTION 1: Fields	###########################################################################*/

	public final int step;
	public final Mcq1Activity activity;

/*## SECTION 2: Constructors	#####################################################################*/

	public Mcq1StepTask(Mcq1Activity activity, int step) {
		this.step = step;
		this.activity = activity;
	}

/*## SECTION 3: Methods	#########################################################################*/

/* section 3.1: Public methods */

	// Steps 0 and 7 and above reset the option colours and schedule a follow-up step;
	// steps 1 to 6 load the next question and clear the highlighted card.
	@Override
	public final void run() {
		Mcq1Activity a = activity;

		// Reset steps map to load steps as follows: 0 to 3 (B), 7 to 1 (C), 8 to 4 (C), 9 to 2
		// (A), 10 to 5 (A), and the default to 6 (B). The default also catches 11 and negative
		// values.
		switch (step) {
			case 0:
				a.resetOptionColor();
				Handler handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq1StepTask(a, 3), 10);
				break;
			case 1:
				// Steps 1 and 4 act the same, as do 2 and 5, and 3 and 6, so a correct and a wrong
				// answer on one card reach different step numbers with one effect.
				a.nextQuestion();
				a.feedbackText.setVisibility(View.INVISIBLE);
				a.optionCardC.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 2:
				a.nextQuestion();
				a.feedbackText.setVisibility(View.INVISIBLE);
				a.optionCardA.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 3:
				a.nextQuestion();
				a.feedbackText.setVisibility(View.INVISIBLE);
				a.optionCardB.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 4:
				a.nextQuestion();
				a.feedbackText.setVisibility(View.INVISIBLE);
				a.optionCardC.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 5:
				a.nextQuestion();
				a.feedbackText.setVisibility(View.INVISIBLE);
				a.optionCardA.setCardBackgroundColor(Color.parseColor("#ffffff"));

				break;
			case 6:
				a.nextQuestion();
				a.feedbackText.setVisibility(View.INVISIBLE);
				a.optionCardB.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 7:
				a.resetOptionColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq1StepTask(a, 1), 10);
				break;
			case 8:
				a.resetOptionColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq1StepTask(a, 4), 10);
				break;
			case 9:
				a.resetOptionColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq1StepTask(a, 2), 10);
				break;
			case 10:
				a.resetOptionColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq1StepTask(a, 5), 10);
				break;
			default:
				a.resetOptionColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq1StepTask(a, 6), 10);
		}
	}
}

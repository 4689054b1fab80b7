/*
 * Runs the post-answer sequence for the second multiple-choice screen as numbered steps posted to
 * the main thread. Reset steps clear the card colours and post a new instance 10 ms later; these
 * are 0 to 2, 11 to 14 and any number outside 0 to 14. Load steps 3 to 10 fetch the next question,
 * hide the result text and whiten one card.
 */
package activityactions;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import hpa.application.tellero.Mcq.Mcq2Activity;

public final class Mcq2StepTask implements Runnable {

/*## SECTION 1: Fields	###########################################################################*/

	public final int step;
	public final Mcq2Activity activity;

/*## SECTION 2: Constructors	#####################################################################*/

	public Mcq2StepTask(Mcq2Activity activity, int step) {
		this.step = step;
		this.activity = activity;
	}

/*## SECTION 3: Methods	#########################################################################*/

/* section 3.1: Public methods */

	@Override
	public final void run() {
		Mcq2Activity a = activity;
		// Reset steps map to load steps as follows. Step 0 goes to 5 and the default (15 and up,
		// or negative) goes to 3, both whitening D. Steps 1 to 6 and 2 to 4 whiten A, 13 to 8 and
		// 14 to 7 whiten B, and 11 to 10 and 12 to 9 whiten C.
		switch (step) {
			case 0:
				a.resetCardColor();
				// The main looper puts the view updates on the UI thread whichever thread runs
				// this step, and the 10 ms gap lets the colour reset run before the next question
				// loads.
				Handler handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq2StepTask(a, 5), 10);
				break;
			case 1:
				a.resetCardColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq2StepTask(a, 6), 10);
				break;
			case 2:
				a.resetCardColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq2StepTask(a, 4), 10);
				break;
			case 3:
				// Each load step whitens only its own card after loading; the other cards keep
				// whatever colour the preceding reset step left.
				a.loadNextQuestion();
				a.resultText.setVisibility(View.INVISIBLE);
				a.cardOptionD.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 4:
				a.loadNextQuestion();
				a.resultText.setVisibility(View.INVISIBLE);
				a.cardOptionA.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 5:
				a.loadNextQuestion();
				a.resultText.setVisibility(View.INVISIBLE);
				a.cardOptionD.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 6:
				a.loadNextQuestion();
				a.resultText.setVisibility(View.INVISIBLE);
				a.cardOptionA.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 7:
				a.loadNextQuestion();
				a.resultText.setVisibility(View.INVISIBLE);
				a.cardOptionB.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 8:
				a.loadNextQuestion();
				a.resultText.setVisibility(View.INVISIBLE);
				a.cardOptionB.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 9:
				a.loadNextQuestion();
				a.resultText.setVisibility(View.INVISIBLE);
				a.cardOptionC.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 10:
				a.loadNextQuestion();
				a.resultText.setVisibility(View.INVISIBLE);
				a.cardOptionC.setCardBackgroundColor(Color.parseColor("#ffffff"));
				break;
			case 11:
				a.resetCardColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq2StepTask(a, 10), 10);
				break;
			case 12:
				a.resetCardColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq2StepTask(a, 9), 10);
				break;
			case 13:
				a.resetCardColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq2StepTask(a, 8), 10);
				break;
			case 14:
				a.resetCardColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq2StepTask(a, 7), 10);
				break;
			default:
				a.resetCardColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Mcq2StepTask(a, 3), 10);
		}
	}
}

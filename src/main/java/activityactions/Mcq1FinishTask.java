/*
 * Runs after the fourth card's answer. It resets the option colours and, 10 ms later on the main
 * thread, posts a DelayedRunnable wrapping this task with code 6 for step 0 or code 7 for any
 * other step.
 */
package activityactions;

import android.os.Handler;
import android.os.Looper;

import hpa.application.tellero.Mcq.Mcq1Activity;

import tasks.DelayedRunnable;

public final class Mcq1FinishTask implements Runnable {

/*## SECTION 1: Fields	###########################################################################*/

	public final int step;
	public final Mcq1Activity activity;

/*## SECTION 2: Constructors	#####################################################################*/

	public Mcq1FinishTask(Mcq1Activity activity, int step) {
		this.step = step;
		this.activity = activity;
	}

/*## SECTION 3: Methods	#########################################################################*/

/* section 3.1: Public methods */
	@Override
	public final void run() {
		Mcq1Activity a = activity;
		switch (step) {
			case 0:
				a.resetOptionColor();
				Handler handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new DelayedRunnable(this, 6), 10);
				break;
			default:
				// Every step other than 0, negatives included, takes this branch.
				a.resetOptionColor();
				handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new DelayedRunnable(this, 7), 10);
		}
	}
}

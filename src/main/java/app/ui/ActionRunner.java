/*
 * Handles the system back press for many screens with one callback class. Each instance stores a
 * target object and an action code, and handleOnBackPressed casts the target to the class that
 * code expects and runs that screen's back behaviour. Some codes finish the activity or call its
 * own back navigation. Some restart the task at another screen, and some show a confirmation
 * dialog first. Code 8 wraps a FragmentBackStack instead of an activity and starts disabled, while
 * the activity form starts enabled.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentBackStack;

import app.tellero.ui.DismissDialogListener;
import app.tellero.ui.McqNavigationListener;

import hpa.application.tellero.AboutActivity;
import hpa.application.tellero.CategoryActivity;
import hpa.application.tellero.MainActivity;
import hpa.application.tellero.Mcq.Mcq1Activity;
import hpa.application.tellero.Mcq.Mcq2Activity;
import hpa.application.tellero.Mcq.Mcq3Activity;
import hpa.application.tellero.McqActivity;
import hpa.application.tellero.McqPageActivity;
import hpa.application.tellero.OldQuestions.OldQuestionDetailsActivity;
import hpa.application.tellero.OldQuestions.OldQuestionsActivity;
import hpa.application.tellero.OldQuestions.SpecificQuestionActivity;
import hpa.application.tellero.Pages.EightActivity;
import hpa.application.tellero.Pages.FifthActivity;
import hpa.application.tellero.Pages.FirstActivity;
import hpa.application.tellero.Pages.FourthActivity;
import hpa.application.tellero.Pages.SecondActivity;
import hpa.application.tellero.Pages.SeventhActivity;
import hpa.application.tellero.Pages.SixthActivity;
import hpa.application.tellero.Pages.ThirdActivity;
import hpa.application.tellero.ResultActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import interstitial.RetryHandler;
import listeners.ConfirmClickListener;

// Back action chosen by the action code and carried out on the held target.
public final class ActionRunner extends OnBackPressedCallback {
    /**
     * Held as Object so one field can serve every target type; each case casts it to the class its
     * code expects.
     */
    public Object target;
    /**
     * Codes 0 to 19 are matched explicitly, and any other value falls to the default branch, which
     * expects a SpecificQuestionActivity.
     */
    public int action;
    public final CopyOnWriteArrayList listeners;

    /**
     * Passes false to the base constructor, so this callback receives no back presses until
     * something enables it.
     */
    public ActionRunner(FragmentBackStack manager) {
        this(false);
        this.action = 8;
        this.target = manager;
    }

    /**
     * The activity form is created enabled. The action code must match the activity's class, or
     * handleOnBackPressed throws ClassCastException.
     */
    public ActionRunner(AppCompatActivity baseActivity, int action) {
        this(true);
        this.action = action;
        this.target = baseActivity;
    }

    public ActionRunner(boolean enabled) {
        super(enabled);
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.action) {
            case 0:
                ((EightActivity) this.target).onBackNavigation();
                break;
            case 1:
                ((FifthActivity) this.target).onBackNavigation();
                break;
            case 2:
                ((FirstActivity) this.target).finish();
                break;
            case 3:
                ((FourthActivity) this.target).onBackNavigation();
                break;
            case 4:
                ((SecondActivity) this.target).onBackNavigation();
                break;
            case 5:
                ((SeventhActivity) this.target).onBackNavigation();
                break;
            case 6:
                ((SixthActivity) this.target).finish();
                break;
            case 7:
                ((ThirdActivity) this.target).onBackNavigation();
                break;
            case 8:
                FragmentBackStack manager = (FragmentBackStack) this.target;
                // Called before the branch on manager.onBackPressedCallback.isEnabled(), so that flag is
                // read after this call has run.
                manager.execPendingActions(true);
                // If the manager's own callback is enabled, the press pops the fragment back stack
                // at once; otherwise it is handed on to the activity's dispatcher.
                if (manager.onBackPressedCallback.isEnabled()) {
                    manager.popBackStackImmediate();
                }
                else {
                    manager.onBackPressedDispatcher.onBackPressed();
                }
                break;
            case 9:
                ((AboutActivity) this.target).finish();
                break;
            case 10:
                ((CategoryActivity) this.target).finish();
                break;
            case 11:
                ((MainActivity) this.target).finishAffinity();
                break;
            case 12:
                McqActivity mcqActivity = (McqActivity) this.target;
                // Starts the main screen before finishAffinity clears the old stack, so the new
                // screen is left on top; overridePendingTransition(0, 0) removes the switch
                // animation.
                mcqActivity.startActivity(new Intent(mcqActivity, MainActivity.class));
                mcqActivity.finishAffinity();
                mcqActivity.overridePendingTransition(0, 0);
                break;
            case 13:
                McqPageActivity mcqPageActivity = (McqPageActivity) this.target;
                // Back does not leave at once: Yes runs McqNavigationListener with code 3, No runs
                // DismissDialogListener with code 3, and the activity stays open until one is
                // pressed.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mcqPageActivity);
                alertDialogBuilder.setMessage("Do you want to finish?");
                alertDialogBuilder.setPositiveButton("Yes", new McqNavigationListener(mcqPageActivity, 3));
                alertDialogBuilder.setNegativeButton("No", new DismissDialogListener(3));
                alertDialogBuilder.create().show();
                break;
            case 14:
                ResultActivity resultActivity = (ResultActivity) this.target;
                RetryHandler retryHandler = resultActivity.retryHandler;
                // When retryHandler is set, leaving is delegated to its handleExit; when it is
                // null, the screen restarts at McqActivity with the same start, finishAffinity and
                // no-animation steps as code 12.
                if (retryHandler != null) {
                    retryHandler.handleExit(resultActivity);
                }
                else {
                    resultActivity.startActivity(new Intent(resultActivity, McqActivity.class));
                    resultActivity.finishAffinity();
                    resultActivity.overridePendingTransition(0, 0);
                }
                break;
            case 15:
                // Codes 15, 16 and 17 build the same dialog and differ only in target class and
                // listener codes: ConfirmClickListener gets 4, 5 or 6 and DismissDialogListener
                // gets 2, 3 or 4.
                Mcq1Activity mcq1Activity = (Mcq1Activity) this.target;
                AlertDialog.Builder mcq1DialogBuilder = new AlertDialog.Builder(mcq1Activity);
                mcq1DialogBuilder.setMessage("Do you want to finish?");
                mcq1DialogBuilder.setPositiveButton("Yes", new ConfirmClickListener(mcq1Activity, 4));
                mcq1DialogBuilder.setNegativeButton("No", new DismissDialogListener(2));
                mcq1DialogBuilder.create().show();
                break;
            case 16:
                Mcq2Activity mcq2Activity = (Mcq2Activity) this.target;
                AlertDialog.Builder mcq2DialogBuilder = new AlertDialog.Builder(mcq2Activity);
                mcq2DialogBuilder.setMessage("Do you want to finish?");
                mcq2DialogBuilder.setPositiveButton("Yes", new ConfirmClickListener(mcq2Activity, 5));
                mcq2DialogBuilder.setNegativeButton("No", new DismissDialogListener(3));
                mcq2DialogBuilder.create().show();
                break;
            case 17:
                Mcq3Activity mcq3Activity = (Mcq3Activity) this.target;
                AlertDialog.Builder mcq3DialogBuilder = new AlertDialog.Builder(mcq3Activity);
                mcq3DialogBuilder.setMessage("Do you want to finish?");
                mcq3DialogBuilder.setPositiveButton("Yes", new ConfirmClickListener(mcq3Activity, 6));
                mcq3DialogBuilder.setNegativeButton("No", new DismissDialogListener(4));
                mcq3DialogBuilder.create().show();
                break;
            case 18:

                ((OldQuestionDetailsActivity) this.target).finish();

                break;
            case 19:

                ((OldQuestionsActivity) this.target).finish();

                break;
            default:

                ((SpecificQuestionActivity) this.target).finish();

                break;
        }
    }
}

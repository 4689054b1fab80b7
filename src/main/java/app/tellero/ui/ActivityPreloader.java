/*
 * Maps an integer index to one of ten activity classes and, when fired, reads one static int field
 * of that class into a local that is never used, so the field access is its only effect. Indices 0
 * to 8 each select one class and any other value selects SpecificQuestionActivity.
 */
package app.tellero.ui;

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

/**
 * Callback that, selected by index, only reads a static field of one of the app's activities.
 */
public final class ActivityPreloader implements triggers.Trigger {

    /**
     * Fixed at construction; fire switches on it each time it runs.
     */
    public final int index;

    public ActivityPreloader(int index) {
        this.index = index;
    }

    @Override
    public void fire() {
        switch (index) {
            case 0: { int v = CategoryActivity.DEFAULT_CODE; return; }
            case 1: { int v = MainActivity.DEFAULT_CODE; return; }
            case 2: { int v = McqActivity.DEFAULT_CODE; return; }
            case 3: { int v = McqPageActivity.ZERO; return; }
            case 4: { int v = Mcq1Activity.startValue; return; }
            case 5: { int v = Mcq2Activity.DEFAULT_VALUE; return; }
            case 6: { int v = Mcq3Activity.DEFAULT_STATE; return; }
            case 7: { int v = OldQuestionDetailsActivity.DEFAULT_VALUE; return; }
            case 8: { int v = OldQuestionsActivity.DEFAULT_VALUE; return; }
            // Every index outside 0 to 8, negative values included, lands here.
            default: { int v = SpecificQuestionActivity.DEFAULT_VALUE; return; }
        }
    }
}

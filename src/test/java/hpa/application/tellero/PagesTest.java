/*
 * Checks the category grid and the question page screens under Robolectric. Each of the eight
 * category cards must start its own page activity. On the five-page screen, the next, previous and
 * jump buttons must move between pages while both page labels and the body text stay in step. Up
 * on a later page must return to page one without finishing, and a back press must close both the
 * five-page screen and the one-page screen.
 */
package hpa.application.tellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Html;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import hpa.application.tellero.Pages.EightActivity;
import hpa.application.tellero.Pages.FifthActivity;
import hpa.application.tellero.Pages.FirstActivity;
import hpa.application.tellero.Pages.FourthActivity;
import hpa.application.tellero.Pages.SecondActivity;
import hpa.application.tellero.Pages.SeventhActivity;
import hpa.application.tellero.Pages.SixthActivity;
import hpa.application.tellero.Pages.ThirdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void eachCategoryCardOpensItsScreenAndBackCloses() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        MaterialCardView[] cards = {activity.categoryCard1, activity.categoryCard2, activity.categoryCard3,
                activity.categoryCard4, activity.categoryCard5, activity.categoryCard6, activity.categoryCard7,
                activity.categoryCard8};
        Class<?>[] screens = {FirstActivity.class, SecondActivity.class, ThirdActivity.class, FourthActivity.class,
                FifthActivity.class, SixthActivity.class, SeventhActivity.class, EightActivity.class};
        // Cards and screens are parallel arrays. getNextStartedActivity removes each intent, so
        // every click is matched to its own screen.
        for (int n = 0; n < 8; n++) {
            cards[n].performClick();
            assertEquals(screens[n].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // After all eight cards have been clicked, a back press must finish the grid screen
        // itself.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fivePageScreenPagesJumpsAndReturnsToPageOneBeforeClosing() {
        ThirdActivity activity = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        assertPage(activity, 1, R.string.questions_third_page_one);
        // On page one the previous button and lastPageButton must both be hidden.
        assertEquals(View.INVISIBLE, activity.previousButton.getVisibility());
        assertEquals(View.INVISIBLE, activity.lastPageButton.getVisibility());

        // Two next clicks from page one land on page three.
        activity.nextButton.performClick();
        activity.nextButton.performClick();
        assertPage(activity, 3, R.string.questions_third_page_three);
        assertEquals(View.VISIBLE, activity.previousButton.getVisibility());

        // A click on firstPageButton is expected to jump to page five. There, nextButton and
        // firstPageButton must both be hidden.
        activity.firstPageButton.performClick();
        assertPage(activity, 5, R.string.questions_third_page_five);
        assertEquals(View.INVISIBLE, activity.nextButton.getVisibility());
        assertEquals(View.INVISIBLE, activity.firstPageButton.getVisibility());

        activity.previousButton.performClick();
        assertPage(activity, 4, R.string.questions_third_page_four);
        // A click on lastPageButton is expected to go from page four straight back to page one.
        activity.lastPageButton.performClick();
        assertPage(activity, 1, R.string.questions_third_page_one);

        activity.nextButton.performClick();
        // From page two, Up must return to page one and leave the activity open.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertPage(activity, 1, R.string.questions_third_page_one);
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Idling runs any work the back callback posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onePageScreenClosesOnBack() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Both labels must read "Page n/5", for example "Page 3/5" on page three. The body is compared
     * with the string resource rendered through Html.fromHtml, so markup in the resource does not
     * affect the check.
     */
    private static void assertPage(ThirdActivity activity, int page, int text) {
        assertEquals("Page " + page + "/5", activity.pageLabelTop.getText().toString());
        assertEquals("Page " + page + "/5", activity.pageLabelBottom.getText().toString());
        assertEquals(Html.fromHtml(activity.getString(text)).toString(), activity.contentView.getText().toString());
    }
}

/*
 * Drives MainActivity and AboutActivity under Robolectric. Each home card must start its own
 * screen with the expected title and solved extras. The Up button must open the navigation drawer,
 * and the About item must close it again and start AboutActivity. The consent form must appear on
 * launch and not again after it is answered, and a cancelled in-app update must show a toast. The
 * home helper builds and idles each activity, and settle advances the drawer animation.
 */
package hpa.application.tellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;

import hpa.application.tellero.OldQuestions.OldQuestionsActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Idling after setup runs the work the activity posted while starting, such as showing the
     * consent form, so each test sees its effects.
     */
    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    // Robolectric draws no frames: after the drawer animation's time, one computeScroll stands for them.
    private static void settle(MainActivity home) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // computeScroll lets the drawer's drag helper step to its end position; the idle after it
        // runs whatever that step posted.
        home.drawerLayout.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cardsStartTheirScreens() {
        MainActivity home = home();
        // These are parallel arrays indexed by card. Cards one and two send no extras, so
        // getStringExtra returns null and matches the null entries. Cards three and four open the
        // same activity and differ only in their title and solved extras.
        Class<?>[] screens = {CategoryActivity.class, McqActivity.class, OldQuestionsActivity.class, OldQuestionsActivity.class};
        String[] titles = {null, null, "MSSSB Old Questions", "Solved Questions"};
        String[] solved = {null, null, "no", "yes"};
        ViewGroup[] cards = {home.featureCard1, home.featureCard2, home.featureCard3, home.featureCard4};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the intent its own click started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(titles[i], started.getStringExtra("title"));
            assertEquals(solved[i], started.getStringExtra("solved"));
        }
    }

    @Test
    public void upOpensDrawerAndAboutItemOpensAbout() {
        MainActivity home = home();
        // This goes through onOptionsItemSelected with the home id, the same path the toolbar's
        // navigation button takes.
        shadowOf(home).clickMenuItem(android.R.id.home);
        settle(home);
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));

        // This fires the navigation view's item listener as a tap would. The listener must both
        // start About and close the drawer, which is checked only after settle.
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_about, 0);
        settle(home);
        assertEquals(AboutActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aboutShowsManifestVersionAndUpCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version_content)).getText().toString());
        // A nonzero result of the AND means the action bar shows its Up arrow.
        assertTrue((about.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void consentFormShownOnceUntilAnswered() {
        home();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog form = ShadowDialog.getLatestDialog();
        // The dialog's content frame holds the form's root layout, and that layout's first child
        // is clicked as the answer.
        ViewGroup formView = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        formView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(form.isShowing());

        // A second activity is built in the same test, yet the shown-dialog count stays at one. So
        // the answer must outlive the first activity, or the form would show again.
        home();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void failedUpdateShowsToast() {
        MainActivity home = home();
        // The PendingIntent only gives the request something to carry. FLAG_IMMUTABLE is needed
        // because recent API levels reject a PendingIntent that declares no mutability flag.
        PendingIntent update = PendingIntent.getActivity(home, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        home.updateLauncher.launch(new IntentSenderRequest.Builder(update).build());
        int requestCode = shadowOf(home).getLastIntentSenderRequest().requestCode;
        // Dispatching RESULT_CANCELED under the launcher's own request code delivers it to
        // updateLauncher's callback, as a cancelled update flow would.
        home.getActivityResultRegistry().dispatchResult(requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("Update Failed!! You can try again or update from play store.", ShadowToast.getTextOfLatestToast());
    }
}

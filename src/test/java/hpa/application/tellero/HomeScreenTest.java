/*
 * Starts the app the way the launcher would, through the launch intent the package manager
 * resolves for the package, and checks that this intent names MainActivity. It then prints the
 * toolbar title, the text of each of the four feature cards and each drawer menu title to standard
 * output. The recursive text helper flattens a card's view tree into one string for that printout.
 */
package hpa.application.tellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as the launcher would and prints what the home screen shows (the README's start command).
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherStartsHomeWithFourCards() {
        // The package manager resolves this from the manifest's launcher entry and returns null
        // when no activity declares one; the next assert catches that before getComponent is
        // called on it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("hpa.application.tellero");
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives create, start, resume and visible, so the view fields read below are
        // already bound.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        StringBuilder screen = new StringBuilder("Toolbar: " + home.toolbar.getTitle() + "\n");
        View[] cards = {home.featureCard1, home.featureCard2, home.featureCard3, home.featureCard4};
        for (int i = 0; i < cards.length; i++) {
            // The loop stops at the first card that is not VISIBLE, so a later card's text is
            // printed only if every earlier card passed.
            assertEquals(View.VISIBLE, cards[i].getVisibility());
            screen.append("Card ").append(i + 1).append(": ").append(text(cards[i])).append("\n");
        }
        Menu menu = home.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            screen.append("Drawer: ").append(menu.getItem(i).getTitle()).append("\n");
        }
        System.out.print(screen);
    }

    /**
     * Collects depth-first the text of every TextView under the view, in child order and with no
     * separators. Any other leaf adds nothing. For example, a card holding an image, a "Quiz"
     * title and a "Practice" subtitle yields "QuizPractice".
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}

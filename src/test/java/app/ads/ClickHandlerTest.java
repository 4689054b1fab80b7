/*
 * Checks that a ClickHandler with code 1 calls its picker's toggle exactly once, even when given a
 * null view.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import com.google.android.material.datepicker.VisibleSelectorToggle;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {

    @Test
    public void pickerClickTogglesTheSelectorWithoutThrowing() {
        AtomicInteger toggles = new AtomicInteger();
        // A method reference turns the picker into a counter, so every toggle call is seen.
        VisibleSelectorToggle picker = toggles::incrementAndGet;
        new ClickHandler(picker, 1).onClick(null);
        assertEquals(1, toggles.get());
    }
}

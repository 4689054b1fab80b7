/*
 * Runs the same scenarios against four quiz activities whose layouts use different view ids and
 * different answer fields. A table of Screen entries maps each activity to its ids and to a reader
 * for its current right letter. The tests answer every question alternately right and wrong and
 * check colours, feedback and the counts sent to ResultActivity; they also let the timer run out,
 * destroy the activity to see that its timer stops, and quit midway through the confirm dialog.
 * Two more tests open each quiz from McqActivity's start dialog and check ResultActivity's figures
 * and its back action. Waiting is done with idle, which advances the main looper's clock.
 */
package hpa.application.tellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import hpa.application.tellero.Mcq.Mcq1Activity;
import hpa.application.tellero.Mcq.Mcq2Activity;
import hpa.application.tellero.Mcq.Mcq3Activity;

import java.time.Duration;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /** A quiz screen: views cards a-d, feedback, question, option a, progress, timer; and its right letter. */
    static final class Screen {
        final Class<? extends AppCompatActivity> type;
        final Function<Activity, String> answer;
        /**
         * Positions 0 to 3 must hold cards a to d in order, because right() turns a letter into
         * one of these indexes. Position 7 must show text of the form n/total, and position 8 a
         * whole number of seconds.
         */
        final int[] ids;

        Screen(Class<? extends AppCompatActivity> type, Function<Activity, String> answer, int... ids) {
            this.type = type;
            this.answer = answer;
            this.ids = ids;
        }

        AppCompatActivity start() {
            return Robolectric.buildActivity(type).setup().get();
        }

        /**
         * A lowercase letter a to d gives 0 to 3, so "c" picks ids[2], the third card. Any other
         * value gives -1.
         */
        int right(Activity a) {
            return "abcd".indexOf(answer.apply(a));
        }

        /**
         * Progress text "1/20" splits into "1" and "20" and yields 20. Text without a slash
         * throws.
         */
        int total(Activity a) {
            return Integer.parseInt(text(a, ids[7]).split("/")[1]);
        }
    }

    static final Screen[] SCREENS = {
        new Screen(McqPageActivity.class, a -> ((McqPageActivity) a).currentAnswer, R.id.cardA, R.id.cardB,
                R.id.cardC, R.id.cardD, R.id.resultTxt, R.id.questionText, R.id.AText, R.id.progress, R.id.hintTxt),
        new Screen(Mcq1Activity.class, a -> ((Mcq1Activity) a).correctAnswer, R.id.card_thutkhung_a,
                R.id.card_thutkhung_b, R.id.card_thutkhung_c, R.id.card_thutkhung_d, R.id.card_chhui,
                R.id.quest_pravuep, R.id.quest_lawi_thutkhung_a, R.id.card_sawn_tel, R.id.quest_hming),
        new Screen(Mcq2Activity.class, a -> ((Mcq2Activity) a).correctKey, R.id.card_option_a, R.id.card_option_b,
                R.id.card_option_c, R.id.card_option_d, R.id.resultText, R.id.questionText, R.id.option_a_text,
                R.id.progress_text, R.id.timerText),
        new Screen(Mcq3Activity.class, a -> ((Mcq3Activity) a).correctKey, R.id.option_a, R.id.option_b,
                R.id.option_c, R.id.option_d, R.id.resultView, R.id.Question, R.id.optionA, R.id.progress,
                R.id.header),
    };

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int color(Activity a, int id) {
        return ((CardView) a.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    /**
     * idleFor moves the paused main looper's clock forward and runs every task due by then, so
     * delayed posts and countdown ticks fire without real waiting.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Missing extras default to -1, so they fail the checks instead of passing as zero. The
     * notAttempt extra is expected to carry the total number of questions.
     */
    static void assertResult(Activity a, int attempted, int correct, int incorrect, int total) {
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(attempted, result.getIntExtra("qAttempt", -1));
        assertEquals(correct, result.getIntExtra("correctAns", -1));
        assertEquals(incorrect, result.getIntExtra("incorrectAns", -1));
        assertEquals(total, result.getIntExtra("notAttempt", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachQuizScoresRightAndWrongAnswersToTheResultScreen() {
        for (Screen s : SCREENS) {
            AppCompatActivity a = s.start();
            // The total is read before answering, because the progress text changes after each
            // question.
            int total = s.total(a);
            assertTrue(text(a, s.ids[5]).startsWith("Q1. "));
            assertTrue(text(a, s.ids[6]).startsWith("a) "));
            for (int q = 0; q < total; q++) {
                // Even questions tap the right card and odd ones tap the next card, wrapping from
                // d to a. So the correct count is (total+1)/2 and the incorrect count total/2; a
                // total of 5 gives 3 right and 2 wrong.
                int right = s.right(a), tap = q % 2 == 0 ? right : (right + 1) % 4;
                a.findViewById(s.ids[tap]).performClick();
                if (q < 2) {
                    // The right card turns green even after a wrong tap. The tapped card is green
                    // if it was right and red if it was wrong, and it stops taking clicks.
                    assertEquals(Color.parseColor("#197502"), color(a, s.ids[right]));
                    assertEquals(q == 0 ? Color.parseColor("#197502") : Color.parseColor("#A50404"), color(a, s.ids[tap]));
                    assertEquals(q == 0 ? "Correct" : "Incorrect", text(a, s.ids[4]));
                    assertFalse(a.findViewById(s.ids[tap]).isClickable());
                }
                // 2100 ms is expected to cover the pause before the next question appears.
                idle(2100);
                if (q < 2) {
                    // After that pause the progress and question number move to the next question,
                    // and all four cards are white again.
                    assertEquals((q + 2) + "/" + total, text(a, s.ids[7]));
                    assertTrue(text(a, s.ids[5]).startsWith("Q" + (q + 2) + ". "));
                    for (int c = 0; c < 4; c++) {
                        assertEquals(Color.WHITE, color(a, s.ids[c]));
                    }
                }
            }
            assertResult(a, total, (total + 1) / 2, total / 2, total);
        }
    }

    @Test
    public void timeRunningOutMovesOnWithoutCountingAnAttempt() {
        for (Screen s : SCREENS) {
            AppCompatActivity a = s.start();
            int total = s.total(a), secondsLeft = Integer.parseInt(text(a, s.ids[8]));
            // Ten seconds on the clock must lower the timer text by exactly ten.
            idle(10000);
            assertEquals(String.valueOf(secondsLeft - 10), text(a, s.ids[8]));
            // This brings the total wait to 30.1 s, which is expected to use up the first
            // question's time and move on to question two with no attempt. Answering the rest
            // right then gives total-1 attempted and correct; a total of 10 gives 9 and 9.
            idle(20100);
            assertEquals("2/" + total, text(a, s.ids[7]));
            for (int q = 1; q < total; q++) {
                a.findViewById(s.ids[s.right(a)]).performClick();
                idle(2100);
            }
            assertResult(a, total - 1, total - 1, 0, total);
        }
    }

    @Test
    public void leavingTheQuizStopsItsTimer() {
        for (Screen s : SCREENS) {
            ActivityController<? extends AppCompatActivity> c = Robolectric.buildActivity(s.type).setup();
            AppCompatActivity a = c.get();
            // 31 s after destroy is past the 30.1 s that timed out a question above. So the
            // progress still reading 1/total, with no result screen started, shows the timer
            // stopped.
            c.pause().stop().destroy();
            idle(31000);
            assertEquals("1/" + s.total(a), text(a, s.ids[7]));
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void backAndYesMidQuizOpensTheResultWithTheCountsSoFar() {
        for (Screen s : SCREENS) {
            AppCompatActivity a = s.start();
            int total = s.total(a);
            a.findViewById(s.ids[s.right(a)]).performClick();
            idle(2100);
            // The back press must open a confirm dialog. Its positive button ends the quiz, and
            // idle(0) runs the posted work without moving the clock.
            a.getOnBackPressedDispatcher().onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(0);
            // One right answer before quitting gives one attempted, one correct and none
            // incorrect.
            assertResult(a, 1, 1, 0, total);
        }
    }

    @Test
    public void startDialogNoStaysAndYesOpensTheQuiz() {
        // Mode card k must open SCREENS[k].type, so the order of this array follows the order of
        // SCREENS.
        int[] cards = {R.id.mode_card_1, R.id.mode_card_2, R.id.mode_card_3, R.id.mode_card_4};
        for (int k = 0; k < 4; k++) {
            McqActivity a = Robolectric.buildActivity(McqActivity.class).setup().get();
            a.findViewById(cards[k]).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Are you ready?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // The negative button only closes the dialog; nothing is started and McqActivity stays
            // open.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle(0);
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(a.isFinishing());

            a.findViewById(cards[k]).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(0);
            assertEquals(SCREENS[k].type.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void resultScreenShowsTheNumbersAndBackOpensMcq() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("qAttempt", 25).putExtra("correctAns", 20).putExtra("incorrectAns", 5)
                .putExtra("notAttempt", 40);
        ResultActivity a = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("25", a.attemptText.getText().toString());
        // The remaining figure is derived as 40 - 25 = 15, notAttempt minus qAttempt.
        assertEquals("15", a.remainingText.getText().toString());
        assertEquals("20", a.correctText.getText().toString());
        assertEquals("5", a.incorrectText.getText().toString());
        assertEquals("40", a.notAttemptedText.getText().toString());

        a.retryHandler = null;
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(McqActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Runs the two delayed steps that follow an answer on McqPageActivity. A first-stage index clears
 * the card highlight and posts a second-stage stepper 10 ms later on the main looper. A
 * second-stage index shows the next question, hides resultText and sets one answer card back to
 * white. McqAnswerClickListener posts the first stage 2000 ms after a tap and picks the index so
 * the chain ends on the card it coloured.
 */
package app.tellero.ui;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import hpa.application.tellero.McqPageActivity;

/**
 * Delayed steps after an answer in {@link McqPageActivity}: the first kind prepares the next
 * question and schedules the second kind, which shows it and resets the answered card's colour.
 */
public final class McqPageStepper implements Runnable {

    /**
     * First-stage indices are 0 to 4, 13, 14 and any value outside 0 to 14. Second-stage indices
     * are 5 to 12, and these post nothing further.
     */
    public final int index;
    public final McqPageActivity activity;

    public McqPageStepper(McqPageActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        McqPageActivity activity = this.activity;
        // Cases 0 to 4, 13, 14 and default call clearCardHighlight. Each then posts a partner
        // case 10 ms later, which calls showNextQuestion and resets one card to white. For
        // example, 0 pairs with 6 and resets card D.
        switch (index) {
            case 0: {
                activity.clearCardHighlight();
                // A new Handler bound to the main looper is created for each post, so the partner
                // step runs on the UI thread.
                new Handler(Looper.getMainLooper())
                        .postDelayed(new McqPageStepper(activity, 6), 10L);
                return;
            }
            case 1: {
                activity.clearCardHighlight();
                new Handler(Looper.getMainLooper())
                        .postDelayed(new McqPageStepper(activity, 12), 10L);
                return;
            }
            case 2: {
                activity.clearCardHighlight();
                new Handler(Looper.getMainLooper())
                        .postDelayed(new McqPageStepper(activity, 10), 10L);
                return;
            }
            case 3: {
                activity.clearCardHighlight();
                new Handler(Looper.getMainLooper())
                        .postDelayed(new McqPageStepper(activity, 7), 10L);
                return;
            }
            case 4: {
                activity.clearCardHighlight();
                new Handler(Looper.getMainLooper())
                        .postDelayed(new McqPageStepper(activity, 11), 10L);
                return;
            }
            // Pairs by card: for B, 5 follows 14 and 9 follows 13; for D, 6 follows 0 and 8
            // follows the default; for A, 7 follows 3 and 11 follows 4; for C, 10 follows 2 and 12
            // follows 1.
            case 5: {
                // showNextQuestion runs first, then resultText is hidden and the card is reset;
                // the second-stage cases differ only in which card they turn white.
                activity.showNextQuestion();
                activity.resultText.setVisibility(View.INVISIBLE);
                activity.cardB.setCardBackgroundColor(Color.parseColor("#ffffff"));
                return;
            }
            case 6: {
                activity.showNextQuestion();
                activity.resultText.setVisibility(View.INVISIBLE);
                activity.cardD.setCardBackgroundColor(Color.parseColor("#ffffff"));
                return;
            }
            case 7: {
                activity.showNextQuestion();
                activity.resultText.setVisibility(View.INVISIBLE);
                activity.cardA.setCardBackgroundColor(Color.parseColor("#ffffff"));
                return;
            }
            case 8: {
                activity.showNextQuestion();
                activity.resultText.setVisibility(View.INVISIBLE);
                activity.cardD.setCardBackgroundColor(Color.parseColor("#ffffff"));
                return;
            }
            case 9: {
                activity.showNextQuestion();
                activity.resultText.setVisibility(View.INVISIBLE);
                activity.cardB.setCardBackgroundColor(Color.parseColor("#ffffff"));
                return;
            }
            case 10: {
                activity.showNextQuestion();
                activity.resultText.setVisibility(View.INVISIBLE);
                activity.cardC.setCardBackgroundColor(Color.parseColor("#ffffff"));
                return;
            }
            case 11: {
                activity.showNextQuestion();
                activity.resultText.setVisibility(View.INVISIBLE);
                activity.cardA.setCardBackgroundColor(Color.parseColor("#ffffff"));
                return;
            }
            case 12: {
                activity.showNextQuestion();
                activity.resultText.setVisibility(View.INVISIBLE);
                activity.cardC.setCardBackgroundColor(Color.parseColor("#ffffff"));
                return;
            }
            // 13 and 14 are the first stages for card B, posted by the answer listener for a
            // correct and a wrong answer respectively.
            case 13: {
                activity.clearCardHighlight();
                new Handler(Looper.getMainLooper())
                        .postDelayed(new McqPageStepper(activity, 9), 10L);
                return;
            }
            case 14: {
                activity.clearCardHighlight();
                new Handler(Looper.getMainLooper())
                        .postDelayed(new McqPageStepper(activity, 5), 10L);
                return;
            }
            // Any index not listed, such as the 15 sent for a correct answer on card D, clears the
            // highlight and posts 8.
            default: {
                activity.clearCardHighlight();
                new Handler(Looper.getMainLooper())
                        .postDelayed(new McqPageStepper(activity, 8), 10L);
                return;
            }
        }
    }
}

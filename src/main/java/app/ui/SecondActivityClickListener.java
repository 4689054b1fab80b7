/*
 * Page navigation for a five-page text screen. Every button holds its own listener with an action
 * code, and onClick changes the activity's currentPage and calls showPage with the text field for
 * the new page. currentPage and the page texts are fields of the activity that this listener reads
 * and writes directly. Going forward from page 2 to page 3 also calls onThirdPageShown on the
 * activity.
 */
package app.ui;

import android.view.View;

import hpa.application.tellero.Pages.SecondActivity;

public final class SecondActivityClickListener implements View.OnClickListener {
    public final SecondActivity activity;
    /**
     * Chosen when the listener is created; one instance exists per button, and this value selects
     * the onClick branch.
     */
    public final int action;

    public SecondActivityClickListener(SecondActivity secondActivity, int i) {
        this.action = i;
        this.activity = secondActivity;
    }

    // Action 0 goes one page back, 1 one page forward, 2 to the first page, any other to the last page.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SecondActivity secondActivity = this.activity;
                int i = secondActivity.currentPage;
                // Back maps 2 to 1, 3 to 2, 4 to 3 and 5 to 4; every other value, including page
                // 1, ends on page 1.
                if (i != 2) {
                    if (i == 3) {
                        secondActivity.currentPage = 2;
                        secondActivity.showPage(secondActivity.pageTwoText);
                        break;
                    } else if (i == 4) {
                        secondActivity.currentPage = 3;
                        secondActivity.showPage(secondActivity.pageThreeText);
                        break;
                    } else if (i == 5) {
                        secondActivity.currentPage = 4;
                        secondActivity.showPage(secondActivity.pageFourText);
                        break;
                    } else {
                        // Catches page 1 together with any out-of-range value, e.g. currentPage 0
                        // or 8 both land on page 1.
                        secondActivity.currentPage = 1;
                        secondActivity.showPage(secondActivity.pageOneText);
                        break;
                    }
                } else {
                    secondActivity.currentPage = 1;
                    secondActivity.showPage(secondActivity.pageOneText);
                    break;
                }
            case 1:
                SecondActivity secondActivityOnNext = this.activity;
                int pageOnNext = secondActivityOnNext.currentPage;
                // Forward maps 1 to 2, 2 to 3 and 3 to 4; every other value, pages 4 and 5
                // included, ends on page 5, so the last page is the ceiling.
                if (pageOnNext != 1) {
                    if (pageOnNext == 2) {
                        secondActivityOnNext.currentPage = 3;
                        secondActivityOnNext.showPage(secondActivityOnNext.pageThreeText);
                        // Only this forward step onto page 3 makes the call; arriving at page 3 by
                        // going back from page 4 skips it.
                        secondActivityOnNext.onThirdPageShown();
                        break;
                    } else if (pageOnNext == 3) {
                        secondActivityOnNext.currentPage = 4;
                        secondActivityOnNext.showPage(secondActivityOnNext.pageFourText);
                        break;
                    } else {
                        // Taken for pages 4 and 5 and any value outside 1 to 3, e.g. currentPage 0
                        // goes directly to page 5.
                        secondActivityOnNext.currentPage = 5;
                        secondActivityOnNext.showPage(secondActivityOnNext.pageFiveText);
                        break;
                    }
                } else {
                    secondActivityOnNext.currentPage = 2;
                    secondActivityOnNext.showPage(secondActivityOnNext.pageTwoText);
                    break;
                }
            case 2:
                SecondActivity secondActivityOnFirst = this.activity;
                // The current page is ignored, so on page 1 this just shows page 1 again.
                secondActivityOnFirst.currentPage = 1;
                secondActivityOnFirst.showPage(secondActivityOnFirst.pageOneText);
                break;
            // Reached by every code other than 0, 1 and 2, so a listener built with an unexpected
            // code behaves as a jump to the last page.
            default:
                SecondActivity secondActivityOnLast = this.activity;
                secondActivityOnLast.currentPage = 5;
                secondActivityOnLast.showPage(secondActivityOnLast.pageFiveText);
                break;
        }
    }
}

/*
 * Page navigation for a five-page text screen. Each button is bound to its own listener with an
 * action code, and onClick writes the activity's currentPage and calls showPage with the text for
 * that page. The page number and texts are activity fields, read and updated directly here. Moving
 * forward from page 2 to page 3 also invokes onThirdPageShown.
 */
package app.ui;

import android.view.View;

import hpa.application.tellero.Pages.ThirdActivity;

public final class ThirdActivityClickListener implements View.OnClickListener {
    public final ThirdActivity activity;
    /**
     * Given at construction and kept for the listener's life; it selects the branch onClick runs.
     */
    public final int action;

    public ThirdActivityClickListener(ThirdActivity thirdActivity, int i) {
        this.action = i;
        this.activity = thirdActivity;
    }

    // Action 0 goes one page back, 1 one page forward, 2 to the first page, any other to the last page.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ThirdActivity thirdActivity = this.activity;
                int i = thirdActivity.currentPage;
                // Back maps 2 to 1, 3 to 2, 4 to 3 and 5 to 4; any other value, including 1, ends
                // on page 1.
                if (i != 2) {
                    if (i == 3) {
                        thirdActivity.currentPage = 2;
                        thirdActivity.showPage(thirdActivity.pageTwoText);
                        break;
                    } else if (i == 4) {
                        thirdActivity.currentPage = 3;
                        thirdActivity.showPage(thirdActivity.pageThreeText);
                        break;
                    } else if (i == 5) {
                        thirdActivity.currentPage = 4;
                        thirdActivity.showPage(thirdActivity.pageFourText);
                        break;
                    } else {
                        // Page 1 and any value outside 2 to 5 come here, e.g. currentPage 0 or 6
                        // both show page 1.
                        thirdActivity.currentPage = 1;
                        thirdActivity.showPage(thirdActivity.pageOneText);
                        break;
                    }
                } else {
                    thirdActivity.currentPage = 1;
                    thirdActivity.showPage(thirdActivity.pageOneText);
                    break;
                }
            case 1:
                ThirdActivity thirdActivityOnNext = this.activity;
                int pageOnNext = thirdActivityOnNext.currentPage;
                // Forward maps 1 to 2, 2 to 3 and 3 to 4; any other value, including 4 and 5, ends
                // on page 5.
                if (pageOnNext != 1) {
                    if (pageOnNext == 2) {
                        thirdActivityOnNext.currentPage = 3;
                        thirdActivityOnNext.showPage(thirdActivityOnNext.pageThreeText);
                        // Called only on the 2 to 3 forward step, not when page 3 is reached by
                        // going back from page 4.
                        thirdActivityOnNext.onThirdPageShown();
                        break;
                    } else if (pageOnNext == 3) {
                        thirdActivityOnNext.currentPage = 4;
                        thirdActivityOnNext.showPage(thirdActivityOnNext.pageFourText);
                        break;
                    } else {
                        // Covers pages 4 and 5 and any value outside 1 to 3, e.g. currentPage 0
                        // jumps straight to page 5.
                        thirdActivityOnNext.currentPage = 5;
                        thirdActivityOnNext.showPage(thirdActivityOnNext.pageFiveText);
                        break;
                    }
                } else {
                    thirdActivityOnNext.currentPage = 2;
                    thirdActivityOnNext.showPage(thirdActivityOnNext.pageTwoText);
                    break;
                }
            case 2:
                ThirdActivity thirdActivityOnFirst = this.activity;
                // Works from any page, so pressing it on page 1 only redisplays page 1.
                thirdActivityOnFirst.currentPage = 1;
                thirdActivityOnFirst.showPage(thirdActivityOnFirst.pageOneText);
                break;
            // Any code other than 0, 1 and 2 falls through to here, so an unexpected code acts as
            // a jump to the last page.
            default:
                ThirdActivity thirdActivityOnLast = this.activity;
                thirdActivityOnLast.currentPage = 5;
                thirdActivityOnLast.showPage(thirdActivityOnLast.pageFiveText);
                break;
        }
    }
}

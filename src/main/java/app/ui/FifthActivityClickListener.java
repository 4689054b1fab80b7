/*
 * Page navigation for a five-page text screen. A listener instance is attached per button with its
 * own action code, and onClick sets the activity's currentPage and passes the matching page text
 * to showPage. currentPage and the text fields live on the activity and are accessed directly
 * here. Only a forward step from page 2 to page 3 also calls onThirdPageShown.
 */
package app.ui;

import android.view.View;

import hpa.application.tellero.Pages.FifthActivity;

public final class FifthActivityClickListener implements View.OnClickListener {
    public final FifthActivity activity;
    /**
     * Set once in the constructor; it chooses which branch of onClick runs for this button.
     */
    public final int action;

    public FifthActivityClickListener(FifthActivity fifthActivity, int i) {
        this.action = i;
        this.activity = fifthActivity;
    }

    // Action 0 goes one page back, 1 one page forward, 2 to the first page, any other to the last page.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FifthActivity fifthActivity = this.activity;
                int i = fifthActivity.currentPage;
                // Back maps 2 to 1, 3 to 2, 4 to 3 and 5 to 4; every other value, page 1 included,
                // ends on page 1.
                if (i != 2) {
                    if (i == 3) {
                        fifthActivity.currentPage = 2;
                        fifthActivity.showPage(fifthActivity.pageTwoText);
                        break;
                    } else if (i == 4) {
                        fifthActivity.currentPage = 3;
                        fifthActivity.showPage(fifthActivity.pageThreeText);
                        break;
                    } else if (i == 5) {
                        fifthActivity.currentPage = 4;
                        fifthActivity.showPage(fifthActivity.pageFourText);
                        break;
                    } else {
                        // Handles page 1 and out-of-range values alike, e.g. currentPage 0 or 6
                        // both go to page 1.
                        fifthActivity.currentPage = 1;
                        fifthActivity.showPage(fifthActivity.pageOneText);
                        break;
                    }
                } else {
                    fifthActivity.currentPage = 1;
                    fifthActivity.showPage(fifthActivity.pageOneText);
                    break;
                }
            case 1:
                FifthActivity fifthActivityOnNext = this.activity;
                int pageOnNext = fifthActivityOnNext.currentPage;
                // Forward maps 1 to 2, 2 to 3 and 3 to 4; any other value, including 4 and 5, ends
                // on page 5.
                if (pageOnNext != 1) {
                    if (pageOnNext == 2) {
                        fifthActivityOnNext.currentPage = 3;
                        fifthActivityOnNext.showPage(fifthActivityOnNext.pageThreeText);
                        // Called only on the 2 to 3 step, not when page 3 is reached by going back
                        // from page 4.
                        fifthActivityOnNext.onThirdPageShown();
                        break;
                    } else if (pageOnNext == 3) {
                        fifthActivityOnNext.currentPage = 4;
                        fifthActivityOnNext.showPage(fifthActivityOnNext.pageFourText);
                        break;
                    } else {
                        // Reached for pages 4 and 5 and any value outside 1 to 3, e.g. currentPage
                        // 0 jumps to page 5.
                        fifthActivityOnNext.currentPage = 5;
                        fifthActivityOnNext.showPage(fifthActivityOnNext.pageFiveText);
                        break;
                    }
                } else {
                    fifthActivityOnNext.currentPage = 2;
                    fifthActivityOnNext.showPage(fifthActivityOnNext.pageTwoText);
                    break;
                }
            case 2:
                FifthActivity fifthActivityOnFirst = this.activity;
                // Does not look at the current page; on page 1 it simply redisplays page 1.
                fifthActivityOnFirst.currentPage = 1;
                fifthActivityOnFirst.showPage(fifthActivityOnFirst.pageOneText);
                break;
            // All codes except 0, 1 and 2 reach this branch, so an unexpected code acts as a jump
            // to the last page.
            default:
                FifthActivity fifthActivityOnLast = this.activity;
                fifthActivityOnLast.currentPage = 5;
                fifthActivityOnLast.showPage(fifthActivityOnLast.pageFiveText);
                break;
        }
    }
}

/*
 * Page navigation for a five-page text screen. Each button gets its own listener with an action
 * code, and onClick writes the activity's currentPage and calls showPage with the matching text
 * field. The page number and page texts belong to the activity and are read and changed directly.
 * Stepping forward from page 2 onto page 3 also calls onThirdPageShown.
 */
package app.ui;

import android.view.View;

import hpa.application.tellero.Pages.EightActivity;

public final class EightActivityClickListener implements View.OnClickListener {
    public final EightActivity activity;
    /**
     * Fixed at construction; one listener is made per button, and this code picks the branch in
     * onClick.
     */
    public final int action;

    public EightActivityClickListener(EightActivity eightActivity, int i) {
        this.action = i;
        this.activity = eightActivity;
    }

    // Action 0 goes one page back, 1 one page forward, 2 to the first page, any other to the last page.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EightActivity eightActivity = this.activity;
                int i = eightActivity.currentPage;
                // Back maps 2 to 1, 3 to 2, 4 to 3 and 5 to 4; any other value, including 1, ends
                // on page 1.
                if (i != 2) {
                    if (i == 3) {
                        eightActivity.currentPage = 2;
                        eightActivity.showPage(eightActivity.pageTwoText);
                        break;
                    } else if (i == 4) {
                        eightActivity.currentPage = 3;
                        eightActivity.showPage(eightActivity.pageThreeText);
                        break;
                    } else if (i == 5) {
                        eightActivity.currentPage = 4;
                        eightActivity.showPage(eightActivity.pageFourText);
                        break;
                    } else {
                        // Reached for page 1 and for any value outside 2 to 5, e.g. currentPage 0
                        // or 7 both land on page 1.
                        eightActivity.currentPage = 1;
                        eightActivity.showPage(eightActivity.pageOneText);
                        break;
                    }
                } else {
                    eightActivity.currentPage = 1;
                    eightActivity.showPage(eightActivity.pageOneText);
                    break;
                }
            case 1:
                EightActivity eightActivityOnNext = this.activity;
                int pageOnNext = eightActivityOnNext.currentPage;
                // Forward maps 1 to 2, 2 to 3 and 3 to 4; any other value, including 4 and 5, ends
                // on page 5, so forward on the last page redisplays it.
                if (pageOnNext != 1) {
                    if (pageOnNext == 2) {
                        eightActivityOnNext.currentPage = 3;
                        eightActivityOnNext.showPage(eightActivityOnNext.pageThreeText);
                        // Only the step from 2 to 3 makes this call; reaching page 3 by going back
                        // from 4 does not.
                        eightActivityOnNext.onThirdPageShown();
                        break;
                    } else if (pageOnNext == 3) {
                        eightActivityOnNext.currentPage = 4;
                        eightActivityOnNext.showPage(eightActivityOnNext.pageFourText);
                        break;
                    } else {
                        // Covers 4, 5 and anything outside 1 to 3, e.g. currentPage 0 jumps
                        // straight to page 5.
                        eightActivityOnNext.currentPage = 5;
                        eightActivityOnNext.showPage(eightActivityOnNext.pageFiveText);
                        break;
                    }
                } else {
                    eightActivityOnNext.currentPage = 2;
                    eightActivityOnNext.showPage(eightActivityOnNext.pageTwoText);
                    break;
                }
            case 2:
                EightActivity eightActivityOnFirst = this.activity;
                // Ignores the current page, so pressing it on page 1 just redisplays page 1.
                eightActivityOnFirst.currentPage = 1;
                eightActivityOnFirst.showPage(eightActivityOnFirst.pageOneText);
                break;
            // Every code other than 0, 1 and 2 lands here, so a listener built with an unexpected
            // code jumps to the last page.
            default:
                EightActivity eightActivityOnLast = this.activity;
                eightActivityOnLast.currentPage = 5;
                eightActivityOnLast.showPage(eightActivityOnLast.pageFiveText);
                break;
        }
    }
}

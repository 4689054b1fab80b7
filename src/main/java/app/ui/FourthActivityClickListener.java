/*
 * Page navigation for a five-page text screen. Each button has its own listener carrying an action
 * code, and onClick updates the activity's currentPage and calls showPage with that page's text
 * field. Both the page number and the texts are fields of the activity, read and written directly
 * by this class. Moving forward from page 2 to page 3 additionally triggers onThirdPageShown.
 */
package app.ui;

import android.view.View;

import hpa.application.tellero.Pages.FourthActivity;

public final class FourthActivityClickListener implements View.OnClickListener {
    public final FourthActivity activity;
    /**
     * Assigned in the constructor and never changed; it decides which switch branch onClick takes.
     */
    public final int action;

    public FourthActivityClickListener(FourthActivity fourthActivity, int i) {
        this.action = i;
        this.activity = fourthActivity;
    }

    // Action 0 goes one page back, 1 one page forward, 2 to the first page, any other to the last page.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FourthActivity fourthActivity = this.activity;
                int i = fourthActivity.currentPage;
                // Back maps 2 to 1, 3 to 2, 4 to 3 and 5 to 4; any other value, including page 1,
                // ends on page 1, so back never goes below it.
                if (i != 2) {
                    if (i == 3) {
                        fourthActivity.currentPage = 2;
                        fourthActivity.showPage(fourthActivity.pageTwoText);
                        break;
                    } else if (i == 4) {
                        fourthActivity.currentPage = 3;
                        fourthActivity.showPage(fourthActivity.pageThreeText);
                        break;
                    } else if (i == 5) {
                        fourthActivity.currentPage = 4;
                        fourthActivity.showPage(fourthActivity.pageFourText);
                        break;
                    } else {
                        // Page 1 and any value outside 2 to 5 end here, e.g. currentPage 0 or 9
                        // both show page 1.
                        fourthActivity.currentPage = 1;
                        fourthActivity.showPage(fourthActivity.pageOneText);
                        break;
                    }
                } else {
                    fourthActivity.currentPage = 1;
                    fourthActivity.showPage(fourthActivity.pageOneText);
                    break;
                }
            case 1:
                FourthActivity fourthActivityOnNext = this.activity;
                int pageOnNext = fourthActivityOnNext.currentPage;
                // Forward maps 1 to 2, 2 to 3 and 3 to 4; any other value, including 4 and 5, ends
                // on page 5, so forward never goes past it.
                if (pageOnNext != 1) {
                    if (pageOnNext == 2) {
                        fourthActivityOnNext.currentPage = 3;
                        fourthActivityOnNext.showPage(fourthActivityOnNext.pageThreeText);
                        // Fires only on the forward step from 2 to 3; going back from page 4 onto
                        // page 3 does not call it.
                        fourthActivityOnNext.onThirdPageShown();
                        break;
                    } else if (pageOnNext == 3) {
                        fourthActivityOnNext.currentPage = 4;
                        fourthActivityOnNext.showPage(fourthActivityOnNext.pageFourText);
                        break;
                    } else {
                        // Used for pages 4 and 5 and for anything outside 1 to 3, e.g. currentPage
                        // 0 moves straight to page 5.
                        fourthActivityOnNext.currentPage = 5;
                        fourthActivityOnNext.showPage(fourthActivityOnNext.pageFiveText);
                        break;
                    }
                } else {
                    fourthActivityOnNext.currentPage = 2;
                    fourthActivityOnNext.showPage(fourthActivityOnNext.pageTwoText);
                    break;
                }
            case 2:
                FourthActivity fourthActivityOnFirst = this.activity;
                // Always sets page 1 whatever page is showing, so on page 1 it redisplays the same
                // text.
                fourthActivityOnFirst.currentPage = 1;
                fourthActivityOnFirst.showPage(fourthActivityOnFirst.pageOneText);
                break;
            // Any code besides 0, 1 and 2 falls here, so a listener given an unexpected code jumps
            // to the last page.
            default:
                FourthActivity fourthActivityOnLast = this.activity;
                fourthActivityOnLast.currentPage = 5;
                fourthActivityOnLast.showPage(fourthActivityOnLast.pageFiveText);
                break;
        }
    }
}

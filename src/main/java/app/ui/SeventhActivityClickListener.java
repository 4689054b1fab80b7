/*
 * Page navigation for a five-page text screen. A separate listener per button carries an action
 * code, and onClick sets the activity's currentPage and then passes the matching text field to
 * showPage. The activity owns currentPage and the page texts, and this class accesses them
 * directly. The forward move from page 2 to page 3 also runs onThirdPageShown.
 */
package app.ui;

import android.view.View;

import hpa.application.tellero.Pages.SeventhActivity;

public final class SeventhActivityClickListener implements View.OnClickListener {
    public final SeventhActivity activity;
    /**
     * Stored by the constructor and fixed afterwards; onClick switches on it to pick the
     * navigation step.
     */
    public final int action;

    public SeventhActivityClickListener(SeventhActivity seventhActivity, int i) {
        this.action = i;
        this.activity = seventhActivity;
    }

    // Action 0 goes one page back, 1 one page forward, 2 to the first page, any other to the last page.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SeventhActivity seventhActivity = this.activity;
                int i = seventhActivity.currentPage;
                // Back maps 2 to 1, 3 to 2, 4 to 3 and 5 to 4; any other value, page 1 included,
                // ends on page 1, so repeated back presses stop at the first page.
                if (i != 2) {
                    if (i == 3) {
                        seventhActivity.currentPage = 2;
                        seventhActivity.showPage(seventhActivity.pageTwoText);
                        break;
                    } else if (i == 4) {
                        seventhActivity.currentPage = 3;
                        seventhActivity.showPage(seventhActivity.pageThreeText);
                        break;
                    } else if (i == 5) {
                        seventhActivity.currentPage = 4;
                        seventhActivity.showPage(seventhActivity.pageFourText);
                        break;
                    } else {
                        // Shared by page 1 and every value outside 2 to 5, e.g. currentPage 0 or
                        // 10 both go to page 1.
                        seventhActivity.currentPage = 1;
                        seventhActivity.showPage(seventhActivity.pageOneText);
                        break;
                    }
                } else {
                    seventhActivity.currentPage = 1;
                    seventhActivity.showPage(seventhActivity.pageOneText);
                    break;
                }
            case 1:
                SeventhActivity seventhActivityOnNext = this.activity;
                int pageOnNext = seventhActivityOnNext.currentPage;
                // Forward maps 1 to 2, 2 to 3 and 3 to 4; any other value, including 4 and 5, ends
                // on page 5, so repeated forward presses stop at the last page.
                if (pageOnNext != 1) {
                    if (pageOnNext == 2) {
                        seventhActivityOnNext.currentPage = 3;
                        seventhActivityOnNext.showPage(seventhActivityOnNext.pageThreeText);
                        // Runs only when stepping forward from 2 to 3; page 3 reached by going
                        // back from page 4 does not trigger it.
                        seventhActivityOnNext.onThirdPageShown();
                        break;
                    } else if (pageOnNext == 3) {
                        seventhActivityOnNext.currentPage = 4;
                        seventhActivityOnNext.showPage(seventhActivityOnNext.pageFourText);
                        break;
                    } else {
                        // Handles pages 4 and 5 plus any value outside 1 to 3, e.g. currentPage 0
                        // jumps to page 5.
                        seventhActivityOnNext.currentPage = 5;
                        seventhActivityOnNext.showPage(seventhActivityOnNext.pageFiveText);
                        break;
                    }
                } else {
                    seventhActivityOnNext.currentPage = 2;
                    seventhActivityOnNext.showPage(seventhActivityOnNext.pageTwoText);
                    break;
                }
            case 2:
                SeventhActivity seventhActivityOnFirst = this.activity;
                // Independent of the current page; pressed on page 1 it redisplays page 1.
                seventhActivityOnFirst.currentPage = 1;
                seventhActivityOnFirst.showPage(seventhActivityOnFirst.pageOneText);
                break;
            // Codes other than 0, 1 and 2 all arrive here, so a listener made with an unexpected
            // code jumps to the last page.
            default:
                SeventhActivity seventhActivityOnLast = this.activity;
                seventhActivityOnLast.currentPage = 5;
                seventhActivityOnLast.showPage(seventhActivityOnLast.pageFiveText);
                break;
        }
    }
}

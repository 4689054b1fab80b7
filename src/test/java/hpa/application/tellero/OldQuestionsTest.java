/*
 * Walks the old-question flow under Robolectric, from the paper list through a paper's parts and
 * its documents to the PDF viewer, checking the rows each list shows and the id the viewer
 * receives. Every step is started from the intent the previous activity actually fired, so extras
 * pass along exactly as the app sets them. Other tests cover the solved-paper tables, the offline
 * toast that blocks opening a document, and the viewer's progress display, offline dialog and
 * retry. Helpers start activities with the main looper idled, read row texts off a RecyclerView
 * and tap a row by its title.
 */
package hpa.application.tellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hpa.application.tellero.OldQuestions.OldQuestionDetailsActivity;
import hpa.application.tellero.OldQuestions.OldQuestionsActivity;
import hpa.application.tellero.OldQuestions.SpecificQuestionActivity;
import hpa.application.tellero.PDF.PDFViewerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OldQuestionsTest {

    @Test
    public void papersLeadThroughTheirListsToTheViewer() {
        // These are the same title and solved extras that the home screen's third card sends.
        OldQuestionsActivity papers = start(OldQuestionsActivity.class, new Intent().putExtra("title", "MSSSB Old Questions").putExtra("solved", "no"));
        assertEquals(Arrays.asList("MSSSB 2019", "MSSSB 2021"), rows(papers.recyclerView));
        tap(papers.recyclerView, "MSSSB 2019");
        // next checks the started class and then starts that very intent, so the extras the tap
        // set reach the new screen.
        SpecificQuestionActivity paper = next(papers, SpecificQuestionActivity.class);
        assertEquals(Arrays.asList("Paper I", "Paper II"), rows(paper.recyclerView));
        tap(paper.recyclerView, "Paper I");
        OldQuestionDetailsActivity details = next(paper, OldQuestionDetailsActivity.class);
        assertEquals(Arrays.asList("Answer key", "Question paper"), rows(details.recyclerView));
        tap(details.recyclerView, "Question paper");
        // The chosen document's address reaches the viewer as pdfId.
        assertEquals("https://example.com/papers/msssb-2019-paper-1.pdf", next(details, PDFViewerActivity.class).pdfId);

        // The Up item must be consumed (true) and must finish the part list.
        assertTrue(paper.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(paper.isFinishing());
        details.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(details.isFinishing());
        // A title with no entries gives an empty list rather than an error.
        assertEquals(0, rows(start(SpecificQuestionActivity.class, new Intent().putExtra("title", "SSC 2018").putExtra("solved", "no")).recyclerView).size());
    }

    @Test
    public void solvedPapersReadTheSolvedTables() {
        OldQuestionsActivity papers = start(OldQuestionsActivity.class, new Intent().putExtra("title", "Solved Questions").putExtra("solved", "yes"));
        // With solved set to yes, the list differs from the unsolved one in its second row, so the
        // two modes read different data.
        assertEquals(Arrays.asList("MSSSB 2019", "UPSC 2020"), rows(papers.recyclerView));
        tap(papers.recyclerView, "UPSC 2020");
        SpecificQuestionActivity paper = next(papers, SpecificQuestionActivity.class);
        tap(paper.recyclerView, "Paper I");
        OldQuestionDetailsActivity details = next(paper, OldQuestionDetailsActivity.class);
        // A solved paper offers one document row instead of the answer key and question paper
        // pair.
        assertEquals(Arrays.asList("Solved paper"), rows(details.recyclerView));
        tap(details.recyclerView, "Solved paper");
        assertEquals("https://example.com/solved/upsc-2020-paper-1.pdf", next(details, PDFViewerActivity.class).pdfId);
    }

    @Test
    public void withoutNetworkThePaperOnlyWarns() {
        OldQuestionDetailsActivity details = start(OldQuestionDetailsActivity.class, new Intent().putExtra("id", "MSSSB-2019").putExtra("title", "Paper I").putExtra("solved", "no"));
        // A null active network makes the shadow connectivity service report no connection. It is
        // set after start and before the tap, because the check happens when the row is tapped.
        network(details).setActiveNetworkInfo(null);
        tap(details.recyclerView, "Question paper");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Null here means the tap started no activity.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void viewerShowsThePageAndRetriesWhenOffline() {
        // The viewer loads the id extra into its WebView as given.
        PDFViewerActivity viewer = start(PDFViewerActivity.class, new Intent().putExtra("id", "https://example.com/papers/upsc-2020-paper-1.pdf"));
        ShadowWebView web = shadowOf(viewer.webView);
        assertEquals("https://example.com/papers/upsc-2020-paper-1.pdf", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, viewer.progressBar.getVisibility());
        // Reporting 100 percent through the chrome client is what makes the viewer swap the
        // progress bar for the page.
        web.getWebChromeClient().onProgressChanged(viewer.webView, 100);
        assertEquals(View.VISIBLE, viewer.webView.getVisibility());
        assertEquals(View.GONE, viewer.progressBar.getVisibility());

        // The current network is saved so that the connection can be restored for the retry below.
        NetworkInfo online = viewer.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network(viewer).setActiveNetworkInfo(null);
        // The viewer reacts to the connectivity broadcast. Idling the looper delivers it to the
        // registered receiver.
        viewer.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.dialog.isShowing());
        assertEquals(View.INVISIBLE, viewer.webView.getVisibility());

        network(viewer).setActiveNetworkInfo(online);
        // With the network back, tapping the dialog card closes the dialog and starts the load
        // again. The progress bar shows and the page stays GONE until loading completes.
        viewer.dialogCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewer.dialog.isShowing());
        assertEquals(View.VISIBLE, viewer.progressBar.getVisibility());
        assertEquals(View.GONE, viewer.webView.getVisibility());
    }

    /**
     * Idling after setup runs posted work, such as the list layout that creates the row views
     * rows() reads.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * This takes the next intent started by from; a missing intent fails with a null dereference
     * at getComponent. The class is checked before the activity is built.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static ShadowConnectivityManager network(Context context) {
        return shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Only attached child views are read, so the result lists the rows laid out on screen, not the
     * adapter's item count. Every child must be a TextView or the cast fails, and an empty list
     * yields no titles.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /**
     * indexOf finds the first row with this exact title. A missing title gives -1, and the assert
     * fails with the title as its message.
     */
    private static void tap(RecyclerView list, String title) {
        int index = rows(list).indexOf(title);
        assertTrue(title, index >= 0);
        list.getChildAt(index).performClick();
    }
}

/*
 * Tests the multi-share dialog that Splash_Activity's multi_share button opens over the installed
 * apps. Before each test, two apps are installed, the splash is set up, the button is clicked, and
 * the newest dialog and its list are kept for the test to use. The tests check that tapping a row
 * toggles both its checkbox and the shared selections map, that sharing both apps sends their APK
 * files through a chooser, and that sharing with nothing chosen only shows a toast.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.CheckBox;
import android.widget.ListView;

import com.evmeria.activities.Splash_Activity;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import app.model.AppInfo;
import app.share.AppSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class MultiShareTest extends AppTest {
    /**
     * The APK files the installs return; the sharing test expects file URIs of exactly these two.
     */
    File alarm;
    File notes;
    Dialog dialog;
    ListView list;

    @Before
    public void open() throws Exception {
        alarm = InstalledAppsTest.install("com.example.alarm", "Alarm", 0);
        notes = InstalledAppsTest.install("com.example.notes", "Notes", 0);
        Robolectric.buildActivity(Splash_Activity.class).setup().visible().get().findViewById(R.id.multi_share).performClick();
        idle();
        // The newest dialog is taken to be the multi-share one, so nothing else may open a dialog
        // between the click and this line.
        dialog = ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.multi_list);
    }

    void share() {
        dialog.findViewById(R.id.multi_share_button).performClick();
        idle();
    }

    @Test
    public void tappingRowsChecksAndUnchecksThem() {
        // Keys are row positions. Unchecking removes the key rather than storing false, which is
        // why the map ends up empty.
        Map<Integer, Boolean> selections = ((AppSelectListener) list.getOnItemClickListener()).shareDialog.selections;
        CheckBox box = list.getChildAt(1).findViewById(R.id.checkBoxMultiple);
        shadowOf(list).performItemClick(1);
        assertTrue(box.isChecked());
        assertEquals(Collections.singletonMap(1, true), selections);
        shadowOf(list).performItemClick(1);
        assertFalse(box.isChecked());
        assertTrue(selections.isEmpty());
    }

    /**
     * Fails the test instead of hanging if the latch is not released within 10 seconds. An
     * interrupt is rethrown as an AssertionError so that it also counts as a failure.
     */
    static void await(CountDownLatch latch) {
        try {
            assertTrue(latch.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void shareSendsChosenApksThroughChooserAndCloses() throws Exception {
        // Both rows are chosen, so two streams are expected in the send intent.
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(1);
        // ShareTask on AsyncTask's own background thread, as the app runs it. It lists the chosen apps before
        // execute() returns, and reads that list only after the click is done, an order the real thread can take.
        CountDownLatch listed = new CountDownLatch(1), clicked = new CountDownLatch(1);
        ((AppSelectListener) list.getOnItemClickListener()).shareDialog.selectedApps = new ArrayList<AppInfo>() {
            // The task's first size() call releases execute() through listed, then blocks until
            // clicked. Order: the executor submits the task, the pool thread reaches size() and
            // counts down listed, execute() returns, performClick returns, clicked is counted
            // down, and only then is the size read.
            @Override
            public int size() {
                listed.countDown();
                await(clicked);
                return super.size();
            }
        };
        // Replaces Robolectric's paused executor, so the task runs at once on a real pool thread
        // instead of waiting on the looper.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
            await(listed);
        });
        dialog.findViewById(R.id.multi_share_button).performClick();
        clicked.countDown();
        // Passes once the dialog closes or a toast appears. If it was a toast, the chooser check
        // below fails and its message shows the toast text.
        assertTrue(waitFor(() -> !dialog.isShowing() || ShadowToast.getLatestToast() != null));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull("no chooser: " + ShadowToast.getTextOfLatestToast(), chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("application/vnd.android.package-archive", send.getType());
        // Compared as sets, so the order of the two URIs does not matter.
        assertEquals(new HashSet<>(Arrays.asList(Uri.fromFile(alarm), Uri.fromFile(notes))),
                new HashSet<>(send.getParcelableArrayListExtra(Intent.EXTRA_STREAM)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareWithNoneKeepsDialogAndToasts() {
        // No row was clicked, so the selection is empty when share is pressed.
        share();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.share_multi_noselected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

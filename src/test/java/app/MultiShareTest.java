package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ListView;

import com.evmeria.activities.Splash_Activity;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import app.share.AppSelectListener;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MultiShareTest extends AppTest {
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
        dialog = ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.multi_list);
    }

    void share() {
        dialog.findViewById(R.id.multi_share_button).performClick();
        idle();
    }

    @Test
    public void tappingRowsChecksAndUnchecksThem() {
        Map<Integer, Boolean> selections = ((AppSelectListener) list.getOnItemClickListener()).shareDialog.selections;
        CheckBox box = list.getChildAt(1).findViewById(R.id.checkBoxMultiple);
        shadowOf(list).performItemClick(1);
        assertTrue(box.isChecked());
        assertEquals(Collections.singletonMap(1, true), selections);
        shadowOf(list).performItemClick(1);
        assertFalse(box.isChecked());
        assertTrue(selections.isEmpty());
    }

    @Test
    public void shareSendsChosenApksThroughChooserAndCloses() {
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(1);
        share();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("application/vnd.android.package-archive", send.getType());
        assertEquals(new HashSet<>(Arrays.asList(Uri.fromFile(alarm), Uri.fromFile(notes))),
                new HashSet<>(send.getParcelableArrayListExtra(Intent.EXTRA_STREAM)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareWithNoneKeepsDialogAndToasts() {
        share();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.share_multi_noselected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

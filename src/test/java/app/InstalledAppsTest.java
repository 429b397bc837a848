/*
 * Exercises the installed-apps screen under Robolectric. Before each test it installs three
 * packages, gives Notes a launcher activity, opens Splash_Activity and idles so the loaded list
 * appears. Helpers read the labels the list currently shows, open an app's action sheet and tap
 * one of its rows. The tests then check the started intents, the toasts, the list and the files
 * each action leaves behind.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.SearchView;

import com.evmeria.activities.Splash_Activity;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import app.model.AppInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class InstalledAppsTest extends AppTest {
    File notes;
    Splash_Activity activity;
    ListView list;

    /** Installs an app whose APK is a temp file of a few KB; returns that file. */
    static File install(String pkg, String label, int flags) throws Exception {
        // The APK body is the package name plus a newline, repeated 200 times: 18 bytes each for
        // com.example.notes, so 3600 bytes in all.
        File apk = File.createTempFile(pkg, ".apk");
        apk.deleteOnExit();
        Files.write(apk.toPath(), (pkg + "\n").repeat(200).getBytes());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apk.getPath();
        // loadLabel returns nonLocalizedLabel, which is how the list gets these labels.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return apk;
    }

    @Before
    public void open() throws Exception {
        notes = install("com.example.notes", "Notes", 0);
        install("com.example.alarm", "alarm", 0);
        // Clock is flagged as a system app so that the refusal to uninstall system apps can be
        // tested.
        install("com.example.clock", "Clock", ApplicationInfo.FLAG_SYSTEM);
        ComponentName main = new ComponentName("com.example.notes", "com.example.notes.Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Only Notes gets a launcher activity, so only its open action has a target.
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        activity = Robolectric.buildActivity(Splash_Activity.class).setup().visible().get();
        // The idle delivers the load task's result, which fills the list.
        idle();
        list = activity.findViewById(R.id.app_list);
    }

    List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // getItemAtPosition goes through the adapter, so this reflects the filtered rows, not
            // the full list.
            labels.add(((AppInfo) list.getItemAtPosition(i)).label);
        }
        return labels;
    }

    /** Opens the sheet of the app with this label and taps the action. */
    Dialog sheet(String label, int action) {
        // The row is found by label in the current order, so this works after filtering too.
        shadowOf(list).performItemClick(labels().indexOf(label));
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Action rows, going by the tests below: 0 share, 1 open, 2 uninstall, 3 backup, 4 app
        // details, 5 store page.
        shadowOf((ListView) sheet.findViewById(R.id.grid_dialog_listview)).performItemClick(action);
        idle();
        return sheet;
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    void assertToast(int text) {
        assertEquals(app.getString(text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsAppsByLabelAndFiltersBySearch() {
        // Ignoring case puts the lowercase alarm first.
        List<String> all = Arrays.asList("alarm", "Clock", "Notes", "Share Apps");
        assertEquals(all, labels());
        SearchView search = activity.findViewById(R.id.search);
        // With false the query is not submitted, so only the text-change callback filters.
        search.setQuery("O", false);
        assertEquals(Arrays.asList("Clock", "Notes"), labels());
        search.setQuery("", false);
        assertEquals(all, labels());
    }

    @Test
    public void sheetStartsEachActionsIntent() {
        sheet("Notes", 0);
        Intent share = next();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // With the default preference the APK file itself is shared.
        assertEquals(Arrays.asList(Uri.fromFile(notes)), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        sheet("Notes", 1);
        assertEquals("com.example.notes.Main", next().getComponent().getClassName());
        sheet("Notes", 4);
        Intent details = next();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:com.example.notes", details.getDataString());
        sheet("Notes", 5);
        assertEquals("market://details?id=com.example.notes", next().getDataString());
        // Turning off preference_share_apk switches the share action to a plain-text store link.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("preference_share_apk", false).commit();
        sheet("Notes", 0);
        Intent link = next();
        assertEquals(Intent.ACTION_SEND + " text/plain", link.getAction() + " " + link.getType());
        assertEquals("http://play.google.com/store/apps/details?id=com.example.notes", link.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void uninstallAsksThenListReloadsOnDismiss() {
        Dialog sheet = sheet("Notes", 2);
        Intent delete = next();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.notes", delete.getDataString());
        // Deleting the package acts as the user's confirmation, so the reload on dismiss no longer
        // finds Notes.
        shadowOf(app.getPackageManager()).deletePackage("com.example.notes");
        sheet.dismiss();
        idle();
        assertEquals(Arrays.asList("alarm", "Clock", "Share Apps"), labels());
    }

    @Test
    public void sheetRefusesWithToasts() {
        sheet("Share Apps", 1);
        assertToast(R.string.single_toast_appopened);
        sheet("Share Apps", 2);
        assertToast(R.string.single_toast_cantuninstall);
        sheet("Clock", 2);
        assertToast(R.string.single_toast_cantuninstallsystemapp);
        // From here a start with no matching activity throws ActivityNotFoundException, so the
        // store action shows its toast and no intent is recorded.
        shadowOf(app).checkActivities(true);
        sheet("Notes", 5);
        assertToast(R.string.home_toastnoplaystore);
        assertNull(next());
    }

    @Test
    public void backupCopiesApkIntoNewFolder() throws Exception {
        // The folder does not exist beforehand, so the check shows that the backup creates it.
        File dir = new File(Environment.getExternalStorageDirectory(), "Share Apps");
        assertFalse(dir.exists());
        sheet("Notes", 3);
        assertArrayEquals(Files.readAllBytes(notes.toPath()), Files.readAllBytes(new File(dir, "Notes.apk").toPath()));
    }
}

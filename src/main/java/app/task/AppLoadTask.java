/*
 * Runs in AsyncTask order: onPreExecute shows the progress view, and doInBackground reads every
 * installed package into a new list sorted by label, ignoring case. onPostExecute then runs on the
 * main thread, appends that list to the caller's apps list and wires the ListView, the search box
 * and row taps to one AppAdapter. That adapter's all list is the very apps list, so filtering, the
 * action sheet and every other holder of apps see the same entries.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import app.model.AppInfo;
import app.share.AppActions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Loads the installed apps into apps in the background, then shows them in listView, filters
 * them by label as the user types in searchView, and opens an app's action sheet on a tap.
 * The progress view, when given, is shown while loading.
 */
public class AppLoadTask extends AsyncTask<Void, Void, List<AppInfo>> {
    public Context context;
    public Activity activity;
    public SearchView searchView;
    public ListView listView;
    public List<AppInfo> apps;
    public View progress;

    public AppLoadTask(Context context, Activity activity, SearchView searchView, ListView listView,
                       List<AppInfo> apps, View progress) {
        this.context = context;
        this.activity = activity;
        this.searchView = searchView;
        this.listView = listView;
        this.apps = apps;
        this.progress = progress;
    }

    @Override
    public void onPreExecute() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public List<AppInfo> doInBackground(Void... params) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> loaded = new ArrayList<>();
        // Flag 0 asks for no extra metadata, and system apps are included too, as the test's Clock
        // shows.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            AppInfo app = new AppInfo();
            // loadLabel gives the display label, or the package name when there is none; toString
            // turns it into the String that sorting and filtering compare.
            app.label = info.loadLabel(pm).toString();
            app.icon = info.loadIcon(pm);
            app.apkPath = info.sourceDir;
            app.packageName = info.packageName;
            loaded.add(app);
        }
        Collections.sort(loaded, new Comparator<AppInfo>() {
            @Override
            public int compare(AppInfo a, AppInfo b) {
                // Case is ignored, so alarm sorts before Clock and Notes rather than after them.
                return a.label.compareToIgnoreCase(b.label);
            }
        });
        return loaded;
    }

    @Override
    public void onPostExecute(List<AppInfo> loaded) {
        // Appending keeps the caller's list object, so the activity's own reference sees the
        // loaded apps; this is the only place apps is changed, and it runs on the main thread.
        apps.addAll(loaded);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        final AppAdapter adapter = new AppAdapter(context, apps, null);
        listView.setAdapter(adapter);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is looked up in shown, not apps, so a tap on a filtered list opens the
                // app that the row displays.
                AppActions actions = new AppActions(context, adapter.shown.get(position), searchView, listView, apps);
                actions.activity = activity;
                actions.createActionDialog().show();
            }
        });
    }

    /**
     * Rows of apps: icon and label, and a check box when checked positions are given.
     */
    public static class AppAdapter extends BaseAdapter {
        public Context context;
        public List<AppInfo> all;
        public List<AppInfo> shown;
        /**
         * Keyed by row position in shown; only whether a key is present is read, never its value.
         */
        public Map<Integer, Boolean> checked;

        public AppAdapter(Context context, List<AppInfo> all, Map<Integer, Boolean> checked) {
            this.context = context;
            this.all = all;
            // shown starts as the same list object as all and becomes a separate copy at the first
            // filter call.
            this.shown = all;
            this.checked = checked;
        }

        /** Keeps the apps whose label holds the text, ignoring case; an empty text keeps all. */
        public void filter(String text) {
            shown = new ArrayList<>();
            for (AppInfo app : all) {
                // Both sides are lowercased, so the text O keeps Clock and Notes but not alarm;
                // every label contains the empty text, so clearing the box restores the full list.
                if (app.label.toLowerCase().contains(text.toLowerCase())) {
                    shown.add(app);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.app_row, parent, false);
            AppInfo app = shown.get(position);
            ((ImageView) row.findViewById(R.id.row_icon)).setImageDrawable(app.icon);
            ((TextView) row.findViewById(R.id.row_text)).setText(app.label);
            // When checked is null the box keeps its layout visibility; otherwise it is shown and
            // ticked for positions present in checked.
            if (checked != null) {
                CheckBox box = row.findViewById(R.id.checkBoxMultiple);
                box.setVisibility(View.VISIBLE);
                box.setChecked(checked.containsKey(position));
            }
            return row;
        }
    }
}

/*
 * Backs a list with two parallel arrays: row i shows icons[i] beside actions[i], and the position
 * doubles as the item id. getCount follows actions alone, so icons must be at least as long or
 * getView fails on the last rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

/** The rows of the action sheet: one icon and one text each */
public class ActionAdapter extends BaseAdapter {
    public Context context;
    public String[] actions;
    public int[] icons;

    public ActionAdapter(Context context, String[] actions, int[] icons) {
        this.context = context;
        this.actions = actions;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return actions.length;
    }

    @Override
    public Object getItem(int position) {
        return actions[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated, yet both children are always reset, because a recycled
        // row still shows the icon and text of its earlier position.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.app_row, parent, false);
        ((ImageView) row.findViewById(R.id.row_icon)).setImageResource(icons[position]);
        ((TextView) row.findViewById(R.id.row_text)).setText(actions[position]);
        return row;
    }
}

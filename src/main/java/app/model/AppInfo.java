/*
 * A plain holder with public fields, which AppLoadTask fills from PackageManager data.
 */
package app.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the list and the action sheet show it.
 */
public class AppInfo {
    public String label;
    public Drawable icon;
    public String apkPath;
    public String packageName;
}

package app.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.evmeria.ADS.utils.Application_class;
import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import app.adapter.ActionAdapter;
import app.model.AppInfo;
import app.task.AppLoadTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** The class when user clicks an Item */
public class AppActions {
	
	     public AppInfo app;
	     public Context context;
	     public ListView listView;
	     public SearchView searchView;
	     public List<AppInfo> apps;
         public Activity activity;

	// Constructor
	public AppActions(Context context, AppInfo app,
			          SearchView searchView,
			          ListView listView,
			          List apps) {
		this.context = context;
		this.app = app;
		this.listView = listView;
		this.apps = apps;
		this.searchView = searchView;
	}
	
	/** Shares the APK file, or only the Play Store link */
	public void shareApk(String apkURL, String packageName, String labelName) {
		try {
			SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(context);
            // Prefix for the subject. When it is unset, the subject is just the label.
            String msg = prefs.getString("preference_dialog_message", "");
            
			// Defaults to true, so the APK is attached unless the user turns this preference off.
			if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("preference_share_apk", true)) {
				// An empty VM policy turns off the file URI exposure check, so the file URI can go
				// into the intent.
				StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		        StrictMode.setVmPolicy(builder.build());
		        
		        ArrayList<Uri> uris = new ArrayList<Uri>();
	            uris.add(Uri.fromFile(new File(apkURL)));
	            
	            // SEND_MULTIPLE with a one-item list, matching the type and extra used by the
	            // multi-share path.
	            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("application/vnd.android.package-archive");
            	shareIntent.putExtra(Intent.EXTRA_SUBJECT, msg + labelName);

            	shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + packageName);
            	shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            	
            	// The chooser is built but the plain intent is the one started
            	Intent.createChooser(shareIntent,
        				      "Share " + labelName);
	            
            	// The intent is handed to Application_class.showAd rather than started here.
            	Application_class.showAd(context, shareIntent);
            	
            } else {
            	
            	String playstoreLink= "http://play.google.com/store/apps/details?id=" + packageName;
            	
            	Intent shareIntent = new Intent(Intent.ACTION_SEND);

            	shareIntent.setType("text/plain");
            	shareIntent.putExtra(Intent.EXTRA_SUBJECT, msg + labelName);

            	shareIntent.putExtra(Intent.EXTRA_TEXT, playstoreLink);
            	
            	// Start the activity with an intent
            	Intent.createChooser(shareIntent,
        				      "Share " + labelName);

            	Application_class.showAd(context, shareIntent);

            }

		} catch (Exception e) {
			 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show(); 
			
		}

	}
	
	/**
	 * Creates the bottom sheet dialog containing: Share, Open, Uninstall,
	 * Backup, Move to SD card, Play Store link
	 */
	public Dialog createActionDialog() {
		final d.g.b.b.m.a_2 dialog = new d.g.b.b.m.a_2(context);
		
		// Create the layout and set it up
		LayoutInflater inflater = LayoutInflater.from(context);
		// No parent is passed, so layout params on the root view in the XML are not applied.
		View gridDialogText = inflater.inflate(R.layout.apkdialog_bottomsheet, null);
		dialog.setContentView(gridDialogText);
		
		// The order must match the icon array and the position checks in onItemClick: 0 share, 1
		// open, 2 uninstall, 3 backup, 4 settings, 5 store link.
		String[] actions = new String[]{
				context.getString(R.string.single_share), 
				context.getString(R.string.single_open),
				context.getString(R.string.single_uninstall), 
				context.getString(R.string.single_backup), 
                context.getString(R.string.single_movetosdcard), 
                context.getString(R.string.single_playstorelink)};		
		ListView listView = gridDialogText.findViewById(R.id.grid_dialog_listview);
		TextView dialogText = gridDialogText.findViewById(R.id.grid_dialog_text);
		ImageView logo = gridDialogText.findViewById(R.id.grid_dialog_logo);
		dialogText.setText(app.label);
		logo.setImageDrawable(app.icon);
			listView.setAdapter(new ActionAdapter(context, actions, new int[] {
				R.drawable.bottom_share,
				R.drawable.bottom_launch_app,
				R.drawable.bottom_uninstall, 
				R.drawable.bottom_backup, 
				R.drawable.bottom_sdcard, 
				R.drawable.bottom_store_link}));

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				@SuppressLint("WrongConstant")
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Share
					if (position == 0) {
						shareApk(app.apkPath, app.packageName, app.label);
						dialog.dismiss();
					} else
					// Open
					if (position == 1) {
						// This app is not launched from its own list. A toast is shown and the
						// dialog stays open.
						if (!app.packageName.equals(context.getPackageName())) {
							launchApp(app.packageName);
							dialog.dismiss();
						} else {
							Toast.makeText(context,
									R.string.single_toast_appopened, Toast.LENGTH_SHORT)
									.show();
						}

					} else
					// Uninstall
					if (position == 2) {
						if (!app.packageName.equals(context.getPackageName())) {
							uninstallApp(app.packageName);
						} else {
							Toast.makeText(context,
									R.string.single_toast_cantuninstall,
									Toast.LENGTH_SHORT).show();
						}
						// This is set even when uninstall was refused. Any later dismissal reloads
						// the list, and the dialog stays open while the uninstall prompt runs.
						dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								reloadApps();
							}
						});

					} else

					// Backup
					if (position == 3) {
						// backupApk catches its own errors, so the ad follows every attempt; the
						// toast only a backup that was written.
						if (backupApk(app.apkPath, app.label)) {
							Toast.makeText(context,
									context.getString(R.string.single_bu_done)+ " Share Apps " +
									context.getString(R.string.single_bu_folder),
									Toast.LENGTH_SHORT).show();
						}
						Application_class.showAdWithoutIntent(context);
						dialog.dismiss();
					}

					else
					// Move to SDCARD: open the app's details in the system settings
					if (position == 4) {
						try {
							String packageName = app.packageName;
							Intent intent = new Intent();
							// Opens the system details screen for the package. Moving storage is
							// left to the user there.
							intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
							intent.setData(Uri.fromParts("package", packageName, null));
							context.startActivity(intent);
						} catch (Exception e) {
							dialog.dismiss();
						}
						dialog.dismiss();
					} 
					
					// Open Play Store
					else if (position == 5) {
						openPlayStore(app.packageName);
						dialog.dismiss();
					}

				}

			});
		return dialog;
	}
	
	/**
     * Uses an intent to open the app's page in the Play Store
     * 
     */
	public void openPlayStore(String appPackageName){
	    try {
            // With no app handling the market details URI, startActivity throws and the catch
            // shows the toast.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (Exception anfe) {
    		// Play store is not installed, let's apologize
    		Toast.makeText(context,
    				R.string.home_toastnoplaystore, Toast.LENGTH_SHORT)
    				.show();
        }

	}


	/**
	 * Uses an intent to open the app
	 * 
	 * @param packageName
	 *            : The package to open
	 */
	public void launchApp(String packageName) {
        try {
        	PackageManager manager = context.getPackageManager();
            // getLaunchIntentForPackage is null for packages without a launcher entry. Copying it
            // then throws, and nothing launches.
            Intent intent = new Intent(manager.getLaunchIntentForPackage(packageName));
            
        	Application_class.showAd(context, intent);
        	
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
	}

	/**
	 * Uses an intent to uninstall the app
	 * 
	 * @param packageName
	 *            : The package to uninstall
	 */
	@SuppressLint("WrongConstant")
	public void uninstallApp(String packageName) {
		try {
			PackageManager pm = context.getPackageManager();
			  PackageInfo pi;
			  boolean isSystemApp = false;
				// Initialize the package info and take the package manager
				pi = pm.getPackageInfo(packageName, 0);

				// Is system package
				if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
					isSystemApp = true;
					
				}

				// ---Not a system package---
				if (isSystemApp == false) {

					Intent intent = new Intent(Intent.ACTION_DELETE);
					intent.setData(Uri.parse("package:" + packageName));
		        	Application_class.showAd(context, intent);

				} else {
					Toast.makeText(context, context.getString(R.string.single_toast_cantuninstallsystemapp),
							Toast.LENGTH_LONG).show();
				}

		} catch (Exception e) {
			Toast.makeText(context, "Can't Uninstall now",
					Toast.LENGTH_LONG).show();
		}
	}

	/** Reloads the list of apps */
	public void reloadApps() {
		try {

			// Cleared in place. The same list object is passed to AppLoadTask to be filled again.
			apps.clear();
			new AppLoadTask(context, activity, searchView, listView, apps,
					null).execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Backups the apk file
	 * 
	 * @param apkFilePath:
	 *            The path of the apk
	 * @param appName:
	 *            The name of the application
	 * @return true when the copy was written
	 */
	public boolean backupApk(String apkFilePath, String appName) {
		try {
			// Copy the apk into the "Share Apps" folder on the external storage
			File src = new File(apkFilePath);

					// root becomes the "Share Apps" folder under the first location whose lookup
					// does not throw.
					String root = null;
					// If External Storage is mounted (a.k.a SDCARD)
					try {
						File sdCard = new File(Environment.getExternalStorageDirectory() + "/Share Apps");
						root = sdCard.getPath();

					} catch (Exception e) {
						
						// Try in /sdcard location
						try {
							File sdCard = new File("/sdcard/Share Apps");
							root = sdCard.getPath();
							
							// Try in /mnt/sdcard
							} catch (Exception e1) {
								File sdCard = new File("/mnt/sdcard/Share Apps");
								root = sdCard.getPath();
							}
					}

					// The name is the app label plus .apk. For example, the label Notes gives
					// Share Apps/Notes.apk, so backing up the same app again overwrites it.
					File dest = new File(root + "/" + appName + ".apk");

					// Continue
					try {
						dest.getParentFile().mkdirs();
						// Returns false if the file already exists. The stream below truncates it
						// anyway.
						dest.createNewFile();

						try (InputStream in = new FileInputStream(src);
								OutputStream out = new FileOutputStream(dest)) {

							// Copy the bits from the input stream to output stream
							byte[] buf = new byte[1024];
							int len;
							// Copies in 1 KB chunks. A 3,000-byte APK takes reads of 1024, 1024 and
							// 952 bytes, then read returns -1 and the loop stops.
							while ((len = in.read(buf)) > 0) {
								out.write(buf, 0, len);
							}
						}
						return true;

					} catch (IOException e) {
						Log.e("IOEXCEPTION", e.getMessage());
						e.printStackTrace();
					}

		} catch (Exception e) {
			Log.e("IOEXCEPTION", e.getMessage());
		}
		return false;
	}


}

/*
 * Shows a dialog listing apps with check boxes and shares the APK files of the checked ones in one
 * send-multiple intent. AppSelectListener keeps the checked rows in selections, keyed by list
 * position, and the share button's listener clears selectedApps and starts ShareTask. The task
 * shows a progress dialog and turns selections into AppInfo entries and then file URIs off the
 * main thread. Back on the main thread it opens a chooser, or shows a toast when nothing was
 * picked.
 */
package app.share;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.widget.ListView;
import android.widget.Toast;

import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

import app.model.AppInfo;
import app.task.AppLoadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The multi-share dialog class */
 public class MultiShareDialog {
	      /**
	       * Maps a row position in apps to true while that row is checked; unchecked positions are
	       * removed rather than set false, and the adapter gets this same map.
	       */
	      public HashMap<Integer, Boolean> selections = new HashMap<>();
       public List<AppInfo> apps;
       /**
        * Filled by ShareTask from selections; ShareButtonListener clears it before each run so
        * earlier picks do not pile up.
        */
       public List<AppInfo> selectedApps = new ArrayList<>();
       public ProgressDialog progressDialog;
	   public Context context;
	   public Dialog dialog;
	

	   public MultiShareDialog(Context context, List<AppInfo> appList) {
		      this.context = context;
		      apps = appList;
	        }

	   /** Builds and shows the dialog: the apps, each with a check box, and the share button */
	   public void showDialog() {
		   dialog = new Dialog(context);
		   dialog.setContentView(R.layout.multishare_dialog);
		   ListView listView = dialog.findViewById(R.id.multi_list);
		   listView.setAdapter(new AppLoadTask.AppAdapter(context, apps, selections));
		   listView.setOnItemClickListener(new AppSelectListener(this));
		   dialog.findViewById(R.id.multi_share_button).setOnClickListener(new ShareButtonListener(this));
		   dialog.show();
	   }

	   /**
	    * AsyncTask to pre-process the URIs and build it into an ArrayList
	    */
	   public class ShareTask extends AsyncTask<Void, Void, Object> {

		@Override
		public void onPostExecute(Object result) {
			

			// doInBackground always returns an ArrayList of Uri, which is empty if no row was
			// checked or an exception cut the loops short.
			ArrayList<Uri> uris = (ArrayList<Uri>) result;
			
			progressDialog.dismiss();

            // Example: rows 0 and 3 checked give two URIs and one chooser; none checked give an
            // empty list and the toast, and the dialog stays open.
            if (uris.size() != 0) {
            	// Build the intent 
            	Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            	shareIntent.setType("application/vnd.android.package-archive");
            	shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            	
            	// Let the user choose where to send the APKs
            	context.startActivity(Intent.createChooser(shareIntent,
      				      context.getString(R.string.share_multi_send)));
            	dialog.dismiss();
            } else {
				Toast.makeText(context,
						R.string.share_multi_noselected,
						Toast.LENGTH_SHORT).show();
			}

          	
          }

		@Override
		public void onPreExecute() {
			// The dialog is indeterminate and not cancelable, so the user waits until
			// onPostExecute dismisses it.
			progressDialog = ProgressDialog.show(context, context.getString(R.string.share_multi_title), context.getString(R.string.share_multi_message),
					false, false);
		}

		@Override
		public Object doInBackground(Void... params) {
			ArrayList<Uri> uris = new ArrayList<Uri>();
			try {

		            // Do we have selected values?
		            for (Map.Entry<Integer, Boolean> selection : selections.entrySet()) {
		                if (selection.getValue()) {
		                    // True for all that were selected
		                	// Instead of Uris, comes the AppInfo object
		                   selectedApps.add(apps.get(selection.getKey()));
		                }
		            }

		            // Adding the Uris
		            for (int index = 0; index < selectedApps.size(); index++) {
		            	StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		    	        StrictMode.setVmPolicy(builder.build());
		            	uris.add(Uri.fromFile(new File(selectedApps.get(index).apkPath)));
		            }
		        } catch (Exception e) {
		            e.printStackTrace();
		        }
        	
			return uris;
		}
        
           }

	}

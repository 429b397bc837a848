package app.share;

import android.view.View;

/** The actual listener for share button */
public class ShareButtonListener implements View.OnClickListener {
	
	public final MultiShareDialog shareDialog;	
	
	public ShareButtonListener(MultiShareDialog shareDialog) {
		this.shareDialog = shareDialog;
	}

	@Override
    public void onClick(View v) {
    	// Build the URIs of the selected apps in the background and share them
    	try {
            // ShareTask is an inner class, so it is created through this dialog instance and reads
            // its selections.
            shareDialog.selectedApps.clear();
            shareDialog.new ShareTask().execute();
		} catch (Exception e) {
			e.printStackTrace();
			// If starting the task fails, the dialog is closed instead of left open.
			shareDialog.dialog.dismiss();
		}
    }

}

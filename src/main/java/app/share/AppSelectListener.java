/*
 * Keeps a multi-share dialog's selections map in step with each clicked row's check box: the click
 * toggles the box, then a checked box records its position as true and an unchecked one removes
 * it.
 */
package app.share;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.harveystudio.thoptv.livecricketstreaming.livecrickettv.R;

/** Toggles the checkbox of the clicked item and keeps the selections HashMap in sync with it */
public class AppSelectListener implements AdapterView.OnItemClickListener {
	
	public final MultiShareDialog shareDialog;
	
	public AppSelectListener(MultiShareDialog shareDialog) {
		this.shareDialog = shareDialog;
	}
	
	@Override
    public void onItemClick(AdapterView<?> parent, final View view,
            int position, long id) {
    	CheckBox cbox = view.findViewById(R.id.checkBoxMultiple);
    	// performClick flips the box first, so the checks below read its new state.
    	cbox.performClick();
    	
    	if (cbox.isChecked()) {
    		shareDialog.selections.put(position, true);
    	} else if (!cbox.isChecked()) {
    		shareDialog.selections.remove(position);
    	}
    }

}

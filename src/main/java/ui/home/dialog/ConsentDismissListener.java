/*
 * Click handler for a dialog button: if the given check box is ticked at click time, it asks
 * HomeFragment to remember the dismissal, then closes the dialog in either case.
 */
package ui.home.dialog;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.israelespinoza.tvlatina.ui.home.HomeFragment;

public class ConsentDismissListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final CheckBox checkBox;
    public final AlertDialog dialog;

    public ConsentDismissListener(HomeFragment fragment, CheckBox checkBox,
                                  AlertDialog dialog) {
        this.fragment = fragment;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An unticked box records nothing, but the dialog below is still dismissed.
        if(checkBox.isChecked()) {
            HomeFragment.rememberDismissal(fragment);
        }
        dialog.dismiss();
    }
}

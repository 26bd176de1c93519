/*
 * Button click handler that stores the choice code "NU" through HomeFragment.saveChoice and then
 * dismisses the dialog it was constructed with, in that order.
 */
package ui.home.dialog;

import android.app.AlertDialog;
import android.view.View;

import com.israelespinoza.tvlatina.ui.home.HomeFragment;

public class FirstChoiceListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final AlertDialog dialog;

    public FirstChoiceListener(HomeFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.saveChoice(fragment, "NU");
        dialog.dismiss();
    }
}

/*
 * Button click handler that stores the choice code "AN" through HomeFragment.saveChoice and then
 * dismisses the dialog it was constructed with.
 */
package ui.home.dialog;

import android.app.AlertDialog;
import android.view.View;

import com.israelespinoza.tvlatina.ui.home.HomeFragment;

public class SecondChoiceListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final AlertDialog dialog;

    public SecondChoiceListener(HomeFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Same flow as the first-choice handler; only the stored code differs.
        HomeFragment.saveChoice(fragment, "AN");
        dialog.dismiss();
    }
}

/*
 * Click handler for a version dialog: it packs the version details it was built with into a
 * VersionInfo, saves it through HomeFragment, and then dismisses the dialog. When the given
 * version string differs from the literal "0.3", it also opens a Play Store listing before
 * dismissing.
 */
package ui.home.dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.israelespinoza.tvlatina.ui.home.HomeFragment;

import model.VersionInfo;

public class VersionCheckListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public final String version;
    public final String name;
    public final String id;
    public final String message;
    public final String link;

    public final AlertDialog dialog;

    public VersionCheckListener(HomeFragment fragment, String version, String name,
                                String id, String message, String link,
                                AlertDialog dialog) {
        this.fragment = fragment;
        this.version = version;
        this.name = name;
        this.id = id;
        this.message = message;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        System.out.println("**************************** version => 0.3");
        // compareTo is a plain string comparison, so "0.3" and "0.30" count as different, and any
        // nonzero result takes the store branch.
        if (version.compareTo("0.3") != 0) {
            VersionInfo info = new VersionInfo(name, version, id, message, link);
            HomeFragment.saveVersionInfo(fragment, info);
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.tvlatina")));
        } else {
            // On a match the info is still saved, but no page is opened.
            VersionInfo info = new VersionInfo(name, version, id, message, link);
            HomeFragment.saveVersionInfo(fragment, info);
        }

        dialog.dismiss();
    }
}

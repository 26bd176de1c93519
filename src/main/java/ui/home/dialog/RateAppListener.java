/*
 * Handles the rate-app button: it records the choice "AC", closes the dialog, then opens the app's
 * store listing through a market: URI built from the host activity's package name. If no activity
 * can handle that URI, it retries with the matching Play Store web address.
 */
package ui.home.dialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.israelespinoza.tvlatina.ui.home.HomeFragment;

import util.UrlBuilder;

public class RateAppListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final AlertDialog dialog;

    public RateAppListener(HomeFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.saveChoice(fragment, "AC");
        dialog.dismiss();
        Uri uri = Uri.parse(UrlBuilder.create("market://details?id=")
                .append(fragment.getActivity().getPackageName())
                .toString());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // These flags open the listing as its own document in a separate task that is kept out of
        // history, so leaving the store does not return to it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            fragment.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web page
            Intent newGooglePlayIntent = new Intent(Intent.ACTION_VIEW, Uri
                    .parse(UrlBuilder.create("http://play.google.com/store/apps/details?id=")
                            .append(fragment.getActivity().getPackageName())
                            .toString()));
            // The fallback intent carries none of the flags above, and an exception here is not
            // caught.
            fragment.startActivity(newGooglePlayIntent);
        }
    }
}

/*
 * Shows up to three dialogs in a fixed order when the fragment is created: a consent notice, a
 * rating prompt, and a version notice when the launching intent carries a version extra. The
 * private "home" preferences file decides whether the first two appear, and the static helpers
 * write to that same file. Each button's click is handled by a listener object that is given this
 * fragment and its dialog.
 */
package com.israelespinoza.tvlatina.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;

import model.VersionInfo;
import ui.home.dialog.ConsentDismissListener;
import ui.home.dialog.FirstChoiceListener;
import ui.home.dialog.RateAppListener;
import ui.home.dialog.SecondChoiceListener;
import ui.home.dialog.VersionCheckListener;

public class HomeFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key defaults to false when it is missing, so the notice shows on every creation
        // until "dismissed" is stored.
        if (!preferences(this).getBoolean("dismissed", false)) {
            CheckBox checkBox = new CheckBox(getActivity());
            checkBox.setText("Don't show again");
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setMessage("Channels are third-party.").setView(checkBox)
                    .setPositiveButton("OK", null).show();
            // Buttons exist only after show(). Replacing a button's own click listener bypasses
            // AlertDialog's automatic dismiss, so the dialog stays open until the listener closes
            // it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(new ConsentDismissListener(this, checkBox, dialog));
        }
        String choice = preferences(this).getString("choice", "");
        // An empty or any other stored value shows the prompt; only "NU" or "AC" suppress it.
        if (!choice.equals("NU") && !choice.equals("AC")) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setMessage("Please rate the app.").setNegativeButton("Never", null)
                    .setNeutralButton("Not now", null).setPositiveButton("Rate", null).show();
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setOnClickListener(new FirstChoiceListener(this, dialog));
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    .setOnClickListener(new SecondChoiceListener(this, dialog));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(new RateAppListener(this, dialog));
        }
        Intent intent = getActivity().getIntent();
        String version = intent.getStringExtra("version");
        // Without a version extra no notice is built; the other extras may be null and are passed
        // on unchanged.
        if (version != null) {
            String name = intent.getStringExtra("name");
            String message = intent.getStringExtra("message");
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(name)
                    .setMessage(message).setPositiveButton("OK", null).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                    new VersionCheckListener(this, version, name, intent.getStringExtra("id"),
                            message, intent.getStringExtra("link"), dialog));
        }
    }

    /**
     * The fragment must be attached, since getActivity() is used to open the file.
     */
    private static SharedPreferences preferences(HomeFragment fragment) {
        return fragment.getActivity().getSharedPreferences("home", Activity.MODE_PRIVATE);
    }

    public static void rememberDismissal(HomeFragment fragment) {
        preferences(fragment).edit().putBoolean("dismissed", true).apply();
    }

    public static void saveChoice(HomeFragment fragment, String choice) {
        preferences(fragment).edit().putString("choice", choice).apply();
    }

    /**
     * All five fields go through one editor, so they are applied together; apply() updates memory
     * at once and writes to disk in the background.
     */
    public static void saveVersionInfo(HomeFragment fragment, VersionInfo info) {
        preferences(fragment).edit().putString("name", info.name)
                .putString("version", info.version).putString("id", info.id)
                .putString("message", info.message).putString("link", info.link).apply();
    }
}

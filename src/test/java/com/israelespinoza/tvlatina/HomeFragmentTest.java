/*
 * Robolectric tests that drive HomeFragment's dialogs by index: 0 is the consent notice, 1 the
 * rating prompt and 2 the version notice. Each test launches the activity several times in one
 * process, so preferences saved by one launch decide which dialogs the next launch shows.
 */
package com.israelespinoza.tvlatina;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.CheckBox;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static final String PAGE = "play.google.com/store/apps/details?id=com.example.tvlatina";
    private final Intent extras = new Intent();
    private Activity activity;

    private List<Dialog> launch() {
        // Clears the list of shown dialogs first, so indexes refer only to this launch.
        ShadowDialog.reset();
        activity = MainActivityTest.launch(extras);
        return ShadowDialog.getShownDialogs();
    }

    /**
     * Clicking must close the dialog; returns the activity intent started by the click, or null if
     * there is none.
     */
    private Intent click(List<Dialog> dialogs, int index, int button) {
        AlertDialog dialog = (AlertDialog) dialogs.get(index);
        dialog.getButton(button).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void consentIsRememberedOnlyWhenTicked() {
        // An unticked OK only closes the notice, so the next launch shows it again. Ticking then
        // suppresses it, leaving just the rating prompt.
        click(launch(), 0, BUTTON_POSITIVE);
        List<Dialog> dialogs = launch();
        ((CheckBox) shadowOf((AlertDialog) dialogs.get(0)).getView()).setChecked(true);
        click(dialogs, 0, BUTTON_POSITIVE);
        assertEquals(1, launch().size());
    }

    @Test
    public void notNowAsksAgainButNeverDoesNot() {
        // "Not now" keeps the prompt, which is again index 1 on the next launch. "Never"
        // suppresses it, so only the consent notice remains.
        click(launch(), 1, BUTTON_NEUTRAL);
        click(launch(), 1, BUTTON_NEGATIVE);
        assertEquals(1, launch().size());
    }

    @Test
    public void rateOpensStoreApp() {
        assertEquals("market://details?id=com.example.tvlatina",
                click(launch(), 1, BUTTON_POSITIVE).getDataString());
    }

    @Test
    public void rateOpensWebPageWithoutStoreApp() {
        List<Dialog> dialogs = launch();
        // With activity checking on and only the web URL resolvable, the market link cannot start,
        // so the web page is expected.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + PAGE)), new ResolveInfo());
        assertEquals("http://" + PAGE, click(dialogs, 1, BUTTON_POSITIVE).getDataString());
    }

    @Test
    public void versionNoticeSavesAndOpensStoreUnlessCurrent() {
        extras.putExtra("version", "0.4").putExtra("name", "TV").putExtra("id", "7")
                .putExtra("message", "New").putExtra("link", "https://x");
        List<Dialog> dialogs = launch();
        assertEquals("TV", shadowOf((AlertDialog) dialogs.get(2)).getTitle());
        // Version 0.4 opens the https store page, and all five extras end up in preferences.
        assertEquals("https://" + PAGE, click(dialogs, 2, BUTTON_POSITIVE).getDataString());
        assertEquals(Map.of("version", "0.4", "name", "TV", "id", "7", "message", "New",
                "link", "https://x"), activity.getSharedPreferences("home", 0).getAll());

        // With only the version changed to 0.3, clicking starts nothing, yet the new version is
        // still saved.
        extras.putExtra("version", "0.3");
        assertNull(click(launch(), 2, BUTTON_POSITIVE));
        assertEquals("0.3", activity.getSharedPreferences("home", 0).getString("version", ""));
    }
}

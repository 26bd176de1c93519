/*
 * Checks that launching MainActivity puts HomeFragment in the content view, and provides the
 * launch helper that HomeFragmentTest reuses.
 */
package com.israelespinoza.tvlatina;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.israelespinoza.tvlatina.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Starts from the package's launcher intent with the given extras merged in; setup() takes the
     * activity through create, start and resume before returning it.
     */
    static Activity launch(Intent extras) {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.tvlatina").putExtras(extras);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void launcherShowsHomeFragment() {
        assertTrue(launch(new Intent()).getFragmentManager()
                .findFragmentById(android.R.id.content) instanceof HomeFragment);
    }
}

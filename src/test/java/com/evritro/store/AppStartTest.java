/*
 * Robolectric test that checks the application object is CcApplication with its component already
 * created, and that SplashActivity, run through its lifecycle setup, places exactly one root view
 * in the content frame.
 */
package com.evritro.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.evritro.store.ui.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndSplashShowsItsLayout() {
        // Robolectric builds the application from the manifest before the test runs.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CcApplication);
        assertNotNull(CcApplication.getAppComponent());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setContentView adds the layout's root as the content frame's only child, so a count of 1
        // means the layout was set once.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
    }
}

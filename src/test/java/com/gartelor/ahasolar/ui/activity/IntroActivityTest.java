/*
 * Robolectric test of the first-run intro pager: the Get started text shows only on the last page,
 * and tapping it records the first run as done and starts the basic user home.
 */
package com.gartelor.ahasolar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first-run intro, as the start opens it on a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Before
    public void setUp() {
        // Wiping Paper removes any stored "isFirstTime", so each run starts as a fresh install.
        Paper.book().destroy();
    }

    @Test
    public void lastPageStoresFirstRunDoneAndOpensBasicHome() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Pages 1 to 4 keep Get started GONE; page 5 is the one that shows it.
        for (int page = 1; page < 5; page++) {
            intro.getMBinder().pagerIntro.setCurrentItem(page);
            assertEquals(View.GONE, intro.getMBinder().txtGetStarted.getVisibility());
        }
        intro.getMBinder().pagerIntro.setCurrentItem(5);
        assertEquals(View.VISIBLE, intro.getMBinder().txtGetStarted.getVisibility());

        intro.getMBinder().txtGetStarted.performClick();
        // The read defaults to true, so false proves the click wrote the flag.
        assertFalse(Paper.book().read("isFirstTime", true));
        assertEquals(MainBasicUserActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}

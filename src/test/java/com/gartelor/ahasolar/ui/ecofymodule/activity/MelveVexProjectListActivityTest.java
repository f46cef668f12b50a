/*
 * Builds the project list after the data-logger login and checks, right after setup with no
 * waiting, that its adapter holds no rows and that its floating add button starts the plant form.
 * The start is read from the activity's queue of started intents, so the check needs no looper
 * draining.
 */
package com.gartelor.ahasolar.ui.ecofymodule.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.gartelor.ahasolar.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.paperdb.Paper;

/** The data-logger project list: it lists nothing and its add button opens the plant form. */
@RunWith(RobolectricTestRunner.class)
public class MelveVexProjectListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        Paper.book().destroy();
        AppTestSupport.loginAs("datalogger@example.com");
    }

    @Test
    public void emptyListsAddButtonOpensThePlantForm() {
        MelveVexProjectListActivity screen = Robolectric.buildActivity(MelveVexProjectListActivity.class).setup().get();
        assertEquals(0, screen.getAdapter().getItemCount());
        screen.getBinding().fab.performClick();
        assertEquals(CreateMelveVexProjectActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

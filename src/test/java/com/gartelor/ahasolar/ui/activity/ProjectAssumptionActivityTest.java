/*
 * Opens the project assumption screen for project 302 as an installer and waits until its
 * container shows assumption values from the stub server. texts() walks the view tree depth first
 * and joins every TextView's text, each followed by "|", so contains checks work however deep the
 * values sit.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Project assumption: the project's costing assumptions, read only. */
@RunWith(RobolectricTestRunner.class)
public class ProjectAssumptionActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenSupport.installer();
    }

    /**
     * A TextView gives its own text; a group gives its children's in index order; any other view
     * gives an empty string. A group with texts "A" and "B" yields "A|B|".
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void showsTheProjectsAssumptions() throws Exception {
        // as the customized report's assumption icon opens it
        ProjectAssumptionActivity screen = open(ProjectAssumptionActivity.class, new Intent().putExtra("project_id", "302"));
        // The values arrive asynchronously, so the test waits for 9.5, then checks 5.28 from the
        // same load.
        until(() -> texts(screen.getBinding().container).contains("9.5"));
        assertTrue(texts(screen.getBinding().container).contains("5.28"));
        assertEquals(View.VISIBLE, screen.getBinding().container.getVisibility());
    }
}

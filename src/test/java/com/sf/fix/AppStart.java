/*
 * Smoke test that launches the home screen, waits until its visible texts include a given label,
 * then prints the server base URL with those texts and asserts they are not empty.
 */
package com.sf.fix;

import static org.junit.Assert.assertFalse;

import com.sf.fix.ui.home.HomePageNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): opens the launcher under Robolectric against the backend stand-in,
 * agrees to the privacy policy and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        HomePageNewActivity activity = Jobs.launch();
        // waitFor keeps idling the main looper so the server's replies reach the screen, and fails
        // the test after 15 seconds.
        Jobs.waitFor("the home page", () -> Jobs.visibleTexts(activity.getWindow().getDecorView()).contains("更多评价"));
        String screen = Jobs.visibleTexts(activity.getWindow().getDecorView());
        System.out.println("== backend stand-in: " + TestApp.SERVER.baseUrl() + "\n== first screen:\n" + screen);
        assertFalse(screen.isEmpty());
    }
}

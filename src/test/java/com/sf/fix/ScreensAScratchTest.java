package com.sf.fix;

import android.content.Intent;
import android.view.View;

import com.sf.fix.ui.home.HomePageNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// TEMPORARY scratch check by the screens-A helper; deleted after use.
@RunWith(RobolectricTestRunner.class)
public class ScreensAScratchTest {
    @Test
    public void run() {
        HomePageNewActivity a = Robolectric.buildActivity(HomePageNewActivity.class).setup().get();
        System.out.println("== before consent:\n" + Jobs.visibleTexts(a.getWindow().getDecorView()));
        View agree = a.findViewById(R.id.tv_agreement);
        System.out.println("agree view " + agree);
        Jobs.click(a, R.id.tv_agreement);
        System.out.println("== tabs: " + Jobs.text(a, R.id.tv_tab_home) + "/" + Jobs.text(a, R.id.tv_tab_clean) + "/" + Jobs.text(a, R.id.tv_tab_me) + " finishing=" + a.isFinishing());
        Jobs.click(a, R.id.tv_tab_me);
        Intent next = org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity();
        System.out.println("== after me tab, started: " + next);
        System.out.println(Jobs.visibleTexts(a.getWindow().getDecorView()));
    }
}

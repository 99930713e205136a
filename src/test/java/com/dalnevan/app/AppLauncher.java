package com.dalnevan.app;

import android.view.View;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test (no Test prefix or suffix, so surefire's default includes skip it): it runs the app.
 * It starts AppApplication and AppMainActivity under Robolectric, prints what the screen shows and
 * writes target/screenshots/app.png. Run: mvn -o test -pl build/app -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServersApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            ShadowLooper.idleMainLooper();
            System.out.println("[app] started " + activity.getClass().getName()
                + " festival=" + activity.getCurrentFestivalId());
            BottomTabLayout tabs = activity.findViewById(R.id.bottom_tab_layout);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                View tab = tabs.getChildAt(i);
                System.out.println("[app] tab " + i + ": " + LocalServersApplication.shownTexts(tab) + (tab.isSelected() ? " (selected)" : ""));
            }
            System.out.println("[app] screen texts: " + LocalServersApplication.shownTexts(activity.getWindow().getDecorView()));
            System.out.println("[app] screenshot " + Screenshots.writePng(Screenshots.capture(activity), "app.png"));
        }
    }
}

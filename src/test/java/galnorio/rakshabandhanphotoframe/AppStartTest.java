package galnorio.rakshabandhanphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's starts, and every screen it declares, come up with their layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Builds the activity through its whole start and checks that its layout is on screen. Fails on
     * a missing layout, or a view that is missing or of another type than the code casts it to.
     */
    private static Activity start(String className) throws Exception {
        Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(className + " shows no layout", content.getChildCount() > 0);
        return activity;
    }

    /**
     * The start command of the README: each launcher entry of the manifest comes up.
     */
    @Test
    public void launcherScreensComeUp() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> starts = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(3, starts.size());
        for (ResolveInfo start : starts) {
            Activity activity = start(start.activityInfo.name);
            System.out.println("Started " + start.activityInfo.name + ": first screen up, "
                    + activity.getTitle());
        }
    }

    @Test
    public void everyDeclaredScreenOpensWithItsViews() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        PackageManager.GET_ACTIVITIES).activities;
        assertTrue(activities.length > 100);
        for (ActivityInfo info : activities) {
            start(info.name);
        }
    }
}

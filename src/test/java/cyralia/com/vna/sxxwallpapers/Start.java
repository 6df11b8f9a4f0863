/*
 * Runs the app the way a launch would, as a single Robolectric test. main hands this class to
 * JUnit and exits with 0 on success or 1 on failure. The test resolves the launcher intent from
 * the manifest and builds that activity. It then waits for the activity that one starts, builds it
 * too, and prints the screen in front and how many wallpapers the first grid shows.
 */
package cyralia.com.vna.sxxwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): launches the app under Robolectric as Android would, from the manifest's
 * launcher activity, follows the splash's hand-off and prints the screen in front. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // activityOf turns the intent's component class name into the class that Robolectric
        // builds.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(activityOf(launch), launch).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName());
        Intent next = null;
        // Waits in 100 ms real sleeps with no time limit, idling the looper each round so a
        // delayed start can fire.
        while (next == null) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity front = Robolectric.buildActivity(activityOf(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = front.findViewById(R.id.rcv_main_one);
        System.out.println("In front: " + front.getClass().getSimpleName() + " (splash finished: "
                + splash.isFinishing() + "), first grid shows " + grid.getAdapter().getItemCount()
                + " wallpapers");
    }

    private static Class<? extends Activity> activityOf(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}

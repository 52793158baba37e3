/*
 * Starts MainActivity from a launcher intent, as the system would. It checks that navigation opens
 * on the splash and has moved to onboarding after three seconds of main-looper time. With no
 * @Config naming another application, Robolectric builds the manifest's App, which the test
 * asserts first.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import pdffile.compressor.zip.unzip.files.video.compress.image.App;
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity;
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopKoin() {
        // Koin's context is global, so it is stopped after the test so that the next test that
        // launches the app starts clean.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void launcherStartsAppAndSplashHandsOnToOnboarding() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("pdffile.compressor.zip.unzip.files.video.compress.image",
                        MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Before any idle, the splash is expected to be the current destination.
        assertEquals(R.id.fragmentSplash, nav.getCurrentDestination().getId());

        // Idling advances Robolectric's clock by three seconds and runs the tasks due by then, so
        // the splash's delayed hand-off happens without a real wait.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertEquals(R.id.fragmentOnBoarding, nav.getCurrentDestination().getId());
    }
}

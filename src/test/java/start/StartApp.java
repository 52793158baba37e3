/*
 * Launches MainActivity from a launcher intent and reports the splash. It then advances the main
 * looper four seconds in one-second steps and reports wherever navigation ended up. report prints
 * the current destination's resource entry name and the toolbar title from the activity's binding,
 * then draws the decor view into a bitmap. Native graphics mode makes Robolectric really draw
 * views, so the PNG holds rendered pixels.
 */
package start;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity;
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

/**
 * The app's start under Robolectric, as Android would start it: App from the manifest, MainActivity from the
 * launcher intent, the splash allowed its two seconds. Prints each destination reached with the toolbar's title
 * and saves a PNG of the screen under target/. Not a test: run it with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("pdffile.compressor.zip.unzip.files.video.compress.image",
                        "pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Idling on each destination change runs the work queued by that navigation as soon as it
        // happens.
        nav.addOnDestinationChangedListener((c, destination, args) -> ShadowLooper.idleMainLooper());
        report(activity, nav, "start-1-splash");
        // Four one-second steps cover the splash's two seconds with room to spare.
        for (int second = 0; second < 4; second++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        // This final idle runs anything the last step posted before the second report.
        ShadowLooper.idleMainLooper();
        report(activity, nav, "start-2-next");
    }

    private static void report(MainActivity activity, NavController nav, String name) throws Exception {
        NavDestination destination = nav.getCurrentDestination();
        // A null destination prints none instead of failing on getId.
        String id = destination == null ? "none" : activity.getResources().getResourceEntryName(destination.getId());
        System.out.println("destination: " + id + "  title: \"" + activity.getBinding().title.getText()
                + "\"  title shown: " + (activity.getBinding().toolbar.getVisibility() == View.VISIBLE));
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the PNG lands in a target folder under
        // wherever the run starts.
        File out = new File("target", name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen saved: " + out.getAbsolutePath());
    }
}

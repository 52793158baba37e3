/*
 * Checks the app's layouts and navigation graph on their own, under a plain Application so the
 * app's own start-up does not run. One test inflates each listed generated view binding through an
 * activity's LayoutInflater. The other inflates nav_graph with a navigator provider it builds
 * itself. It then checks the start destination, the listed screens' actions, two more screens and
 * three argument defaults. Neither test navigates or creates the app's own fragment classes.
 */
package pdffile.compressor.zip.unzip.files.video.compress.image.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.viewbinding.ViewBinding;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        // activity_main holds a NavHostFragment container, so the layouts inflate in an activity;
        // the graph's screens are replaced by empty fragments, as only the layouts are under test.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup() so the theme is in place when the activity is created and the
        // layouts' theme attributes are looked up.
        controller.get().setTheme(R.style.AppTheme);
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                // Any class name starting with "pdffile." becomes a plain Fragment; other classes,
                // such as the NavHostFragment in activity_main, are built as usual.
                return className.startsWith("pdffile.") ? new Fragment() : super.instantiate(classLoader, className);
            }
        });
        // setup() creates, starts and resumes the activity; its one inflater is then reused for
        // the listed bindings.
        LayoutInflater inflater = controller.setup().get().getLayoutInflater();
        List<Function<LayoutInflater, ViewBinding>> bindings = Arrays.asList(
                ActivityMainBinding::inflate, AdLayoutBigBinding::inflate, ControlPopupBinding::inflate,
                FilterPopupBinding::inflate, FragmentBulkCompressBinding::inflate, FragmentCompressBinding::inflate,
                FragmentCompressProcessBinding::inflate, FragmentCompressResultBinding::inflate,
                FragmentHomeBinding::inflate, FragmentOnBoardingBinding::inflate,
                FragmentOnBoardingPaywallBinding::inflate, FragmentOnboardBinding::inflate,
                FragmentSearchBinding::inflate, FragmentSplashBinding::inflate, ItemFileBinding::inflate,
                ItemHistoryBinding::inflate, ItemOnboardBinding::inflate);
        // Function gives the static inflate(LayoutInflater) references one call shape; an inflate
        // that throws fails the test, and a null root fails the assertion.
        for (Function<LayoutInflater, ViewBinding> inflate : bindings) {
            assertNotNull(inflate.apply(inflater).getRoot());
        }
    }

    @Test
    public void navGraphStartsAtSplashAndHoldsEveryAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The graph is inflated with a NavigatorProvider built here instead of a NavController, so
        // navigators for the navigation and fragment elements are added by hand; no fragment
        // transaction takes place.
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), R.id.nav_host_fragment));
        NavGraph graph = new NavInflater(activity, provider).inflate(R.xml.nav_graph);
        assertEquals(R.id.fragmentSplash, graph.getStartDestinationId());
        // Each row holds a destination id first, then the action ids that destination must define.
        int[][] actions = {
                {R.id.fragmentSplash, R.id.action_fragmentSplash_to_fragmentHome,
                        R.id.action_fragmentSplash_to_fragmentOnBoarding, R.id.action_fragmentSplash_to_fragmentOnboard},
                {R.id.fragmentOnBoarding, R.id.action_fragmentOnBoarding_to_fragmentOnBoardingPaywall},
                {R.id.fragmentOnBoardingPaywall, R.id.action_fragmentOnBoardingPaywall_to_fragmentOnboard},
                {R.id.fragmentHome, R.id.action_fragmentHome_to_fragmentSearch, R.id.action_fragmentHome_to_fragmentCompressProcess},
                {R.id.fragmentSearch, R.id.action_fragmentSearch_to_fragmentCompress},
                {R.id.fragmentCompress, R.id.action_fragmentCompress_to_fragmentCompressProcess},
                {R.id.fragmentCompressProcess, R.id.action_fragmentCompressProcess_to_fragmentCompressResult},
        };
        for (int[] row : actions) {
            NavDestination screen = graph.findNode(row[0]);
            // Index 0 is the destination itself, so the loop over actions starts at 1.
            for (int i = 1; i < row.length; i++) {
                // getAction gives null for an action the destination lacks, failing the assertion.
                assertNotNull(screen.getAction(row[i]));
            }
        }
        // These two screens are checked only to exist, with no outgoing actions asserted.
        assertNotNull(graph.findNode(R.id.fragmentOnboard));
        assertNotNull(graph.findNode(R.id.fragmentCompressResult));
        // The defaults compare as boxed values: Boolean true and false, and the String "all".
        assertEquals(true, graph.findNode(R.id.fragmentCompressProcess).getArguments().get("delete_original").getDefaultValue());
        assertEquals("all", graph.findNode(R.id.fragmentSearch).getArguments().get("type").getDefaultValue());
        assertEquals(false, graph.findNode(R.id.fragmentOnBoardingPaywall).getArguments().get("main").getDefaultValue());
    }
}

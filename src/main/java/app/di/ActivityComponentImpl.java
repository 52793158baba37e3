/*
 * Activity-scoped component built by ComponentContext: it returns a view-model factory keyed by
 * four view-model class names, injects a storage permission checker into the main activity, and
 * starts fragment components. The singleton and retained components it holds pass unchanged to
 * every child it creates, so all of them share one singleton graph.
 */
package app.di;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.compress.StoragePermissionChecker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity;

public final class ActivityComponentImpl extends ActivityComponent {
  public final SingletonComponentImpl singletonComponent;

  /**
   * Passed to fragment component builders as their parent activity component.
   */
  public final ActivityComponentImpl self = this;
  public final RetainedComponentImpl activityRetainedComponent;
  public final ActivityModule activityModule;
  public final Activity activity;


  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // These names must match the keys registered in ViewModelComponentImpl.getHiltViewModelMap,
    // since a name in this set is looked up in that map.
    ArrayList<String> viewModelKeys = new ArrayList<String>(4);
    viewModelKeys.add("pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel");
    viewModelKeys.add("pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.HomeViewModel");
    viewModelKeys.add("pdffile.compressor.zip.unzip.files.video.compress.image.MainViewModel");
    viewModelKeys.add("pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.SearchViewModel");
    Set<String> set;
    // With four entries the last branch is the one taken, giving an unmodifiable hash set; the
    // empty and singleton branches cover other counts.
    if (viewModelKeys.isEmpty()) {
        set = Collections.emptySet();
    } else if (viewModelKeys.size() == 1) {
        set = Collections.singleton(viewModelKeys.get(0));
    } else {
        set = Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
    }
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, new ViewModelFactoryProvider(singletonComponent, activityRetainedComponent));
  }

  public ActivityComponentImpl(
      SingletonComponentImpl singletonComponent,
      RetainedComponentImpl activityRetainedComponent,
      ActivityModule activityModule,
      Activity activity) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
        this.activityModule = activityModule;
        this.activity = activity;
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // Calling getClass on the module throws if it is null, so a missing module fails here
        // before the checker is built.
        this.activityModule.getClass();
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A new checker is built for each injection, bound to this component's activity.
        mainActivity.permissionChecker = new StoragePermissionChecker(activity);
  }

    @Override
    public FragmentComponentBuilderImpl fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, self);
    }
}

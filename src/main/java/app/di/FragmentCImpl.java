package app.di;

import androidx.fragment.app.Fragment;

import ads.AdsHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import org.koin.java.KoinJavaComponent;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

/**
 * Fragment component for one fragment. Of the screens only FragmentHome has a field to fill; the
 * other injectors have nothing to set.
 */
public final class FragmentCImpl extends FragmentComponent {
    public final SingletonComponentImpl singletonComponent;

    public final RetainedComponentImpl activityRetainedComponent;

    /**
     * Supplies the view-model factory, so fragments get the same key set as the activity.
     */
    public final ActivityComponentImpl activityComponent;

    public final Fragment fragment;

    /**
     * The builder has already null-checked the fragment. The components are stored as references,
     * not rebuilt.
     */
    public FragmentCImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Same view-model keys and builder as the activity, so fragment and activity view models
        // come from the same providers.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Assigned on every injection. Because the Koin definition is a single, FragmentHome gets the
     * same object as every other AdsHelper user.
     */
    @Override
    public void injectHome(FragmentHome fragmentHome) {
        // The ad object is the one Koin holds for the whole process.
        fragmentHome.ads = KoinJavaComponent.get(AdsHelper.class);
    }

    /** FragmentCompressProcess: no injected fields. */
    @Override
    public void startProcess() {}

    /** FragmentCompressResult: no injected fields. */
    @Override
    public void refresh() {}

    /** FragmentCompress: no injected fields. */
    @Override
    public void dismiss() {}

    /** FragmentPermission: no injected fields. */
    @Override
    public void clear() {}

    /** FragmentSearch: no injected fields. */
    @Override
    public void onSearchReady() {}

    /** FragmentSplash: no injected fields. */
    @Override
    public void invoke() {}

    /** FragmentSplash: no injected fields. */
    @Override
    public void injectFragmentSplash() {}

    /** FragmentCompress: no injected fields. */
    @Override
    public void injectCompress() {}
}

package app.di2;

import components.ComponentMarker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import factories.ViewModelFactories;

/**
 * Activity-scoped component that gives access to the view-model factory, the fragment builder and
 * MainActivity injection.
 */
public abstract class ActivityComponent implements ViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ComponentMarker, MainActivityInjector {}

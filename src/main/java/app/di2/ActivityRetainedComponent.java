package app.di2;

import components.ComponentMarker;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import flags.FragmentContextFlags;

/**
 * Component that supplies the fragment-context flags and the retained builder, and injects the
 * application.
 */
public abstract class ActivityRetainedComponent implements FragmentContextFlags.FlagsEntryPoint, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ComponentMarker, AppInjector {}

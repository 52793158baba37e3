package app.di2;

import components.ComponentMarker;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import retained.RetainedComponent;

/**
 * Component that supplies the activity builder and the retained lifecycle, and marks itself with
 * ComponentMarker.
 */
public abstract class ApplicationComponent implements RetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, ComponentMarker {}

/*
 * Builds the activity component: the caller sets the activity first, then calls build, which fails
 * if no activity was given.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Carries the singleton and retained components into a new activity component.
 */
public final class ComponentContext implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;
  public final RetainedComponentImpl activityRetainedComponent;
  public Activity activity;

    public ComponentContext(SingletonComponentImpl singletonComponent, RetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ComponentContext activity(Activity activity) {
        // A null activity is rejected here rather than stored, so build sees either a real
        // activity or a field never set.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // Each build makes a fresh ActivityModule and component; two calls give two separate
        // components over the same parents.
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, new ActivityModule(), activity);
    }
}

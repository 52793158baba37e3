package app.di2;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Carries the singleton and application components into a new activity component.
 */
public final class ComponentContext implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;
  public final ApplicationComponentImpl applicationComponent;
  public Activity activity;

    public ComponentContext(SingletonComponentImpl singletonComponent, ApplicationComponentImpl applicationComponent) {
        this.singletonComponent = singletonComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ComponentContext activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(singletonComponent, applicationComponent, new ActivityModule(), activity);
    }
}

/*
 * Gives out the activity retained lifecycle and builds a ComponentContext for each activity. The
 * lifecycle comes from a factory wrapped in DoubleCheck, so it is created on the first get and the
 * same instance is returned afterwards.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RetainedComponentImpl extends RetainedComponent {
  public final SingletonComponentImpl singletonComponent;

  public final RetainedComponentImpl self = this;

  /**
   * Set once in initialize, which the constructor runs before any getter can be used.
   */
  public Provider<ActivityRetainedLifecycle> provider;

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provider.get();
  }

  public RetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;

    initialize();

  }

  private void initialize() {
    // The unchecked cast holds because this provider is only used as a Provider of
    // ActivityRetainedLifecycle.
    Provider<ActivityRetainedLifecycle> lifecycleSource = new ComponentBuilderProvider<>();
    this.provider = DoubleCheck.provider(lifecycleSource);
  }

  @Override
  public ComponentContext activityComponentBuilder() {
    // Each call returns a new ComponentContext sharing this component and the singleton.
    RetainedComponentImpl self = this.self;
    SingletonComponentImpl singletonComponent = this.singletonComponent;

    return new ComponentContext(singletonComponent, self);
  }

  public static final class ComponentBuilderProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
  }
}

package app.di2;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import inject.InstanceProvider;

import lifecycle.RetainedLifecycle;

import scoping.ScopedProvider;

public final class ApplicationComponentImpl extends ApplicationComponent {
  public final SingletonComponentImpl singletonComponent;

  public final ApplicationComponentImpl self = this;

  public InstanceProvider provider;

  @Override
  public RetainedLifecycle getActivityRetainedLifecycle() {
    // This always returns the same scoped lifecycle.
    return (RetainedLifecycle) provider.get();
  }

  public ApplicationComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;

    initialize();

  }

  private void initialize() {
    // The lifecycle source builds a new Lifecycle on each call. Wrapping it in ScopedProvider
    // makes one instance for the life of this component.
    InstanceProvider lifecycleSource = new ComponentBuilderProvider<>();
    Object uninitialized = ScopedProvider.UNINITIALIZED;
    this.provider = !(lifecycleSource instanceof ScopedProvider) ? new ScopedProvider<>(lifecycleSource) : lifecycleSource;
  }

  @Override
  public ComponentContext activityComponentBuilder() {
    ApplicationComponentImpl self = this.self;
    SingletonComponentImpl singletonComponent = this.singletonComponent;

    // Every call returns a new context that shares this component.
    return new ComponentContext(singletonComponent, self);
  }

  public static final class ComponentBuilderProvider<T> implements InstanceProvider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new ActivityRetainedComponentManager.Lifecycle();
    }
  }
}

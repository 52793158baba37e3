package app.di2;

import builders.ViewModelScopeBuilder;

/**
 * Holds the singleton and retained components that view-model scopes are built from.
 */
public final class ViewModelFactoryProvider implements ViewModelScopeBuilder {
  public final SingletonComponentImpl singletonComponent;

    public final ApplicationComponentImpl activityRetainedComponent;

    public ViewModelFactoryProvider(SingletonComponentImpl singletonComponent, ApplicationComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}

package app.di2;

/**
 * Carries the singleton and application components into a new activity component.
 */
public final class ComponentContext {
  public final SingletonComponentImpl singletonComponent;
  public final ApplicationComponentImpl applicationComponent;

    public ComponentContext(SingletonComponentImpl singletonComponent, ApplicationComponentImpl applicationComponent) {
        this.singletonComponent = singletonComponent;
        this.applicationComponent = applicationComponent;
    }
}

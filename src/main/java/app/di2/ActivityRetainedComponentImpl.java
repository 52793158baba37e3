package app.di2;

/**
 * Holds the singleton and activity components. The retained argument is accepted but not kept.
 */
public final class ActivityRetainedComponentImpl {
  public final SingletonComponentImpl singletonComponent;

    public final ActivityComponentImpl activityComponent;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent, ApplicationComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }
}

package app.di2;

/**
 * Holds only the singleton component, for the retained builder.
 */
public final class ComponentHolder {
  public final SingletonComponentImpl singletonComponent;

    public ComponentHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}

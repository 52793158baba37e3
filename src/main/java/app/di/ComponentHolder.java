/*
 * Builds the retained component, which needs only the singleton component; each build call returns
 * a new RetainedComponentImpl over that same singleton.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ComponentHolder implements ActivityRetainedComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

    public ComponentHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public RetainedComponentImpl build() {
        return new RetainedComponentImpl(singletonComponent);
    }
}

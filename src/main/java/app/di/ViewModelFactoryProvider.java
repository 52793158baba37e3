/*
 * Builds the view-model component: the caller passes a SavedStateHandle, then calls build, which
 * hands it with the singleton and retained components to a new ViewModelComponentImpl.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelFactoryProvider implements ViewModelComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

    public final RetainedComponentImpl activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelFactoryProvider(SingletonComponentImpl singletonComponent, RetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelFactoryProvider savedStateHandle(SavedStateHandle handle) {
        // A null handle is rejected at once, and build refuses to run if no handle was ever set.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentImpl build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}

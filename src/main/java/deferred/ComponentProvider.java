package deferred;

import com.google.firebase.inject.Provider;

/** A component that can be fetched (firebase-components' inject.Provider). */
public interface ComponentProvider<T> extends Provider<T> {
}

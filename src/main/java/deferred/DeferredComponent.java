package deferred;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * A component that may arrive later (firebase-components' inject.Deferred); handlers run once it
 * is available.
 */
public interface DeferredComponent<T> extends Deferred<T> {

    /** Called with the provider once the component is available. */
    interface Handler<T> extends Deferred.DeferredHandler<T> {
        void handle(ComponentProvider<T> provider);

        @Override
        default void handle(Provider<T> provider) {
            handle((ComponentProvider<T>) provider::get);
        }
    }
}

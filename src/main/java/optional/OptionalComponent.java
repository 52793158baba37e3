package optional;

import deferred.DeferredComponent;

/**
 * A deferred component that is also fetched directly once present (firebase-components'
 * OptionalProvider, which is package-private there).
 */
public interface OptionalComponent<T> extends DeferredComponent<T>, deferred.ComponentProvider<T> {
}

/*
 * Computes a value on first read and caches it, then drops the initializer. A private sentinel
 * object marks the not-yet-computed state, so null can be a cached value.
 */
package app.core

import java.io.Serializable

private object UNINITIALIZED_VALUE

@Suppress("UNCHECKED_CAST")
class LazyValue<T>(initializer: (() -> T)) : Lazy<T>, Serializable {
    override val value: T
        get() {
            if (_value === UNINITIALIZED_VALUE) {
                _value = initializer!!()
                // Clearing the initializer frees whatever its lambda captured.
                initializer = null
            }
            return _value as T
        }
    private var _value: Any? = UNINITIALIZED_VALUE
    private var initializer: (() -> T)? = initializer

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    /**
     * The placeholder text keeps toString from running the computation.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}

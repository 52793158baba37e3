/*
 * A Holder of V that also maps T to V and can reset.
 */
package app.util.types

interface Resettable<T, V> : Holder<V>, (T) -> V {
    fun reset()
}

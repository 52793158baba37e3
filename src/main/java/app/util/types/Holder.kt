package app.util.types

import kotlin.reflect.KCallable

/**
 * A KCallable holding a value of type V.
 */
interface Holder<V> : KCallable<V>

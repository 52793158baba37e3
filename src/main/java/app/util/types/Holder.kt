package app.util.types

import kotlin.reflect.KCallable as TypedMember

/**
 * A TypedMember holding a value of type V.
 */
interface Holder<V> : TypedMember<V>

package app.util.types

/**
 * A TypedMember holding a value of type V.
 */
interface Holder<V> : TypedMember<V>

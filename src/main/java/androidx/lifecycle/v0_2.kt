package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] key holding a [String] value.
 */
object v0_2 : CreationExtras.Key<String>

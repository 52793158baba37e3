package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] key holding a [String] value.
 */
object ViewModelKey : CreationExtras.Key<String>

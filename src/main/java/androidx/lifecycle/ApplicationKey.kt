package androidx.lifecycle

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] key holding the [Application].
 */
object ApplicationKey : CreationExtras.Key<Application>

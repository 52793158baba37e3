/*
 * Defers getting a ViewModel until value is first read, then builds a ViewModelProvider from the
 * store, factory and extras producers and caches the instance, so later reads skip all three
 * producers.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A [Lazy] that obtains the [ViewModel] from a [ViewModelProvider] on first access and caches it.
 */
public class ViewModelLazy<VM : ViewModel> @JvmOverloads constructor(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val extrasProducer: () -> CreationExtras = { CreationExtras.Empty },
) : Lazy<VM> {

    private var viewModel: VM? = null

    override val value: VM
        get() {
            // The local name shadows the field; on a cache miss, also stores the fetched instance
            // in the field before it is returned.
            val viewModel = viewModel ?: ViewModelProvider(
                factory = factoryProducer(),
                store = storeProducer(),
                defaultCreationExtras = extrasProducer(),
            ).get(viewModelClass.java)
                .also { viewModel = it }
            return viewModel
        }

    override fun isInitialized(): Boolean =
        viewModel != null
}

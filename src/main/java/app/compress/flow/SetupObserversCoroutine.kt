/*
 * Keeps the activity's toolbar in step with the view model's navigation events. run collects
 * navigationEvent into a ToolbarStateCollector, which turns each event into toolbar and
 * back-button visibility and the title text.
 */
package app.compress.flow

import android.view.View
import app.files.model.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector
import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity
import pdffile.compressor.zip.unzip.files.video.compress.image.MainViewModel

/**
 * Coroutine for setting up toolbar state observer
 * Launched from MainActivity.setupObservers()
 */
class SetupObserversCoroutine(
    private val activity: MainActivity
) {
    /**
     * Resolved through the activity on every access rather than stored, so run uses whatever
     * activity.viewModel returns when it starts collecting.
     */
    private val viewModel: MainViewModel
        get() = activity.viewModel
    
    /**
     * Suspends for as long as navigationEvent keeps emitting; cancelling the launching scope stops
     * the updates.
     */
    suspend fun run() {
        viewModel.navigationEvent.collect(
            ToolbarStateCollector(activity)
        )
    }
    
    /**
     * Collector for toolbar state changes.
     */
    class ToolbarStateCollector(
        private val activity: MainActivity
    ) : FlowCollector<NavigationEvent> {
        
        override suspend fun emit(value: NavigationEvent) {
            // Main and Back differ only in the back button: Main hides it and Back shows it. Gone
            // hides the whole toolbar but leaves the back button and title as they were, so a
            // later Main or Back must make the toolbar visible again.
            when (value) {
                is NavigationEvent.Main -> {
                    activity.binding.toolbar.visibility = View.VISIBLE
                    activity.binding.toolbarBack.visibility = View.GONE
                    activity.binding.title.text = value.title
                }
                is NavigationEvent.Back -> {
                    activity.binding.toolbar.visibility = View.VISIBLE
                    activity.binding.toolbarBack.visibility = View.VISIBLE
                    activity.binding.title.text = value.title
                }
                is NavigationEvent.Gone -> {
                    activity.binding.toolbar.visibility = View.GONE
                }
            }
        }
    }
}

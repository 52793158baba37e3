/*
 * Base activity whose subclasses call setupActivity in place of super.onCreate; it applies the
 * theme, inflates the layout, sets up the toolbar and then calls initViews.
 */
package app.gallery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

abstract class BaseActivity : AppCompatActivity() {
    fun setupActivity(layoutRes: Int, savedInstanceState: Bundle?) {
        // super.onCreate runs here, so a subclass's onCreate must call setupActivity exactly once.
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the layout is inflated with it.
        setTheme(SelectionManager.themeRes)
        setContentView(layoutRes)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // defaultSpan is -1, which matches the unspecified screen orientation.
        requestedOrientation = SelectionManager.defaultSpan
        initViews()
    }

    abstract fun initViews()
}

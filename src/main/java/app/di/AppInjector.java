package app.di;

import pdffile.compressor.zip.unzip.files.video.compress.image.App;

/**
 * Implemented by the singleton component to fill in App's fields.
 */
public interface AppInjector {
    /**
     * HiltApplication.onCreate calls this once, before super.onCreate.
     */
    void injectApp(App app);
}

/*
 * Lets a component fill the main activity's injected fields.
 */
package app.di;

import pdffile.compressor.zip.unzip.files.video.compress.image.MainActivity;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity activity);
}

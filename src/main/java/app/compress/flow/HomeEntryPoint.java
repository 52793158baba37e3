/*
 * Contract the home Hilt base calls once, on attach, with itself.
 */
package app.compress.flow;

import pdffile.compressor.zip.unzip.files.video.compress.image.fragments.FragmentHome;

public interface HomeEntryPoint {
    void injectHome(FragmentHome fragmentHome);
}

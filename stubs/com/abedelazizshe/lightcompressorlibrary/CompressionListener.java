// Stand-in for LightCompressor's CompressionListener (com.abedelazizshe.lightcompressorlibrary),
// which is not served here: the callbacks the app's CompressCallbacks implements.
package com.abedelazizshe.lightcompressorlibrary;

public interface CompressionListener {
    void onStart();

    void onSuccess(String path);

    void onFailure(String failureMessage);

    void onProgress(float percent);

    void onCancelled();
}

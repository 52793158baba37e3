// Stand-in for LightCompressor's VideoCompressor (com.abedelazizshe.lightcompressorlibrary), which is
// not served here. It does not transcode: it copies the source video to the destination file on a
// worker thread, reporting progress in percent, then success with the destination path; a read or
// write failure reports onFailure, cancel() stops the copy and reports onCancelled.
package com.abedelazizshe.lightcompressorlibrary;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.config.StorageConfiguration;
import app.config.VideoConfiguration;

public final class VideoCompressor {
    private static Thread job;

    private VideoCompressor() {
    }

    /**
     * Context and both configurations are ignored here; the real library uses them for output
     * location and quality.
     */
    public static synchronized void start(Context context, File srcFile, File destFile,
            StorageConfiguration storageConfiguration, VideoConfiguration configureWith,
            CompressionListener listener) {
        cancel();
        job = new Thread(() -> copy(srcFile, destFile, listener), "VideoCompressor");
        job.start();
    }

    public static synchronized void cancel() {
        if (job != null) {
            job.interrupt();
            job = null;
        }
    }

    private static void copy(File srcFile, File destFile, CompressionListener listener) {
        listener.onStart();
        long total = srcFile.length();
        long done = 0;
        try (InputStream in = new FileInputStream(srcFile); OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                if (Thread.currentThread().isInterrupted()) {
                    out.close();
                    destFile.delete();
                    listener.onCancelled();
                    return;
                }
                out.write(buffer, 0, read);
                done += read;
                listener.onProgress(done * 100f / total);
            }
        } catch (IOException e) {
            destFile.delete();
            listener.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        listener.onSuccess(destFile.getPath());
    }
}

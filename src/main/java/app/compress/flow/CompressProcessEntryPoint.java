/*
 * Single no-argument hook the process Hilt base runs on attach.
 */
package app.compress.flow;

public interface CompressProcessEntryPoint {
    void startProcess();
}

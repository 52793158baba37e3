/*
 * No-argument hook the search Hilt base runs once on first attach.
 */
package app.compress.flow;

public interface SearchReadyCallback {
    void onSearchReady();
}

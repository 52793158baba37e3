package app.compress.flow;

/**
 * Hilt's injector entry point for FragmentCompress (hand-finished in the generated form); the
 * fragment component implements it.
 */
public interface CompressEntryPoint {
    void injectCompress();
}

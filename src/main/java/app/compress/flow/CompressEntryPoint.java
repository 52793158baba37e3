package app.compress.flow;

/**
 * Hilt's injector entry point for FragmentCompress; the fragment
 * component implements it.
 */
public interface CompressEntryPoint {
    /**
     * FragmentCImpl implements this with an empty body, so it sets no fields.
     */
    void injectCompress();
}

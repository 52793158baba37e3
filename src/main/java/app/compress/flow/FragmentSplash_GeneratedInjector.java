package app.compress.flow;

/**
 * Hilt's injector entry point for FragmentSplash; the fragment
 * component implements it.
 */
public interface FragmentSplash_GeneratedInjector {
    /**
     * FragmentCImpl implements this with an empty body, so it sets no fields.
     */
    void injectFragmentSplash();
}

package app.compress.flow;

/**
 * Hilt's injector entry point for FragmentSplash (hand-finished in the generated form); the
 * fragment component implements it.
 */
public interface FragmentSplash_GeneratedInjector {
    void injectFragmentSplash();
}

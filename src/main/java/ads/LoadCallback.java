package ads;

import callbacks.BaseLoadCallback;

/**
 * Marker subtype that gives interstitial load callbacks their own type.
 */
public abstract class LoadCallback extends BaseLoadCallback {
}

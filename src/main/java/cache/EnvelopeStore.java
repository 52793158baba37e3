package cache;

import io.sentry.Hint;
import io.sentry.SentryEnvelope;
import io.sentry.cache.IEnvelopeCache;

/** Sentry's envelope cache (io.sentry.cache.IEnvelopeCache), saved to as the recovered code does. */
public interface EnvelopeStore extends IEnvelopeCache {

    /** Keeps the envelope on disk so it can be sent later. */
    default void save(SentryEnvelope envelope, Hint hint) {
        store(envelope, hint);
    }
}

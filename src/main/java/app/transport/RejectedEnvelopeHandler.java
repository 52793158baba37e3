package app.transport;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedEnvelopeHandler implements RejectedExecutionHandler {
    public final cache.EnvelopeStore scopes;
    public final ILogger logger;

    public RejectedEnvelopeHandler(cache.EnvelopeStore repositoryScopes, ILogger logger) {
        this.scopes = repositoryScopes;
        this.logger = logger;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        // Runnables that are not envelope tasks are dropped without saving or logging.
        if (r instanceof AsyncTransport.EnvelopeTask) {
            AsyncTransport.EnvelopeTask envelopeRequest = (AsyncTransport.EnvelopeTask) r;
            // Envelopes already loaded from disk cache are not saved again, so a rejected cached
            // envelope is not written twice.
            if (!hints.CachedHint.class.isInstance(envelopeRequest.hint.a.get("sentry:typeCheckHint"))) {
                scopes.save(envelopeRequest.envelope, envelopeRequest.hint);
            }
            // Mark the hint as failed and retryable
            Object typeCheckHint = util.HintReader.getTypeCheckHint(envelopeRequest.hint);
            // Only a result hint is marked failed; other hint types leave their result untouched.
            if (hints.ResultHint.class.isInstance(envelopeRequest.hint.a.get("sentry:typeCheckHint"))) {
                if (typeCheckHint != null) {
                    ((hints.ResultHint) typeCheckHint).setResult(false);
                }
            }
            typeCheckHint = envelopeRequest.hint.a.get("sentry:typeCheckHint");
            // A retry hint is flagged so the caller keeps the envelope for a later attempt.
            if (hints.RetryHint.class.isInstance(envelopeRequest.hint.a.get("sentry:typeCheckHint"))) {
                if (typeCheckHint != null) {
                    ((hints.RetryHint) typeCheckHint).setRetry(true);
                }
            }
            logger.log(SentryLevel.WARNING, "Envelope rejected");
        }
    }
}

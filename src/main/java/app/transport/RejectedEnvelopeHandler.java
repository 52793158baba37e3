/*
 * Handles tasks that a thread pool refuses to run. For an envelope task, it stores the envelope in
 * the cache unless the hint is typed Cached. It marks the hint's submission as failed and
 * retryable where the hint carries those types, then logs a warning. Runnables of any other type
 * are ignored.
 */
package app.transport;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.cache.IEnvelopeCache;
import io.sentry.hints.Cached;
import io.sentry.hints.Retryable;
import io.sentry.hints.SubmissionResult;
import io.sentry.util.HintUtils;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedEnvelopeHandler implements RejectedExecutionHandler {
    public final IEnvelopeCache scopes;
    public final ILogger logger;

    public RejectedEnvelopeHandler(IEnvelopeCache repositoryScopes, ILogger logger) {
        this.scopes = repositoryScopes;
        this.logger = logger;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        if (r instanceof AsyncTransport.EnvelopeTask) {
            AsyncTransport.EnvelopeTask envelopeRequest = (AsyncTransport.EnvelopeTask) r;
            // Only envelopes whose hint is not typed Cached are written to the cache.
            if (!HintUtils.hasType(envelopeRequest.hint, Cached.class)) {
                scopes.store(envelopeRequest.envelope, envelopeRequest.hint);
            }
            // Mark the hint as failed and retryable
            Object typeCheckHint = HintUtils.getSentrySdkHint(envelopeRequest.hint);
            // setResult(false) reports the submission as unsuccessful. The null check skips a hint
            // that has no SDK hint object.
            if (HintUtils.hasType(envelopeRequest.hint, SubmissionResult.class)) {
                if (typeCheckHint != null) {
                    ((SubmissionResult) typeCheckHint).setResult(false);
                }
            }
            typeCheckHint = HintUtils.getSentrySdkHint(envelopeRequest.hint);
            // This repeats the lookup pattern so a Retryable hint is told the envelope may be
            // retried.
            if (HintUtils.hasType(envelopeRequest.hint, Retryable.class)) {
                if (typeCheckHint != null) {
                    ((Retryable) typeCheckHint).setRetry(true);
                }
            }
            logger.log(SentryLevel.WARNING, "Envelope rejected");
        }
    }
}

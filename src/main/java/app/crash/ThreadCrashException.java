/*
 * Wraps a throwable together with the thread it came from, a mechanism and a crashed flag in one
 * runtime exception. The constructor rejects a null throwable or thread but accepts a null
 * mechanism.
 */
package app.crash;

import org.jetbrains.annotations.ApiStatus;

import io.sentry.util.Objects;

import io.sentry.protocol.Mechanism;

@ApiStatus.Internal
public final class ThreadCrashException extends RuntimeException {
  public final Mechanism mechanism;
  public final Throwable throwable;
  public final Thread thread;
  public final boolean crashed;

  public ThreadCrashException(
      Mechanism mechanism,
      Thread thread,
      Throwable throwable,
      boolean crashed) {
    this.mechanism = mechanism;
    Objects.requireNonNull(throwable, "Throwable is required.");
    this.throwable = throwable;
    Objects.requireNonNull(thread, "Thread is required.");
    this.thread = thread;
    this.crashed = crashed;
  }
}

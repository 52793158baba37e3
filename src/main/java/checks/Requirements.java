package checks;

import io.sentry.util.Objects;

/** Sentry's argument checks (io.sentry.util.Objects) as the recovered Java calls them: message first. */
public final class Requirements {

    private Requirements() {
    }

    /** Throws IllegalArgumentException with the message when the value is null. */
    public static <T> T requireNonNull(String message, T value) {
        return Objects.requireNonNull(value, message);
    }
}

package util;

import io.sentry.Hint;
import io.sentry.util.HintUtils;

/** Reads Sentry hints (io.sentry.util.HintUtils) under the name the recovered code uses. */
public final class HintReader {

    private HintReader() {
    }

    /** The SDK's own hint object stored in the hint, or null. */
    public static Object getTypeCheckHint(Hint hint) {
        return HintUtils.getSentrySdkHint(hint);
    }
}

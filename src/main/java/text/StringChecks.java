package text;

import kotlin.text.StringsKt;

/** Kotlin's String.isBlank (kotlin.text.StringsKt) as the recovered Java calls it. */
public final class StringChecks {

    private StringChecks() {
    }

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }
}

package graphics;

import androidx.core.graphics.ColorUtils;

/** A colour with another alpha (androidx ColorUtils.setAlphaComponent). */
public final class ColorAlpha {

    private ColorAlpha() {
    }

    /** The colour's RGB with the given alpha, 0 to 255. */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}

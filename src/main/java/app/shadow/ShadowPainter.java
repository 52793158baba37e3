/*
 * Holds the paints and colors for drawing a shadow from one base color, black by default.
 * setBaseColor derives three translucent shades of that color, and only the ambient shade is
 * applied to a paint; the static color and stop arrays are shared by every instance.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public final Path shadowPath;
  public final Paint clearPaint;
  public final Paint ambientPaint;
  public final Paint basePaint;
  public final Paint copyPaint;
  public int ambientColor;
  public int penumbraColor;
  public int spotColor;
  public static final int[] gradientColors = new int[3];
  public static final float[] gradientStops = { 0.0F, 0.5F, 1.0F };
  public static final int[] fourColors = new int[4];
  public static final float[] fourStops = { 0.0F, 0.0F, 0.5F, 1.0F };

    public ShadowPainter() {
    this.shadowPath = new Path();
    this.clearPaint = new Paint();
    this.ambientPaint = new Paint();
        // Runs after ambientPaint is created, because setBaseColor writes that paint's color.
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        this.basePaint = new Paint(Paint.DITHER_FLAG);
        basePaint.setStyle(Paint.Style.FILL);
        this.copyPaint = new Paint(basePaint);
    }

    public void setBaseColor(int color) {
        // Example: black gives alpha 68, 20 and 0 out of 255 for ambient, penumbra and spot, so
        // the spot shade is fully transparent.
        ambientColor = ColorUtils.setAlphaComponent(color, 68);
        penumbraColor = ColorUtils.setAlphaComponent(color, 20);
        spotColor = ColorUtils.setAlphaComponent(color, 0);
    ambientPaint.setColor(ambientColor);
  }
}

// Stand-in for droidninja.filepicker.views.SmoothCheckBox (FilePicker by DroidNinja, not served
// here): the round check mark of the picker's rows. A tap toggles it (app.ui.listeners.ClickAction
// kind 0); checking fills the circle, then draws the tick stroke by stroke.
package droidninja.filepicker.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

import app.ui.listeners.CheckBoxInvalidateRunnable;
import app.ui.listeners.ClickAction;
import app.ui.listeners.TaskRunnable;

/**
 * Draws a grey ring, a 24 dp square unless the parent dictates otherwise, then fills it with the
 * theme accent scaled by mFillScale, and, while checked, strokes a white tick up to mDrewDistance
 * of its length. The one-argument setChecked jumps straight to the end state and redraws. The
 * animated form runs a 200 ms fill animation and, when checking, posts CheckBoxInvalidateRunnable
 * after that delay. While mTickDrawing is set, drawTick adds a tenth of the tick per frame and
 * posts TaskRunnable 10 ms later. toggle only flips mChecked, without a redraw.
 */
public class SmoothCheckBox extends View implements Checkable {
    private static final long ANIM_DURATION = 200L;

    public boolean mChecked;
    /** The tick is being drawn; each frame adds to mDrewDistance until the whole tick shows. */
    public boolean mTickDrawing;
    public float mDrewDistance;

    private float mFillScale;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTickPath = new Path();
    private final Path mDrawnPath = new Path();
    private final int mCheckedColor;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        mCheckedColor = value.data;
        setOnClickListener(new ClickAction(0, this));
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        mFillScale = checked ? 1f : 0f;
        mTickDrawing = false;
        mDrewDistance = checked ? Float.MAX_VALUE : 0f;
        invalidate();
    }

    /** Sets the state, animating the change when asked and when it is a change. */
    public void setChecked(boolean checked, boolean animate) {
        if (!animate || checked == mChecked) {
            setChecked(checked);
            return;
        }
        mChecked = checked;
        mTickDrawing = false;
        mDrewDistance = 0f;
        if (checked) {
            startCheckedAnimation();
        } else {
            startUnCheckedAnimation();
        }
    }

    @Override
    public void toggle() {
        mChecked = !mChecked;
    }

    public void startCheckedAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(a -> {
            mFillScale = (float) a.getAnimatedValue();
            postInvalidate();
        });
        animator.start();
        postDelayed(new CheckBoxInvalidateRunnable(this), ANIM_DURATION);
    }

    public void startUnCheckedAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(mFillScale, 0f);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(a -> {
            mFillScale = (float) a.getAnimatedValue();
            postInvalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(radius / 6f);
        mPaint.setColor(0xFFBDBDBD);
        canvas.drawCircle(cx, cy, radius, mPaint);
        if (mFillScale > 0f) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mCheckedColor);
            canvas.drawCircle(cx, cy, radius * mFillScale, mPaint);
        }
        if (mChecked && (mTickDrawing || mDrewDistance > 0f)) {
            drawTick(canvas, cx, cy, radius);
        }
    }

    private void drawTick(Canvas canvas, float cx, float cy, float radius) {
        mTickPath.reset();
        mTickPath.moveTo(cx - radius * 0.45f, cy);
        mTickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
        mTickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
        PathMeasure measure = new PathMeasure(mTickPath, false);
        float length = measure.getLength();
        if (mTickDrawing && mDrewDistance < length) {
            mDrewDistance += length / 10f;
            postDelayed(new TaskRunnable(0, this), 10L);
        }
        mDrawnPath.reset();
        measure.getSegment(0f, Math.min(mDrewDistance, length), mDrawnPath, true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawPath(mDrawnPath, mPaint);
    }
}

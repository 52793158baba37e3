/*
 * Scrolls a list automatically while a touch stays near its top or bottom edge. onTouch turns each
 * down or move position into a signed velocity that grows the deeper the finger sits in the edge
 * band. It then starts a ScrollRunnable that reposts itself every animation frame and scrolls by a
 * delta from ScrollState. On up or cancel the state ramps down. The runnable stops once the ramp
 * ends or the list cannot scroll further. The direction check and the scroll step cast this to
 * ListViewAutoScroller to reach its listView.
 */
package widget.compat;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ListViewCompat;

public abstract class AutoScroller implements View.OnTouchListener {

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public final View target;

    public final ScrollState scrollState = new ScrollState();

    public ScrollRunnable scrollRunnable;

    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public int activationDelay;

    public boolean active, needsStart, hasPendingStart, enabled, sentCancelEvent;

    public final float[] relativeEdges = {0, 0}, maximumEdges = {Float.MAX_VALUE, Float.MAX_VALUE},
            relativeVelocity = {0, 0}, minimumVelocity = {0, 0}, maximumVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};

    public int edgeType;

    public AutoScroller(final View target) {
        this.target = target;
        final float density = Resources.getSystem().getDisplayMetrics().density;
        // Velocity limits are in pixels per millisecond, scaled by density and rounded. At density
        // 2, 2*1575+0.5 truncates to 3150, giving a maximum of 3.15; the minimum works out to
        // 0.63.
        final float maxVelocityValue = (int) (density * 1575 + 0.5f) / 1000f;
        maximumVelocity[0] = maxVelocityValue;
        maximumVelocity[1] = maxVelocityValue;
        final float minVelocityValue = (int) (density * 315 + 0.5f) / 1000f;
        minimumVelocity[0] = minVelocityValue;
        minimumVelocity[1] = minVelocityValue;
        // Each edge band is 20% of the view size with no absolute cap, and edge type 1 keeps
        // scrolling after the finger leaves the view while active.
        edgeType = 1;
        maximumEdges[0] = Float.MAX_VALUE;
        maximumEdges[1] = Float.MAX_VALUE;
        relativeEdges[0] = .2f;
        relativeEdges[1] = .2f;
        relativeVelocity[0] = 0.001f;
        relativeVelocity[1] = 0.001f;
        activationDelay = TAP_TIMEOUT;
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;
    }

    // Whether the list can still scroll in the current vertical direction.
    public final boolean canScrollInDirection() {
        // A direction is the velocity divided by its magnitude. For zero velocity that is NaN,
        // which casts to 0, so no scroll is reported.
        final int verticalDirection = (int) getVerticalDirection();
        final int horizontalDirection = (int) getHorizontalDirection();
        if (verticalDirection != 0) {
            final ListView listView = ((ListViewAutoScroller) this).listView;
            final int count = listView.getCount();
            if (count != 0) {
                final int childCount = listView.getChildCount();
                final int firstVisiblePosition = listView.getFirstVisiblePosition();
                // Scrolling down needs more items below or a last child reaching past the bottom;
                // scrolling up needs items above or a first child cut off at the top.
                if (verticalDirection > 0
                        ? firstVisiblePosition + childCount < count
                        || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()
                        : verticalDirection < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0))
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent e) {
        if (!enabled)
            return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Falls through to the move case on purpose: a new gesture re-arms the cancel
                // event and clears the pending start before velocities are computed.
                sentCancelEvent = true;
                hasPendingStart = false;
            case MotionEvent.ACTION_MOVE: {
                final float xVelocity =
                        computeTargetVelocity(e.getX(), v.getWidth(), target.getWidth(), 0);
                final float yVelocity =
                        computeTargetVelocity(e.getY(), v.getHeight(), target.getHeight(), 1);
                scrollState.velocityX = xVelocity;
                scrollState.velocityY = yVelocity;
                // Starts once per activation. The first start waits activationDelay, while later
                // restarts in the same gesture, with hasPendingStart already true, run at once.
                if (!active && canScrollInDirection()) {
                    if (scrollRunnable == null)
                        scrollRunnable = new ScrollRunnable();
                    active = needsStart = true;
                    if (hasPendingStart || activationDelay <= 0)
                        scrollRunnable.run();
                    else
                        ViewCompat.postOnAnimationDelayed(target, scrollRunnable, activationDelay);
                    hasPendingStart = true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateScrollState();
        }
        return false;
    }

    public final void updateScrollState() {
        // If the runnable has not yet begun the ramp, clearing active makes it return without
        // scrolling; otherwise the ramp down begins.
        if (needsStart)
            active = false;
        else
            scrollState.update();
    }

    public final float computeTargetVelocity(final float position, final float size, final float target, final int dimensionIndex) {
        // Example: size 1000 gives an edge band of 200. A touch at 50 gives pos1 = 1 - 50/200 =
        // 0.75 and pos2 = 0, so value is -0.75. The interpolator squares it to 0.5625. With a
        // target size of 1000 this is raised to the 0.63 minimum at density 2, so the method
        // returns -0.63, an upward scroll.
        final float edge = clamp(relativeEdges[dimensionIndex] * size, 0, maximumEdges[dimensionIndex]);
        final float pos1 = computeEdgeValue(position, edge), pos2 = computeEdgeValue(size - position, edge), value = pos2 - pos1;
        float result;
        float val;
        computedResult:
        {
            if (value < 0) {
                result = -interpolator.getInterpolation(-value);
                val = clamp(result, -1, 1);
                break computedResult;
            }
            if (!(value > 0)) {
                val = 0;
                break computedResult;
            }
            result = interpolator.getInterpolation(value);
            val = clamp(result, -1, 1);
            break computedResult;
        }
        // Outside the edge bands the result is exactly 0 rather than the minimum velocity.
        if (val == 0)
            return 0;
        final float relVal = relativeVelocity[dimensionIndex], min = minimumVelocity[dimensionIndex], max = maximumVelocity[dimensionIndex], relVel = relVal * target;
        return val > 0 ? clamp(val * relVel, min, max) :
                -clamp(-val * relVel, min, max);
    }

    // Edge types 0 and 1 measure inside the view (1 also keeps scrolling past the edge while active), 2 outside it.
    public final float computeEdgeValue(final float position, final float edge) {
        if (edge == 0)
            return 0;
        switch (edgeType) {
            case 1:
            case 0:
                if (position < edge) {
                    if (position >= 0)
                        return 1 - position / edge;
                    if (active && edgeType == 1) {
                        return 1;
                    }
                }
                break;
            case 2:
                // Outside the view the pull grows with distance: 100 px beyond a 200 px band gives
                // 0.5, and values above 1 are clamped only by the caller.
                if (position < 0)
                    return position / -edge;
        }
        return 0;
    }

    private float getVerticalDirection() {
        return scrollState.velocityY / Math.abs(scrollState.velocityY);
    }

    private float getHorizontalDirection() {
        return scrollState.velocityX / Math.abs(scrollState.velocityX);
    }

    public static float clamp(final float a, final float min, final float max) {
        if (a > max)
            return max;
        if (a < min)
            return min;
        return a;
    }

    public static final class ScrollState {

        public float velocityY, velocityX;

        /**
         * stopTime of -1 means not stopped; elapsed is the ramp-down length and blendWeight the
         * value reached at the stop.
         */
        public long startTime = Long.MIN_VALUE, lastUpdateTime = 0, stopTime = -1;

        public int rampUpDuration, rampDownDuration, elapsed;

        public float blendWeight;

        // Ramps up to 0.5 after start, then blends down towards 0 after stop.
        public final float getValue(final long m) {
            if (m < startTime)
                return 0;
            if (stopTime < 0 || m < stopTime)
                return clamp((m - startTime) / (float) rampUpDuration, 0, 1) * 0.5f;
            // After a stop the value rises from 1 - blendWeight to 1 over elapsed ms; stopping at
            // the 0.5 plateau moves it from 0.5 to 1.
            final float f = (m - stopTime) / (float) elapsed,
                    b = blendWeight;
            return 1 - b + b * clamp(f, 0, 1);
        }

        void start() {
            startTime = AnimationUtils.currentAnimationTimeMillis();
            stopTime = -1;
            lastUpdateTime = startTime;
            blendWeight = 0.5f;
        }

        boolean isFinished() {
            // Finished only after a stop, once the ramp-down time has also passed.
            return stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + elapsed;
        }

        int computeScrollDelta() {
            if (lastUpdateTime == 0)
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            final long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            final float value = getValue(currentTimeMillis);
            final long elapsedSinceUpdate = currentTimeMillis - lastUpdateTime;
            lastUpdateTime = currentTimeMillis;
            // 4v(1 - v) is 0 at v = 0, peaks at 1 when v = 0.5 and falls back to 0 at v = 1, so
            // speed rises during the ramp up and fades on the ramp down. For example, 16 ms at v =
            // 0.5 with velocityY 0.63 scrolls 10 px. Only velocityY is used.
            return (int) (elapsedSinceUpdate * (value * 4 + -4 * value * value) * velocityY);
        }

        void update() {
            final long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            final int elapsedFromStart = (int) (currentTimeMillis - startTime);
            // The ramp down lasts as long as scrolling has run, capped at rampDownDuration: a stop
            // 200 ms after start gives 200, and one after 900 ms gives 500.
            elapsed = elapsedFromStart > rampDownDuration ? rampDownDuration : elapsedFromStart < 0 ? 0 : elapsedFromStart;
            // Read before stopTime changes, so the weight is the value at the moment of stopping.
            blendWeight = getValue(currentTimeMillis);
            stopTime = currentTimeMillis;
        }
    }

    public final class ScrollRunnable implements Runnable {

        @Override
        public final void run() {
            if (!active)
                return;
            // The ramp starts on the first run rather than at touch time, so the activation delay
            // is not counted in it.
            if (needsStart) {
                needsStart = false;
                scrollState.start();
            }
            if (scrollState.isFinished() || !canScrollInDirection()) {
                active = false;
                return;
            }
            // Once per activation the target gets a synthetic cancel event, so its own handling of
            // the gesture stops before auto-scrolling takes over.
            if (sentCancelEvent) {
                sentCancelEvent = false;
                final long currentTimeMillis = SystemClock.uptimeMillis();
                final MotionEvent cancelEvent = MotionEvent.obtain(currentTimeMillis, currentTimeMillis, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                target.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
            final int scrollDelta = scrollState.computeScrollDelta();
            ListViewCompat.scrollListBy(((ListViewAutoScroller) AutoScroller.this).listView, scrollDelta);
            ViewCompat.postOnAnimation(target, this);
        }
    }
}

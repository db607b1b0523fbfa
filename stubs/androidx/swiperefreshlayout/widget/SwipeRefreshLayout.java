// Stand-in for AndroidX's SwipeRefreshLayout: a pull down on its content, while the content is
// scrolled to its top, shows a refresh indicator in the colour scheme's colours and calls the
// refresh listener; setRefreshing(false) hides the indicator.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final float pullDistance;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = {0xFF000000};
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 64 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorResIds) {
        colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = getContext().getColor(colorResIds[i]);
        }
        invalidate();
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * A refresh starts only on release here, with nothing shown during the pull, whereas
     * AndroidX's layout drags its spinner down with the finger.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing
                && event.getY() - downY > pullDistance && !contentScrolled()) {
            setRefreshing(true);
            if (listener != null) {
                listener.onRefresh();
            }
        }
        // Every touch still reaches the content, whereas AndroidX's layout intercepts a downward
        // pull made at the top of the content.
        return super.dispatchTouchEvent(event);
    }

    private boolean contentScrolled() {
        View content = getChildAt(0);
        return content != null && content.canScrollVertically(-1);
    }

    /** Draws the indicator over the content: a ring split into the scheme's colours. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!refreshing) {
            return;
        }
        float radius = pullDistance / 4;
        float x = getWidth() / 2f;
        float y = pullDistance / 2;
        RectF ring = new RectF(x - radius, y - radius, x + radius, y + radius);
        float sweep = 360f / colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawArc(ring, i * sweep, sweep, false, paint);
        }
    }
}

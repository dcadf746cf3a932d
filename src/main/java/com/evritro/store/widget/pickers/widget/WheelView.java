/*
 * Vertical wheel picker whose whole scroll state is one float, totalScrollY, measured in pixels
 * from the row at initPosition. The selected index is initPosition plus totalScrollY divided by
 * itemHeight and rounded, then wrapped or clamped. Finger moves change totalScrollY directly. On
 * release the view either settles with ScrollTask through smoothScroll, or the gesture listener
 * flings it with FlingTask through scrollBy. Both tasks run on one single-thread scheduled
 * executor, and each start cancels the previous future, so at most one task is scheduled. The
 * public fields give the helper classes, which receive this view, access to the shared state. The
 * executor is shut down on detach and rebuilt lazily by getExecutor.
 */
package com.evritro.store.widget.pickers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evritro.store.widget.pickers.adapter.WheelAdapter;
import com.evritro.store.widget.pickers.common.FlingTask;
import com.evritro.store.widget.pickers.common.ScrollTask;
import com.evritro.store.widget.pickers.common.SelectionRunnable;
import com.evritro.store.widget.pickers.common.WheelHandler;
import com.evritro.store.widget.pickers.listener.OnItemSelectedListener;
import com.evritro.store.widget.pickers.listener.WheelGestureListener;
import com.evritro.store.widget.pickers.provider.LabelProvider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮选择器：竖直滚动，停下时选中正中的一项。
 * 拖动、惯性滚动（FlingTask）与回正（ScrollTask）都改变 totalScrollY，由 WheelHandler 在主线程重绘并回调选中项。
 */
public class WheelView<T> extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    /**
     * The measured height is five rows; onDraw also paints one extra row above and one below.
     */
    private static final int VISIBLE_ITEMS = 5;

    public Handler handler;
    /**
     * Pixels scrolled away from initPosition, where positive values move toward later items. The
     * value is not wrapped, so in loop mode it can grow past the list length.
     */
    public float totalScrollY;
    public int initPosition;
    public boolean isLoop;
    public float itemHeight;

    private final GestureDetector gestureDetector;
    /**
     * A single thread keeps fling and settle steps from ever running at the same time.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private WheelAdapter<T> adapter;
    private OnItemSelectedListener<T> listener;
    /**
     * Raw Y of the previous touch event, used to turn each move into a pixel delta.
     */
    private float previousY;
    /**
     * Time of the last ACTION_DOWN; a release within 120 ms of it counts as a tap.
     */
    private long downTime;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new WheelHandler(this);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        // Converts 16sp to pixels, and rows are 2.5 times that tall; at scaledDensity 3 the text
        // is 48 px and each row is 120 px.
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#333333"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        itemHeight = textSize * 2.5f;
    }

    public void setAdapter(WheelAdapter<T> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Stops any running scroll and makes position the new origin with zero offset, so
     * getCurrentPosition then returns position, wrapped or clamped.
     */
    public void setCurrentItem(int position) {
        cancelScroll();
        initPosition = position;
        totalScrollY = 0;
        invalidate();
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public final int getCurrentPosition() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // With initPosition 2, itemHeight 120 and totalScrollY 250, round(2.08) is 2, which gives
        // position 4.
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            // The double modulo keeps negative values in range; with 5 items, -1 becomes (-1 % 5 +
            // 5) % 5 = 4.
            return (position % count + count) % count;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    public final T getCurrentItem() {
        return adapter == null || getItemsCount() == 0 ? null : adapter.getItem(getCurrentPosition());
    }

    public void cancelScroll() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * 回正到最近的一项
     */
    public void smoothScroll(ACTION action) {
        cancelScroll();
        // Distance past the last row boundary, in 0..itemHeight. With itemHeight 120 and
        // totalScrollY -50, the result is (-50 + 120) % 120 = 70.
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        // More than half a row past the boundary moves forward to the next row, otherwise back to
        // this one. In the example, 70 > 60 gives +50, which lands totalScrollY on 0.
        offset = offset > itemHeight / 2 ? (int) (itemHeight - offset) : -offset;
        // The settle steps start immediately and repeat every 10 ms on the executor thread.
        future = getExecutor().scheduleWithFixedDelay(new ScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    /**
     * 按手指抛出的速度惯性滚动
     */
    public final void scrollBy(float velocityY) {
        cancelScroll();
        future = getExecutor().scheduleWithFixedDelay(new FlingTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * onDetachedFromWindow shuts the executor down, so a re-attached view needs a fresh one before
     * it can scroll again.
     */
    private ScheduledExecutorService getExecutor() {
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view re-attached while resting between rows snaps back to the nearest row.
        if (getItemsCount() > 0 && totalScrollY % itemHeight != 0) {
            smoothScroll(ACTION.FLING);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelScroll();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    /**
     * The listener is called through SelectionRunnable 200 ms later on the UI thread; nothing is
     * posted when no listener is set.
     */
    public final void onItemSelected() {
        if (listener != null) {
            postDelayed(new SelectionRunnable(this, listener), 200L);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, but height is always five rows whatever the height spec
        // says.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (itemHeight * VISIBLE_ITEMS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        // change is the whole rows scrolled, rounded down, and offset is the remainder in [0,
        // itemHeight). For totalScrollY -50 at 120 px rows, change is -1 and offset is 70.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        // i runs from -3 to 3: the five visible rows plus one on each side, so rows sliding in at
        // the edges are drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int position = initPosition + change + i;
            if (isLoop) {
                position = (position % count + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            // Each row centre moves up by offset as the scroll grows.
            float y = centerY + i * itemHeight - offset;
            // The row whose centre lies within half a row of the middle uses the darker centre
            // paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : textPaint;
            // ascent is negative and descent positive, so subtracting half their sum centres the
            // glyphs vertically on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(getLabel(adapter.getItem(position)), getWidth() / 2f, baseline, paint);
        }
    }

    private String getLabel(T item) {
        if (item instanceof LabelProvider) {
            return ((LabelProvider) item).getLabel();
        }
        return item == null ? "" : item.toString();
    }

    /**
     * 不循环时不能滚过第一项和最后一项
     */
    private void keepInRange() {
        if (!isLoop) {
            // With 10 items, initPosition 3 and 120 px rows, the scroll is kept between -360 (item
            // 0) and 720 (item 9).
            float minY = -initPosition * itemHeight;
            float maxY = (getItemsCount() - 1 - initPosition) * itemHeight;
            totalScrollY = Math.max(minY, Math.min(maxY, totalScrollY));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees every event first, and its result decides below whether the
        // release settles the wheel here.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running fling or settle so the finger takes over at once.
                downTime = System.currentTimeMillis();
                cancelScroll();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y is used; moving the finger up gives a positive dy and advances
                // toward later items.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += dy;
                keepInRange();
                invalidate();
                break;
            // Every other action lands here, including UP and CANCEL.
            default:
                if (!flung) {
                    if (System.currentTimeMillis() - downTime < 120) {
                        // 点击某一项：滚到该项
                        float distance = event.getY() - getHeight() / 2f;
                        // A tap 130 px below the centre with 120 px rows rounds to 1 row. Since a
                        // whole number of rows is added, smoothScroll only corrects the existing
                        // fractional offset.
                        totalScrollY += Math.round(distance / itemHeight) * itemHeight;
                        keepInRange();
                        smoothScroll(ACTION.CLICK);
                    } else {
                        smoothScroll(ACTION.DAGGLE);
                    }
                }
                break;
        }
        // Every event is consumed so the view keeps receiving the rest of the gesture.
        return true;
    }
}

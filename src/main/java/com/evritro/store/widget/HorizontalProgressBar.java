/*
 * A custom view that draws a progress bar as two round-capped horizontal lines: a full-width
 * background line and a foreground line up to progressX. A percentage label sits above the lines,
 * centered in a thumb-wide box at offsetX, and updateThumbRect and drawArrow use the same offset.
 * setProgress stores the percentage, converts it to a pixel position using the last exact measured
 * width, and redraws. onMeasure recomputes that position whenever an exact width arrives, so with
 * exact widths it does not matter whether sizing or setProgress comes first.
 */
package com.evritro.store.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.DecimalFormat;

public class HorizontalProgressBar extends View {
    private Paint progressPaint;
    private Paint bgPaint;
    private Paint thumbPaint;
    private Paint textPaint;
    private int animDuration = 500;
    private int animDelay = 500;
    private int measuredWidth,measuredHeight;
    private int barHeight;
    private int tipHeight;
    private int totalHeight;
    private int borderWidth;
    private int thumbWidth;
    private int textSize;
    private Path arrowPath = new Path();
    private int arrowSize;
    private int strokeWidth;
    private int bgColor = 0xFF6064;
    private int progressColor  = Color.parseColor("#FF6064");

    private RectF thumbRect = new RectF();
    private float progressX;
    private ValueAnimator animator;
    private float offsetX;
    private Rect textBounds = new Rect();
    private String text = "0";
    private float progress;
    private int gap;

    /**
     * Dimensions and paints are set up by both constructors.
     */
    public HorizontalProgressBar(Context context) {
        super(context);
        initDimens();
        initPaints();
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDimens();
        initPaints();
    }

    private void initDimens(){
        strokeWidth = dpToPx(4);
        barHeight = dpToPx(15);
        thumbWidth = dpToPx(30);
        borderWidth = dpToPx(1);
        arrowSize = dpToPx(3);
        tipHeight = dpToPx(2);
        textSize = spToPx(10);
        gap = dpToPx(8);

        // Adds up the height the view needs for wrap_content. For example, at density 2 the parts
        // are 30 + 2 + 6 + 8 + 16 = 62 px.
        totalHeight = barHeight + borderWidth + arrowSize + strokeWidth + gap;
    }

    private void initPaints() {
        bgPaint = createPaint(strokeWidth, bgColor, Paint.Style.STROKE);
        progressPaint = createPaint(strokeWidth, progressColor, Paint.Style.STROKE);
        thumbPaint = createPaint(borderWidth, progressColor, Paint.Style.FILL);
        initTextPaint();
    }

    private void initTextPaint(){
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    /**
     * Every paint gets round caps, so stroked lines extend half the stroke width past each end
     * point.
     */
    private Paint createPaint(int strokeWidth, int color, Paint.Style style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(style);
        return paint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize  = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measureWidth(widthMode, widthSize), measureHeight(heightMode, heightSize));
    }

    private int measureWidth(int widthMode, int widthSize) {
        switch (widthMode) {
            // Only an exact width updates measuredWidth and progressX. AT_MOST or UNSPECIFIED
            // return the previous value, which stays 0 until an exact pass, so the bar then
            // measures zero wide.
            case MeasureSpec.EXACTLY:
                measuredWidth = widthSize;
                progressX = (float) measuredWidth * progress / 100;
                break;
        }
        return measuredWidth;
    }

    private int measureHeight(int heightMode, int heightSize) {
        switch (heightMode) {
            // Without an exact height, the view asks for totalHeight and ignores any AT_MOST
            // limit.
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                measuredHeight = totalHeight;
                break;
            case MeasureSpec.EXACTLY:
                measuredHeight = heightSize;
                break;
        }
        return measuredHeight;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        //画背景
        super.onDraw(canvas);
        // Both lines sit at y = barHeight + gap, below the label box. The background runs from the
        // left padding to the full width, and the progress line runs from the left padding to
        // progressX, which is counted from x = 0 rather than from the padding.
        canvas.drawLine(getPaddingLeft(), barHeight+gap, getWidth(), barHeight+gap, bgPaint);
        canvas.drawLine(getPaddingLeft(), barHeight+gap, progressX, barHeight+gap, progressPaint);
        drawThumbAndArrow(canvas);
        drawLabel(canvas, text);
    }

    private void drawThumbAndArrow(Canvas canvas) {
        updateThumbRect(canvas);
        drawArrow(canvas);
    }

    private void updateThumbRect(Canvas canvas) {
        thumbRect.set(offsetX, 0,offsetX + thumbWidth , barHeight);
    }

    // Builds the arrow path below the thumb and clears it again; nothing is drawn.
    private void drawArrow(Canvas canvas) {
        arrowPath.moveTo(thumbWidth / 2 - arrowSize + offsetX, barHeight);
        arrowPath.lineTo(thumbWidth / 2 + offsetX, barHeight + arrowSize );
        arrowPath.lineTo(thumbWidth / 2 + arrowSize + offsetX, barHeight);
        arrowPath.reset();
    }

    private void drawLabel(Canvas canvas, String text) {
        textBounds.left = (int) (offsetX);
        textBounds.top = 0;
        textBounds.right = (int) (thumbWidth + offsetX);
        textBounds.bottom = barHeight;
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centers the text vertically in the box. For example, bottom 30, top 0, font top -22 and
        // font bottom 6 give (30 + 0 - 6 + 22) / 2 = 23.
        int baseline = (textBounds.bottom + textBounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
        canvas.drawText(text+"%", textBounds.centerX(), baseline, textPaint);
    }

    /**
     * progress is a percentage. progressX uses measuredWidth at call time and is recomputed when an
     * exact width is measured. Width 600 and progress 42.7 give progressX 256.2 and the label "42%", since toInt
     * truncates.
     */
    public HorizontalProgressBar setProgress(float progress){
        this.progress = progress;
        progressX = (float) measuredWidth * progress / 100;
        this.text = formatNumber(toInt(progress));
        invalidate();
        return this;
    }

    public void runAnimation(){
        // Starts only when an animator exists and is neither running nor started, so repeated
        // calls do not restart it.
        if (animator != null && !animator.isRunning() && !animator.isStarted()){
            animator.start();
        }
    }
    //数字格式化
    public static String formatNumber(int score) {
        // The pattern "0" prints the integer with no grouping or decimals, so 42 gives "42".
        DecimalFormat decimalFormat = new DecimalFormat("0");
        return decimalFormat.format(score);
    }

    protected int dpToPx(int value){
        // The cast truncates: 3 dp at density 1.5 is 4.5 and becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,value,getResources().getDisplayMetrics());
    }

    protected int spToPx(int value){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,value,getResources().getDisplayMetrics());
    }

    public static int toInt(double d){
        // Casting truncates toward zero, so 99.9 gives 99 and -0.5 gives 0.
        return (int) d;
    }
}

/*
 * Draws a row of starCount square star bitmaps, filling the first rating stars and leaving the
 * rest empty. The star side is computed on every measure so that all the stars and their gaps fit
 * in the given width and height. The full and empty drawables come from XML attributes or default
 * resources and are rasterized to that side. When touchable, a down or move sets rating from the
 * touch's x position and redraws.
 */
package com.evritro.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evritro.store.R;

public class StarView extends View {
    /**
     * Rasterized copies of the drawables, rebuilt on every measure at the current star size.
     */
    private Bitmap fullBitmap;
    private Bitmap emptyBitmap;
    private Drawable fullDrawable;
    private Drawable emptyDrawable;
    private int starCount = 5;      //星星数量
    private int starSpacing = 3;       //星星间隔
    private int rating = 0;             //几颗星

    private Paint paint;
    private boolean touchable = true;               //是否可使用“滑动改变星星数量”功能
    /**
     * Side of each star in pixels; it is at least 1.
     */
    private int starSize;

    public StarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarView);
        //获取自定义样式信息
        starSpacing = typedArray.getDimensionPixelSize(0,getResources().getDimensionPixelSize(R.dimen.starMargin));
        rating = typedArray.getInteger(4,0);
        starCount = typedArray.getInteger(1,5);
        touchable = typedArray.getBoolean(5,false);
        fullDrawable = typedArray.getDrawable(2);
        emptyDrawable = typedArray.getDrawable(3);
        typedArray.recycle();
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //根据控件大小计算星星单边边长
        computeStarSize(MeasureSpec.getSize(widthMeasureSpec),MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * 根据控件尺寸来计算星星大小
     * @param measuredWidth
     * @param measuredHeight
     */
    private void computeStarSize(int measuredWidth, int measuredHeight) {
        //如果可用宽度大于控件设定高度和星星间距的乘积
        if (measuredWidth>(starCount*measuredHeight+starSpacing* (starCount-1))){
            //星星为正选，单边设置为设定的控件高度
            starSize = measuredHeight;
        }else{
            // Width 200, height 40, five stars, spacing 3: 200 is not above 212, so (200 - 12) / 5
            // = 37 with integer division, which is below 40, and the side is 37.
            int maxHeightWidth = (measuredWidth-starSpacing* (starCount-1))/starCount;
            starSize = maxHeightWidth<=measuredHeight?maxHeightWidth:measuredHeight;
        }
        // Bitmap creation rejects sizes below 1, so a very narrow view still gets a star of side
        // 1.
        if (starSize<1){
            starSize = 1;
        }
        //获取实心的bitmap
        fullBitmap = createStarBitmap(fullDrawable,starSize);
        //获取空心的bitmap
        emptyBitmap = createStarBitmap(emptyDrawable,starSize);
    }

    /**
     * 根据已有的Drawable创建固定大小的边长为BitmapSize的Bitmap
     * @param drawable
     * @param BitmapSize
     * @return
     */
    private Bitmap createStarBitmap(Drawable drawable,int BitmapSize){
        if (drawable==null){
            return null;
        }else{
            // ARGB_8888 keeps the drawable's transparency.
            Bitmap bitmap = Bitmap.createBitmap(BitmapSize,BitmapSize, Bitmap.Config.ARGB_8888);
            Canvas drawCanvas = new Canvas(bitmap);
            drawable.setBounds(0,0,BitmapSize,BitmapSize);
            drawable.draw(drawCanvas);
            return bitmap;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i=0;i<starCount;i++){
            //绘制实心星星的判定
            if (rating>i){
                // Star i is drawn at x = i × (side + spacing), aligned to the top; a rating of 3
                // fills stars 0 to 2.
                canvas.drawBitmap(fullBitmap,i*starSize+i*starSpacing,0,paint);
            }else{
                canvas.drawBitmap(emptyBitmap,i*starSize+i*starSpacing,0,paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touchEvent = false;
        if (touchable){
            int currRateX = 0;
            int nowX = (int) event.getX();
            // The x position is clamped to the range from 0 to the measured width.
            currRateX = nowX>=0?nowX:0;
            currRateX  = currRateX>getMeasuredWidth()?getMeasuredWidth():currRateX;
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    //点击moveX坐标和星星整体长度的比例等于应该选中星星的数量
                    rating = currRateX/(starSize+starSpacing)+1;
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    //点击moveX坐标和星星整体长度的比例等于应该选中星星的数量
                    rating = currRateX/(starSize+starSpacing);
                    invalidate();
                    break;
            }
            // A tap at x 200 would give 6, which is capped at 5.
            if (rating>starCount){
                rating = starCount;
            }
            // Returns true for every event while touchable, so the whole gesture comes here;
            // otherwise returns false.
            touchEvent = true;
        }
        return touchEvent;
    }

    /**
     * 初始化画笔
     */
    private void initPaint(){
        // Called from the constructor, so the default drawables are in place before the first
        // measure rasterizes them.
        paint = new Paint();
        paint.setAntiAlias(true);
        if (fullDrawable==null){
            fullDrawable = getResources().getDrawable(R.drawable.ic_full);
        }
        if (emptyDrawable==null){
            emptyDrawable = getResources().getDrawable(R.drawable.ic_empty);
        }
    }

    /**
     * 设置一共有几个星星
     * @param starCount
     */
    public void setStarCount(int starCount) {
        // Only stores the value; no layout or redraw is requested, so the change shows on the next
        // measure and draw pass.
        this.starCount = starCount;
    }

    /**
     * 设置填充几颗星
     * @param rating 星星数量
     */
    public void setRatingNum(int rating){
        // Not clamped to starCount, and no redraw is requested here.
        this.rating = rating;
    }

    /**
     * 获取填充几颗星
     * @return
     */
    public int getRatingNum(){
        return rating;
    }
}

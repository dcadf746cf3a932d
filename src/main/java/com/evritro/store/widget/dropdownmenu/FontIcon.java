/*
 * A text view that draws its text in the icon.ttf font from the app's assets, so the characters in
 * its text render as that font's glyphs. Every constructor loads the font, and the
 * setFontIconColor overloads only set the text color.
 */
package com.evritro.store.widget.dropdownmenu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 字体图标载体文本视图
 */
public class FontIcon extends AppCompatTextView {

    public FontIcon(Context context) {
        super(context);
        loadIconFont();
    }

    public FontIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadIconFont();
    }

    public FontIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadIconFont();
    }

    /**
     * 加载字体文件
     */
    public void loadIconFont() {
        // 这样便可以在 XML 文件中使用到这个字体图标作为文字内容了
        Typeface type = Typeface.createFromAsset(getContext().getAssets(), "icon.ttf");
        setTypeface(type);
    }

    /**
     * 调整颜色
     * @param color
     */
    public void setFontIconColor(int color) {
        this.setTextColor(color);
    }

    public void setFontIconColor(ColorStateList colorStateList) {
        this.setTextColor(colorStateList);
    }

}

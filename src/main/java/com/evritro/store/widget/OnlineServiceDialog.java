/*
 * A dialog built entirely in code: a white vertical panel holds a multi-line input above a row of
 * two equal-width buttons. Cancel only dismisses. Confirm dismisses first and then passes the
 * typed text to the listener, if one is set. The listener is read only at click time, so it may be
 * set before or after show.
 */
package com.evritro.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 联系客服：输入问题描述，点击确定把文字交给 OnDialogListener 并关闭
 */
public class OnlineServiceDialog extends Dialog {
    private OnDialogListener listener;
    /**
     * Created in onCreate, so it stays null until the dialog is first shown.
     */
    private EditText contentView;

    public interface OnDialogListener {
        void onTextConfirmed(String text);
    }

    public OnlineServiceDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16 dp of padding, multiplied by density and truncated to whole pixels.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        contentView = new EditText(context);
        contentView.setHint("请输入您遇到的问题");
        // At least three lines tall, with text starting at the top instead of the vertical center.
        contentView.setMinLines(3);
        contentView.setGravity(Gravity.TOP);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancelView = createButton(context, "取消");
        TextView confirmView = createButton(context, "确定");
        // Zero width with weight 1 on each button splits the row evenly between them.
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        cancelView.setOnClickListener(v -> dismiss());
        confirmView.setOnClickListener(v -> {
            // The text is read after dismiss; dismissing does not clear the EditText, so the
            // listener still gets what was typed, or an empty string if nothing was entered.
            dismiss();
            if (listener != null) {
                listener.onTextConfirmed(contentView.getText().toString());
            }
        });
    }

    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // Buttons are plain centered TextViews with 12 dp of vertical padding and no side padding.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(0, padding, 0, padding);
        return button;
    }
}

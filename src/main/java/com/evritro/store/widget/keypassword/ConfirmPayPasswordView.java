/*
 * Six-digit password panel: a keypad grid from the inflated layout feeds digits into six text
 * boxes, and each filled box is covered by its own mask image. The constructor inflates the
 * layout, builds the twelve key entries, binds the box and mask arrays, and then wires the keypad.
 * This order matters because the adapter and click handler read both the key list and the arrays.
 * The field index is the cursor shared by the click handler and clearPassword. setOnFinishInput
 * watches the sixth box and passes the joined digits to the listener once that box gets a digit.
 */
package com.evritro.store.widget.keypassword;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritro.store.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 确认支付界面
 */
public class ConfirmPayPasswordView extends RelativeLayout {

    /**
     * Taken from the keyboard view; setupKeyboard gives it the adapter and the click handler.
     */
    private GridView gridView;

    /**
     * Parallel arrays of six: each text view holds one entered digit, and the image view at the
     * same index is the mask shown in its place.
     */
    private TextView[] textViews;
    private ImageView[] imageViews;

    private ArrayList<Map<String, String>> items;
    /**
     * Position of the last filled box: -1 when nothing is entered and 5 when all six are filled.
     * Digit keys raise it and the delete key lowers it.
     */
    private int index = -1;

    Context context;

    private VirtualKeyboardView keyboard;
    private ImageView cancelImage;

    public ConfirmPayPasswordView(Context context) {
        this(context, null);
    }

    public ConfirmPayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflated with no parent; all lookups run on this detached tree, and it is added as a
        // child only at the end of the constructor.
        View contentView = View.inflate(context, R.layout.layout_confirm_pay_password, null);
        keyboard = (VirtualKeyboardView) contentView.findViewById(R.id.virtualKeyboardView);
        cancelImage = (ImageView) contentView.findViewById(R.id.img_cancel);
        gridView = keyboard.getGridView();

        initKeys();
        bindViews(contentView);
        setupKeyboard();
        addView(contentView);
    }

    private void bindViews(View view) {
        textViews = new TextView[6];
        imageViews = new ImageView[6];
        textViews[0] = (TextView) view.findViewById(R.id.tv_pass1);
        textViews[1] = (TextView) view.findViewById(R.id.tv_pass2);
        textViews[2] = (TextView) view.findViewById(R.id.tv_pass3);
        textViews[3] = (TextView) view.findViewById(R.id.tv_pass4);
        textViews[4] = (TextView) view.findViewById(R.id.tv_pass5);
        textViews[5] = (TextView) view.findViewById(R.id.tv_pass6);

        imageViews[0] = (ImageView) view.findViewById(R.id.img_pass1);
        imageViews[1] = (ImageView) view.findViewById(R.id.img_pass2);
        imageViews[2] = (ImageView) view.findViewById(R.id.img_pass3);
        imageViews[3] = (ImageView) view.findViewById(R.id.img_pass4);
        imageViews[4] = (ImageView) view.findViewById(R.id.img_pass5);
        imageViews[5] = (ImageView) view.findViewById(R.id.img_pass6);

    }

    /**
     * Builds twelve entries for the grid. Positions 0 to 8 hold 1 to 9, position 10 holds 0, and
     * positions 9 and 11 have an empty name. The adapter and the click handler both address keys
     * by these positions.
     */
    private void initKeys() {
        items = new ArrayList<Map<String, String>>();
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "");

            }
            items.add(map);
        }
    }

    private void setupKeyboard() {
        final KeyboardAdapter adapter = new KeyboardAdapter(context, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Digit keys are positions 0 to 8 and 10; position 9 does nothing. A digit is
                // accepted only while index is below 5, so a seventh press is dropped. Example:
                // pressing position 10 with index 2 moves index to 3 and writes 0 into the fourth
                // box, then swaps that box for its mask.
                if ((i < 11 && i != 9)) {
                    if (index >= -1 && index < 5) {
                        index = index + 1;
                        // Writing into the sixth box fires the watcher from setOnFinishInput, so
                        // completion is reported within this same click.
                        textViews[index].setText(items.get(i).get("name"));
                        textViews[index].setVisibility(INVISIBLE);
                        imageViews[index].setVisibility(VISIBLE);

                    }
                } else if (i == 11) {
                    // Position 11 deletes, but only when index is 0 or more. It empties the last
                    // filled box, shows the text view again, hides the mask and steps index back.
                    // Example: index 3 clears the fourth box and becomes 2.
                    if (index - 1 >= -1) {
                        textViews[index].setText("");
                        textViews[index].setVisibility(VISIBLE);
                        imageViews[index].setVisibility(INVISIBLE);
                        index = index - 1;
                    }
                }
            }
        });

    }

    /**
     * Empties all six boxes, hides every mask with GONE and resets index to -1. Emptying the sixth
     * box gives the watcher a length of 0, so no completion is reported.
     */
    public void clearPassword() {
        for (TextView textView : textViews) {
            textView.setText("");
        }
        for (ImageView imageView : imageViews) {
            imageView.setVisibility(GONE);
        }
        index = -1;
    }

    /**
     * 设置文本框变化的监听事件
     *
     * @param onFinishListener
     */
    public void setOnFinishInput(final PasswordInputListener onFinishListener) {
        // Only the sixth box is watched. It is filled last, so a one-character text there means
        // all six digits are in. Each call adds another watcher, so calling this twice reports
        // completion twice.
        textViews[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.toString().length() == 1) {
                    StringBuilder password = new StringBuilder();
                    // Joins the six trimmed box texts in order, e.g. boxes 1,2,3,4,5,6 give
                    // "123456". The masks only change visibility, not the text.
                    for (int i = 0; i < 6; i++) {
                        String strPass = textViews[i].getText().toString().trim();
                        password.append(strPass);
                    }
                    onFinishListener.onPasswordComplete(password.toString());
                }
            }
        });
    }


    /**
     * Returned so callers can control the keyboard and attach their own close handling to the
     * cancel image.
     */
    public VirtualKeyboardView getVirtualKeyboardView() {
        return keyboard;
    }

    public ImageView getImgCancel() {
        return cancelImage;
    }
}

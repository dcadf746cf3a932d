/*
 * Six-digit password panel in which a keypad fills six boxes and each entered digit is hidden
 * behind its own mask image. The constructor inflates the layout, sets the keyboard to a fixed
 * height, builds the twelve key entries, binds the box and mask arrays and wires the keypad. This
 * order matters because the adapter and click handler use the key list and the arrays. index is
 * the cursor of the last filled box, moved by the click handler. setOnFinishInput attaches a
 * watcher to the sixth box, the last one filled.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 密码键盘
 */
public class PasswordView extends RelativeLayout {

    private GridView gridView;

    private TextView[] textViews;
    private ImageView[] imageViews;

    private ArrayList<Map<String, String>> items;
    private int index = -1;

    Context context;

    private VirtualKeyboardView keyboard;
    private ImageView cancelImage;

    /**
     * Only the attribute constructor exists, so the view is built from XML or with an explicit
     * AttributeSet.
     */
    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        View contentView = View.inflate(context, R.layout.layout_popup_bottom, null);
        keyboard = (VirtualKeyboardView) contentView.findViewById(R.id.virtualKeyboardView);
        cancelImage = (ImageView) contentView.findViewById(R.id.img_cancel);
        gridView = keyboard.getGridView();
        // The cast requires the keyboard's layout params to be LinearLayout.LayoutParams,
        // otherwise a ClassCastException is thrown. The height becomes 200 dp as converted by
        // DensityUtils.dp2px, plus 3 pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) keyboard.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(context, 200f) + 3;
        keyboard.setLayoutParams(layoutParams);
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
     * Twelve entries: 1 to 9 at positions 0 to 8, 0 at position 10, and empty names at positions 9
     * and 11, matching the adapter's special cells.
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
                // Digit keys are positions 0 to 8 and 10, and position 9 does nothing. A digit is
                // accepted only while index is below 5. It is written into the next box, which is
                // then swapped for its mask; e.g. index -1 becomes 0 and the first box gets the
                // digit.
                if ((i < 11 && i != 9)) {
                    if (index >= -1 && index < 5) {
                        index = index + 1;
                        textViews[index].setText(items.get(i).get("name"));
                        textViews[index].setVisibility(INVISIBLE);
                        imageViews[index].setVisibility(VISIBLE);

                    }
                } else if (i == 11) {
                    // Position 11 deletes only when index is 0 or more. It clears the last filled
                    // box, shows its text again, hides the mask and steps index back.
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
     * 设置文本框变化的监听事件
     *
     * @param onFinishListener
     */
    public void setOnFinishInput(final PasswordInputListener onFinishListener) {
        // Only the sixth box is watched, and one character there means all six digits are in. A
        // delete empties it, giving length 0, which is ignored.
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
                    // Joins the six trimmed box texts in order, e.g. 1,2,3,4,5,6 gives "123456".
                    for (int i = 0; i < 6; i++) {
                        String strPass = textViews[i].getText().toString().trim();
                        password.append(strPass);
                    }
                }
            }
        });
    }


    /**
     * Returned so callers can control the keyboard and attach close handling to the cancel image.
     */
    public VirtualKeyboardView getVirtualKeyboardView() {
        return keyboard;
    }

    public ImageView getImgCancel() {
        return cancelImage;
    }
}

/*
 * Six-digit pay-password entry that asks for the code twice. Taps on a GridView keypad fill the
 * six first-row slots, then the six confirmation slots, and delete removes from the confirmation
 * row first. firstIndex and secondIndex hold the last filled slot of each row, or -1 when the row
 * is empty. When the sixth confirmation slot receives a digit, the watcher added by
 * setOnFinishInput joins both rows, compares them and reports the result to the listener.
 */
package com.evritro.store.widget.keypassword;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BindPayPasswordView extends RelativeLayout {

    /**
     * 0-5的6个密码输入框 TextView数组
     */
    private TextView[] pwdTexts;

    /**
     * 0-5的6个密码输入框 ImageView数组
     */
    private ImageView[] pwdImages;

    private VirtualKeyboardView keyboard;
    private ImageView cancelImage;

    /**
     * 密码输入的索引
     */
    private int firstIndex = -1;

    /**
     * 再次密码输入的索引
     */
    private int secondIndex = -1;

    /**
     * Twelve maps, one per keypad cell in grid order, each holding its label under "name";
     * onItemClick reads the typed digit by position, so this order must match the grid.
     */
    private ArrayList<Map<String, String>> keyItems;

    /**
     * 0-5的6个再次密码输入框 TextView数组
     */
    private TextView[] pwdTexts2;

    /**
     * 0-5的6个再次密码输入框 ImageView数组
     */
    private ImageView[] pwdImages2;

    private GridView keyGrid;

    Context context;

    public BindPayPasswordView(Context context) {
        this(context, null);
    }

    public BindPayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = View.inflate(context, R.layout.layout_bind_pay_pwd, null);
        keyboard = (VirtualKeyboardView) view.findViewById(R.id.virtualKeyboardView);
        cancelImage = (ImageView) view.findViewById(R.id.img_cancel);

        //调整虚拟键盘的高度
        keyGrid = keyboard.getGridView();
        // The cast requires the keyboard's parent in layout_bind_pay_pwd to be a RelativeLayout.
        // Height is 200dp plus 3 pixels, for example 403 pixels at density 2.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) keyboard.getLayoutParams();
        layoutParams.height = DensityUtils.dpToPx(this.context, 200.0F) + 3;
        keyboard.setLayoutParams(layoutParams);
        // keyItems must exist before setupKeyboard builds the adapter from it, and keyGrid is
        // fetched above for the same reason.
        initKeyItems();
        bindPasswordViews(view);
        setupKeyboard();
        this.addView(view);
    }

    /**
     * In each row, slot i pairs a TextView that keeps the digit with an ImageView shown in its
     * place while the slot is filled.
     */
    private void bindPasswordViews(View view) {
        // 初始化六个密码输入框
        pwdTexts = new TextView[6];
        pwdImages = new ImageView[6];
        pwdTexts2 = new TextView[6];
        pwdImages2 = new ImageView[6];

        pwdTexts[0] = (TextView) view.findViewById(R.id.tv_pass1);
        pwdTexts[1] = (TextView) view.findViewById(R.id.tv_pass2);
        pwdTexts[2] = (TextView) view.findViewById(R.id.tv_pass3);
        pwdTexts[3] = (TextView) view.findViewById(R.id.tv_pass4);
        pwdTexts[4] = (TextView) view.findViewById(R.id.tv_pass5);
        pwdTexts[5] = (TextView) view.findViewById(R.id.tv_pass6);

        pwdTexts2[0] = (TextView) view.findViewById(R.id.tv_pass11);
        pwdTexts2[1] = (TextView) view.findViewById(R.id.tv_pass22);
        pwdTexts2[2] = (TextView) view.findViewById(R.id.tv_pass33);
        pwdTexts2[3] = (TextView) view.findViewById(R.id.tv_pass44);
        pwdTexts2[4] = (TextView) view.findViewById(R.id.tv_pass55);
        pwdTexts2[5] = (TextView) view.findViewById(R.id.tv_pass66);

        pwdImages[0] = (ImageView) view.findViewById(R.id.img_pass1);
        pwdImages[1] = (ImageView) view.findViewById(R.id.img_pass2);
        pwdImages[2] = (ImageView) view.findViewById(R.id.img_pass3);
        pwdImages[3] = (ImageView) view.findViewById(R.id.img_pass4);
        pwdImages[4] = (ImageView) view.findViewById(R.id.img_pass5);
        pwdImages[5] = (ImageView) view.findViewById(R.id.img_pass6);

        pwdImages2[0] = (ImageView) view.findViewById(R.id.img_pass11);
        pwdImages2[1] = (ImageView) view.findViewById(R.id.img_pass22);
        pwdImages2[2] = (ImageView) view.findViewById(R.id.img_pass33);
        pwdImages2[3] = (ImageView) view.findViewById(R.id.img_pass44);
        pwdImages2[4] = (ImageView) view.findViewById(R.id.img_pass55);
        pwdImages2[5] = (ImageView) view.findViewById(R.id.img_pass66);

    }

    /**
     * 初始化虚拟按键
     */
    private void initKeyItems() {
        // Positions 0-8 get "1"-"9", position 9 is blank, position 10 is "0", and position 11 is
        // blank and acts as delete in setupKeyboard.
        keyItems = new ArrayList<Map<String, String>>();
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "");
            }
            keyItems.add(map);
        }
    }

    /**
     * 绑定虚拟键盘数据，并处理按下事件。
     */
    private void setupKeyboard() {
        KeyboardAdapter keyAdapter = new KeyboardAdapter(context, keyItems);
        keyGrid.setAdapter(keyAdapter);
        keyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
                                    long arg3) {
                // 删除
                if (pos == 11) {
                    if ((secondIndex - 1) >= -1) { //判断是否删除完毕
                        pwdTexts2[secondIndex].setText("");
                        pwdTexts2[secondIndex].setVisibility(View.VISIBLE);
                        pwdImages2[secondIndex].setVisibility(View.INVISIBLE);
                        secondIndex--;
                    } else if ((firstIndex - 1) >= -1) {
                        pwdTexts[firstIndex].setText("");
                        pwdTexts[firstIndex].setVisibility(View.VISIBLE);
                        pwdImages[firstIndex].setVisibility(View.INVISIBLE);
                        firstIndex--;
                    }
                }  //输入数字
                else if (pos < 11 && pos != 9) {
                    // The index is incremented before use, so -1 becomes slot 0. Once both indexes
                    // reach 5, further digits are dropped.
                    if (firstIndex >= -1 && firstIndex < 5) {
                        firstIndex++; //第一次输入密码
                        pwdTexts[firstIndex].setVisibility(View.INVISIBLE);
                        pwdImages[firstIndex].setVisibility(View.VISIBLE);
                        pwdTexts[firstIndex]
                                .setText(keyItems.get(pos).get("name"));
                    } else if (secondIndex >= -1 && secondIndex < 5) {
                        secondIndex++;  //第二次输入密码
                        pwdTexts2[secondIndex].setVisibility(View.INVISIBLE);
                        pwdImages2[secondIndex].setVisibility(View.VISIBLE);
                        // setText comes last, so on the sixth confirmation digit the watcher
                        // already sees all twelve digits and secondIndex at 5.
                        pwdTexts2[secondIndex]
                                .setText(keyItems.get(pos).get("name"));
                    }
                }

            }
        });
    }

    /**
     * Each call adds another watcher to the last confirmation slot, so calling it twice reports
     * each result twice.
     */
    public void setOnFinishInput(final PasswordInputListener listener) {
        pwdTexts2[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A length of 1 means a digit was just written; clearInput sets the slot to "",
                // which this check skips, so clearing never retriggers the comparison.
                if (s.toString().length() == 1) {
                    String firstString = "";
                    for (int i = 0; i < 6; i++) {
                        firstString += pwdTexts[i].getText().toString().trim();
                    }

                    String secondString = "";
                    for (int i = 0; i < 6; i++) {
                        secondString += pwdTexts2[i].getText().toString().trim();
                    }
                    // 只记录长度，不记录密码本身
                    Logger.logWarning("TAG", "afterTextChanged: " + firstString.length());
                    Logger.logWarning("TAG", "afterTextChanged: " + secondString.length());
                    // Example: "123456" and "123456" are both passed on; "123456" against "123450"
                    // shows the toast, empties both rows and reports two empty strings.
                    if (TextUtils.isEmpty(firstString)
                            || (!firstString.equals(secondString))) {
                        ToastUtils.showAppToast("两次密码不一致，重新输入");
                        clearInput();
                        listener.onPasswordChanged("", "");
                    } else {
                        listener.onPasswordChanged(firstString, secondString);
                    }
                }
            }
        });

    }

    /**
     * 清除全部 数据
     */
    public void clearInput() {
        for (TextView view : pwdTexts) {
            view.setText("");
        }
        for (ImageView view : pwdImages) {
            view.setVisibility(View.GONE);
        }
        for (TextView view : pwdTexts2) {
            view.setText("");
        }
        for (ImageView view : pwdImages2) {
            view.setVisibility(View.GONE);
        }

        firstIndex = -1;
        secondIndex = -1;
    }

    public VirtualKeyboardView getVirtualKeyboardView() {
        return keyboard;
    }

    /**
     * No click handling is set on the cancel image here; the host attaches its own.
     */
    public ImageView getImgCancel() {
        return cancelImage;
    }
}

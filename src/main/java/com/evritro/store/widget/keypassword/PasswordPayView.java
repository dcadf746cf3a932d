/*
 * Payment confirmation panel that pairs a six-digit keypad with a verification-code button. The
 * constructor inflates the layout, looks up the amount, fee, phone and code views, builds the
 * twelve key entries, binds the digit boxes and wires the keypad. Key clicks move index and fill
 * or clear the boxes, and setOnFinishInput reports the six digits once the last box is filled.
 * showPaymentInfo fills the summary texts. startCountDown and onDetachedFromWindow share
 * countDownTimer to lock the code button for thirty seconds and then release it.
 */
package com.evritro.store.widget.keypassword;

import android.content.Context;
import android.os.CountDownTimer;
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
import com.evritro.store.model.personal.AlipayInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 密码键盘
 */
public class PasswordPayView extends RelativeLayout {

    private GridView gridView;

    /**
     * Six boxes, filled left to right as digits are typed.
     */
    private TextView[] textViews;
    private ImageView[] imageViews;

    private ArrayList<Map<String, String>> items;
    /**
     * Position of the last filled box, from -1 when empty to 5 when full.
     */
    private int index = -1;

    Context context;
    private VirtualKeyboardView keyboard;
    private ImageView cancelImage;
    private TextView getCodeButton;
    private TextView phoneText;
    private TextView nonCodeText;

    /**
     * The running countdown, or null before the first start and after detach. startCountDown
     * replaces it and onDetachedFromWindow cancels it.
     */
    private CountDownTimer countDownTimer;

    private TextView amountText;
    private TextView feeText;

    public PasswordPayView(Context context) {
        this(context, null);
    }

    public PasswordPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        View contentView = View.inflate(context, R.layout.layout_pay_phone, null);
        keyboard = (VirtualKeyboardView) contentView.findViewById(R.id.virtualKeyboardView);
        cancelImage = (ImageView) contentView.findViewById(R.id.img_cancel);
        amountText = (TextView) contentView.findViewById(R.id.textAmount);
        feeText = (TextView) contentView.findViewById(R.id.fee);
        phoneText = (TextView) contentView.findViewById(R.id.tv_phone);
        nonCodeText = (TextView) contentView.findViewById(R.id.tv_non_code);
        getCodeButton = (TextView) contentView.findViewById(R.id.btn_get_code);

        gridView = keyboard.getGridView();

        initKeys();
        bindViews(contentView);
        setupKeyboard();
        addView(contentView);
    }

    /**
     * alipayInfo is dereferenced directly, so it must be non-null. The amount and the fee are
     * passed as format arguments to their string resources.
     */
    public void showPaymentInfo(String amount, float fee, AlipayInfoBean alipayInfo) {
        amountText.setText(context.getString(R.string.RMB_symbol_s, amount));
        phoneText.setText(alipayInfo.getSellerMobileno());
        feeText.setText(context.getString(R.string.withdrawals_fee, fee));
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
     * Same twelve-key layout as the adapter expects: 1 to 9 at positions 0 to 8, 0 at position 10,
     * and empty names at positions 9 and 11.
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
                // Digit keys are positions 0 to 8 and 10, position 9 is ignored, and position 11
                // deletes. A digit is accepted only while index is below 5, so a seventh press is
                // dropped.
                if ((i < 11 && i != 9)) {
                    if (index >= -1 && index < 5) {
                        index = index + 1;
                        // Filling the sixth box triggers the watcher from setOnFinishInput within
                        // the same click.
                        textViews[index].setText(items.get(i).get("name"));

                    }
                } else if (i == 11) {
                    // Delete needs at least one filled box. It empties that box and steps index
                    // back, e.g. index 3 clears the fourth box and becomes 2.
                    if (index - 1 >= -1) {
                        textViews[index].setText("");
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
        // Watches only the last box. One character there means every box is filled, while a delete
        // empties it and is ignored.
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
                    // Concatenates the six trimmed box texts in order into the password passed to
                    // the listener.
                    for (int i = 0; i < 6; i++) {
                        String strPass = textViews[i].getText().toString().trim();
                        password.append(strPass);
                    }
                    onFinishListener.onPasswordComplete(password.toString());
                }
            }
        });
    }


    public VirtualKeyboardView getVirtualKeyboardView() {
        return keyboard;
    }

    public ImageView getImgCancel() {
        return cancelImage;
    }

    /**
     * Exposed so callers can attach click handling. The countdown changes only this button's text
     * and enabled state.
     */
    public TextView getTvGetCode() {
        return getCodeButton;
    }

    public TextView getTvNonCode() {
        return nonCodeText;
    }

    /**
     * Cancels any running timer first so two countdowns never update the button at once. It then
     * disables the button for 30 seconds, ticking once per second.
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        getCodeButton.setEnabled(false);
        countDownTimer = new CountDownTimer(30 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the remaining whole seconds by integer division, e.g. 25400 ms displays
                // 25.
                getCodeButton.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                millisUntilFinished--;
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button gets its original label back and is enabled
                // again.
                getCodeButton.setText("获取验证码");
                getCodeButton.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer when the view leaves the window so its callbacks no longer update the
        // detached button. It also resets the button in case the view is attached again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            getCodeButton.setText("获取验证码");
            getCodeButton.setEnabled(true);
        }
    }
}

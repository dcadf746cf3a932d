/*
 * Lets the user pick a start and end time of day on four wheel pickers, with hours 00 to 23 and
 * minutes in steps of ten, and reports them as "HH:mm" strings. The chosen values live in two sets
 * of fields. The indices are read only by initPickers to position the wheels. The strings are
 * updated by setTimes and by onValueChange as the wheels turn. Confirm passes the strings, with
 * the caller's type, to a TimeDialogListener; cancel dismisses. Calling setTimes before the first
 * show is what makes the wheels open on those times.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.evritro.store.R;
import com.evritro.store.di.Injector;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.utils.DensityUtils;

public class TimeDialog extends Dialog implements NumberPickerView.OnValueChangeListener {
    Context context;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.np_shour)
    NumberPickerView npShour;
    @BindView(R.id.np_sminute)
    NumberPickerView npSminute;
    @BindView(R.id.np_ehour)
    NumberPickerView npEhour;
    @BindView(R.id.np_eminute)
    NumberPickerView npEminute;
    /**
     * Minute choices stop at 50, so a minute that is not a multiple of ten can't be picked or
     * matched by selectTime.
     */
    private String[] minutes = {"00", "10", "20", "30", "40", "50",};
    private String[] hours = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11"
            , "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};
    /**
     * These defaults give a full-day range, "00:00" to "23:50", if nothing is set or turned.
     */
    private String startHour = hours[0], endHour = hours[hours.length - 1], startMinute = minutes[0],
            endMinute = minutes[minutes.length - 1];
    private int startHourIndex = 0;
    private int endHourIndex = hours.length - 1;
    private int startMinuteIndex = 0;
    private int endMinuteIndex = minutes.length - 1;
    /**
     * A tag stored by setType and handed back unchanged in onChange, so one listener can tell
     * several dialogs apart.
     */
    int type;

    public void setType(int type) {
        this.type = type;
    }

    private TimeDialogListener listener;

    public TimeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public TimeDialog(@NonNull Context context) {
        this(context, R.style.calender_time_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_layout, null);
        setContentView(view);
        // Binding has to happen after the content view is set and before initPickers, which uses
        // the bound pickers.
        ButterKnife.bind(this, view);
        Injector.getComponent(context).inject(this);

        Window window = getWindow();
        // This cast requires the dialog's context to be a BaseActivity; any other context throws
        // ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.getWindowManager();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The dialog sits at the bottom end and is widened to the screen width reported by
        // DensityUtils.
        window.setGravity(Gravity.END | Gravity.BOTTOM);
        wl.width = DensityUtils.getScreenWidth(context);
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        initPickers();
    }

    public void initPickers() {
        //start hour
        npShour.setDisplayedValues(hours);   //设置要索显示的值
        npShour.setMinValue(0);         //设置最小值
        npShour.setMaxValue(hours.length - 1); //设置最大值
        npShour.setValue(startHourIndex);

        //end hour
        npEhour.setDisplayedValues(hours);   //设置要索显示的值
        npEhour.setMinValue(0);         //设置最小值
        npEhour.setMaxValue(hours.length - 1);   //设置最大值
        npEhour.setValue(endHourIndex);

        //start minute
        npSminute.setDisplayedValues(minutes);  //设置要索显示的值
        npSminute.setMinValue(0);         //设置最小值
        npSminute.setMaxValue(minutes.length - 1);   //设置最大值
        npSminute.setValue(startMinuteIndex);

        //end minute
        npEminute.setDisplayedValues(minutes);
        npEminute.setMinValue(0);         //设置最小值
        npEminute.setMaxValue(minutes.length - 1);
        npEminute.setValue(endMinuteIndex);

        npShour.setOnValueChangedListener(this);
        npEhour.setOnValueChangedListener(this);
        npSminute.setOnValueChangedListener(this);
        npEminute.setOnValueChangedListener(this);

        // Wrapping is turned off, so scrolling past 23 or 50 stops there instead of jumping back
        // to 00.
        npShour.setWrapSelectorWheel(false);
        npEhour.setWrapSelectorWheel(false);
        npSminute.setWrapSelectorWheel(false);
        npEminute.setWrapSelectorWheel(false);
    }

    /**
     * 设置开始时间和结束时间
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void setTimes(String startTime, String endTime) {
        // Example: setTimes("08:30", "18:00") sets the start indices to 8 and 3 and the end
        // indices to 18 and 0.
        selectTime(startTime, true);
        selectTime(endTime, false);
    }

    public void setOnTimeChangeListener(TimeDialogListener l) {
        this.listener = l;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                if (listener != null)
                    listener.onChange(type, formatTime(startHour, startMinute), formatTime(endHour, endMinute));
                break;
        }
    }

    private String formatTime(String hour, String min) {
        return hour + ":" + min;
    }

    private void selectTime(String time, boolean isStartTime) {
        // Expects "HH:mm" with two-digit parts. "8:30" matches no hour and keeps the previous one,
        // while text with no colon makes timeArr[1] throw ArrayIndexOutOfBoundsException.
        String timeArr[] = time.split(":");
        for (int i = 0; i < hours.length; ++i) {
            if (timeArr[0].equals(hours[i])) {
                if (isStartTime) {
                    startHourIndex = i;
                    startHour = hours[i];
                } else {
                    endHourIndex = i;
                    endHour = hours[i];
                }
                break;
            }
        }
        for (int i = 0; i < minutes.length; ++i) {
            if (timeArr[1].equals(minutes[i])) {
                if (isStartTime) {
                    startMinuteIndex = i;
                    startMinute = minutes[i];
                } else {
                    endMinuteIndex = i;
                    endMinute = minutes[i];
                }
                break;
            }
        }
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // Only the string fields change here, so the index fields keep whatever setTimes last
        // stored.
        switch (picker.getId()) {
            case R.id.np_shour:
                startHour = hours[newVal];
                break;
            case R.id.np_sminute:
                startMinute = minutes[newVal];
                break;
            case R.id.np_ehour:
                endHour = hours[newVal];
                break;
            case R.id.np_eminute:
                endMinute = minutes[newVal];
                break;
        }
    }

    public interface TimeDialogListener {
        void onChange(int type, String startTime, String endTime);
    }
}

/*
 * Wraps a CalenderView in a dialog for picking a year and month. Picks are bounded below by a
 * start year and month and above by today's year and month. The caller sets the start and current
 * values before showing, because onCreate copies them into the view only once. A valid pick is
 * posted through PersonalEventHelper and closes the dialog. An invalid pick shows a toast and
 * leaves the dialog open. The width is fixed at 80% of the display width.
 */
package com.evritro.store.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.evritro.store.R;
import com.evritro.store.di.Injector;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.person.helper.PersonalEventHelper;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.TimeRangeUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.calender.CalenderView;

public class CalendarDialog extends Dialog implements CalenderView.OnCalenderListener {
    /**
     * These are passed to the view as 0 if their setters are not called before the dialog is
     * created.
     */
    private int currentYear = 0;
    private int currentMonth = 0;
    private int startYear;
    private int startMonth;
    Context context;

    public CalendarDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CalendarDialog(@NonNull Context context) {
        this(context, R.style.orderdialogstyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalenderView calenderView = new CalenderView(context);
        calenderView.setOnCalenderListener(this);
        // Setter values are read only here, so later setter calls do not reach the view.
        // startMonth is never passed to the view and is used only when a pick is checked.
        calenderView.setCurrentMonth(currentMonth);
        calenderView.setCurrentYear(currentYear);
        calenderView.setStartYear(startYear);
        setContentView(calenderView);
        Injector.get(context).inject(this);

        Window window = getWindow();
        // The cast requires the context to be a BaseActivity. Any other Context throws
        // ClassCastException here.
        WindowManager mWindowManager = ((BaseActivity) context).getWindowManager();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // For example, a display 1080 px wide gives a dialog width of 864 px, since the product is
        // truncated to an int.
        params.width = (int) (mWindowManager.getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    @Override
    public void onDateSelected(final int year, final int month) {
        // In startYear, months earlier than startMonth are rejected. In the current year, months
        // later than the current month are rejected, whatever the start year.
        if (startYear == year) {
            if (month < startMonth) {
                ToastUtils.showAppToast("你的开店日期为" + startYear + "年" + startMonth + "月,请选择有效日期");
                return;
            }
        }
        // Index 0 of the parsed value of today() is compared with the year and index 1 with the
        // month. The string is parsed again for each use.
        if (year == TimeRangeUtils.parseDashPair(DateUtils.today())[0]) {
            // For example, if the parsed current month is 6, month 7 of the current year is
            // rejected and month 6 is accepted. Other years are not limited by this check.
            if (month > TimeRangeUtils.parseDashPair(DateUtils.today())[1]) {
                ToastUtils.showAppToast("当前日期为" + TimeRangeUtils.parseDashPair(DateUtils.today())[0] + "年" + TimeRangeUtils.parseDashPair(DateUtils.today())[1] + "月,请选择有效日期");
                return;
            }
        }
        // Reached only when both checks pass. After a valid pick is posted, the dialog dismisses
        // itself.
        PersonalEventHelper.postEventToSettlement(year, month);
        this.dismiss();
    }
}

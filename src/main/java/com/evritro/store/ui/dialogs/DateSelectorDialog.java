/*
 * Shows a centered one-month calendar from which the user picks an order date. A valid pick is
 * written into the DateEvent supplied by setDateEvent, posted through OrderEventHelper, and closes
 * the dialog. setOpenTime and setDateEvent must be called before the dialog is first shown:
 * onCreate passes openTime to the month view once, and a valid tap uses dateEvent. The back and
 * next buttons move monthModel one month at a time and redraw the same MonthView, carrying the
 * last picked day across.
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

import com.evritro.store.R;
import com.evritro.store.model.event.DateEvent;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.calendarselector.library.FullDay;
import com.evritro.store.widget.calendarselector.library.MonthView;
import com.evritro.store.widget.calendarselector.library.SCMonth;
import com.evritro.store.widget.calendarselector.library.SingleMonthSelector;

public class DateSelectorDialog extends Dialog {

    private Context context;
    @BindView(R.id.tvMonthTitle)
    TextView tvMonthTitle;
    @BindView(R.id.ssMv)
    MonthView monthView;

    private SingleMonthSelector monthSelector;
    private SCMonth monthModel;

    private DateEvent dateEvent;
    /**
     * Last day accepted by a tap. It is reapplied as the highlighted day whenever the shown month
     * changes.
     */
    private FullDay selectedDay;
    /**
     * Zero in any of year, month or day means unset, and setupCalendar then replaces all three
     * with today's parts.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;

    /**
     * Earliest selectable date, as a string parsed by DateUtils.parseDateMillis. It is null until
     * setOpenTime is called.
     */
    private String openTime = null;

    public DateSelectorDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DateSelectorDialog(@NonNull Context context) {
        this(context, R.style.orderdialogstyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_business_statics_dateselector, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        Window dialogWindow = getWindow();
        BaseActivity activity = (BaseActivity) context;
        WindowManager m = activity.getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();         // 获取对话框当前的参数值
        dialogWindow.setGravity(Gravity.CENTER);                             // 显示在中间
        // A tap outside closes the dialog without posting any event.
        setCanceledOnTouchOutside(true);
        setupCalendar();
    }

    /**
     * Builds the initial month for year and month, with that day highlighted. For example, with
     * all three fields at zero the calendar opens on the current month and highlights today.
     */
    private void setupCalendar() {
        if ((year == 0) || (month == 0) || (day == 0)) {
            int today[] = DateUtils.todayParts();
            year = today[0];
            month = today[1];
            day = today[2];
        }

        if (null == monthModel) {
            // Built on day 1 of the month; the navigation handlers build months the same way.
            monthModel = new SCMonth(year, month, 1);
        }

        monthModel.toString();

        tvMonthTitle.setText(DateUtils.formatYearMonth(monthModel.getYear(), monthModel.getMonth()));

        monthView.setSCMonth(monthModel);
        monthView.setOpenTime(openTime);
        monthView.setSelectFullDay(new FullDay(year, month, day));

        monthSelector = new SingleMonthSelector(monthModel, 0);

        monthSelector.select(new FullDay(year, month, day));
        monthSelector.select(new FullDay(year, month, day));

        // Each tap turns the FullDay into a date string and compares it in milliseconds against
        // the open date and the current time. It then either posts the event or shows an
        // invalid-date toast while the dialog stays open.
        monthView.setMonthDayClickListener(new MonthView.OnMonthDayClickListener() {
            @Override
            public void onMonthDayClick(int row, int column, FullDay day) {

                String date = DateUtils.formatDate(day.getYear(), day.getMonth(), day.getDay());
                if (openTime == null) {
                    long selectDate = DateUtils.parseDateMillis(date);
                    long openDate = DateUtils.parseDateMillis(openTime);
                    if (selectDate > openDate) {
                        dateEvent.setDate(date);
                        OrderEventHelper.postEventToOrderDate(dateEvent);
                        dismiss();
                    } else {
                        ToastUtils.showAppToast("请选择有效的日期");
                    }
                } else {
                    // With an open time set, a day is accepted only when its millis are at or
                    // after the open date and before the current moment.
                    long selectDate = DateUtils.parseDateMillis(date);
                    long openDate = DateUtils.parseDateMillis(openTime);
                    long currentDate = System.currentTimeMillis();
                    if ((selectDate >= openDate) && (selectDate < currentDate)) {
                        dateEvent.setDate(date);
                        OrderEventHelper.postEventToOrderDate(dateEvent);
                        dismiss();

                        // The accepted day is stored so that later month navigation keeps
                        // highlighting it.
                        selectedDay = day;
                        monthView.setSelectFullDay(day);
                        monthView.refresh();
                    } else {
                        ToastUtils.showAppToast("请选择有效的日期");
                    }
                }

            }
        });
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setDateEvent(DateEvent dateEvent) {
        this.dateEvent = dateEvent;
    }

    /**
     * Both buttons do the same steps in opposite directions: step monthModel, rebuild the result
     * at day 1, clear the old views, load the new month, and reapply the stored selection if any.
     * Only then is the month stored and the title reset, so the title names the month now shown.
     */
    @OnClick({R.id.tv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                SCMonth nextMonth = monthModel.nextMonth();
                nextMonth = new SCMonth(nextMonth.getYear(), nextMonth.getMonth(), 1);
                monthView.removeAllViews();
                monthView.setSCMonth(nextMonth);
                if (selectedDay != null) {
                    monthView.setSelectFullDay(selectedDay);
                }
                monthModel = nextMonth;

                tvMonthTitle.setText(DateUtils.formatYearMonth(monthModel.getYear(), monthModel.getMonth()));
                break;
            case R.id.tv_back:
                SCMonth backMonth = monthModel.previousMonth();
                backMonth = new SCMonth(backMonth.getYear(), backMonth.getMonth(), 1);
                monthView.removeAllViews();
                monthView.setSCMonth(backMonth);
                if (selectedDay != null) {
                    monthView.setSelectFullDay(selectedDay);
                }
                monthModel = backMonth;

                tvMonthTitle.setText(DateUtils.formatYearMonth(monthModel.getYear(), monthModel.getMonth()));
                break;
        }
    }
}

/*
 * Lets the user edit up to two business-hour ranges for the shop, each shown in one of two fixed
 * rows, and save them to the server. The ranges, an order status and the market's hours arrive as
 * intent extras. businessTimes is the one list every handler changes, and showBusinessTimes
 * redraws both rows from it after each change. Tapping a range opens a TimeDialog, whose result is
 * checked against the market's hours before it is written back. Save rejects overlapping ranges
 * via compareTimeIsTwo, then sends the list and closes the screen on success.
 */
package com.evritro.store.ui.person.stall;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.BusinessStatusApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.BusinessBean;
import com.evritro.store.model.stall.BusinessTimeBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.TimeDialog;
import com.evritro.store.ui.helper.BusinessStatusHelper;
import com.evritro.store.ui.person.helper.StallEventHelper;
import com.evritro.store.utils.StringResUtils;
import com.evritro.store.utils.TimeRangeUtils;
import com.evritro.store.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 修改营业时间
 */
public class StallBusinessTimeActivity extends BaseTitleActivity implements TimeDialog.TimeDialogListener {


    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.btn_delete2)
    TextView btnDelete2;
    @BindView(R.id.tv_mark_time)
    TextView tvMarkTime;
    @BindView(R.id.btn_add_business_time)
    TextView btnAddBusinessTime;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.ll_time1)
    LinearLayout llTime1;
    @BindView(R.id.ll_time2)
    LinearLayout llTime2;
    /**
     * Ranges being edited, where index 0 and 1 map to the first and second row; the delete
     * handlers never shrink it below one entry and the add button is hidden once it holds two.
     */
    List<BusinessTimeBean> businessTimes;
    /**
     * Parallel to timeLayouts: slot i holds the text view that shows businessTimes entry i.
     */
    List<TextView> timeTextViews;
    List<LinearLayout> timeLayouts;
    /**
     * Kept so onChange can dismiss the dialog whose result was accepted; replaced on every row
     * tap.
     */
    private TimeDialog timeDialog;
    /**
     * Passed unchanged into the saved BusinessBean; it is 0 when the intent has no such extra.
     */
    private int orderStatus;
    /**
     * Market-wide hours that bound every edited range and seed any newly added one.
     */
    BusinessTimeBean marketBusinessTime;

    @Inject
    BusinessStatusApi mBusinessApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata_business_time);
        // Views must be bound before setupViews touches them, and injection must come before any
        // use of mBusinessApi.
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        setupViews();
    }

    private void setupViews() {
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.stall_business_tiem_modify);
        getBackButton().setVisibility(View.VISIBLE);

        // The list taken from the intent is edited in place, and this same instance is later
        // posted in the save event.
        businessTimes = getIntent().getParcelableArrayListExtra("businessTimes");
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        marketBusinessTime = getIntent().getParcelableExtra("marketBusinessTime");
        btnAddBusinessTime.setVisibility(View.GONE);
        llTime1.setVisibility(View.GONE);
        llTime2.setVisibility(View.GONE);
        // These lists must be built before showBusinessTimes runs, because it indexes into them.
        timeLayouts = new ArrayList<>();
        timeLayouts.add(llTime1);
        timeLayouts.add(llTime2);
        timeTextViews = new ArrayList<>();
        timeTextViews.add(tvTime1);
        timeTextViews.add(tvTime2);
        // Shows the market's hours as a reference, formatted the same way as the editable rows.
        tvMarkTime.setText(String.format(StringResUtils.getString2(this, R.string.business_market_send_time),
                BusinessStatusHelper.formatBusinessTimeRange2(marketBusinessTime.getBusinessStartHour(), marketBusinessTime.getBusinessEndHour())));
        showBusinessTimes();
    }

    private void showBusinessTimes() {
        // Hides both rows and then shows one row per list entry, so a removed entry's row
        // disappears without extra bookkeeping. Slots are looked up by index, so the list must not
        // hold more than two entries. Example: after the first of two ranges is deleted, the old
        // second range is drawn in row one and the add button reappears.
        btnAddBusinessTime.setVisibility(View.GONE);
        llTime1.setVisibility(View.GONE);
        llTime2.setVisibility(View.GONE);
        for (int i = 0; i < businessTimes.size(); i++) {
            BusinessTimeBean businessTimeBean = businessTimes.get(i);
            timeLayouts.get(i).setVisibility(View.VISIBLE);
            timeTextViews.get(i).setText(BusinessStatusHelper.formatBusinessTimeRange2(businessTimeBean.getBusinessStartHour(), businessTimeBean.getBusinessEndHour()));
        }
        if (businessTimes.size() == 2) {
            btnAddBusinessTime.setVisibility(View.GONE);
        } else {
            btnAddBusinessTime.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked2(View view) {
        // Row taps map to list positions 0 and 1.
        switch (view.getId()) {
            case R.id.tv_time1:
                showTimeDialog(0);
                break;
            case R.id.tv_time2:
                showTimeDialog(1);
                break;
            default:
                break;
        }
    }

    private void showTimeDialog(int position) {
        timeDialog = new TimeDialog(this);
        timeDialog.setOnTimeChangeListener(this);
        // The dialog opens on the range's current times, and setType hands it the position so that
        // onChange can write back to the right entry.
        BusinessTimeBean businessTimeBean = businessTimes.get(position);
        timeDialog.setTimes(businessTimeBean.getBusinessStartHour(), businessTimeBean.getBusinessEndHour());
        timeDialog.setType(position);
        timeDialog.show();
    }

    public void onChange(String startTime, String endTime) {

    }

    @Override
    public void onChange(int position, String startTime, String endTime) {
        // Applies a dialog result only when all three TimeRangeUtils checks pass: the start
        // against the end, the market start against the new start, and the new end against the
        // market end, with the last two passing true as a flag. On any failure a toast appears and
        // the dialog stays open for another try.
        if (TimeRangeUtils.isNotAfter(startTime, endTime) &&
                TimeRangeUtils.isTimeBefore(marketBusinessTime.getBusinessStartHour(), startTime, true) &&
                TimeRangeUtils.isTimeBefore(endTime, marketBusinessTime.getBusinessEndHour(), true)) {
            BusinessTimeBean businessTimeBean = businessTimes.get(position);
            businessTimeBean.setBusinessEndHour(endTime);
            businessTimeBean.setBusinessStartHour(startTime);
            showBusinessTimes();
            timeDialog.dismiss();
        } else {
            ToastUtils.showAppToast(getResources().getString(R.string.stall_business_update_time));
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save, R.id.btn_delete, R.id.btn_delete2, R.id.btn_add_business_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // 点击取消事件
                finish();
                break;
            case R.id.btn_save:
                // 点击保存事件
                if (compareTimeIsTwo()) {//两段营业时间段有重复,不可以保存
                    ToastUtils.showAppToast("两段营业时间段有重复,无法保存");
                    return;
                }
                BusinessBean bean = new BusinessBean();
                bean.setBusinessStatus(orderStatus);
                bean.setBusinessTimes(businessTimes);
                // The request is bound to the DESTROY lifecycle event and composed with the
                // IO/main transformer, and failed results go to ResultMessage.analyzeResultErr
                // through handleResult's callback.
                mBusinessApi.renewBusinessTime(GlobalConfig.getShopId(),bean)
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.ioMainTransformer())
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser responseParser) {
                        ResultMessage.analyzeResultErr(responseParser);
                    }
                })).subscribe(new ApiObserver(){
                    @Override
                    public void onNext(Object value) {
                        // Casts the untyped value to ResponseParser before handling it.
                        handleResponse((ResponseParser)value);
                    }

                    public void handleResponse(ResponseParser<Integer> responseParser) {
                        super.onNext(responseParser);
                        // Only a normal result posts the returned integer and the saved list
                        // through StallEventHelper, shows the success toast and closes the screen;
                        // otherwise the screen stays open.
                        if (ResultMessage.analyzeResultNormal(responseParser, true)) {
                            StallEventHelper.postEventToStallBusinessTime(responseParser.getData().intValue(), businessTimes);
                            ToastUtils.showAppToast("营业时间修改成功");
                            StallBusinessTimeActivity.this.finish();
                        }
                    }
                });
                break;
            case R.id.btn_delete:
                // 点击删除事件1
                if (businessTimes.size() > 1) {
                    llTime1.setVisibility(View.GONE);
                    businessTimes.remove(0);
                    showBusinessTimes();
                }
                break;
            case R.id.btn_delete2:
                // 点击删除事件2
                if (businessTimes.size() > 1) {
                    llTime2.setVisibility(View.GONE);
                    businessTimes.remove(1);
                    showBusinessTimes();
                }
                break;
            case R.id.btn_add_business_time:
                // Reachable only while fewer than two ranges exist, since showBusinessTimes hides
                // this button at two. The new range defaults to the full market hours and can then
                // be narrowed by tapping it.
                llTime2.setVisibility(View.VISIBLE);
                BusinessTimeBean bean2 = new BusinessTimeBean();
                bean2.setBusinessStartHour(marketBusinessTime.getBusinessStartHour());
                bean2.setBusinessEndHour(marketBusinessTime.getBusinessEndHour());
                businessTimes.add(bean2);
                showBusinessTimes();
                break;
            default:
                break;
        }
    }

    /**
     * 判断两段营业时间是否重叠
     */
    public boolean compareTimeIsTwo() {
        // Returns false for zero or one range. Each parsed time is a pair, compared first by
        // element 0 and, on a tie, by element 1.
        if (businessTimes.size() > 1) {
            int[][] tempTime = new int[4][2];
            for (int i = 0; i < businessTimes.size(); i++) {
                BusinessTimeBean businessTimeBean = businessTimes.get(i);
                // Packs both ranges into four slots: i=0 gives indexes 0 and 1, and i=1 gives
                // 1*1+1=2 and 3. This only lines up for at most two entries, the limit this screen
                // keeps.
                tempTime[i * i + i] = TimeRangeUtils.parseColonPair(businessTimeBean.getBusinessStartHour());
                tempTime[i * i + 1 + i] = TimeRangeUtils.parseColonPair(businessTimeBean.getBusinessEndHour());
            }
            int[][] time1 = new int[][]{tempTime[0], tempTime[1]};
            int[][] time2 = new int[][]{tempTime[2], tempTime[3]};

            // Equal element 0 on both starts and on both ends counts as overlap, whatever element
            // 1 holds.
            if (time1[0][0] == time2[0][0] && time1[1][0] == time2[1][0]) {
                return true;
            }

            // Tests whether the second range's start falls inside the first range, using element 0
            // for the coarse check and element 1 only when a boundary's element 0 is equal.
            if (time2[0][0] >= time1[0][0] && time2[0][0] <= time1[1][0]) {//time1在区间内部
                if (time2[0][0] > time1[0][0] && time2[0][0] < time1[1][0]) {
                    return true;
                }
                if (time2[0][0] == time1[0][0] && time2[0][1] >= time1[0][1]) {
                    return true;
                }
                if (time2[0][0] == time1[1][0] && time2[0][1] < time1[1][1]) {
                    return true;
                }
            }
            // Same test for the second range's end.
            if (time2[1][0] >= time1[0][0] && time2[1][0] <= time1[1][0]) {//time1在区间内部
                if (time2[1][0] > time1[0][0] && time2[1][0] < time1[1][0]) {
                    return true;
                }
                if (time2[1][0] == time1[1][0] && time2[1][1] <= time1[1][1]) {
                    return true;
                }
                if (time2[1][0] == time1[0][0] && time2[1][1] >= time1[0][1]) {
                    return true;
                }
            }
            // The last two blocks swap roles and test the first range's start and end against the
            // second range.
            if (time1[0][0] >= time2[0][0] && time1[0][0] <= time2[1][0]) {//time2在区间内部
                if (time1[0][0] > time2[0][0] && time1[0][0] < time2[1][0]) {
                    return true;
                }
                if (time1[0][0] == time2[0][0] && time1[0][1] >= time2[0][1]) {
                    return true;
                }
                if (time1[0][0] == time2[1][0] && time1[0][1] <= time2[1][1]) {
                    return true;
                }
            }
            if (time1[1][0] >= time2[0][0] && time1[1][0] <= time2[1][0]) {//time2在区间内部
                if (time1[1][0] > time2[0][0] && time1[1][0] < time2[1][0]) {
                    return true;
                }
                if (time1[1][0] == time2[1][0] && time1[1][1] <= time2[1][1]
                        && (time1[1][0] > time2[0][0] || time1[1][1] > time2[0][1])) {
                    return true;
                }
                if (time1[1][0] == time2[0][0] && time1[1][1] > time2[0][1]) {
                    return true;
                }
            }
        }
        // Example with pairs: [9,0]–[12,0] and [12,0]–[14,0] match no check, because meeting
        // exactly at [12,0] fails the strict element-1 comparisons, so touching ranges may be
        // saved. [9,0]–[12,0] with [11,30]–[14,0] returns true at the first inner check, since 11
        // lies strictly between 9 and 12.
        return false;
    }
}

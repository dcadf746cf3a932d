/*
 * Shows the current shop's stall profile and keeps it up to date. onCreate reads the shop id,
 * fetches the shop info once and caches its parts (stallBean, businessTimes, dates,
 * marketBusinessTime) in fields that refreshStallViews and the getters read. Edit screens opened
 * from onViewClicked report changes back over RxBus. The subscribers set up in bindStallEvents
 * then patch those cached fields and the matching labels instead of fetching again. Photo edits go
 * through the base class's take-photo flow, and onUploadSuccess sends the uploaded address to the
 * head-icon or shop-picture endpoint, chosen by uploadType.
 */
package com.evritro.store.ui.person.stall;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.PersonalAccountApi;
import com.evritro.store.data.api3.StallApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.personal.RestDateEvent;
import com.evritro.store.model.event.stall.StallBusinessStatusEvent;
import com.evritro.store.model.event.stall.StallBusinessTimeEvent;
import com.evritro.store.model.event.stall.StallMobileNoEvent;
import com.evritro.store.model.event.stall.StallNameEvent;
import com.evritro.store.model.event.stall.StallNoticeEvent;
import com.evritro.store.model.personal.account.HeadUrlVoBean;
import com.evritro.store.model.personal.account.ReqShopPicUrlVoInfo;
import com.evritro.store.model.stall.BusinessTimeBean;
import com.evritro.store.model.stall.StallBean;
import com.evritro.store.model.stall.StallInfo;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTakePhotoActivity;
import com.evritro.store.ui.helper.BusinessStatusHelper;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.helper.StallEventHelper;
import com.evritro.store.utils.PhoneUtils;
import com.evritro.store.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @函数功能:摊档信息
 */

public class StallDetailsActivity extends BaseTakePhotoActivity {

    /**
     * The views below are filled by ButterKnife.bind in onCreate, so they are null before that
     * call and are set back to null by the binding's unbind.
     */
    @BindView(R.id.sdv_head_icon)
    SimpleDraweeView sdvHeadIcon;
    @BindView(R.id.tv_stall_name)
    TextView tvStallName;
    @BindView(R.id.tv_stall_num)
    TextView tvStallNum;
    @BindView(R.id.tv_stall_status)
    TextView tvStallStatus;
    @BindView(R.id.tv_stall_time)
    TextView tvStallTime;
    @BindView(R.id.sdv_stall_pic)
    SimpleDraweeView sdvStallPic;
    @BindView(R.id.tv_stall_phone)
    TextView tvStallPhone;
    @BindView(R.id.tv_stall_address)
    TextView tvStallAddress;
    @BindView(R.id.tv_stall_notice_hint)
    TextView tvStallNoticeHint;
    @BindView(R.id.tv_bail)
    TextView tvBail;

    /**
     * Injected by getActivityGraph().inject in onCreate, so these are usable only after that call.
     */
    @Inject
    PersonalAccountApi accountApi;

    @Inject
    StallApi mStallApi;
    @Inject
    Navigator navigator;
    /**
     * Shop id read from GlobalConfig in onCreate and used by loadShopInfo; the upload requests
     * read GlobalConfig again instead of using this field.
     */
    String shopId;
    /**
     * Cache of the last accepted shop-info response. stallBean stays null until loadShopInfo
     * succeeds, which is why the name, time and phone rows check it and retry.
     */
    StallInfo stallInfo;
    StallBean stallBean;
    /**
     * Opening-time ranges shown by getStallTimeFromUrl and handed to the time editor; a
     * StallBusinessTimeEvent replaces the whole list.
     */
    List<BusinessTimeBean> businessTimes;
    /**
     * Dates from the response, replaced as a whole by each RestDateEvent.
     */
    List<String> dates;
    /**
     * Market-wide opening time, passed unchanged to the business-time editor.
     */
    BusinessTimeBean marketBusinessTime;
    /*上传文件（拍照）类型判断 0表示头像，1表示店铺图片*/
    int uploadType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stall_details);
        // Views must be bound and dependencies injected before loadShopInfo and bindStallEvents
        // run, because both use the views and the injected API objects.
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.center_stall_message);
        getBackButton().setVisibility(View.VISIBLE);
        shopId = GlobalConfig.getShopId();
        loadShopInfo();
        // The subscriptions are bound to the DESTROY lifecycle, so edits made on screens opened
        // from here can still update this screen while it sits below them.
        bindStallEvents();
    }

    /**
     * Loads the shop info for shopId and caches its parts in the fields above. The click handler
     * calls it again as a retry when the data is not there yet.
     */
    private void loadShopInfo() {
        // The request is composed with the lifecycle binding, the ioMainTransformer step and a
        // handleResult step whose error callback hands the parser to
        // ResultMessage.analyzeResultErr.
        mStallApi.getShopInfo(shopId).compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.ioMainTransformer())
                .compose(RxTransformers.<StallInfo>handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser mResponseParser) {
                        ResultMessage.analyzeResultErr(mResponseParser);
                    }
                }))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleResponse((ResponseParser<StallInfo>) data);
                    }

                    public void handleResponse(final ResponseParser<StallInfo> response) {
                        super.onNext(response);
                        // Only a response that analyzeResultNormal accepts fills the cache.
                        // Otherwise the fields keep their old values, which are null on the first
                        // load.
                        if (ResultMessage.analyzeResultNormal(response, true)) {
                            stallInfo = response.getData();
                            // All four cached parts are taken from the same response, so they stay
                            // consistent with each other until an event replaces one of them.
                            stallBean = stallInfo.getMsShopVo();
                            businessTimes = stallInfo.getBusinessTimes();
                            dates = stallInfo.getDates();
                            marketBusinessTime = stallInfo.getMarketBusinessTime();
                            refreshStallViews();
                        }

                    }
                });
    }

    /*刷新数据*/
    private void refreshStallViews() {
        // Expects stallBean to be loaded. The getters turn empty values into "", so Uri.parse and
        // setText always get a non-null string.
        sdvHeadIcon.setImageURI(Uri.parse(getStallHeadIconFromUrl()));
        tvStallName.setText(getStallNmaeFromUrl());
        tvStallNum.setText(getStallNumberCodeFromUrl());
        tvStallStatus.setText(BusinessStatusHelper.getStallBusinessStatus(stallBean.getBusinessStatus()));
        tvStallTime.setText(getStallTimeFromUrl());
        tvStallPhone.setText(getStallPhoneFromUrl());
        tvStallAddress.setText(getStallAddressFromUrl());
        sdvStallPic.setImageURI(Uri.parse(getStallPicFromUrl()));
        tvStallNoticeHint.setText(getNoticeFromUrl());
        // The deposit amount is formatted into the stall_bail string resource.
        tvBail.setText(getString(R.string.stall_bail, stallBean.getDepositAmount()));
    }

    /**
     * 订阅事件，页面需要展示传递过来的摊档信息
     */
    private void bindStallEvents() {
        // Each subscriber below casts the bus item to its event type and calls the ApiObserver
        // onNext before its own handling.
        RxBus.observe(StallNameEvent.class).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleStallNameEvent((StallNameEvent) data);
                    }

                    public void handleStallNameEvent(StallNameEvent stallNameEvent) {
                        super.onNext(stallNameEvent);
                        if (stallNameEvent != null) {
                            // Only the label changes here; the shop name on stallBean keeps the
                            // value that was loaded.
                            tvStallName.setText(stallNameEvent.getName());
                        }
                    }
                });
        RxBus.observe(StallBusinessStatusEvent.class).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleBusinessStatusEvent((StallBusinessStatusEvent) data);
                    }

                    public void handleBusinessStatusEvent(StallBusinessStatusEvent businessStatusEvent) {
                        super.onNext(businessStatusEvent);
                        // The stallBean check skips status events that arrive before the first
                        // fetch has succeeded.
                        if (businessStatusEvent != null && stallBean != null) {
                            stallBean.setBusinessStatus(businessStatusEvent.getStatus());
                            stallBean.setBusinessStartHour(businessStatusEvent.getStartTime());
                            stallBean.setBusinessEndHour(businessStatusEvent.getEndTime());
                            tvStallStatus.setText(BusinessStatusHelper.getStallBusinessStatus(stallBean.getBusinessStatus()));
                            // The time label is rebuilt from businessTimes, not from the start and
                            // end hours just stored on stallBean.
                            tvStallTime.setText(getStallTimeFromUrl());
                        }
                    }
                });
        RxBus.observe(StallBusinessTimeEvent.class).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleBusinessTimeEvent((StallBusinessTimeEvent) data);
                    }

                    public void handleBusinessTimeEvent(StallBusinessTimeEvent businessTimeEvent) {
                        super.onNext(businessTimeEvent);
                        if (businessTimeEvent != null) {
                            // The event's list replaces businessTimes, so the next tap on the time
                            // row hands over the edited ranges.
                            businessTimes = businessTimeEvent.getBusinessTimeBeans();
                            stallBean.setBusinessStatus(businessTimeEvent.getStatus());
                            tvStallStatus.setText(BusinessStatusHelper.getStallBusinessStatus(stallBean.getBusinessStatus()));
                            tvStallTime.setText(getStallTimeFromUrl());
                        }
                    }
                });
        RxBus.observe(StallNoticeEvent.class).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleNoticeEvent((StallNoticeEvent) data);
                    }

                    public void handleNoticeEvent(StallNoticeEvent stallNoticeEvent) {
                        super.onNext(stallNoticeEvent);
                        if (stallNoticeEvent != null && stallBean != null) {
                            // The notice is stored on stallBean, so both the notice row and
                            // getNoticeFromUrl see the new text; an empty notice shows the
                            // not-released string.
                            stallBean.setNotice(stallNoticeEvent.getNotice());
                            tvStallNoticeHint.setText(getNoticeFromUrl());
                        }
                    }
                });
        RxBus.observe(StallMobileNoEvent.class).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleMobileNoEvent((StallMobileNoEvent) data);
                    }

                    public void handleMobileNoEvent(StallMobileNoEvent mobileNoEvent) {
                        super.onNext(mobileNoEvent);
                        if (mobileNoEvent != null) {
                            // The label gets the number exactly as the event carries it, while
                            // refreshStallViews shows it through PhoneUtils.formatPhone.
                            tvStallPhone.setText(mobileNoEvent.getMiboleNo());
                            stallBean.setMobileno(mobileNoEvent.getMiboleNo());
                        }
                    }
                });
        RxBus.observe(RestDateEvent.class).compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleRestDateEvent((RestDateEvent) data);
                    }

                    public void handleRestDateEvent(RestDateEvent restDateEvent) {
                        super.onNext(restDateEvent);
                        if (restDateEvent != null) {
                            // Only the status label is refreshed here; the time label keeps its
                            // current text.
                            stallBean.setBusinessStatus(restDateEvent.getBusinessStatus());
                            dates = restDateEvent.getDatas();
                            tvStallStatus.setText(BusinessStatusHelper.getStallBusinessStatus(stallBean.getBusinessStatus()));

                        }
                    }
                });
    }

    /**
     * 获取摊档头像
     */
    public String getStallHeadIconFromUrl() {
        // A null or empty URL becomes "", so Uri.parse in refreshStallViews gets a non-null
        // string.
        return TextUtils.isEmpty(stallBean.getHeadUrl()) ? "" :
                stallBean.getHeadUrl();
    }


    /*获取档口的图片*/
    public String getStallPicFromUrl() {
        return TextUtils.isEmpty(stallBean.getShopPicUrl()) ? "" :
                stallBean.getShopPicUrl();
    }

    /**
     * 获取档口名称
     */
    public String getStallNmaeFromUrl() {
        return TextUtils.isEmpty(stallBean.getShopName()) ? "" :
                stallBean.getShopName();
    }

    /**
     * 获取营摊时间
     */
    public String getStallTimeFromUrl() {
        // Each range is formatted by BusinessStatusHelper and followed by a comma, then the last
        // comma is cut off. Ranges A and B build "A,B," and return "A,B", and a single range
        // returns just its own text. A null or empty list returns the literal "no time".
        String stallTime;
        if (businessTimes != null && businessTimes.size() > 0) {
            String stallTimeTmp = "";
            for (BusinessTimeBean businessTime : businessTimes) {
                stallTimeTmp = stallTimeTmp + BusinessStatusHelper.formatBusinessTimeRange(businessTime.getBusinessStartHour(),
                        businessTime.getBusinessEndHour()) + ",";
            }
            stallTime = stallTimeTmp.substring(0, stallTimeTmp.length() - 1);
        } else {
            stallTime = "no time";
        }
        return stallTime;
    }

    /**
     * 获取档口编号
     */
    public String getStallNumberCodeFromUrl() {
        return TextUtils.isEmpty(stallBean.getShopNo()) ? "" :
                stallBean.getShopNo();
    }

    /**
     * 获取公告信息
     */
    public String getNoticeFromUrl() {
        // A null or empty notice falls back to the stall_notice_no_release string.
        return TextUtils.isEmpty(stallBean.getNotice()) ? getResources().getString
                (R.string.stall_notice_no_release) :
                stallBean.getNotice();
    }

    /*获取联系对象的手机号码*/
    public String getStallPhoneFromUrl() {
        return PhoneUtils.formatPhone(stallBean.getMobileno());
    }

    /**
     * 获取摊档的地址
     */
    public String getStallAddressFromUrl() {
        return TextUtils.isEmpty(stallBean.getStallAddress()) ? "" :
                stallBean.getStallAddress();
    }

    /**
     * Routes taps on the nine bound rows. The name, time and phone rows need stallBean data: when
     * it is missing they show a toast and call loadShopInfo again instead of opening the screen.
     * The notice row opens with an empty notice in that case. Values are passed with
     * navigator.put* calls made before each open call.
     */
    @OnClick({R.id.rl_head_icon, R.id.rl_stall_name, R.id.rl_stall_time
            , R.id.rl_stall_status, R.id.rl_stall_notice, R.id
            .rl_stall_pict, R.id.rl_stall_phone, R.id.rl_stall_qualification, R.id.ll_bail})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_stall_status:/*摊档营业状态*/
                navigator.openStallBusinessStatus();
                break;
            case R.id.rl_head_icon:/*修改头像*/
                // uploadType is set before the photo dialog so that uploadFile later knows which
                // endpoint to call. It holds the photo row tapped last: 0 for the head icon, 1 for
                // the shop picture.
                uploadType = 0;
                initDialogs();
                break;
            case R.id.rl_stall_name:/*摊档名称*/
                if (stallBean == null) {
                    ToastUtils.showAppToast("跳转失败");
                    loadShopInfo();
                    return;
                }
                navigator.putString("stallName", stallBean.getShopName());
                navigator.openStallName();
                break;
            case R.id.rl_stall_time:/*摊档时间*/
                if (stallBean == null) {
                    ToastUtils.showAppToast("跳转失败");
                    loadShopInfo();
                    return;
                }
                // Copies businessTimes into an ArrayList for putParcelableArrayList; a null list
                // gives an empty one.
                ArrayList beanList = new ArrayList();
                if (businessTimes != null) {
                    for (BusinessTimeBean businessTimeBean : businessTimes) {
                        beanList.add(businessTimeBean);
                    }
                }
                // The current business status goes as the int extra "orderStatus", together with
                // the ranges and the market time.
                navigator.putInt("orderStatus", stallBean.getBusinessStatus());
                navigator.putParcelableArrayList("businessTimes", beanList);
                navigator.putParcelable("marketBusinessTime", marketBusinessTime);
                navigator.openStallBusinessTime();
                break;
            case R.id.rl_stall_notice:/*摊档公告*/
                if (stallBean != null && !TextUtils.isEmpty(stallBean.getNotice())) {
                    // The notice is handed over trimmed, while stallBean's copy keeps its
                    // surrounding spaces.
                    navigator.putString("notice", stallBean.getNotice().trim());
                } else {
                    navigator.putString("notice", "");
                }
                navigator.openStallNotice();
                break;
            case R.id.rl_stall_pict:/*摊档图片*/
                uploadType = 1;
                initDialogs();
                break;
            case R.id.rl_stall_phone:
                // An empty mobile number is handled like missing data: toast, reload, and the
                // change-bind screen is not opened.
                if (stallBean == null || TextUtils.isEmpty(stallBean.getMobileno())) {
                    ToastUtils.showAppToast("跳转失败");
                    loadShopInfo();
                    return;
                }
                navigator.putString("Phone", stallBean.getMobileno());
                navigator.openChangeBindPhone();
                break;
            case R.id.rl_stall_qualification:/*经营资质*/
                navigator.openStallQualification();
                break;
            case R.id.ll_bail:
                navigator.openBail();
                break;
        }

    }

    @Override
    protected void onUploadSuccess(String address) {
        super.onUploadSuccess(address);
        uploadFile(address);
    }

    /**
     * Saves the uploaded address on the server. uploadType 0 goes to updateHead, 1 goes to
     * updateShopPicUrl, and any other value sends nothing. Each view changes only after
     * analyzeResultNormal accepts the reply, so a failed save leaves the old picture on screen.
     */
    private void uploadFile(final String fileAddress) {
        if (uploadType == 0) {/*头像*/
            HeadUrlVoBean headUrlVoBean = new HeadUrlVoBean();
            headUrlVoBean.setHeadUrl(fileAddress);
            accountApi.updateHead(GlobalConfig.getShopId(), headUrlVoBean).compose
                    (bindLife(LifeCycle.DESTROY))
                    .compose(RxTransformers.ioMainTransformer())
                    .compose(RxTransformers.<Object>handleResult(new ResponseCallback() {
                        @Override
                        public void call(ResponseParser mResponseParser) {
                            ResultMessage.analyzeResultErr(mResponseParser);
                        }
                    }))
                    .subscribe(new ApiObserver() {
                        @Override
                        public void onNext(Object data) {
                            handleResponse((ResponseParser<Object>) data);
                        }

                        public void handleResponse(final ResponseParser<Object> response) {
                            super.onNext(response);
                            if (ResultMessage.analyzeResultNormal(response)) {/*保存成功*/
                                // On success the new head address is shown and also posted through
                                // StallEventHelper; stallBean's head URL is not changed.
                                sdvHeadIcon.setImageURI(fileAddress);
                                StallEventHelper.postEventToStallHeadIcon(fileAddress);
                            }
                        }
                    });
        } else if (uploadType == 1) {
            ReqShopPicUrlVoInfo reqShopPicUrlVoInfo = new ReqShopPicUrlVoInfo();
            reqShopPicUrlVoInfo.setShopPictUrl(fileAddress);
            accountApi.updateShopPicUrl(GlobalConfig.getShopId(), reqShopPicUrlVoInfo)
                    .compose(bindLife(LifeCycle.DESTROY))
                    .compose(RxTransformers.ioMainTransformer())
                    .compose(RxTransformers.<Object>handleResult(new ResponseCallback() {
                        @Override
                        public void call(ResponseParser mResponseParser) {
                            ResultMessage.analyzeResultErr(mResponseParser);
                        }
                    }))
                    .subscribe(new ApiObserver() {
                        @Override
                        public void onNext(Object data) {
                            handleResponse((ResponseParser<Object>) data);
                        }

                        public void handleResponse(final ResponseParser<Object> response) {
                            super.onNext(response);
                            if (ResultMessage.analyzeResultNormal(response)) {/*保存成功*/
                                // The shop picture view is updated from the new address;
                                // stallBean's shop picture URL keeps the loaded value.
                                sdvStallPic.setImageURI(Uri.parse(fileAddress));
                            }
                        }
                    });
        }
    }
}

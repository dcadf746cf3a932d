/*
 * Lets the user pick which role to invite, fetches that role's share content from the server and
 * sends it to a social platform through ShareSDK. Each of the three invite buttons goes through
 * onViewClicked to its own loader. The loader's observer stores the bean, copies its title, url,
 * content and logo into the four share fields, then opens ShareDialog. Picking a platform in the
 * dialog calls shareTo, which builds ShareParams from those fields, so they must be filled before
 * the dialog appears. A completed share shows a toast and reports the share to the server.
 */
package com.evritro.store.ui.person.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.personal.InviteShareBean;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.ShareDialog;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class InviteShareActivity extends BaseTitleActivity {

    private static final String TAG = InviteShareActivity.class.getName();

    @BindView(R.id.tv_customer_rebate)
    TextView customerRebate;

    @BindView(R.id.tv_seller_rebate)
    TextView sellerRebate;

    @Inject
    Navigator navigator;

    private InviteShareBean sellerInviteBean;

    private InviteShareBean customerInviteBean;

    private InviteShareBean plusCustomerInviteBean;

    /**
     * Share payload used by all three loaders. Each loader overwrites all four fields before
     * opening the dialog, so shareTo sends the content of the most recent response. The fields are
     * empty strings until the first response arrives.
     */
    private String shareTitle = "";
    private String shareUrl = "";
    private String shareContent = "";
    private String shareLogo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_invite_share);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        setActionBarVisible(true);
        setTitleText("选择邀请的角色");
        setBackButtonVisible(true);
        // Both rebate numbers come from intent extras. A missing extra is formatted into the
        // string resource as 0.
        sellerRebate.setText(getString(R.string.invite_share_title_tips1,getIntent().getIntExtra("sellerRebate",0)));
        customerRebate.setText(getString(R.string.invite_share_title_tips2,getIntent().getIntExtra("customerRebate",0)));
    }

    /**
     * A dialog opens when the response arrives, not when the button is clicked, so nothing appears
     * until the server answers. Each click sends a new request.
     */
    private void loadSellerInvite(){
        dataManager.getInviteShare(GlobalConfig.shopId)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<InviteShareBean>(this) {
                    @Override
                    public void onNext(InviteShareBean sellerInviteBean) {
                        super.onNext(sellerInviteBean);
                        // The fields are qualified with InviteShareActivity.this because the
                        // onNext parameter shadows the field of the same name.
                        InviteShareActivity.this.sellerInviteBean = sellerInviteBean;
                        shareTitle = InviteShareActivity.this.sellerInviteBean.getTitle();
                        shareUrl = InviteShareActivity.this.sellerInviteBean.getUrl();
                        shareContent = InviteShareActivity.this.sellerInviteBean.getContent();
                        shareLogo = InviteShareActivity.this.sellerInviteBean.getLogo();
                        // Called only after the four share fields are set, because shareTo reads
                        // them when the user picks a platform.
                        showShareDialog();
                    }
                });
    }

    /**
     * Same flow as loadSellerInvite, for the customer invite.
     */
    private void loadCustomerInvite() {
        dataManager.getCustomerInviteShare(GlobalConfig.shopId)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<InviteShareBean>(this) {
                    @Override
                    public void onNext(InviteShareBean customerInviteBean) {
                        super.onNext(customerInviteBean);
                        InviteShareActivity.this.customerInviteBean = customerInviteBean;
                        shareTitle = InviteShareActivity.this.customerInviteBean.getTitle();
                        shareUrl = InviteShareActivity.this.customerInviteBean.getUrl();
                        shareContent = InviteShareActivity.this.customerInviteBean.getContent();
                        shareLogo = InviteShareActivity.this.customerInviteBean.getLogo();
                        showShareDialog();
                    }
                });
    }

    /**
     * Same flow as loadSellerInvite, for the plus-customer invite.
     */
    private void loadPlusCustomerInvite() {
        dataManager.getPlusCustomerInviteShare(GlobalConfig.shopId)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<InviteShareBean>(this) {
                    @Override
                    public void onNext(InviteShareBean plusCustomerInviteBean) {
                        super.onNext(plusCustomerInviteBean);
                        InviteShareActivity.this.plusCustomerInviteBean = plusCustomerInviteBean;
                        shareTitle = InviteShareActivity.this.plusCustomerInviteBean.getTitle();
                        shareUrl = InviteShareActivity.this.plusCustomerInviteBean.getUrl();
                        shareContent = InviteShareActivity.this.plusCustomerInviteBean.getContent();
                        shareLogo = InviteShareActivity.this.plusCustomerInviteBean.getLogo();
                        showShareDialog();
                    }
                });
    }

    @OnClick(R.id.iv_rule)
    public void onMLlSuccessNumClicked() {
        // Opens the activity-rules page in the in-app web view. Navigator must receive the title
        // and url as string extras before openWebX5View is called.
        navigator.putString("Title", "活动规则");
        navigator.putString("Url", "https://mixed.shop.example/seller/distribution/activityRule.html");
        navigator.openWebX5View();
    }


    /**
     * One handler serves all three invite buttons and dispatches on the view id. An id outside
     * these three does nothing.
     */
    @OnClick({R.id.btn_share_new_seller, R.id.btn_share_new_customer, R.id.btn_share_plus_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share_new_seller:
                loadSellerInvite();
                break;
            case R.id.btn_share_new_customer:
                loadCustomerInvite();
                break;
            case R.id.btn_share_plus_customer:
                loadPlusCustomerInvite();
                break;
            default:
        }
    }

    /**
     * Builds a new dialog on every call and attaches the listener after show(). Each platform
     * callback looks up the ShareSDK platform by its NAME constant and shares the current fields.
     * Cancelling does nothing.
     */
    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog(this);
        dialog.show();
        dialog.setListener(new ShareDialog.ShareListener() {
            @Override
            public void onWechatCircle() {
                Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                shareTo(platform);
            }

            @Override
            public void onWechatFriend() {
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                shareTo(platform);
            }

            @Override
            public void onSina() {
                Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                shareTo(platform);
            }

            @Override
            public void onQq() {
                Platform platform = ShareSDK.getPlatform(QQ.NAME);
                shareTo(platform);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Fills one ShareParams from the shared fields. shareUrl goes into the title url, the site url
     * and the url, and shareLogo is sent as an image url. Platform-specific overrides follow. The
     * listener is set before share() so the result callbacks reach it.
     */
    private void shareTo(Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(shareTitle);
        params.setTitleUrl(shareUrl);
        params.setText(shareContent);
        params.setImageUrl(shareLogo);
        params.setSiteUrl(shareUrl);
        params.setUrl(shareUrl);

        // Weibo gets the link appended to the text instead of a separate url
        if (platform.getName().equals(SinaWeibo.NAME)) {
            // The url is concatenated with no separator. For example, content "Join us " and url
            // "U" give the text "Join us U", and the separate url is cleared.
            params.setText(shareContent + shareUrl);
            params.setUrl(null);
        }

        // WeChat shares as a web page
        if (platform.getName().equals(WechatMoments.NAME) || platform.getName().equals(Wechat.NAME)) {
            params.setShareType(4);
        }

        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only a completed share triggers the server report. An error or a cancel just
                // shows its toast.
                ToastUtils.showAppToast(getResources().getString(R.string.share_success));
                reportShareSuccess();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showAppToast(getResources().getString(R.string.share_failed));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showAppToast(getResources().getString(R.string.share_cancel));
            }
        });
        platform.share(params);
    }

    private void reportShareSuccess() {
        // Sends the share report with argument 2. The observer adds nothing beyond ApiObserver's
        // default handling of the response.
        dataManager.reportShare(2)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<ResponseParser<Object>>(this) {
                    @Override
                    public void onNext(ResponseParser<Object> response) {
                        super.onNext(response);
                    }
                });
    }
}

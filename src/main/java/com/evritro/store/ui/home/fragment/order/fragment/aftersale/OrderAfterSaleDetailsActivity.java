/*
 * Shows one after-sale refund record passed in the launching Intent, and lets the seller respond
 * to it. onCreate reads the record and its flags from the extras, may show a bond popup, and
 * collects the non-empty proof picture URLs. It then calls fillViews, which sets the text and
 * switches panels on or off by status code and seller action. When opened read-only, it also
 * reports the record as read to the server. Click handlers dial a contact number fetched from the
 * API, open the refuse or agree dialogs with the after-sale id, or open a tapped proof image; that
 * last step relies on imageUrls being packed in slot order.
 */
package com.evritro.store.ui.home.fragment.order.fragment.aftersale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.order.aftersale.OrderAfterSaleBean;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.dialogs.order.OrderAftersaleAgreeDialog;
import com.evritro.store.ui.dialogs.order.OrderAftersaleRefuseDialog;
import com.evritro.store.ui.dialogs.OrderAftersalePopDialog;
import com.evritro.store.ui.home.fragment.order.adapter.OrderSubItemAdapter;
import com.evritro.store.ui.home.fragment.order.helper.AfterSaleHelper;
import com.evritro.store.ui.home.fragment.order.helper.OrderEventHelper;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.person.ShowImageActivity;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.DialUtils;
import com.evritro.store.utils.JsonUtils;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.ResUtil;
import com.evritro.store.widget.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 售后单详情
 */
public class OrderAfterSaleDetailsActivity extends BaseTitleActivity {
  private static final String TAG = OrderAfterSaleDetailsActivity.class.getName();

  @BindView(R.id.tv_user_name) TextView tvUserName;
  @BindView(R.id.tv_status) TextView tvStatus;
  @BindView(R.id.lv_order_items) NoScrollListView lvOrderItems;
  @BindView(R.id.tv_sub_total) TextView tvSubTotal;
  @BindView(R.id.tv_refund_reason) TextView tvRefundReason;
  @BindView(R.id.tv_reason_detail) TextView tvReasonDetail;
  @BindView(R.id.dl_sdv) GridLayout dlSdv;
  @BindView(R.id.sdv_img1) SimpleDraweeView sdvImg1;
  @BindView(R.id.sdv_img2) SimpleDraweeView sdvImg2;
  @BindView(R.id.sdv_img3) SimpleDraweeView sdvImg3;
  @BindView(R.id.sdv_img4) SimpleDraweeView sdvImg4;
  @BindView(R.id.sdv_img5) SimpleDraweeView sdvImg5;
  @BindView(R.id.tv_label_sdv) TextView tvLabelSdv;
  /**
   * Proof image slots in display order, filled in onCreate, so slot i of this list always pairs
   * with entry i of imageUrls.
   */
  List<SimpleDraweeView> sdvImages = new ArrayList<>();
  /**
   * Holds only the non-empty proof picture URLs, packed without gaps; onCreate reads five fields,
   * so it never holds more than five entries.
   */
  List<String> imageUrls = new ArrayList<>();
  @BindView(R.id.ll_content) LinearLayout llContent;
  @BindView(R.id.btn_refuse) TextView btnRefuse;
  @BindView(R.id.btn_agree) TextView btnAgree;
  @BindView(R.id.ll_action) LinearLayout llAction;
  @BindView(R.id.tv_desc) TextView tvDesc;
  @BindView(R.id.tv_desc_user_apply_time) TextView tvDescUserApplyTime;
  @BindView(R.id.tv_desc_shop_agree) TextView tvDescShopAgree;
  @BindView(R.id.tv_desc_shop_not_deal) TextView tvDescShopNotDeal;
  @BindView(R.id.ll_shop_refuse) LinearLayout llShopRefuse;
  @BindView(R.id.tv_desc_fund_backto_user) TextView tvDescFundBacktoUser;
  @BindView(R.id.tv_label_shop_refuse) TextView tvLabelShopRefuse;
  @BindView(R.id.tv_shop_refuse) TextView tvShopRefuse;
  @Inject OrderApi orderApi;
  @Inject Navigator navigator;
  @BindView(R.id.ll_mobile) View llMobile;
  @BindView(R.id.tv_service_number) TextView tvServiceNumber;

  @BindView(R.id.ll_platform_deal_result) LinearLayout llPlatformDealResult;
  @BindView(R.id.tv_label_platform_deal_result) TextView tvLabelPlatformDealResult;
  @BindView(R.id.tv_platform_deal_result) TextView tvPlatformDealResult;


  /**
   * Set once from the "bean" extra and then read by every method below without a null check, so
   * the launching Intent must supply it.
   */
  OrderAfterSaleBean aftersaleBean;
  /**
   * Read from the "isRead" extra, which defaults to false; only when it is true does onCreate send
   * the mark-as-read request.
   */
  boolean isReadOnly;
  /**
   * Read from the "orderType" extra, which defaults to 0; only the value 1 reveals the
   * contact-number row, and any other value leaves that row as the layout defines it.
   */
  private int orderType;
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_aftersale_details);
    // Binding must come before anything touches the @BindView fields, and injection fills orderApi
    // and navigator, which the request code below needs.
    ButterKnife.bind(this);
    getActivityGraph().inject(this);
    getActionBarLayout().setVisibility(View.VISIBLE);
    getTitleView().setText(R.string.order_aftersale_details);
    getBackButton().setVisibility(View.VISIBLE);
    // A missing extra gives null here, and the first getter call on it (getBond or
    // getCertificatePicUrl1) then throws.
    aftersaleBean=(OrderAfterSaleBean)getIntent().getSerializableExtra("bean");
    Log.e(TAG, "onCreate: "+ JsonUtils.toJson(aftersaleBean));
    isReadOnly= getIntent().getBooleanExtra("isRead",false);
    orderType= getIntent().getIntExtra("orderType",0);
    // The popup needs both conditions: the "isPopup" extra must be true and the bond must be above
    // zero. A bond of 0 shows nothing even when the flag is set.
    if (getIntent().getBooleanExtra("isPopup",false))
      if (aftersaleBean.getBond()>0)
    {
      OrderAftersalePopDialog dialog = new OrderAftersalePopDialog(this,aftersaleBean.getBond());
      dialog.setConfirm("", new OrderAftersalePopDialog.OnConfirmListener() {
        @Override public void onConfirm() {
          // The confirm button only closes the popup; it starts no other action.
          dialog.dismiss();
        }
      });
      dialog.show();
    }
    if (orderType == 1) {
      llMobile.setVisibility(View.VISIBLE);
    }
    // The order of these adds fixes the mapping: slot n shows entry n-1 of imageUrls.
    sdvImages.add(sdvImg1);
    sdvImages.add(sdvImg2);
    sdvImages.add(sdvImg3);
    sdvImages.add(sdvImg4);
    sdvImages.add(sdvImg5);
    // Empty URLs are skipped, so the list is packed. For example, if only URLs 1 and 3 are set,
    // imageUrls is [url1, url3], so sdv_img1 shows url1 and sdv_img2 shows url3.
    if (!TextUtils.isEmpty(aftersaleBean.getCertificatePicUrl1()))
      imageUrls.add(aftersaleBean.getCertificatePicUrl1());
    if (!TextUtils.isEmpty(aftersaleBean.getCertificatePicUrl2()))
      imageUrls.add(aftersaleBean.getCertificatePicUrl2());
    if (!TextUtils.isEmpty(aftersaleBean.getCertificatePicUrl3()))
      imageUrls.add(aftersaleBean.getCertificatePicUrl3());
    if (!TextUtils.isEmpty(aftersaleBean.getCertificatePicUrl4()))
      imageUrls.add(aftersaleBean.getCertificatePicUrl4());
    if (!TextUtils.isEmpty(aftersaleBean.getCertificatePicUrl5()))
      imageUrls.add(aftersaleBean.getCertificatePicUrl5());
    // This must run after imageUrls is filled, because it calls showProofImages, which reads the list
    // to decide which slots to show.
    fillViews();
    if (isReadOnly) {
      // Error responses go to analyzeResultErr through the handleResult callback, and this request
      // is composed with bindLife(LifeCycle.DESTROY).
      orderApi.markAfterSaleRead(aftersaleBean.getAsAfterSaleId(), GlobalConfig.getUserId())
          .compose(bindLife(LifeCycle.DESTROY))
          .compose(RxTransformers.ioMainTransformer())
          .compose(RxTransformers.handleResult(new ResponseCallback<String>() {
            @Override public void call(ResponseParser<String> responseParser) {
              ResultMessage.analyzeResultErr(responseParser);

            }
          }))
          .subscribe(new ApiObserver<ResponseParser<String>>() {
            @Override public void onNext(ResponseParser<String> value) {
              super.onNext(value);
              // The after-sale count event is posted only when analyzeResultNormal accepts the
              // response, so a rejected result leaves listeners unnotified.
              if (ResultMessage.analyzeResultNormal(value))
                OrderEventHelper.postEventToAfterSaleNum();
            }
          });
    }

  }

  /**
   * Maps status codes 1 to 7 to labels. Any other code shows "错误", and the panels in
   * fillViews keep their layout defaults.
   */
  private String getStatusText(int status) {
    String statusText = "错误";
    switch (status) {
      case 1:
        statusText = "退款";
        break;
      case 2:
        statusText = "平台审核中";
        break;
      case 3:
        statusText = "退款中";
        break;
      case 4:
        statusText = "退款成功";
        break;
      case 5:
        statusText = "售后完成";
        break;
      case 6:
        statusText = "用户取消售后单";
        break;
      case 7:
        statusText = "平台关闭售后单";
        break;
    }
    return statusText;
  }

  /**
   * Maps question types 1 to 4 to reason labels; any other value shows the same "错误" fallback that
   * getStatusText uses.
   */
  private String getQuestionTypeText(int questionType) {
    String statusText = "错误";
    switch (questionType) {
      case 1:
        statusText = "商品质量问题";
        break;
      case 2:
        statusText = "商品数量问题";
        break;
      case 3:
        statusText = "服务问题";
        break;
      case 4:
        statusText = "其他问题";
        break;
    }
    return statusText;
  }

  /**
   * Hides the label, the grid and all five slots first, then shows again only as many slots as
   * there are URLs, with the loop capped by both list sizes. With no URLs, the whole proof section
   * stays hidden.
   */
  private void showProofImages() {
    tvLabelSdv.setVisibility(View.GONE);
    dlSdv.setVisibility(View.GONE);
    for (SimpleDraweeView i : sdvImages) i.setVisibility(View.GONE);
    if (imageUrls.size() > 0) {
      tvLabelSdv.setVisibility(View.VISIBLE);
      dlSdv.setVisibility(View.VISIBLE);
      for (int i = 0; i < imageUrls.size() && i < sdvImages.size(); i++) {
        sdvImages.get(i).setVisibility(View.VISIBLE);
        sdvImages.get(i).setImageURI(Uri.parse(imageUrls.get(i)));
      }
    }
  }

  /**
   * Sets the text first and the visibility after it, because the status branches below overwrite
   * some of that text.
   */
  private void fillViews() {
    tvUserName.setText(aftersaleBean.getCustomerName());
    tvStatus.setText(getStatusText(aftersaleBean.getStatus()));
    OrderSubItemAdapter orderSubItemAdapter =
        new OrderSubItemAdapter(this, aftersaleBean.getCoOrderDetailVos());
    lvOrderItems.setAdapter(orderSubItemAdapter);
    // The refund amount is formatted with a yuan symbol by PriceUtils.
    tvSubTotal.setText(PriceUtils.formatYuanSymbol(aftersaleBean.getRefundAmount()));
    tvRefundReason.setText(ResUtil.formatResString(this, R.string.order_aftersale_refund_reason,
        getQuestionTypeText(aftersaleBean.getQuestionType())));
    tvReasonDetail.setText(ResUtil.formatResString(this, R.string.order_aftersale_reason_detail,
        aftersaleBean.getMemo()));
    tvDescUserApplyTime.setText(ResUtil.formatResString(this, R.string.order_aftersale_apply_time,
        DateUtils.formatDateOnly(aftersaleBean.getCreatedAt())));
    tvShopRefuse.setText(aftersaleBean.getSellerRemark());
    // This shows lastExplain, but for statuses 6 and 7 the branches below replace it with a fixed
    // sentence.
    tvPlatformDealResult.setText(aftersaleBean.getLastExplain());
    // The service line combines the parent order's date, formatted as month, day and time, with
    // the sub-order id, in the slots of the order_aftersale_time string.
    tvServiceNumber.setText(ResUtil.formatResString(this, R.string.order_aftersale_time,
        DateUtils.formatMonthDayTime(aftersaleBean.getCoOrderDate()),
        aftersaleBean.getCoSubOrderId()));

    showProofImages();

    // The refuse and agree buttons appear only for status 1, so only then can the seller act on
    // the record from this screen.
    if (aftersaleBean.getStatus() == 1) {
      llAction.setVisibility(View.VISIBLE);
    } else {
      llAction.setVisibility(View.GONE);
    }




    if (aftersaleBean.getStatus() == 1) {//1退款，2平台审核中，3退款中，4退款成功，5售后完成
      tvDesc.setVisibility(View.VISIBLE);
      tvDescUserApplyTime.setVisibility(View.VISIBLE);
      tvDescShopAgree.setVisibility(View.GONE);
      tvDescShopNotDeal.setVisibility(View.GONE);
      llShopRefuse.setVisibility(View.GONE);
      llPlatformDealResult.setVisibility(View.GONE);
      tvDescFundBacktoUser.setVisibility(View.GONE);
    } else if (aftersaleBean.getStatus() == 2) {
      tvDesc.setVisibility(View.GONE);
      tvDescUserApplyTime.setVisibility(View.GONE);
      tvDescShopAgree.setVisibility(View.GONE);
      tvDescShopNotDeal.setVisibility(View.GONE);
      llShopRefuse.setVisibility(View.VISIBLE);
      llPlatformDealResult.setVisibility(View.GONE);
      tvDescFundBacktoUser.setVisibility(View.GONE);
    } else if (aftersaleBean.getStatus() == 3 ||
              aftersaleBean.getStatus() == 4 ||
              aftersaleBean.getStatus() == 5 ) {
      tvDesc.setVisibility(View.GONE);
      tvDescUserApplyTime.setVisibility(View.GONE);
      tvDescShopAgree.setVisibility(View.GONE);
      tvDescShopNotDeal.setVisibility(View.GONE);
      llShopRefuse.setVisibility(View.GONE);
      llPlatformDealResult.setVisibility(View.VISIBLE);
      tvDescFundBacktoUser.setVisibility(View.GONE);
      if(AfterSaleHelper.DUTY_SHOP == aftersaleBean.getDutyBelong()){
        tvDescFundBacktoUser.setVisibility(View.VISIBLE);
      }
      if (AfterSaleHelper.ACTION_AFTERSALEREFUSE == aftersaleBean.getSellerAction()) {
        llShopRefuse.setVisibility(View.VISIBLE);
      } else if (AfterSaleHelper.ACTION_AFTERSALEAGREE == aftersaleBean.getSellerAction()) {
        tvDescShopAgree.setVisibility(View.VISIBLE);
      } else if (AfterSaleHelper.ACTION_AFTERSALENOTDEAL == aftersaleBean.getSellerAction()) {
        tvDescUserApplyTime.setVisibility(View.VISIBLE);
        tvDescShopNotDeal.setVisibility(View.VISIBLE);
      }
    }else if(aftersaleBean.getStatus()== 6){//6:用户取消售后单，不显示退款给用户一行描述
      tvDesc.setVisibility(View.VISIBLE);
      tvDescUserApplyTime.setVisibility(View.VISIBLE);
      tvDescShopAgree.setVisibility(View.GONE);
      tvDescShopNotDeal.setVisibility(View.GONE);
      llPlatformDealResult.setVisibility(View.VISIBLE);
      // This replaces the lastExplain text set earlier in this method.
      tvPlatformDealResult.setText("用户取消售后单，商家不需退款給用户。");
      tvDescFundBacktoUser.setVisibility(View.INVISIBLE);
      if (AfterSaleHelper.ACTION_AFTERSALEREFUSE == aftersaleBean.getSellerAction()) {
        llShopRefuse.setVisibility(View.VISIBLE);
      } else if (AfterSaleHelper.ACTION_AFTERSALEAGREE == aftersaleBean.getSellerAction()) {
        tvDescShopAgree.setVisibility(View.VISIBLE);
      } else if (AfterSaleHelper.ACTION_AFTERSALENOTDEAL == aftersaleBean.getSellerAction()) {
        llShopRefuse.setVisibility(View.GONE);
        tvDescUserApplyTime.setVisibility(View.VISIBLE);
        tvDescShopNotDeal.setVisibility(View.GONE);
      }
    }else if(aftersaleBean.getStatus()== 7){//7:平台关闭售后单，不显示退款给用户一行描述
      tvDesc.setVisibility(View.VISIBLE);
      tvDescUserApplyTime.setVisibility(View.VISIBLE);
      tvDescShopAgree.setVisibility(View.GONE);
      tvDescShopNotDeal.setVisibility(View.GONE);
      llPlatformDealResult.setVisibility(View.VISIBLE);
      tvPlatformDealResult.setText("平台关闭售后单，商家不需退款給用户。");
      tvDescFundBacktoUser.setVisibility(View.INVISIBLE);
      if (AfterSaleHelper.ACTION_AFTERSALEREFUSE == aftersaleBean.getSellerAction()) {
        llShopRefuse.setVisibility(View.VISIBLE);
      } else if (AfterSaleHelper.ACTION_AFTERSALEAGREE == aftersaleBean.getSellerAction()) {
        tvDescShopAgree.setVisibility(View.VISIBLE);
      } else if (AfterSaleHelper.ACTION_AFTERSALENOTDEAL == aftersaleBean.getSellerAction()) {
        tvDescUserApplyTime.setVisibility(View.VISIBLE);
        tvDescShopNotDeal.setVisibility(View.VISIBLE);
      }
    }
  }

  @OnClick({ R.id.ll_mobile, R.id.btn_refuse, R.id.btn_agree }) public void onViewClicked(
      View view) {
    switch (view.getId()) {
      case R.id.ll_mobile:
        // The phone number is dialed only when the response data is non-empty; error results go to
        // analyzeResultErr.
        orderApi.getContactMobile(aftersaleBean.getCoSubOrderId(), 2)
            .compose(RxTransformers.ioMainTransformer())
            .compose(RxTransformers.handleResult(new ResponseCallback<String>() {
              @Override public void call(ResponseParser<String> responseParser) {
                ResultMessage.analyzeResultErr(responseParser);
              }
            }))
            .subscribe(new ApiObserver<ResponseParser<String>>() {
              @Override public void onNext(ResponseParser<String> value) {
                super.onNext(value);
                if (!TextUtils.isEmpty(value.getData()))
                  DialUtils.dial(OrderAfterSaleDetailsActivity.this, value.getData());
              }
            });

        break;
      case R.id.btn_refuse:
        // The dialog gets the after-sale id, not the sub-order id that the contact request uses.
        OrderAftersaleRefuseDialog refuseDialog = new OrderAftersaleRefuseDialog(this);
        refuseDialog.setOrderId(aftersaleBean.getAsAfterSaleId());
        refuseDialog.show();
        break;
      case R.id.btn_agree:
        // The agree dialog is built the same way as the refuse dialog, with the after-sale id.
        OrderAftersaleAgreeDialog agreeDialog = new OrderAftersaleAgreeDialog(this);
        agreeDialog.setOrderId(aftersaleBean.getAsAfterSaleId());
        agreeDialog.show();
        break;
    }
  }

  /**
   * Each slot opens the URL at its own position in the packed imageUrls list, matching the image
   * it shows.
   */
  @OnClick({ R.id.sdv_img1, R.id.sdv_img2, R.id.sdv_img3, R.id.sdv_img4, R.id.sdv_img5 })
  public void onViewClicked2(View view) {
    // Slots beyond the URL count are GONE and take no taps. With two URLs, for example, only
    // sdv_img1 and sdv_img2 can be tapped, so get(0) and get(1) stay in range.
    switch (view.getId()) {
      case R.id.sdv_img1:
        openImage(imageUrls.get(0));
        break;
      case R.id.sdv_img2:
        openImage(imageUrls.get(1));
        break;
      case R.id.sdv_img3:
        openImage(imageUrls.get(2));
        break;
      case R.id.sdv_img4:
        openImage(imageUrls.get(3));
        break;
      case R.id.sdv_img5:
        openImage(imageUrls.get(4));
        break;
    }
  }

  /**
   * Opens ShowImageActivity with the URL in the "pictUrl" extra; this screen does not wait for a
   * result.
   */
  private void openImage(String url) {
    Intent intent = new Intent();
    intent.putExtra("pictUrl", url);
    intent.setClass(this, ShowImageActivity.class);
    startActivity(intent);
  }
}

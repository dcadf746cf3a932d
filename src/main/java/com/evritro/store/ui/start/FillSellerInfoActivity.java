/*
 * Collects a stall's seller application and sends it to the server, either as a new application or
 * as an update. The application covers the market, business scope, stall number and name, owner
 * name, ID number, description, invite code and up to six photos. onCreate picks the mode from the
 * "flag" extra, and in update mode loadSellerInfo fetches the existing record; showSellerInfo then
 * fills the form and remembers each photo's original URL and status. A photo tap stores a type
 * code in photoType before opening the picker, and when the upload finishes, onUploadSuccess
 * passes the path to setPhotoImage, which uses that code to fill the right slot. Submission runs
 * checkAndSubmit, then submitSellerInfo, which builds the request from the form, the chosen ids
 * and getPictureList; on success it hides the scroll form and shows the included view.
 */
package com.evritro.store.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api4.SellerJoinApi;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.start.MarketBean;
import com.evritro.store.model.start.ScopeBean;
import com.evritro.store.model.start.SellerInfoUpLoadBean;
import com.evritro.store.model.start.SellerInfoUpdateBean;
import com.evritro.store.ui.base.BaseTakePhotoActivity;
import com.evritro.store.ui.dialogs.BusinessTipsDialog;
import com.evritro.store.utils.IdCardUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.statelayout.StateLayout;
import com.evritro.store.widget.takephoto.app.TakePhotoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class FillSellerInfoActivity extends BaseTakePhotoActivity {
    private final static String TAG6 = FillSellerInfoActivity.class.getName();
    /**
     * Request codes for the market and scope choosers; onActivityResult compares the returned
     * result code against these same values.
     */
    public final static int MARKET = 100;
    public final static int SCOPE = 200;
    @BindView(R.id.sd_background)
    View mIncludeView;
    @BindView(R.id.et_stalls_num)
    EditText mEtStallsNum;
    @BindView(R.id.et_stalls_name)
    EditText mEtStallsName;
    @BindView(R.id.et_card)
    EditText mEtCard;
    @BindView(R.id.et_intro)
    EditText mEtIntro;
    @BindView(R.id.sdv_business_license)
    SimpleDraweeView mSdvBusinessLicense;
    @BindView(R.id.sdv_food_license)
    SimpleDraweeView mSdvFoodLicense;
    @BindView(R.id.sdv_stall_photo)
    SimpleDraweeView mSdvStallPhoto;
    @BindView(R.id.sdv_card_front)
    SimpleDraweeView mSdvCardFront;
    @BindView(R.id.sdv_card_back)
    SimpleDraweeView mSdvCardBack;
    @BindView(R.id.sdv_card_hold)
    SimpleDraweeView mSdvCardHold;
    @Inject
    SellerJoinApi mInfoApi;
    @Inject
    OssUploader mOssService;
    @BindView(R.id.tv_rest)
    TextView mTvRest;
    @BindView(R.id.tv_market)
    EditText mTvMarket;
    @BindView(R.id.tv_scope)
    EditText mTvScope;
    @BindView(R.id.et_stalls_user)
    EditText mEtStallsUser;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.rl_business_status)
    RelativeLayout rlBusinessStatus;
    @BindView(R.id.rl_food_status)
    RelativeLayout rlFoodStatus;
    @BindView(R.id.rl_stall_status)
    RelativeLayout rlStallStatus;
    @BindView(R.id.rl_front_status)
    RelativeLayout rlFrontStatus;
    @BindView(R.id.rl_back_status)
    RelativeLayout rlBackStatus;
    @BindView(R.id.rl_hold_status)
    RelativeLayout rlHoldStatus;

    /**
     * Type code of the photo awaiting upload (1 stall, 2 business licence, 3 food licence, 4 ID
     * front, 5 ID back, 7 hand-held ID), or 0 when none; a tap sets it and setPhotoImage consumes
     * and resets it.
     */
    private int photoType = 0;
    /**
     * 依次为: 营业执照、餐饮服务许可证、店铺照片、身份证正面照、身份证反面照、手持身份证照。
     */
    private String[] photoPaths = new String[6];
    /**
     * marketId and businessCode stay null until a chooser returns, and submitSellerInfo then falls
     * back to the values loaded in sellerInfo.
     */
    private String marketId = null;
    private String businessCode = null;
    private BusinessTipsDialog dialog;
    private String pendingText = null;
    private MarketBean selectedMarket;
    private ScopeBean selectedScope;
    /**
     * Only set by a successful loadSellerInfo, so it stays null in add mode.
     */
    private SellerInfoUpdateBean sellerInfo;
    /**
     * Overwritten in initScreen by the "mobileno" extra, which can make it null; submitSellerInfo
     * reads the extra again in that case.
     */
    private String mobileNo = "1311111111111";
    private String flag = "add";
    @BindView(R.id.mSv)
    ScrollView mSv;
    @BindView(R.id.llInviteCode)
    LinearLayout llInviteCode;
    // 原始图片地址
    private Map<String, String> originalPathMap = new HashMap<>();
    // 提交的图片地址
    private Map<String, String> photoPathMap = new HashMap<>();
    // 图片原始状态
    private Map<String, Integer> originalStatusMap = new HashMap<>();
    @BindView(R.id.mStateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.mTextView5)
    TextView mTextView5;
    @BindView(R.id.mTextView6)
    TextView mTextView6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before any injected API or uploader is used.
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_fill_business_info);
        ButterKnife.bind(this);
        mPhotoUtil = new TakePhotoUtil();
        initScreen();
        // Any non-null "flag" extra, whatever its value, selects update mode; a missing extra
        // means add.
        flag = getIntent().getStringExtra("flag") == null ? "add" : "update";
        if (flag.equals("update")) {
            loadSellerInfo();
        }

    }


    /**
     * Runs before flag is read from the intent, so flag is still "add" here; the switch has only a
     * default branch, so the title is the same in both modes.
     */
    private void initScreen() {
        ButterKnife.bind(this);
        getBackButton().setVisibility(View.VISIBLE);
        mobileNo = getIntent().getStringExtra("mobileno");
        switch (flag) {
            default:
                getTitleView().setText("填写商家信息");
        }

        getActionBarLayout().setVisibility(View.VISIBLE);
        // getPictureList clears and refills this list, so it must exist before the first
        // submission.
        pictureList = new ArrayList();
    }

    @OnClick({R.id.tv_rest, R.id.tv_market, R.id.tv_scope, R.id.sdv_business_license, R.id.sdv_food_license,
            R.id.sdv_stall_photo, R.id.sdv_card_front, R.id.sdv_card_back, R.id.sdv_card_hold})
    public void onViewClicked(View view) {
        // Photo taps only record the type code and open the photo choice dialogs; the picture
        // reaches the form later through onUploadSuccess.
        switch (view.getId()) {
            case R.id.tv_rest:
                checkAndSubmit();
                break;
            case R.id.tv_market:
                startActivityForResult(new Intent(this, ChoiceMarketActivity.class), MARKET);
                break;
            case R.id.tv_scope:
                startActivityForResult(new Intent(this, ChoiceScopeActivity.class), SCOPE);
                break;
            case R.id.sdv_business_license:
                photoType = 2;
                initDialogs();
                break;
            case R.id.sdv_food_license:
                photoType = 3;
                initDialogs();
                break;
            case R.id.sdv_stall_photo:
                photoType = 1;
                initDialogs();
                break;
            case R.id.sdv_card_front:
                photoType = 4;
                initDialogs();
                break;
            case R.id.sdv_card_back:
                photoType = 5;
                initDialogs();
                break;
            case R.id.sdv_card_hold:
                photoType = 7;
                initDialogs();
                break;
        }
    }

    /**
     * 前端检查
     */
    private void checkAndSubmit() {
        // Checks fields in form order and shows only the first failure in a tips dialog; the
        // photos are checked last, and checkPhotos shows its own toasts. submitSellerInfo runs
        // only when every check passes.
        if (TextUtils.isEmpty(mTvMarket.getText().toString())) {
            uploadFile("请选择市场名称");
        } else if (TextUtils.isEmpty(mTvScope.getText().toString())) {
            uploadFile("请选择主经营类型");
        } else if (TextUtils.isEmpty(mEtStallsNum.getText().toString())) {
            uploadFile("请输入档口号");
        } else if (TextUtils.isEmpty(mEtStallsName.getText().toString())) {
            uploadFile("请输入档口名称");
        } else if (TextUtils.isEmpty(mEtStallsUser.getText().toString())) {
            uploadFile("请输入您的真实姓名");
        }else if(!IdCardUtils.isValid(mEtCard.getText().toString())){
            uploadFile("请输入正确的的身份证号");
        } else if (checkPhotos()) {
            submitSellerInfo();
        }
    }

    /**
     * 提交商家信息
     */
    private void submitSellerInfo() {
        // The loading dialog opened here is closed by dismissLoading when the request ends, or
        // explicitly when the update is blocked below.
        commonDialog.show();
        commonDialog.setTips("资料上传中，请稍等");
        SellerInfoUpLoadBean bean = new SellerInfoUpLoadBean();
        SellerInfoUpLoadBean.MsSellerApplyVoBean msSellerApplyVoBean = new SellerInfoUpLoadBean.MsSellerApplyVoBean();

        // Prefers the id chosen in this session; otherwise it reuses the id from the loaded
        // record.
        msSellerApplyVoBean.setBusinessDictCode(businessCode == null ? sellerInfo.getBusinessDictCode() : businessCode);
        msSellerApplyVoBean.setMarketId(marketId == null ? sellerInfo.getMarketId() : marketId);
        msSellerApplyVoBean.setShopNo(mEtStallsNum.getText().toString());
        msSellerApplyVoBean.setIdCardNo(mEtCard.getText().toString());
        msSellerApplyVoBean.setShopName(mEtStallsName.getText().toString());
        msSellerApplyVoBean.setShopOwerName(mEtStallsUser.getText().toString());
        msSellerApplyVoBean.setShopDesc(mEtIntro.getText().toString());
        msSellerApplyVoBean.setInvitationCode(tvInviteCode.getText().toString());
        msSellerApplyVoBean.setMobileno(mobileNo == null ? getIntent().getStringExtra("mobileno") : mobileNo);

        bean.setMsSellerApplyVo(msSellerApplyVoBean);
        // The application id is only known after loadSellerInfo, and it tells the server which
        // record to update.
        if (sellerInfo != null) {
            msSellerApplyVoBean.setMsSellerApplyId(sellerInfo.getMsSellerApplyId());
        }

        // The picture list is rebuilt on every submission, so photos changed since the last
        // attempt are included.
        bean.setPtPictureVos(getPictureList());
        switch (flag) {
            case "add":
                addSellerInfo(bean);
                break;
            case "update":
                //如果图片错误(0),提示用户修改
                for (SellerInfoUpLoadBean.PtPictureVosBean bean1 : bean.getPtPictureVos()) {
                    // A status of 0 survives only for a photo whose URL still equals its original
                    // (see addPicture), so the user must replace that photo before the update is
                    // sent.
                    if (bean1.getStatus() == 0) {
                        commonDialog.dismiss();
                        ToastUtils.showAppToast(getResources().getString(R.string.txt_invalid_photo_tips));
                        return;
                    }
                }
                updateSellerInfo(bean);
                break;
        }
    }


    /**
     * Walks photoPaths in slot order, skips slot 1 (food licence) so that photo is optional, and
     * stops at the first empty slot with a matching toast. For example, with only the business
     * licence set, slot 0 passes, slot 1 is skipped, and slot 2 is empty, so the stall photo
     * message is shown and false is returned.
     */
    private boolean checkPhotos() {
        for (int i = 0; i < photoPaths.length; i++) {
            if (i == 1) continue;
            String path = photoPaths[i];
            if (TextUtils.isEmpty(path)) {
                switch (i) {
                    case 0:
                        ToastUtils.showAppToast("营业执照不能为空");
                        break;
                    case 2:
                        ToastUtils.showAppToast("店铺实拍照片不能为空");
                        break;
                    case 3:
                        ToastUtils.showAppToast("身份证正面不能为空");
                        break;
                    case 4:
                        ToastUtils.showAppToast("身份证反面不能为空");
                        break;
                    case 5:
                        ToastUtils.showAppToast("手持身份证不能为空");
                        break;
                }
                return false;
            }
        }
        return true;
    }

    private void addSellerInfo(SellerInfoUpLoadBean bean) {
        // New applications go through dataManager; on a successful response the form scroll view
        // is hidden and the included view is shown.
        dataManager.uploadSellerInfo(bean)
                .compose(bindLife(LifeCycle.DESTROY))
                .doOnSubscribe(FillSellerInfoActivity::acceptDisposable)
                .doFinally(this::dismissLoading)
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        mIncludeView.setVisibility(View.VISIBLE);
                        mSv.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Empty subscription hook passed to doOnSubscribe; it does nothing with the disposable.
     */
    static void acceptDisposable(Disposable disposable) throws Exception {

    }

    final void dismissLoading() throws Exception {
        commonDialog.dismiss();
    }

    private void updateSellerInfo(SellerInfoUpLoadBean bean) {
        // Runs off the main thread and delivers the result on it; the callback given to
        // handleResult shows the server's message and closes the loading dialog.
        mInfoApi.updateSellerInfo(GlobalConfig.getStoreName(), bean)
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser parser) {
                        commonDialog.dismiss();
                        ToastUtils.showAppToast(parser.getMsg());
                        Logger.logWarning("返回错误的提示", "call: " + parser.getMsg());
                    }
                }))
                .doFinally(this::dismissLoading)
                .subscribe(new ApiObserver<Object>() {
            @Override
            public void onNext(Object data) {
                onResponse((ResponseParser) data);
            }

            public void onResponse(ResponseParser<Object> response) {
                super.onNext(response);
                commonDialog.dismiss();
                // Only a response code of 200 switches to the included view; any other code leaves
                // the form visible for corrections.
                if (response.getCode() == 200) {
                    mIncludeView.setVisibility(View.VISIBLE);
                    mSv.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadSellerInfo() {
        // No loading dialog is shown while fetching; the result is stored in sellerInfo and then
        // displayed.
        mInfoApi.getSellerInfoUpdate(GlobalConfig.getStoreName())
                .compose(RxTransformers.ioMainTransformer())
                .compose(bindLife(LifeCycle.DESTROY))
                .compose(RxTransformers.handleResult(new ResponseCallback() {
                    @Override
                    public void call(ResponseParser parser) {
                        ToastUtils.showAppToast(parser.getMsg());
                    }
                })).subscribe(new ApiObserver<Object>() {
            @Override
            public void onNext(Object data) {
                onResponse((ResponseParser) data);
            }

            public void onResponse(ResponseParser<SellerInfoUpdateBean> response) {
                super.onNext(response);
                sellerInfo = response.getData();
                showSellerInfo();
            }
        });
    }

    private void showSellerInfo() {
        if (sellerInfo != null) {
            mTvMarket.setText(sellerInfo.getMarketName());
            mTvScope.setText(sellerInfo.getBusinessname());
            mEtStallsNum.setText(sellerInfo.getShopNo());
            mEtStallsName.setText(sellerInfo.getShopName());
            mEtStallsUser.setText(sellerInfo.getShopOwerName());
            mTvScope.setText(sellerInfo.getBusinessname());
            mEtCard.setText(sellerInfo.getIdCardNo());
            // The invite code row is shown only when the loaded record has a code.
            if (TextUtils.isEmpty(sellerInfo.getInviteCode())) {
                llInviteCode.setVisibility(View.GONE);
            } else {
                llInviteCode.setVisibility(View.VISIBLE);
                tvInviteCode.setText(sellerInfo.getInviteCode());
            }

            mEtIntro.setText(sellerInfo.getShopDesc());

            // For each stored picture, setting photoType to its picType lets setPhotoImage route
            // it to the right slot, and setPhotoImage also fills photoPathMap, so unchanged photos
            // are resent. The original URL and status, keyed by the type as a string, are what
            // addPicture later compares against.
            for (int i = 0; i < sellerInfo.getPictureVos().size(); i++) {
                SellerInfoUpdateBean.PictureVosBean pictureVosBean = sellerInfo.getPictureVos().get(i);
                int picType = pictureVosBean.getPicType();
                String url = pictureVosBean.getPicUrl();
                int status = pictureVosBean.getStatus();
                photoType = picType;
                setPhotoImage(url, status);
                originalPathMap.put("" + picType, url);
                originalStatusMap.put("" + picType, status);
            }
        }

    }

    @OnClick()
    public void onViewClicked() {
        Intent result = new Intent();
        setResult(100, result);
        navigator.onFillSellerInfoFinished();
        finish();

    }

    /**
     * Despite its name, this only shows a validation message as the title of a new tips dialog,
     * whose single button closes it through dismissDialog.
     */
    private void uploadFile(String msg) {
        dialog = new BusinessTipsDialog(this);
        dialog.setTitleText(msg);
        dialog.show();
        dialog.setMessage("知道了", this::dismissDialog);
    }


    /**
     * Closes the dialog most recently created by uploadFile.
     */
    final void dismissDialog() {
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle bundle = null;
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case MARKET:
                    bundle = data.getBundleExtra("marketName");
                    selectedMarket = (MarketBean) bundle.get("MarketBean");
                    mTvMarket.setText(selectedMarket.getMarketName());
                    marketId = selectedMarket.getPsMarketId();
                    break;
                case SCOPE:
                    bundle = data.getBundleExtra("scopeName");
                    selectedScope = (ScopeBean) bundle.get("ScopeBean");
                    mTvScope.setText(selectedScope.getName());
                    businessCode = selectedScope.getSpCategoryId();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onUploadSuccess(String photoPath) {
        // A freshly uploaded photo counts as valid (status 1), so its status overlay is hidden.
        super.onUploadSuccess(photoPath);

        setPhotoImage(photoPath, 1);

    }

    /**
     * 设置拍摄的图片以及其状态
     *
     * @param photoPath
     * @param status
     */
    private void setPhotoImage(String photoPath, int status) {
        // Maps a type code to a slot and writes the path into both photoPathMap (keyed by the
        // code, used by addPicture) and photoPaths (indexed by slot, used by checkPhotos). For
        // example, code 4 stores under key "4" and index 3 and shows the ID front image; unknown
        // codes are ignored.
        switch (photoType) {

            case 2://营业执照
                photoPathMap.put("2", photoPath);
                photoPaths[0] = photoPath;
                mSdvBusinessLicense.setImageURI(photoPath);
                setStatusVisibility(rlBusinessStatus, status);
                break;
            case 3://餐饮服务
                photoPathMap.put("3", photoPath);
                photoPaths[1] = photoPath;
                mSdvFoodLicense.setImageURI(photoPath);
                setStatusVisibility(rlFoodStatus, status);
                break;
            case 1://店铺实拍
                photoPathMap.put("1", photoPath);
                photoPaths[2] = photoPath;
                mSdvStallPhoto.setImageURI(photoPath);
                setStatusVisibility(rlStallStatus, status);
                break;
            case 4://身份证正面
                photoPathMap.put("4", photoPath);
                photoPaths[3] = photoPath;
                mSdvCardFront.setImageURI(photoPath);
                setStatusVisibility(rlFrontStatus, status);
                break;
            case 5://身份证反面
                photoPathMap.put("5", photoPath);
                photoPaths[4] = photoPath;
                mSdvCardBack.setImageURI(photoPath);
                setStatusVisibility(rlBackStatus, status);
                break;
            case 7://手持身份证
                photoPathMap.put("7", photoPath);
                photoPaths[5] = photoPath;
                mSdvCardHold.setImageURI(photoPath);
                setStatusVisibility(rlHoldStatus, status);
                break;
            default:
                break;
        }
        // Resetting the code means a later upload that is not preceded by a tap is not stored into
        // the previous slot.
        photoType = 0;//reset
    }

    private void setStatusVisibility(RelativeLayout layout, int status) {
        // Status 1 hides the overlay; any other value, such as 0, shows it.
        if (1 == status) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }

    }


    private void addPicture(int picType) {
        // Photos without a path are skipped. A photo whose path still equals its original keeps
        // the original status, and a replaced or new photo gets status 1. For example, if type 2
        // was loaded with URL A and status 0, resubmitting A sends status 0, while uploading a new
        // URL B sends status 1.
        SellerInfoUpLoadBean.PtPictureVosBean bean = new SellerInfoUpLoadBean.PtPictureVosBean();
        String path = photoPathMap.get("" + picType);
        if (!TextUtils.isEmpty(path)) {
            int status;
            String originalPath = originalPathMap.get("" + picType);
            if (!TextUtils.isEmpty(originalPath)) {
                // Unboxing here is safe in practice because showSellerInfo fills originalStatusMap
                // together with originalPathMap, so a status exists whenever an original path
                // exists.
                status = originalStatusMap.get("" + picType);
                //URL地址相同,则与原始照片状态相同
                if (TextUtils.equals(path, originalPath)) {
                    bean.setStatus(status);
                    //反之,状态为1
                } else {
                    bean.setStatus(1);
                }
                //没有原始照片,状态为1
            } else {
                bean.setStatus(1);
            }

            bean.setPicType(picType);
            bean.setPicUrl(path);
            pictureList.add(bean);
        }

    }

    private List<SellerInfoUpLoadBean.PtPictureVosBean> pictureList;

    private List<SellerInfoUpLoadBean.PtPictureVosBean> getPictureList() {
        // Clears the shared list and adds the photos in fixed type order 1, 2, 3, 4, 5, 7; with
        // every photo except the food licence present, the list holds five entries.
        pictureList.clear();
        addPicture(1);
        addPicture(2);
        addPicture(3);
        addPicture(4);
        addPicture(5);
        addPicture(7);
        return pictureList;
    }


}

/*
 * Lists a shop's user evaluations of one type in a pull-to-refresh RecyclerView and lets the user
 * reply to one of them with up to three uploaded photos. PageLoader fetches pages by calling back
 * into loadEvaluations through UserEvalLoader. A reply flows through showReplyDialog, then the
 * slot callbacks that set uploadTarget, then takeSuccess and uploadPhoto, which store each
 * uploaded URL in a replyPicUrl field, and finally onSubmitReply. An EvalToReplyEvent arriving on
 * RxBus removes, updates or reloads the rows for its order id, depending on evalType. The reply
 * fields are state shared by the dialog callbacks, the submit request and that subscription.
 */
package com.evritro.store.ui.person.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.EvaluationApi;
import com.evritro.store.data.oss.OssUploader;
import com.evritro.store.data.oss.UploadCallback;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.personal.EvalToReplyEvent;
import com.evritro.store.model.personal.eval.EvaluationBean2;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTakePhotoFragment;
import com.evritro.store.ui.dialogs.ReplyEvalDialog;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.adapter.UserEvalAdapter;
import com.evritro.store.ui.person.helper.PersonalEventHelper;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.sdv.SimpleDraweeWithDeleteView2;
import com.evritro.store.widget.statelayout.StateLayout;
import com.evritro.store.widget.takephoto.model.TResult;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserEvalFragment extends BaseTakePhotoFragment implements ReplyEvalDialog.ImageActionListener
        , ReplyEvalDialog.ReplyCallback {

    /**
     * Sent with every page request, and decides how a reply event changes the list: 0 and 1 remove
     * the row, 2 reloads the list, 3 updates the row in place.
     */
    private int evalType;

    public static UserEvalFragment newInstance(int evalType) {
        UserEvalFragment fragment = new UserEvalFragment();
        fragment.evalType = evalType;
        // Kept in the arguments too, which a fragment that the system builds again gets back.
        Bundle args = new Bundle();
        args.putInt("evalType", evalType);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.layout_root)
    StateLayout mStateLayout;

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;


    /**
     * Built over evaluationList in initRecyclerView; the RxBus handler and onSubmitReply read rows
     * through getData by index.
     */
    UserEvalAdapter adapter;

    private PageLoader<EvaluationBean2> dataPager;


    @Inject
    OssUploader mOssService;

    /**
     * One URL per photo slot for the reply being written. Each is null until a photo is uploaded
     * and becomes the empty string after a delete; onSubmitReply sends all three and the type 3
     * handler copies them into the row.
     */
    private String replyPicUrl1;
    private String replyPicUrl2;
    private String replyPicUrl3;
    /**
     * Text of the last submitted reply, kept so the type 3 handler can copy it into the matching
     * row.
     */
    private String replyContent;
    /**
     * Slot views handed in by the dialog's slot callbacks; applyUploadedUrl shows an uploaded
     * image on the view for the current uploadTarget.
     */
    SimpleDraweeWithDeleteView2 photoView1;
    SimpleDraweeWithDeleteView2 photoView2;
    SimpleDraweeWithDeleteView2 photoView3;

    // Photo slot (1-3) that the next uploaded image goes to, 0 when none
    private int uploadTarget = 0;
    @Inject
    EvaluationApi evaluationAPi;
    /**
     * 评价界面
     **/
    private ReplyEvalDialog replyDialog;
    List<EvaluationBean2> evaluationList = new ArrayList<>();
    /**
     * Ensures initInjector refreshes the list only on its first call.
     */
    private boolean loaded = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_ptr_common, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the evalType check below and before any page request, both of which
        // read this field.
        evalType = getArguments().getInt("evalType");
        getFragmentComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        // Order matters: the adapter must exist before initPager builds the PageLoader around it
        // and before initListeners sets its click listener.
        initRecyclerView();
        initPager();
        initListeners();
        // Only type 0 loads at once; the other types load on the first initInjector call.
        if (evalType == 0) {
            initInjector();
        }
    }

    /**
     * Shows the empty-list state, with the no-comment image and eval_empty text, before any page
     * has loaded, then wires the pager to the refresh frame, the state layout and this fragment as
     * its page source.
     */
    private void initPager() {
        dataPager = new PageLoader<>(getActivity(), adapter);
        stateLayoutHelper.attachStateLayout(mStateLayout);
        stateLayoutHelper.showError(R.drawable.no_comment_ic, getString(R.string.eval_empty));
        dataPager.setRefreshLayout(mPtrFrame);
        dataPager.setStateLayout(stateLayoutHelper);
        dataPager.setPageSource(UserEvalLoader.create(this));
    }

    /**
     * Called through UserEvalLoader for each page; the shop id comes from GlobalConfig.shopId and
     * the type from evalType, so both must be set before a page is requested.
     */
    io.reactivex.Observable loadEvaluations(int startPage, int pageSize) {
        return dataManager.getUserEvaluations(startPage, pageSize, GlobalConfig.shopId,evalType);
    }


    public void initInjector() {
        if (!loaded) {
            dataPager.refresh();
            loaded = true;
        }
    }

    /**
     * loadingDialog is made immune to outside touches, so the upload dialog stays up until an
     * upload callback dismisses it.
     */
    protected void initRecyclerView() {
        getFragmentComponent().inject(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UserEvalAdapter(evaluationList);
        mRv.setAdapter(adapter);
        loadingDialog.setCanceledOnTouchOutside(false);
    }


    private void initListeners() {
        RxBus.observe(EvalToReplyEvent.class).compose(bindLifeCycle())
                .subscribe(new ApiObserver<EvalToReplyEvent>() {

                    @Override
                    public void onNext(EvalToReplyEvent event) {
                        super.onNext(event);
                        int dataIndex;

                        // Scans every row and matches it on coOrderId; event.getOrderId() must not
                        // be null, because equals is called on it.
                        for (dataIndex = 0; dataIndex < adapter.getData().size(); dataIndex++) {
                            EvaluationBean2 bean = adapter.getData().get(dataIndex);
                            if (event.getOrderId().equals(bean.getCoOrderId())) {
                                // Types 0 and 1 drop the replied row and post an update for the
                                // evaluation counts.
                                if (evalType == 0 || evalType == 1) {
                                    adapter.remove(dataIndex);
                                    PersonalEventHelper.postEventToEvalCount();
                                } else if (evalType == 3) {

                                    bean.setReplyAt(DateUtils.today());
                                    bean.setReplyPicUrl1(replyPicUrl1);
                                    bean.setReplyPicUrl2(replyPicUrl2);
                                    bean.setReplyPicUrl3(replyPicUrl3);
                                    bean.setReplyContent(replyContent);


                                    adapter.notifyItemChanged(dataIndex);

                                    PersonalEventHelper.postEventToEvalCount();
                                }

                                // Type 2 reloads the whole list instead of editing the row.
                                if (evalType == 2) {
                                    dataPager.refresh();
                                }
                            }
                        }
                    }
                });
        adapter.setOnTakePhotoClickListener(UserEvalDialogClickListener.create(this));
    }

    /**
     * Opens a new dialog for the row at position, passing it the row's order id and making this
     * fragment both its image listener and its reply callback; the dialog is kept in replyDialog
     * so a successful submit can dismiss it.
     */
    void showReplyDialog(TextView view, int position) {
        // A new dialog holds no photos, so none of an earlier reply's is sent with this one.
        replyPicUrl1 = replyPicUrl2 = replyPicUrl3 = null;
        replyDialog = new ReplyEvalDialog(getActivity());
        replyDialog.setImageListener(this);
        replyDialog.setCallback(this);
        replyDialog.setEvaluationId(adapter.getData().get(position).getCoOrderId());
        replyDialog.setRating(position);
        replyDialog.show();
    }


    /**
     * Each of these three callbacks records which slot the next upload fills and the view for that
     * slot: onImageAdded gives slot 1, onImageReplaced slot 2 and onImagePreviewed slot 3.
     */
    @Override
    public void onImageAdded(SimpleDraweeWithDeleteView2 photoView) {
        uploadTarget = 1;
        photoView1 = photoView;
    }

    @Override
    public void onImageReplaced(SimpleDraweeWithDeleteView2 photoView) {
        uploadTarget = 2;
        photoView2 = photoView;
    }

    @Override
    public void onImagePreviewed(SimpleDraweeWithDeleteView2 photoView) {
        uploadTarget = 3;
        photoView3 = photoView;
    }


    @Override
    public void onSubmitReply(String replyContent, String orderId, int dataIndex) {
        if (TextUtils.isEmpty(replyContent.trim())) {
            ToastUtils.showAppToast("您还没有输入评价内容，请输入");
            return;
        }

        // The request carries the order id, the text, the three slot URLs and the rkShopId of the
        // row at dataIndex.
        EvaluationBean2 bean = new EvaluationBean2();
        this.replyContent = replyContent;
        bean.setCoOrderId(orderId);
        Logger.logWarning("tag", "orderId-------------" + orderId);
        bean.setReplyContent(replyContent);
        bean.setReplyPicUrl1(replyPicUrl1);
        bean.setReplyPicUrl2(replyPicUrl2);
        bean.setReplyPicUrl3(replyPicUrl3);
        bean.setRkShopId(adapter.getData().get(dataIndex).getRkShopId());

        // handleResult is given ResponseErrorHandler, which reports results through
        // ResultMessage.analyzeResultErr.
        evaluationAPi.replyEvaluation(GlobalConfig.getShopId(), bean)
                .compose(RxTransformers.ioMainTransformer())
                .compose(RxTransformers.handleResult(ResponseErrorHandler.getInstance()))
                .subscribe(new ApiObserver<ResponseParser<Object>>() {
                    @Override
                    public void onNext(ResponseParser<Object> replyEval) {
                        super.onNext(replyEval);
                        // Posts the reply for orderId, then closes and drops the dialog, so the
                        // next reply starts with a new one.
                        PersonalEventHelper.postEventToEvalReply(orderId);
                        if (replyDialog != null) {
                            replyDialog.dismiss();
                        }
                        replyDialog = null;
                    }
                });
    }

    /**
     * Static so that the shared ResponseErrorHandler can call it without holding a fragment.
     */
    static void handleResultError(ResponseParser result) {
        ResultMessage.analyzeResultErr(result);
    }

    /**
     * Puts an uploaded URL into the slot that uploadTarget names. For example, with uploadTarget
     * 2, photoView2 shows the image flagged 2 and replyPicUrl2 takes the URL; with 0 or any other
     * value no slot changes. In every case the loading dialog closes and uploadTarget returns to
     * 0, so a later upload needs a new slot callback first.
     */
    private void applyUploadedUrl (String url) {
        switch (uploadTarget) {
            case 1:
                photoView1.setImageWithFlag(url, uploadTarget);
                replyPicUrl1 = url;
                break;
            case 2:
                photoView2.setImageWithFlag(url, uploadTarget);
                replyPicUrl2 = url;
                break;
            case 3:
                photoView3.setImageWithFlag(url, uploadTarget);
                replyPicUrl3 = url;
                break;
        }
        loadingDialog.dismiss();
        uploadTarget = 0;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the first image is used; onActionSelected limits picking to one.
        String imgPath = result.getImages().get(0).getPath();
        uploadPhoto(imgPath);
    }

    /**
     * Shows the loading dialog for the upload. A failure closes it and shows a toast, a cancel
     * does neither, and a success closes it and passes the URL to applyUploadedUrl.
     */
    private void uploadPhoto (String filePath) {
        loadingDialog.show();
        mOssService.upload(new File(filePath), new UploadCallback() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {}

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null && clientException.isCanceledException()) {

                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showAppToast("提交失败，请尝试重新提交");
                }
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String imgUrl) {
                loadingDialog.dismiss();
                applyUploadedUrl(imgUrl);
            }
        });
    }

    /**
     * Sets the slot's URL to the empty string, which onSubmitReply then sends for that picture;
     * numbers other than 1-3 change nothing.
     */
    @Override
    public void onImageDeleted(int target) {
        switch (target) {
            case 1:
                replyPicUrl1 = "";
                break;
            case 2:
                replyPicUrl2 = "";
                break;
            case 3:
                replyPicUrl3 = "";
                break;
        }
    }

    /**
     * Sets the photo tool to a limit of one image before starting the action for clickId, which
     * matches takeSuccess reading only the first image.
     */
    @Override
    public void onActionSelected(int clickId) {
        takePhotoUtil.setPickTool(false);
        takePhotoUtil.setCompressTool(false);
        this.takePhotoUtil.setMaxlimit(1);
        this.takePhotoUtil.onClick(clickId, getTakePhoto());
    }

}

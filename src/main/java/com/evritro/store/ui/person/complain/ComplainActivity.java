/*
 * Lets the shop file a complaint against either a knight or a station manager, with a reason and
 * optional photos. currentType, knightId, the complaint bean and the pictures list are shared
 * state. The type drop-down and its buttons set currentType, and a ComplainSelectKnightEvent from
 * the knight picker sets knightId. Uploaded photos are inserted ahead of the trailing add-button
 * entry. Tapping the title's submit text runs submitComplaint, which validates the input, fills
 * the bean, posts it through dataManager and closes the screen on success.
 */
package com.evritro.store.ui.person.complain;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.event.personal.ComplainSelectKnightEvent;
import com.evritro.store.model.personal.ComplainBean;
import com.evritro.store.model.personal.ComplainPrictBean;
import com.evritro.store.ui.base.BaseTakePhotoActivity;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.adapter.ComplainPrictAdapter;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.utils.JsonUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.decoration.DividerItemDecoration;
import com.evritro.store.widget.price.EditTextLimitNum;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 骑士,站长 投诉
 */

public class ComplainActivity extends BaseTakePhotoActivity {
    private static final String TAG5 = ComplainActivity.class.getName();

    /**
     * These values are sent as the bean's types field. submitComplaint compares against the
     * literal 2, which equals TYPE_KNIGHT.
     */
    private static int TYPE_MANAGER = 3;  //投诉类型==站长
    private static int TYPE_KNIGHT = 2;  //投诉类型==骑士
    @Inject
    Navigator navigator;

    @BindView(R.id.tv_switch_type)
    TextView tvSwitchType;
    @BindView(R.id.tv_switch_type_allow)
    TextView tvSwitchTypeAllow;
    @BindView(R.id.ll_swith_type)
    LinearLayout llSwithType;
    @BindView(R.id.sdv_knight_selected)
    SimpleDraweeView sdvKnightSelected;
    @BindView(R.id.tv_knight)
    TextView tvKnight;
    @BindView(R.id.tv_knight_allow)
    TextView tvKnightAllow;
    @BindView(R.id.ll_knight_select)
    LinearLayout llKnightSelect;
    @BindView(R.id.ll_knight)
    LinearLayout llKnight;
    @BindView(R.id.edln)
    EditTextLimitNum edtComplainReason;
    @BindView(R.id.rv_add_picture)
    RecyclerView mRv;
    @BindView(R.id.btn_knight)
    TextView btnKnight;
    @BindView(R.id.btn_manager)
    TextView btnManager;
    @BindView(R.id.ll_show_selected)
    LinearLayout llShowSelected;
    @BindView(R.id.view_space)
    View viewSpace;
    @BindView(R.id.sv_layout)
    ScrollView svLayout;

    /**
     * Only initPictures and switchType assign this, and only with TYPE_KNIGHT or TYPE_MANAGER.
     */
    private int currentType = TYPE_KNIGHT;

    private ComplainPrictAdapter pictureAdapter;

    /**
     * Empty until a ComplainSelectKnightEvent arrives, and while empty a knight complaint is
     * refused. It is sent as the defendant for either type.
     */
    private String knightId = "";

    private ComplainBean complaint;

    /**
     * initPictures seeds this with one placeholder entry that the listeners treat as the add
     * button while it is last. Uploads are inserted before it.
     */
    private List<ComplainPrictBean> pictures = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        ButterKnife.bind(this);
        getActivityGraph().inject(this);
        initTitleBar();
        initPictures();
        // bindEvents sets a listener on pictureAdapter, so it must run after initPictures creates
        // the adapter.
        bindEvents();
    }

    private void initTitleBar() {
        setActionBarVisible(true);
        setTitleText("投诉");
        setBackButtonVisible(true);
        setSaveText("提交");
        getSaveView().setTextColor(getResources().getColor(R.color.color_FF6064));
    }

    private void initPictures() {
        complaint = new ComplainBean();

        ComplainPrictBean pictureBean = new ComplainPrictBean();
        // Placeholder entry for the add button. submitComplaint stops one short of the list's end,
        // so this entry is never sent.
        pictureBean.setImgUrl("1");
        pictures.add(pictureBean);
        mRv.setLayoutManager(new GridLayoutManager(this, 4));
        mRv.addItemDecoration(new DividerItemDecoration(this, 1, DensityUtils.dp2px(this, 0.5f), R.color.color_E5E5E5));
        pictureAdapter = new ComplainPrictAdapter(pictures);
        mRv.setAdapter(pictureAdapter);

        //初始化投诉类型(默认骑士投诉)
        currentType = TYPE_KNIGHT;
    }

    /**
     * Stretches the drop-down overlay from viewSpace's top in the window to the bottom of the
     * screen. For example, a 1920 px screen with viewSpace at y = 600 gives an overlay 1320 px
     * tall. The cast requires llShowSelected to sit in a RelativeLayout.
     */
    private void adjustShowSelectedHeight() {
        int[] location = new int[2];
        viewSpace.getLocationInWindow(location);  // 组件位于窗口的位置
        int x = location[0];
        int y = location[1];

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llShowSelected.getLayoutParams();
        layoutParams.height = DensityUtils.getScreenHeight(this) - y;
        llShowSelected.setLayoutParams(layoutParams);
    }

    /**
     * Each call replaces the scroll view's touch listener. Returning true consumes every touch, so
     * the page cannot scroll while the drop-down is open; false lets the ScrollView handle touches
     * again.
     */
    private void setScrollTouchBlocked(final boolean blocked) {
        svLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return blocked;
            }
        });
    }

    /**
     * Always closes the drop-down, re-enables scrolling and resets the arrow. Only the two known
     * types change currentType and the knight row. Any other value, such as the -1 sent when the
     * overlay backdrop is tapped, leaves them as they were.
     */
    private void switchType(int type) {
        setScrollTouchBlocked(false);
        if (type == TYPE_MANAGER) {
            // A manager complaint needs no knight, so the knight picker row is hidden.
            llKnight.setVisibility(View.GONE);
            tvSwitchType.setText("站长");
            currentType = type;

        } else if (type == TYPE_KNIGHT) {
            llKnight.setVisibility(View.VISIBLE);
            tvSwitchType.setText("骑士");
            currentType = type;
        }
        llShowSelected.setVisibility(View.GONE);
        tvSwitchTypeAllow.setBackgroundResource(R.drawable.home_drop_down);

    }

    void onSubmitClick(View view) {
        submitComplaint();
    }

    private void bindEvents() {
        getSaveView().setOnClickListener(this::onSubmitClick);

        // Knight picks arrive over RxBus from the selection screen. bindLife(LifeCycle.DESTROY)
        // ties the subscription to the activity's destroy event.
        RxBus.observe(ComplainSelectKnightEvent.class)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver() {
                    @Override
                    public void onNext(Object event) {
                        onKnightSelected((ComplainSelectKnightEvent) event);
                    }

                    // Swaps the placeholder text for the chosen knight's avatar and stores the id
                    // for submission; a null event changes nothing.
                    public void onKnightSelected(ComplainSelectKnightEvent event) {
                        super.onNext(event);
                        if (event != null) {
                            sdvKnightSelected.setVisibility(View.VISIBLE);
                            tvKnight.setVisibility(View.GONE);
                            sdvKnightSelected.setImageURI(event.getIconUrl());
                            knightId = event.getKinghtId();
                        }
                    }
                });

        //照片回调
        pictureAdapter.setOnAddPictureClickListen(new ComplainPrictAdapter.OnPictureClickListener() {
            @Override
            public void addPicture(ImageView v, int position) {
                // Only the last cell, the add-button placeholder, opens the photo dialog; taps on
                // existing photos do nothing. With two photos the list holds three entries, so
                // only position 2 adds.
                if (pictures.size() - 1 == position) {
                    //可以添加图片
                    showPictureDialog();
                }
            }

            @Override
            public void deletePicture(TextView v, int position) {
                // Removes by the adapter position and redraws the whole grid.
                pictures.remove(position);
                pictureAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.ll_swith_type, R.id.ll_knight_select, R.id.ll_show_selected, R.id.btn_knight, R.id.btn_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_swith_type:
                // Opening the drop-down blocks scrolling, sizes the overlay before it is shown and
                // flips the arrow.
                setScrollTouchBlocked(true);
                adjustShowSelectedHeight();
                tvSwitchTypeAllow.setBackgroundResource(R.drawable.home_pull);
                if (llShowSelected.getVisibility() == View.GONE) {
                    llShowSelected.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_knight_select:
                navigator.openComplainSelectKnight();
                break;
            case R.id.ll_show_selected:
                // The backdrop passes a value matching neither type, which only closes the
                // drop-down.
                switchType(-1);

                break;
            case R.id.btn_knight:
                switchType(TYPE_KNIGHT);

                break;
            case R.id.btn_manager:
                switchType(TYPE_MANAGER);

                break;
        }
    }

    /**
     * Returns early with a toast if the reason is empty, or if a knight complaint has no knight.
     * The same bean from initPictures is refilled on every attempt. That is why all five picture
     * slots are reset to null before the loop, so a photo deleted after a failed attempt is not
     * sent again.
     */
    private void submitComplaint() {

        String reason = edtComplainReason.getText();
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show("投诉原因不能为空");
            return;
        }
        if (currentType == 2 && TextUtils.isEmpty(knightId)) {
            ToastUtils.show("请选择骑士");
            return;
        }
        complaint.setComplainant(GlobalConfig.shopId);
        complaint.setDefendant(knightId);
        complaint.setTypes(currentType);
        complaint.setLaunchType(1);
        complaint.setReason(reason);

        complaint.setPicUrl1(null);
        complaint.setPicUrl2(null);
        complaint.setPicUrl3(null);
        complaint.setPicUrl4(null);
        complaint.setPicUrl5(null);
        //遍历图片集合(最后一项为添加按钮)
        for (int i = 0; i < pictures.size() - 1; i++) {

            // The loop stops before the add placeholder and maps entry i to slot i+1. With three
            // photos, and so four entries, slots 1 to 3 are filled and slots 4 and 5 stay null.
            // Photos past the fifth match no case and are not sent.
            switch (i) {
                case 0:
                    complaint.setPicUrl1(pictures.get(0).getImgUrl());
                    break;
                case 1:
                    complaint.setPicUrl2(pictures.get(1).getImgUrl());
                    break;
                case 2:
                    complaint.setPicUrl3(pictures.get(2).getImgUrl());
                    break;
                case 3:
                    complaint.setPicUrl4(pictures.get(3).getImgUrl());
                    break;
                case 4:
                    complaint.setPicUrl5(pictures.get(4).getImgUrl());
                    break;
            }

        }
        Logger.logWarning(TAG5, "sumbitData: " + JsonUtils.toJson(complaint));

        // On success the screen shows a toast and finishes. Errors fall to ApiObserver's own
        // handling, which is given this activity.
        dataManager.submitComplain(complaint)
                .compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        ToastUtils.show("投诉成功");
                        ComplainActivity.this.finish();
                    }
                });

    }

    /**
     * Called by BaseTakePhotoActivity with the uploaded image's URL, which is then added to the
     * grid.
     */
    @Override
    protected void onUploadSuccess(final String imageUrl) {
        super.onUploadSuccess(imageUrl);
        uploadFile(imageUrl);
    }

    private void uploadFile(String imgUrl) {

        ComplainPrictBean bean = new ComplainPrictBean();
        bean.setImgUrl(imgUrl);

        // Inserting at size - 1 keeps the add placeholder last. With [photo, add], the new photo
        // goes to index 1, giving [photo, new, add].
        pictures.add(pictures.size() - 1, bean);
        pictureAdapter.notifyDataSetChanged();

    }
}

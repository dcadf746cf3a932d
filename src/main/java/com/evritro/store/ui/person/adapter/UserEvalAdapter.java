/*
 * Fills each row of a list of customer evaluations: avatar, stars, name, time, text, tags,
 * quality, quantity and up to three customer pictures. Each row then shows either a reply button
 * or the posted reply with up to three reply pictures. The base adapter calls convert for every
 * item with a holder whose fields the ButterKnife binding has already filled. Every visibility and
 * listener is set again on each bind because holders are reused for other items. Picture taps open
 * a full-image screen with the tapped URL, and the negative-evaluation label opens a details
 * screen. Reply-button taps go to a listener that the owner must set through
 * setOnTakePhotoClickListener before any tap.
 */
package com.evritro.store.ui.person.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.model.personal.eval.EvaluationBean2;
import com.evritro.store.ui.person.ShowImageActivity;
import com.evritro.store.ui.person.evaluation.NegativeEvalDetailsActivity;
import com.evritro.store.utils.DateUtils;
import com.evritro.store.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class UserEvalAdapter extends BaseQuickAdapter<EvaluationBean2, UserEvalAdapter.UEViewHolder> {
    /**
     * Receives reply-button taps; stays null until setOnTakePhotoClickListener is called.
     */
    private UserEvalAdapterClickListener mClickListener;

    /**
     * Every row inflates adapter_user_eval, whose ids the holder binding requires.
     */
    public UserEvalAdapter(@Nullable List<EvaluationBean2> data) {
        super(R.layout.adapter_user_eval, data);
    }

    @Override
    protected void convert(final UEViewHolder holder, final EvaluationBean2 item) {
        // An empty or null avatar URL clears the image, so a reused holder does not keep a
        // previous item's picture.
        if (!TextUtils.isEmpty(item.getMcCustomerHeadUrl())) {
            holder.sdvIcon.setImageURI(Uri.parse(item.getMcCustomerHeadUrl()));
        } else {
            // The cast picks the Uri overload of setImageURI; a bare null would match both the Uri
            // and the String forms.
            holder.sdvIcon.setImageURI((Uri) null);
        }
        // Only isMalicious equal to 2 shows the label and the flag icon. Any other value hides
        // both with INVISIBLE, which keeps their space in the layout.
        if (item.getIsMalicious() == 2) {
            holder.tvNegativeEval.setVisibility(View.VISIBLE);
            holder.tvFlag.setVisibility(View.VISIBLE);
            holder.tvFlag.setImageResource(R.drawable.user_fine_ico);
        } else {
            holder.tvFlag.setVisibility(View.INVISIBLE);
            holder.tvNegativeEval.setVisibility(View.INVISIBLE);
        }
        holder.ratingBar.setRating(item.getStarLevel());
        holder.tvUserName.setText(item.getMcCustName());
        holder.tvDateTime.setText(DateUtils.formatDateTime(item.getRemarkAt()));
        holder.tvEvaluation.setText(item.getContent());
        holder.tvTags.setText(appearString(item.getProductRemark()));
        holder.tvQuality.setText("质量:" + StringUtils.nullToEmpty(item.getQualityLevelDesc()));
        holder.tvNumDesc.setText("数量:" + StringUtils.nullToEmpty(item.getNumTabDesc()));
        // allNoPicts also sets the container's visibility. The three slots are filled only when at
        // least one URL is present, and each slot hides itself if its own URL is empty. For
        // example, with URL 1 empty and URLs 2 and 3 set, llImgs is visible, sdvImg1 is GONE and
        // the other two load.
        if (!allNoPicts(
                item.getRkPicUrl1(),
                item.getRkPicUrl2(),
                item.getRkPicUrl3(),
                holder.llImgs
        )) {
            showImgSdv(holder.sdvImg1, item.getRkPicUrl1());
            showImgSdv(holder.sdvImg2, item.getRkPicUrl2());
            showImgSdv(holder.sdvImg3, item.getRkPicUrl3());
        }
        // An empty replyAt marks a row with no reply: the reply block is hidden and the reply
        // button is shown.
        if (TextUtils.isEmpty(item.getReplyAt())) {
            holder.include_v.setVisibility(View.GONE);
            holder.tvReply.setVisibility(View.VISIBLE);
            holder.tvReply.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so it gives the row's position when
                    // tapped, not when it was bound.
                    mClickListener.onDialogClick(holder.tvReply, holder.getLayoutPosition());
                }
            });
        } else {
            holder.tvReply.setVisibility(View.GONE);
            holder.include_v.setVisibility(View.VISIBLE);
            // An empty reply text is shown as a dash placeholder.
            String replyContent = TextUtils.isEmpty(item.getReplyContent()) ? "------" : item.getReplyContent();
            holder.tvMyEval.setText(replyContent);
            if (!allNoPicts(
                    item.getReplyPicUrl1(),
                    item.getReplyPicUrl2(),
                    item.getReplyPicUrl3(),
                    holder.llRefImgs
            )) {
                showImgSdv(holder.sdvRefImg1, item.getReplyPicUrl1());
                showImgSdv(holder.sdvRefImg2, item.getReplyPicUrl2());
                showImgSdv(holder.sdvRefImg3, item.getReplyPicUrl3());
            }
            // Each reply picture opens the full-image screen with its own URL. These listeners are
            // set only in the replied branch, where the reply block is visible.
            holder.sdvRefImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toShowImageAcitivity(item.getReplyPicUrl1());
                }
            });

            holder.sdvRefImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toShowImageAcitivity(item.getReplyPicUrl2());
                }
            });

            holder.sdvRefImg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toShowImageAcitivity(item.getReplyPicUrl3());
                }
            });
        }
        // The listeners capture this bind's item, so setting them again on every bind keeps a
        // reused holder from opening another item's pictures.
        holder.sdvImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShowImageAcitivity(item.getRkPicUrl1());
            }
        });

        holder.sdvImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShowImageAcitivity(item.getRkPicUrl2());
            }
        });

        holder.sdvImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShowImageAcitivity(item.getRkPicUrl3());
            }
        });

        holder.tvNegativeEval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The details screen receives this item's rkShopId under the key rkShopId.
                intent.putExtra("rkShopId",item.getRkShopId());
                intent.setClass(mContext, NegativeEvalDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Starts the image screen from the base adapter's mContext, passing the URL under the pictUrl
     * extra.
     */
    private void toShowImageAcitivity(String url) {
        Intent intent = new Intent();
        intent.putExtra("pictUrl", url);
        intent.setClass(mContext, ShowImageActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Returns true only when all three URLs are null or empty. As a side effect it hides the
     * container in that case and shows it otherwise, so callers never set llImgs themselves.
     */
    private boolean allNoPicts(String img1, String img2, String img3, LinearLayout llImgs) {
        boolean flag = false;
        if (TextUtils.isEmpty(img1) && TextUtils.isEmpty(img2) && TextUtils.isEmpty(img3)) {
            llImgs.setVisibility(View.GONE);
            flag = true;
        } else {
            llImgs.setVisibility(View.VISIBLE);
        }
        return flag;
    }

    /**
     * Joins the remark names with single spaces, or returns four dashes for a null or empty list.
     * For example, names A and B build "A B " and the trim leaves "A B".
     */
    private String appearString(List<EvaluationBean2.ProductRemarkBean> remarks) {
        String appearStr = "";
        if (remarks == null || remarks.size() == 0) {
            appearStr = "----";
        } else {
            for (int i = 0; i < remarks.size(); i++) {
                appearStr += remarks.get(i).getName() + " ";
            }
            appearStr = appearStr.trim();
        }
        return appearStr;
    }

    /**
     * Hides a slot with GONE when its URL is empty, so the remaining pictures close up. Otherwise
     * it loads the URL and shows the slot again, in case an earlier bind hid it.
     */
    private void showImgSdv(SimpleDraweeView sdv, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            sdv.setVisibility(View.GONE);
        } else {
            sdv.setImageURI(Uri.parse(imgUrl));
            sdv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Its fields are package-private so that the generated binding class in the same package can
     * assign them.
     */
    public static class UEViewHolder extends BaseViewHolder {
        @BindView(R.id.sdv_icon)
        SimpleDraweeView sdvIcon;
        @BindView(R.id.tv_username)
        TextView tvUserName;
        @BindView(R.id.tv_datetime)
        TextView tvDateTime;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.tv_evaluation)
        TextView tvEvaluation;
        @BindView(R.id.sdv_img1)
        SimpleDraweeView sdvImg1;
        @BindView(R.id.sdv_img2)
        SimpleDraweeView sdvImg2;
        @BindView(R.id.sdv_img3)
        SimpleDraweeView sdvImg3;
        @BindView(R.id.ll_imgs)
        LinearLayout llImgs;
        @BindView(R.id.tv_tags)
        TextView tvTags;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_my_eval)
        TextView tvMyEval;
        @BindView(R.id.sdv_refimg1)
        SimpleDraweeView sdvRefImg1;
        @BindView(R.id.sdv_refimg2)
        SimpleDraweeView sdvRefImg2;
        @BindView(R.id.sdv_refimg3)
        SimpleDraweeView sdvRefImg3;
        @BindView(R.id.ll_refimgs)
        LinearLayout llRefImgs;
        @BindView(R.id.include_v)
        View include_v;
        @BindView(R.id.tv_quality)
        TextView tvQuality;
        @BindView(R.id.tv_num_desc)
        TextView tvNumDesc;
        @BindView(R.id.tv_negative_eval)
        TextView tvNegativeEval;
        @BindView(R.id.tv_flag)
        ImageView tvFlag;
        @BindView(R.id.v_software)
        View vSoftware;

        public UEViewHolder(View view) {
            super(view);
            // Runs the generated binding for this class, which fills every @BindView field or
            // throws if the layout lacks one of the ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Despite its name, this sets the listener for the reply button.
     */
    public void setOnTakePhotoClickListener(UserEvalAdapterClickListener listener) {
        mClickListener = listener;
    }


    /**
     * Called with the tapped reply view and the row's layout position.
     */
    public interface UserEvalAdapterClickListener {
        void onDialogClick(TextView tvReply, int position);
    }
}

/*
 * Shows up to five picture thumbnails from ComplainPrictBean items, each with a delete button, and
 * forwards taps to an OnPictureClickListener set through setOnAddPictureClickListen. The adapter
 * never changes its data itself. It only passes the tapped view and the row's adapter position,
 * read at tap time, to the listener.
 */
package com.evritro.store.ui.person.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.model.personal.ComplainPrictBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;

public class ComplainPrictAdapter extends BaseQuickAdapter<ComplainPrictBean,BaseViewHolder>{

    SimpleDraweeView ivAdd;
    TextView  tvDelete;
    int num;
    private OnPictureClickListener mOnPictureClickListen;

    public ComplainPrictAdapter(@Nullable List<ComplainPrictBean> data) {
        super(R.layout.item_product_picture,data);
        this.num = data == null ? 0 : data.size();
    }


    @Override
    public int getItemCount() {
        // The data list may hold more than five items, but the count is capped, so only the first
        // five are shown. For example, seven items still give a count of 5.
        return super.getData().size()<=5?super.getItemCount():5;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ComplainPrictBean item) {
        // These fields are overwritten on each bind, so outside convert they point to whichever
        // row was bound last.
        ivAdd  = (SimpleDraweeView) helper.getView(R.id.iv_product);
        tvDelete = (TextView) helper.getView(R.id.tv_delete_picture);
        // A URL containing http is loaded as given. Anything else is treated as a local file path,
        // so /a/b.jpg becomes a file URI.
        if(item.getImgUrl().contains("http")){
            ivAdd.setImageURI(item.getImgUrl());
        }else{
            ivAdd.setImageURI(Uri.fromFile(new File(item.getImgUrl())));
        }
        // Only an item whose URL equals "1" hides its delete button.
        if(item.getImgUrl().equals("1")){
            tvDelete.setVisibility(View.GONE);
        }else{
            tvDelete.setVisibility(View.VISIBLE);
        }
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnPictureClickListen!=null){
                    mOnPictureClickListen.addPicture((ImageView) v,helper.getAdapterPosition());
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnPictureClickListen!=null){
                    mOnPictureClickListen.deletePicture((TextView) v,helper.getAdapterPosition());
                }
            }
        });
    }
    /**
     * 点击
     */
    public interface OnPictureClickListener {
        void addPicture(ImageView view, int position);

        void deletePicture(TextView view, int position);
    }

    public void setOnAddPictureClickListen(OnPictureClickListener listener) {
        this.mOnPictureClickListen = listener;
    }
}

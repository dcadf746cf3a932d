/*
 * Shows a list of picture paths. Each row loads its image from a web address or a local file and
 * shows a delete button, and clicks on either view go to an optional listener along with the row's
 * adapter position.
 */
package com.evritro.store.ui.start.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

public class AgreementAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Hold the views of the row bound most recently, because each bind overwrites them.
     */
    SimpleDraweeView pictureView;
    TextView deleteButton;

    private ImageClickListener imageClickListener;

    private DeleteClickListener deleteClickListener;

    public interface ImageClickListener {
        void onImageClick(SimpleDraweeView view, int position);
    }

    public interface DeleteClickListener {
        void onDeleteClick(TextView view, int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindPicture(helper, item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    protected void bindPicture(final BaseViewHolder holder, String item) {
        pictureView = holder.getView(R.id.iv_product);
        deleteButton = holder.getView(R.id.tv_delete_picture);
        if (item.contains("http")) {
            pictureView.setImageURI(item);
        }else {
            pictureView.setImageURI(Uri.fromFile(new File(item)));
        }
        // The item "1" hides the delete button, and it still takes the file branch above.
        if (item.equals("1")) {
            deleteButton.setVisibility(View.GONE);
        }else {
            deleteButton.setVisibility(View.VISIBLE);
        }
        pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time through getAdapterPosition, so it follows
                // moves made after binding; it may be NO_POSITION (-1) if the row was removed.
                if (imageClickListener != null){
                    imageClickListener.onImageClick((SimpleDraweeView) view,holder.getAdapterPosition());
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteClickListener != null){
                    deleteClickListener.onDeleteClick((TextView) view,holder.getAdapterPosition());
                }
            }
        });
    }

    protected AgreementAdapter() {
        super(0);
    }

}

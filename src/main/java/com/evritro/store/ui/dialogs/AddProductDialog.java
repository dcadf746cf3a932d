/*
 * Shows a bottom-anchored sheet with user-defined, template and cancel options and reports the
 * tapped one to an AddProductListener. onCreate sets the layout, binds the three text views, then
 * gives each view its own small listener object, which calls back into the matching
 * package-private on...Click method. Those methods read the listener field when the click happens,
 * so setListener may be called before or after the dialog is shown.
 */
package com.evritro.store.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseDialog;

public class AddProductDialog extends BaseDialog {
    private Context context;

    private TextView userDefinedView;

    private TextView templateView;

    private TextView cancelView;

    private AddProductListener listener;

    public AddProductDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_product);
        bindViews();

        // Must come after bindViews, because setListeners uses the views that bindViews fills in.
        setListeners();

        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    private void bindViews() {
        userDefinedView = (TextView) findViewById(R.id.tv_user_defined);
        templateView = (TextView) findViewById(R.id.tv_template);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
    }

    /**
     * Package-private so that UserDefinedClickListener can reach it. Nothing happens when no
     * listener is set, and the dialog stays open either way.
     */
    final void onUserDefinedClick(View v) {
        if (listener != null) {
            listener.onUserDefined();
        }
    }

    final void onTemplateClick(View v) {
        if (listener != null) {
            listener.onTemplate();
        }
    }

    void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void setListeners() {
        //自定义
        userDefinedView.setOnClickListener(UserDefinedClickListener.create(AddProductDialog.this));

        //模板
        templateView.setOnClickListener(TemplateClickListener.create(AddProductDialog.this));

        //取消
        cancelView.setOnClickListener(CancelClickListener.create(AddProductDialog.this));
    }

    public void setListener(AddProductListener listener) {
        this.listener = listener;
    }

    public interface AddProductListener {
        void onUserDefined();

        void onTemplate();

        void onCancel();
    }
}

/*
 * Dialog for choosing which sub-items of an order are out of stock, built in the constructor so
 * setData can be called before show. setData clones the given beans and hands the copies to a
 * StockOutAdapter2. Row taps come back through the adapter listener to updateStockStatus, which
 * writes the status into the copy and refreshes the rows. Confirm passes the edited copies to the
 * OnConfirmListener, while cancel only dismisses.
 */
package com.evritro.store.ui.dialogs.order;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.model.order.OrderSubBean;
import com.evritro.store.ui.home.fragment.order.helper.OrderStockOutHelper;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class StockOutDialog extends Dialog {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rlv_stock)
    RecyclerView rlvStock;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private View rootView;

    private StockOutAdapter2 adapter;

    private List<OrderSubBean> orders;
    private OnConfirmListener callback;

    public StockOutDialog(@NonNull Context context) {
        this(context, R.style.stock_out_dialog);
    }

    public StockOutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
        bindListener();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_stock_out, null);
        setContentView(rootView);

        ButterKnife.bind(this, rootView);

        // 适配参数
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 75% of the screen width, truncated: 1080 pixels gives 810.
        params.width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.75);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        adapter = new StockOutAdapter2();
        rlvStock.setLayoutManager(new CustomLinearLayoutManager(getContext(),true));
        rlvStock.setAdapter(adapter);

        // Empty until setData replaces it with copies.
        orders = new ArrayList<>();
    }

    /**
     * Returns this so the call can be chained with show.
     */
    public StockOutDialog setData(List<OrderSubBean> orders, OnConfirmListener callback) {
        this.orders = copyOrders(orders);
        this.callback = callback;
        adapter.setNewData(this.orders);
        return this;
    }


    /**
     * 在传入orders时调用此方法，防止内部修改原引用内容
     */
    private List<OrderSubBean> copyOrders(List<OrderSubBean> orderSubBeans) {
        List<OrderSubBean> result = new ArrayList<>();
        for (OrderSubBean orderSubBean : orderSubBeans) {
            // A null list or element throws here; the caller's beans stay unchanged, since only
            // clones are edited.
            result.add(orderSubBean.clone());
        }
        return result;
    }

    private void bindListener() {
        adapter.setListener((position, check) -> updateStockStatus(position, check));
    }

    /**
     * position is the adapter's layout position, which indexes orders because the adapter was
     * given this same list. Example: checking row 2 sets orders.get(2) to STOCKOUT_FLAG, and the
     * rebind shows its flag.
     */
    void updateStockStatus(int position, boolean check) {
        if (check) {
            orders.get(position).setStatus(OrderStockOutHelper.STOCKOUT_FLAG);
        } else {
            orders.get(position).setStatus(OrderStockOutHelper.AMPLE_SUPPLY);
        }
        adapter.setNewData(orders);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    void click(View v) {

        switch (v.getId()) {
            case R.id.tv_confirm:
                // Confirm does not dismiss; closing is left to the callback, and with no callback
                // the tap does nothing.
                if (callback != null) {
                    callback.onConfirm(orders);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface OnConfirmListener {
        void onConfirm(List<OrderSubBean> orderSubBeen);
    }
}

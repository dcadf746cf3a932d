/*
 * Reminder dialog that shows how many orders are waiting and has one button leading to the home
 * screen's order view. The caller sets the count before the first show. onCreate formats the count
 * into the text once, so later setOrderCount calls do not change what is shown. The button sets
 * two static JPushState flags and posts a refresh event. It then restarts HomeActivity in a fresh
 * task and closes the dialog.
 */
package com.evritro.store.ui.dialogs.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.data.jpush.bean.JPushState;
import com.evritro.store.di.Injector;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.helper.JPushEventHelper;
import com.evritro.store.ui.home.activity.HomeActivity;
import com.evritro.store.utils.StringResUtils;

public class OrderAdvanceToRemindDialog extends Dialog {

    @BindView(R.id.tv_much_orders)
    TextView tvMuchOrders;
    @BindView(R.id.btn_ready)
    TextView btnReady;
    /**
     * Shown as 0 if setOrderCount is not called before the dialog is first shown.
     */
    int orderCount = 0;

    Context context;

    public OrderAdvanceToRemindDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public OrderAdvanceToRemindDialog(@NonNull Context context) {
        this(context, R.style.orderdialogstyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_preorder_remain, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The context must be a BaseActivity for the cast below, which runs on the first show.
        Injector.get(context).inject(this);

        Window dialogWindow = getWindow();
        WindowManager m = ((BaseActivity) context).getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // For example, a display 1080 px wide gives p.width = 864.
        p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        this.setCanceledOnTouchOutside(true);
        if (tvMuchOrders != null) {
            // Fills the order_much string resource with orderCount as its integer argument.
            tvMuchOrders.setText(StringResUtils.getStringWithIntArg(context, R.string.order_much, orderCount));
        }
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    @OnClick(R.id.btn_ready)
    public void onViewClicked() {

        // The value 3 is used both here and as the "order" extra below, so the two must be changed
        // together.
        JPushEventHelper.postEventToRefreshOrder(3);
        // Both static flags are set before startActivity, so they are already true when
        // HomeActivity is launched.
        JPushState.needRefreshOrder = true;
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("order", 3);
        JPushState.jumpToAdvanceOrder = true;
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // setFlags replaces any flags and addFlags ORs more in, so the intent carries
        // NO_ANIMATION, NEW_TASK and CLEAR_TASK. Used with NEW_TASK, CLEAR_TASK clears the
        // existing task, so HomeActivity starts as its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // The dialog closes only after the activity start has been requested.
        dismiss();
    }
}

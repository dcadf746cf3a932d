/*
 * Hosts the home screen's three bottom tabs, each backed by one fragment in a fixed list, and
 * reacts to app-wide events posted on RxBus. onCreate binds the views, builds the fragment list,
 * adds only the first fragment and registers event subscriptions that last until destroy.
 * switchFragment hides the current fragment and shows or adds the target, while resetTabSelection
 * keeps exactly one tab view selected. A request to open the order tab can come from the 'order'
 * intent extra or from a RefreshOrderEvent; both pass through the shared orderType field, which
 * onResume consumes and resets to -1. Print events first fetch print info from dataManager, then
 * hand it to the receipt printer.
 */
package com.evritro.store.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.AppLifecycleCallbacks;
import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.jpush.bean.JPushFlags;
import com.evritro.store.data.jpush.bean.JPushState;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.event.jpush.OrderTimeOutEvent;
import com.evritro.store.model.event.jpush.RefreshOrderEvent;
import com.evritro.store.model.event.jpush.TokenErrEvent;
import com.evritro.store.model.event.order.OrderListEvent;
import com.evritro.store.model.event.order.OrderMsgPrinterEvent;
import com.evritro.store.model.event.order.OrderSumEvent;
import com.evritro.store.model.event.order.PrintnerConnectEnvent;
import com.evritro.store.model.event.order.PrintnerEvent;
import com.evritro.store.model.event.order.ToastEvent;
import com.evritro.store.model.order.OrderPrinterBean;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.dialogs.order.OrderToNotReceiveDialog;
import com.evritro.store.ui.home.fragment.CenterFragment;
import com.evritro.store.ui.home.fragment.OrderFragment;
import com.evritro.store.ui.home.fragment.StallFragment;
import com.evritro.store.ui.misc.RxBus;
import com.evritro.store.ui.person.printer.OrderReceiptPrinter;
import com.evritro.store.ui.person.printer.PrinterConnector;
import com.evritro.store.ui.start.LoginActivity;
import com.evritro.store.utils.ClickUtils;
import com.evritro.store.utils.PrefsUtil;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.utils.download.DownloadManager;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {
    private static final String TAG = HomeActivity.class.getName();

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long lastBackPressedTime = 0;

    @BindView(R.id.tv_stall_tab)
    TextView tvStallTab;

    @BindView(R.id.tv_order_tab)
    TextView tvOrderTab;

    @BindView(R.id.tv_center_tab)
    TextView tvCenterTab;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.tv_order_tab_num)
    TextView tvOrderTabNum;

    /**
     * The fragment now visible in fl_container. switchFragment compares the target against it to
     * skip redundant switches and updates it on each real switch.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    /**
     * A new transaction is begun for each switch, because a committed transaction cannot be
     * reused.
     */
    private FragmentTransaction transaction;
    /**
     * Index 0 is the stall fragment, 1 the order fragment and 2 the center fragment. The tab
     * handlers and the order jumps index into this list directly.
     */
    private List<Fragment> fragments;
    /**
     * Pending order-tab request, where -1 means none. It is set by a RefreshOrderEvent or read
     * from the intent, and handleOrderIntent clears it.
     */
    private int orderType = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            //恢复界面时清掉回退栈
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        getActivityGraph().inject(this);
        setContentView(R.layout.activity_home);
        // Views are bound before initTabsAndEvents, because initTabFragments selects tvStallTab and the
        // event handlers touch the tab views.
        ButterKnife.bind(this);
        initTabsAndEvents();
        DownloadManager.getInstance().bindActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart rather than once in onCreate, so a download for the current
        // GlobalConfig.city is requested each time the activity becomes visible.
        startDownloadManager();
    }

    /**
     * 启动下载管理
     */
    private void startDownloadManager() {
        DownloadManager.getInstance().setBackground(true);
        DownloadManager.getInstance().startDownload(GlobalConfig.city);
    }

    private void initTabsAndEvents() {
        initTabFragments();
        initRxBus();
    }

    @OnClick(R.id.tv_stall_tab)
    public void setTvStallTab() {
        // switchFragment does nothing when this tab is already showing, but the tab selection is
        // still reset.
        switchFragment(currentFragment, fragments.get(0));
        resetTabSelection(tvStallTab);
    }

    @OnClick(R.id.tv_order_tab)
    public void setTvOrderTab() {
        switchFragment(currentFragment, fragments.get(1));
        resetTabSelection(tvOrderTab);
    }

    @OnClick(R.id.tv_center_tab)
    public void setTvCenterTab() {
        switchFragment(currentFragment, fragments.get(2));
        resetTabSelection(tvCenterTab);
    }

    /**
     * 初始化底部tab对应的fragment
     */
    private void initTabFragments() {
        fragments = new ArrayList<>();
        StallFragment stallFragment = new StallFragment();
        OrderFragment orderFragment = new OrderFragment();
        CenterFragment centerFragment = new CenterFragment();
        fragments.add(stallFragment);
        fragments.add(orderFragment);
        fragments.add(centerFragment);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // After a restore, the manager may already hold fragments the system recreated. Removing
        // them in the same transaction keeps them from overlapping the new instances added below.
        List<Fragment> restoredFragments = fragmentManager.getFragments();
        if (restoredFragments != null) {
            for (Fragment restoredFragment : restoredFragments) {
                if (restoredFragment != null) {
                    transaction.remove(restoredFragment);
                }
            }
        }
        // Only the stall fragment is added now. The order and center fragments are added the first
        // time switchFragment shows them.
        transaction.add(R.id.fl_container, fragments.get(0));
        // commitAllowingStateLoss lets the commit proceed even after the state has been saved; the
        // change is then simply not kept in that saved state.
        transaction.commitAllowingStateLoss();
        currentFragment = stallFragment;
        tvStallTab.setSelected(true);
    }

    /**
     * 重置tab的选中状态
     */
    private void resetTabSelection(View tabView) {
        // All three tabs are cleared first so that exactly one stays selected, whichever tab was
        // selected before.
        tvCenterTab.setSelected(false);
        tvOrderTab.setSelected(false);
        tvStallTab.setSelected(false);
        tabView.setSelected(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order jumps are handled on every resume. A RefreshOrderEvent received while the activity
        // was in the background therefore takes effect when it returns.
        handleOrderIntent();

    }

    /**
     * 切换fragment
     */
    private void switchFragment(Fragment from, Fragment to) {
        // Returns early when the target is already current or either fragment is null, so tapping
        // the same tab twice neither re-adds nor re-shows it.
        if (currentFragment == to || to == null || from == null) {
            return;
        }
        currentFragment = to;
        transaction = fragmentManager.beginTransaction();
        // On the first visit the fragment is added; later visits only show it. Fragments are
        // hidden, never removed, so each one keeps its state across tab changes.
        if (!to.isAdded()) {
            transaction
                    .hide(from)
                    .add(R.id.fl_container, to)
                    .commitAllowingStateLoss();
        } else {
            transaction
                    .hide(from)
                    .show(to)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        long currentMillis = System.currentTimeMillis();
        // A second press within 1000 ms exits. Presses at t=5000 and t=5800 are 800 ms apart, so
        // the second one finishes the activity. Presses at t=5000 and t=6200 are 1200 ms apart, so
        // the second one only shows the hint again.
        if (currentMillis - lastBackPressedTime > 1000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressedTime = currentMillis;
        } else {
            AppLifecycleCallbacks.isInBackground = true;
            finish();
        }
    }

    /**
     * bindLife ties every subscription to the DESTROY lifecycle, so no handler runs after the
     * activity is destroyed. Each onNext casts to its event type and delegates to handleEvent,
     * which first calls the base ApiObserver.onNext.
     */
    public void initRxBus() {
        //token过期
        RxBus.observe(TokenErrEvent.class).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((TokenErrEvent) o);
            }

            public void handleEvent(TokenErrEvent o) {
                super.onNext(o);
                // This acts only when ClickUtils.isNotRapidClick allows it. The IS_LOGINING flag
                // is reset to false before LoginActivity starts, and LoginActivity.class is then
                // passed to CcApplication.clear.
                if (o != null && ClickUtils.isNotRapidClick()) {
                    PrefsUtil.putBoolean(CcApplication.mApplicationContext, "IS_LOGINING", false);
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                    CcApplication.clear(LoginActivity.class);
                }
            }
        });

        //下单未受理
        RxBus.observe(OrderTimeOutEvent.class).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((OrderTimeOutEvent) o);
            }

            public void handleEvent(final OrderTimeOutEvent event) {
                super.onNext(event);

                // No dialog is shown once the activity is finishing, because a dialog needs a live
                // window to attach to.
                if (!isFinishing()) {
                    showNotReceiveDialog();
                }
            }
        });

        RxBus.observe(RefreshOrderEvent.class).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((RefreshOrderEvent) o);
            }

            public void handleEvent(final RefreshOrderEvent event) {
                super.onNext(event);
                // Only the type is stored here. The tab switch happens in handleOrderIntent on the
                // next onResume.
                orderType = event.getOrderType();
            }
        });
        RxBus.observe(OrderSumEvent.class).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((OrderSumEvent) o);
            }

            public void handleEvent(final OrderSumEvent event) {
                super.onNext(event);
                if (event != null) {
                    // A count of 0 or less hides the badge with INVISIBLE, which keeps its space
                    // in the layout. The text is set in both branches.
                    if (event.getNum() > 0) {
                        tvOrderTabNum.setVisibility(View.VISIBLE);
                        tvOrderTabNum.setText(event.getNum() + "");
                    } else {
                        tvOrderTabNum.setVisibility(View.INVISIBLE);
                        tvOrderTabNum.setText(event.getNum() + "");
                    }
                }

            }
        });
        RxBus.observe(ToastEvent.class).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((ToastEvent) o);
            }

            public void handleEvent(final ToastEvent event) {
                super.onNext(event);
                if (event != null) {
                    // runOnUiThread runs the toast at once when already on the main thread and
                    // posts it to the main thread otherwise.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showAppToast(event.getContent());
                        }
                    });

                }

            }
        });
        RxBus.observe(PrintnerEvent.class).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((PrintnerEvent) o);
            }

            public void handleEvent(final PrintnerEvent event) {
                super.onNext(event);
                if (event != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Passing true prints the receipt whatever its printType and printed
                            // values are.
                            printOrder(event.getOrderId(), true);

                        }
                    });

                }
            }
        });
        RxBus.observe(OrderMsgPrinterEvent.class).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((OrderMsgPrinterEvent) o);
            }

            public void handleEvent(final OrderMsgPrinterEvent event) {
                super.onNext(event);
                if (event != null) {
                    // Passing false prints only when the fetched info has printType 1 and printed
                    // 0. Unlike the PrintnerEvent handler, this call is not wrapped in
                    // runOnUiThread.
                    printOrder(event.getOrderId(), false);
                }

            }
        });
        RxBus.observe(PrintnerConnectEnvent.class).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                handleEvent((PrintnerConnectEnvent) o);
            }

            public void handleEvent(final PrintnerConnectEnvent event) {
                super.onNext(event);
                if (event != null) {
                    // A positive jump value opens the order tab and posts OrderListEvent. A value
                    // of 0 or below instead connects the printer and prints the order with id
                    // getOrderId.
                    if (event.getJump() > 0) {
                        //跳转到订单界面
                        JPushState.fromPush = true;
                        switchFragment(currentFragment, fragments.get(1));
                        RxBus.post(new OrderListEvent());
                        resetTabSelection(tvOrderTab);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PrinterConnector.connectAndPrint(1, event.getOrderId());
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * Fetches the print info for orderId and prints it through CcApplication.printer. With
     * forcePrint false, printType 1 with printed 0 is printed, while printType 1 with printed 1 is
     * skipped.
     */
    private void printOrder(long orderId, final boolean forcePrint) {
        dataManager.getOrderPrintInfo(orderId).compose(bindLife(LifeCycle.DESTROY)).subscribe(new ApiObserver(this) {
            @Override
            public void onNext(Object o) {
                handleResponse((ResponseParser<OrderPrinterBean>) o);
            }

            public void handleResponse(ResponseParser<OrderPrinterBean> data) {
                super.onNext(data);
                if (forcePrint) {
                    OrderReceiptPrinter.printOrder(CcApplication.printer, data.getData());
                } else if (data.getData().getPrintType() == 1 && data.getData().getPrinted() == 0) {
                    OrderReceiptPrinter.printOrder(CcApplication.printer, data.getData());
                }
            }
        });
    }

    private void handleOrderIntent() {
        if (orderType == -1) {
            // The intent extra is read only when no RefreshOrderEvent has already set orderType,
            // so an event value takes priority over the extra.
            orderType = getIntent().getIntExtra("order", -1);
        }
        // Types 0, 1 and 3 open the order tab; any other value, including 2 and -1, leaves the
        // current tab. The size check guards the call to fragments.get(1).
        if ((orderType == 0 || orderType == 1 || orderType == 3) && fragments != null && fragments.size() >= 2) {
            switchFragment(currentFragment, fragments.get(1));
            resetTabSelection(tvOrderTab);
        }
        // orderType is reset after every call, so a value set by a RefreshOrderEvent is acted on
        // only once.
        orderType = -1;
    }

    private void showNotReceiveDialog() {
        // The shared pending flag is cleared after the dialog is shown. Further timeout events
        // then show nothing until something sets the flag again.
        if (JPushFlags.orderTimeOutPending) {
            new OrderToNotReceiveDialog(this).show();
            JPushFlags.orderTimeOutPending = false;
        }
    }

    @Override
    protected void onDestroy() {
        // GlobalConfig.city is shared state that startDownloadManager reads. It is cleared and the
        // download manager released before super.onDestroy runs.
        GlobalConfig.city = null;
        if (DownloadManager.getInstance() != null) {
            DownloadManager.getInstance().release();
        }
        super.onDestroy();
    }
}

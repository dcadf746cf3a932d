/*
 * Shows sales data in two tabs, each a SaleDataFragment (created with type 1 and type 2), with a
 * date dropdown and a category dropdown above them. initViews reuses fragments found by tag or
 * creates new ones, shows the type-1 tab, and fills the date dropdown from a fixed list.
 * loadSaleTypes then appends server categories to the category list. Picking a dropdown row or
 * switching tab updates dateId and typeId and pushes both to the visible fragment. initFilters
 * must run before the adapters receive their lists, and typeList must exist before the server
 * response arrives.
 */
package com.evritro.store.ui.person.sale;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evritro.store.R;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.model.personal.SaleTypeBean;
import com.evritro.store.ui.base.BaseActivity;
import com.evritro.store.ui.person.sale.adapter.SaleCategoryAdapter;
import com.evritro.store.utils.statusbar.StatusBarHelper;
import com.evritro.store.widget.DropdownPopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SaleDataActivity extends BaseActivity {

    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bg_choose)
    View bgChoose;
    @BindView(R.id.tv_hot_sale)
    TextView tvHotSale;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.img_date_arrow)
    ImageView imgDateArrow;
    @BindView(R.id.drop_date)
    DropdownPopWindow dropDate;
    @BindView(R.id.drop_type)
    DropdownPopWindow dropType;
    @BindView(R.id.tv_count_tab)
    TextView tvAmountTab;
    @BindView(R.id.tv_money_tab)
    TextView tvMoneyTab;

    /**
     * applyFilters casts this to SaleDataFragment, so only the two SaleDataFragment instances may
     * be assigned here.
     */
    private Fragment currentFragment;
    private Fragment amountFragment;
    private Fragment moneyFragment;

    private SaleCategoryAdapter dateAdapter;
    private SaleCategoryAdapter typeAdapter;

    /**
     * Category ids of the selected date and category rows; they start at 1 and 0, the same
     * defaults SaleDataFragment holds, so the first push of unchanged values does not reload it.
     */
    private int dateId;
    private int typeId;

    private List<SaleTypeBean> dateList;
    private List<SaleTypeBean> typeList;

    private static final String TAG_AMOUNT = "sale_amount";
    private static final String TAG_MONEY = "sale_money";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_data);
        ButterKnife.bind(this);
        StatusBarHelper.forActivity(this).setTranslucent(true).setStatusBarColor(0);
        initViews();
        loadSaleTypes();
    }

    private void initViews() {
        // After the activity is recreated, the fragment manager restores fragments under their
        // tags, so looking them up first avoids adding a second copy.
        amountFragment = getSupportFragmentManager().findFragmentByTag(TAG_AMOUNT);
        moneyFragment = getSupportFragmentManager().findFragmentByTag(TAG_MONEY);
        if (amountFragment == null)
            amountFragment = SaleDataFragment.newInstance(1);
        if (moneyFragment == null)
            moneyFragment = SaleDataFragment.newInstance(2);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!amountFragment.isAdded()) {
            transaction.add(R.id.fl_container, amountFragment, TAG_AMOUNT);
        } else {
            transaction.show(amountFragment);
        }
        // The type-2 fragment is only added when its tab is first opened, but a restored one is
        // hidden here so the screen always restarts on the type-1 tab.
        if (moneyFragment.isAdded()) {
            transaction.hide(moneyFragment);
        }
        currentFragment = amountFragment;
        transaction.commit();
        // Fills dateList and typeList; it must come before setNewData(dateList) below, which would
        // otherwise receive null.
        initFilters();
        dateAdapter = new SaleCategoryAdapter();
        dropDate.setAdapter(dateAdapter);
        dateAdapter.setNewData(dateList);
        // The category adapter gets its data only later, in loadSaleTypes' onNext.
        typeAdapter = new SaleCategoryAdapter();
        dropType.setAdapter(typeAdapter);
        selectTab(tvAmountTab);

        dateAdapter.setOnItemChildClickListener(DateItemClickListener.create(this));

        typeAdapter.setOnItemChildClickListener(TypeItemClickListener.create(this));
    }

    final void onDateSelected(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, which is dateList, so tapping the third row stores
        // id 3.
        dateId = dateAdapter.getData().get(position).getCategoryId();
        dateAdapter.selectCategory(dateList, position);
        dropDate.dismissPopup();
        // Only the visible fragment is updated; the hidden tab receives the current ids when
        // clickTab switches to it.
        applyFilters();
    }

    final void onTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        typeId = typeAdapter.getData().get(position).getCategoryId();
        typeAdapter.selectCategory(typeList, position);
        dropType.dismissPopup();
        applyFilters();
    }

    private void initFilters() {
        dateList = new ArrayList<>(4);
        typeList = new ArrayList<>();
        dateList.add(new SaleTypeBean(1, "昨日", true));
        dateList.add(new SaleTypeBean(2, "本周", false));
        dateList.add(new SaleTypeBean(3, "本月", false));
        dateList.add(new SaleTypeBean(4, "全部", false));
        // The local entry with id 0 is added first, so server categories appended in loadSaleTypes
        // always follow it.
        typeList.add(new SaleTypeBean(0, "全部", true));
        dateId = 1;
        typeId = 0;
    }

    // Passes the selected date and category filter to the visible fragment.
    private void applyFilters() {
        ((SaleDataFragment) currentFragment).setFilter(dateId, typeId);
    }

    private void loadSaleTypes() {
        // This runs after initViews, whose typeList and typeAdapter are used in onNext.
        dataManager.getSaleTypes().compose(bindLife(LifeCycle.DESTROY))
                .subscribe(new ApiObserver<List<SaleTypeBean>>() {
                    @Override
                    public void onNext(List<SaleTypeBean> value) {
                        super.onNext(value);
                        // Appends rather than replaces, keeping the id 0 entry at index 0; each
                        // further emission would append its items again.
                        typeList.addAll(value);
                        typeAdapter.setNewData(typeList);
                    }
                });
    }

    @OnClick({R.id.ib_back, R.id.tv_count_tab, R.id.tv_money_tab})
    void clickTab(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // Switch first, then push the filter, so that applyFilters reaches the newly
            // visible fragment. If its filter is unchanged, setFilter does not reload it.
            case R.id.tv_count_tab:
                switchFragment(amountFragment);
                selectTab(tvAmountTab);
                applyFilters();
                break;
            case R.id.tv_money_tab:
                switchFragment(moneyFragment);
                selectTab(tvMoneyTab);
                applyFilters();
                break;
            default:
                break;
        }
    }

    private void switchFragment(Fragment fragment) {
        // Tapping the tab that is already visible commits no transaction, though clickTab still
        // calls applyFilters afterwards.
        if (currentFragment == fragment)
            return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (!fragment.isAdded()) {
            // The fragment is added under its tag so that initViews can find it by that tag after
            // recreation.
            transaction.hide(currentFragment).add(R.id.fl_container, fragment,
                    fragment == moneyFragment ? TAG_MONEY : TAG_AMOUNT).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    private void selectTab(View view) {
        // Clearing both tabs before selecting one keeps exactly one tab in the selected state.
        tvAmountTab.setSelected(false);
        tvMoneyTab.setSelected(false);
        view.setSelected(true);
    }
}

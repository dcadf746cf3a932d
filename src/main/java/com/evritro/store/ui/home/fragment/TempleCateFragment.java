/*
 * Shows product templates chosen through a two-level category list, and opens AddProductActivity
 * for the template tapped. Top-level categories fill mRvOneCate, the children of the selected one
 * fill the horizontal mRvTwoCate, and the selected child's categoryId drives a paged template
 * query shown in a three-column grid. loadCategories selects the first category and its first
 * child. After that, the click listeners update the selected flags and call onOneCateChosen or
 * onTwoCateChosen, which set categoryId, update mTvCate and refresh the PageLoader.
 */
package com.evritro.store.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.PageLoader;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.stall.ProductTemplateDetailsBean;
import com.evritro.store.model.stall.SpCategoryBean;
import com.evritro.store.ui.base.BaseFragment;
import com.evritro.store.ui.home.activity.AddProductActivity;
import com.evritro.store.ui.home.adapter.TempletCateAdapter;
import com.evritro.store.ui.home.adapter.TempletOneCateAdapter;
import com.evritro.store.ui.home.adapter.TempletTwoCateAdapter;
import com.evritro.store.ui.misc.Navigator;
import com.evritro.store.widget.statelayout.StateLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TempleCateFragment extends BaseFragment {

    @BindView(R.id.layout_root)
    StateLayout mStateLayout;
    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrame;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rv_one_cate)
    RecyclerView mRvOneCate;
    @BindView(R.id.rv_two_cate)
    RecyclerView mRvTwoCate;
    @BindView(R.id.tv_cate)
    TextView mTvCate;

    @Inject
    Navigator navigator;

    /**
     * Loads pages of 12 templates from loadProducts into cateAdapter and drives pull-to-refresh
     * and the state layout.
     */
    private PageLoader<ProductTemplateDetailsBean> pageLoader;
    private final String tag = getClass().getName();

    private TempletCateAdapter cateAdapter;
    private TempletOneCateAdapter oneCateAdapter;
    private TempletTwoCateAdapter twoCateAdapter;
    List<SpCategoryBean> cates = new ArrayList<>();
    List<SpCategoryBean.ChildrenBean> childCates = new ArrayList<>();
    List<ProductTemplateDetailsBean> products = new ArrayList<>();

    /**
     * Category passed to getProductTemplates; it starts at 0 and is set from the selected
     * second-level category.
     */
    private long categoryId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_temple_cate, null);
        unbinder = ButterKnife.bind(this, view);
        getFragmentComponent().inject(this);

        // initRecyclerViews must run before initRefresh because the PageLoader is built with cateAdapter.
        initRecyclerViews();
        initRefresh();
        loadCategories();

        bindListeners();
        return view;
    }

    private void initRecyclerViews() {
        mRv.setLayoutManager( new GridLayoutManager( getActivity(), 3 ) );
        cateAdapter = new TempletCateAdapter( products );
        View view = LayoutInflater.from( getActivity() ).inflate( R.layout.view_empty, null );
        cateAdapter.setEmptyView( view );
        mRv.setAdapter(cateAdapter);

        mRvOneCate.setLayoutManager(new LinearLayoutManager( getActivity() ));
        oneCateAdapter = new TempletOneCateAdapter(cates);
        mRvOneCate.setAdapter(oneCateAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( getActivity() );
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTwoCate.setLayoutManager(linearLayoutManager);
        twoCateAdapter = new TempletTwoCateAdapter(childCates);
        mRvTwoCate.setAdapter(twoCateAdapter);
    }

    /**
     * Requests categories with shopId, 0 and 0, then selects the first top-level category and its
     * first child. It needs at least one category whose children list has at least one entry,
     * because both are read with get(0).
     */
    private void loadCategories(){
        dataManager.getCategories( GlobalConfig.shopId, 0, 0)
                .compose( bindLifeCycle() )
                .subscribe( new ApiObserver<ResponseParser<List<SpCategoryBean>>>( getActivity() ) {
                    @Override
                    public void onNext(ResponseParser<List<SpCategoryBean>> listResponseParser) {
                        super.onNext( listResponseParser );

                        listResponseParser.getData().get( 0 ).setSelected( true );
                        listResponseParser.getData().get( 0 ).getChildren().get( 0 ).setSelected( true );
                        oneCateAdapter.setNewData( listResponseParser.getData() );
                        twoCateAdapter.setNewData( listResponseParser.getData().get( 0 ).getChildren() );
                        mTvCate.setText( TempleCateFragment.this.getString( R.string.stall_cate_title,
                                listResponseParser.getData().get( 0 ).getChildren().get( 0 ).getCategoryName()) );

                        //刷新数据
                        TempleCateFragment.this.onTwoCateChosen( 0 );
                    }
                } );
    }

    /**
     * stateLayoutHelper is bound to mStateLayout and set to the no-data error look before the
     * PageLoader receives it; setPageSource makes loadProducts the page fetcher.
     */
    private void initRefresh() {
        pageLoader = new PageLoader<>(getActivity(),  cateAdapter, 12 );
        stateLayoutHelper.bindStateLayout(mStateLayout);
        pageLoader.setRefreshLayout(mPtrFrame);
        stateLayoutHelper.showError( R.drawable.no_shop_ic, getString( R.string.null_data ) );
        pageLoader.setStateLayout( stateLayoutHelper );

        pageLoader.setPageSource( this::loadProducts );
    }

    /**
     * Reads categoryId when called, so a refresh after onOneCateChosen or onTwoCateChosen queries
     * the newly chosen category; the last argument is an empty string.
     */
    io.reactivex.Observable loadProducts(int pageIndex, int pageSize) {
        return dataManager.getProductTemplates( GlobalConfig.shopId, pageIndex, pageSize, categoryId ,"");
    }

    private void bindListeners() {
        cateAdapter.setOnTempleCateClickListener( this::openAddProduct );
        oneCateAdapter.setOnOneClickListener( this::selectOneCate );
        twoCateAdapter.setOnTwoClickListener( this::selectTwoCate );
    }

    /**
     * Passes the template id with customized set to 0, starts AddProductActivity, then finishes
     * the host activity.
     */
    void openAddProduct(int spTemplateId) {
        Intent spTemplateIntent = new Intent();
        spTemplateIntent.putExtra("spTemplateId", spTemplateId);
        spTemplateIntent.putExtra("customized", 0);
        spTemplateIntent.setClass(getActivity(), AddProductActivity.class);
        // setFlags replaces any earlier flags, then addFlags adds NEW_TASK, so both CLEAR_TOP and
        // NEW_TASK are set.
        spTemplateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        spTemplateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(spTemplateIntent);
        getActivity().finish();
    }

    /**
     * Marks only the tapped top-level category as selected, redraws the list, then loads its
     * children. For example, tapping position 2 in a list of four sets the flags to false, false,
     * true, false.
     */
    void selectOneCate(int position) {
        for (int i = 0; i < oneCateAdapter.getData().size(); i++) {
            if (i == position) {
                oneCateAdapter.getData().get( i ).setSelected(true);
            }else {
                oneCateAdapter.getData().get( i ).setSelected(false);
            }
        }
        oneCateAdapter.notifyDataSetChanged();
        onOneCateChosen( position );
    }

    /**
     * Same single-selection pass over the second-level list, followed by loading that category's
     * templates.
     */
    void selectTwoCate(int position) {
        for (int i = 0; i < twoCateAdapter.getData().size(); i++) {
            if (i == position) {
                twoCateAdapter.getData().get( i ).setSelected(true);
            }else {
                twoCateAdapter.getData().get( i ).setSelected(false);
            }
        }

        twoCateAdapter.notifyDataSetChanged();
        onTwoCateChosen( position );
    }

    /**
     * Replaces the second-level list with the chosen category's children and resets to the first
     * child: the title and categoryId both come from index 0 before the refresh. The chosen
     * category must have at least one child.
     */
    private void onOneCateChosen(int position) {
        //二级
        twoCateAdapter.setNewData( oneCateAdapter.getData().get( position ).getChildren() );
        // Only the first child is marked selected. Flags on the other children are cleared.
        for (int i = 0; i < twoCateAdapter.getData().size(); i++) {
            twoCateAdapter.getData().get( i ).setSelected( i == 0 );
        }
        mTvCate.setText( TempleCateFragment.this.getString( R.string.stall_cate_title,
                oneCateAdapter.getData().get( position ).getChildren().get( 0 ).getCategoryName()) );
        categoryId = twoCateAdapter.getData().get( 0 ).getCategoryId();
        pageLoader.refresh();
    }

    /**
     * position must lie within the current child list; categoryId is updated before refresh so
     * that loadProducts uses it.
     */
    private void onTwoCateChosen(int position) {
        categoryId = twoCateAdapter.getData().get( position ).getCategoryId();
        mTvCate.setText( TempleCateFragment.this.getString( R.string.stall_cate_title,
                twoCateAdapter.getData().get( position ).getCategoryName()) );
        pageLoader.refresh();
    }
}

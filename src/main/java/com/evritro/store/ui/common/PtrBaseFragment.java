/*
 * Base fragment for pull-to-refresh lists. onCreateView inflates the subclass layout through
 * createContentView, binds mPtrFrame, reads the network state and the empty-state resources, and
 * builds emptyView from them. When autoLoad is set, it then calls loadData and wires the pull
 * gesture to onRefresh. Subclasses hand their list adapter to setAdapter, whose load-more callback
 * ends in fetchNextPage, so refresh and paging both land in abstract methods the subclass
 * implements. The order in onCreateView matters: networkState and both resource ids must be read
 * before inflateEmptyView uses them, and binding must come before initInjector touches mPtrFrame.
 */
package com.evritro.store.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.R;
import com.evritro.store.ui.base.BaseTakePhotoFragment;
import com.evritro.store.utils.NetworkUtils2;
import com.evritro.store.widget.refreshview.CCPtrFrameLayout;
import com.evritro.store.widget.refreshview.RefreshLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class PtrBaseFragment extends BaseTakePhotoFragment {

    /**
     * Static, so the starting page is shared by every instance of every subclass, and currentPage
     * starts from it.
     */
    protected static int firstPage = 1;
    protected static int pageOffset = 0;
    protected static int pageSize = 10;
    @BindView(R.id.ptr_pcfl)
    public CCPtrFrameLayout mPtrFrame;
    public BaseQuickAdapter adapter;
    protected int currentPage = firstPage;
    /**
     * Stays -2 until onCreateView replaces it with the NetworkUtils2 result, which
     * inflateEmptyView then branches on.
     */
    int networkState = -2;
    //数据加载为空展示的空文字提示
    int emptyTextRes = 0;
    int emptyImageRes = 0;
    public View emptyView;
    protected int loadCount = 0;
    protected int pageStep = 1;
    public boolean autoLoad = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View dataBinding = createContentView(inflater);
        // Binding runs through PtrBaseFragment_ViewBinding, which sets mPtrFrame, and the returned
        // Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, dataBinding);
        networkState = NetworkUtils2.getNetworkState(getActivity());
        emptyTextRes = getEmptyTextRes();
        emptyImageRes = getEmptyImageRes();
        inflateEmptyView();
        // With autoLoad false, neither the first load nor the pull handler is set up here, so a
        // subclass that clears it must call loadData and initInjector itself.
        if (autoLoad) {
            loadData();
            initInjector();
        }
        return dataBinding;
    }

    protected abstract View createContentView(LayoutInflater inflater);


    protected abstract void loadData();


    protected void initInjector() {
        // Routes each pull gesture to the subclass's onRefresh, and PtrDefaultHandler supplies the
        // default check for whether a pull may start.
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }
        });
    }

    protected CCPtrFrameLayout getPtrFrame() {
        return mPtrFrame;
    }

    /**
     * A null adapter is stored but gets no load-more view or listener; otherwise each load-more
     * request from the adapter ends in fetchNextPage.
     */
    protected void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        RefreshLoadMoreView loadMoreView = new RefreshLoadMoreView();
        if (adapter != null) {
            adapter.setLoadMoreView(loadMoreView);
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadNextPage();
                }
            });
        }
    }

    private void loadNextPage() {
        fetchNextPage();
    }

    /**
     * Picks the empty-state layout from networkState: -1 inflates layout_reload, 0 inflates
     * layout_ont_newwork, and any other value inflates order_layout_empty with the optional text
     * and image overrides. Inflating with a null parent means the root's layout attributes only
     * take effect once emptyView is attached to a parent.
     */
    private void inflateEmptyView() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        if (networkState == -1) {
            emptyView = inflater.inflate(R.layout.layout_reload, null);
        } else if (networkState == 0) {
            emptyView = inflater.inflate(R.layout.layout_ont_newwork, null);
        } else {
            // 正常环境
            emptyView = inflater.inflate(R.layout.order_layout_empty, null);
            // 0 is what getEmptyTextRes returns by default and means the layout's own text is
            // kept.
            if (emptyTextRes != 0) {
                ((TextView) emptyView.findViewById(R.id.tv_text)).setText(emptyTextRes);
            }
            if (emptyImageRes != 0) {
                ((ImageView) emptyView.findViewById(R.id.iv_img)).setImageResource(emptyImageRes);
            }
        }
    }

    /**
     * Overridden to supply a string resource for the empty view; it is read once in onCreateView,
     * so later changes are not seen.
     */
    protected int getEmptyTextRes() {
        return 0;
    }

    protected int getEmptyImageRes() {
        return 0;
    }

    protected abstract void fetchNextPage();

    protected abstract void onRefresh();
}

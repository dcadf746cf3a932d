/*
 * Loads paged order lists for a pull-to-refresh screen from one of two endpoints, chosen by
 * isAfterSale. reload resets paging and calls inflateEmptyView, which sends the request. On
 * success the doOnNext consumer first sets the adapter's load-more state, then the observer stores
 * the data and loadNextPage replaces or appends it according to currentPage. fetchNextPage raises
 * pageNum and marks append mode before requesting again, and the error consumers undo that raise
 * when a later page fails.
 */
package com.evritro.store.ui.home.fragment.order;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api.OrderApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.model.order.OrderBean;
import com.evritro.store.model.order.OrderListInfo;
import com.evritro.store.model.order.aftersale.OrderAfterSaleBean;
import com.evritro.store.model.order.aftersale.OrderAfterSaleInfo;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.common.PtrBaseFragment;
import com.evritro.store.utils.JsonUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.widget.refreshview.RefreshRxHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class OrderBaseFragment extends PtrBaseFragment {

  @Inject public OrderApi orderApi;

  @BindView(R.id.recyclerView) public RecyclerView recyclerView;

  public int orderType;   //订单类型
  /**
   * Request filters sent only by the regular order endpoint; the after-sale request ignores
   * orderStatus and searchKey.
   */
  public int orderStatus = 0;  //订单状态
  public String searchKey = "";
  /**
   * The 1-based page requested next: fetchNextPage raises it, a failed later page lowers it again,
   * and reload resets it to 1.
   */
  private int pageNum = 1;
  public OrderListInfo orderListInfo;
  public OrderAfterSaleInfo afterSaleInfo;
  public List<OrderBean> orders = new ArrayList<>();
  public List<OrderAfterSaleBean> afterSaleOrders = new ArrayList<>();
  /**
   * Chooses the endpoint in inflateEmptyView and which of orders or afterSaleOrders loadNextPage
   * fills.
   */
  public boolean isAfterSale = false;

  ///////////////////////////////////////////////////////////////////////////
  // 首次进入Fragment获取数据
  ///////////////////////////////////////////////////////////////////////////

  public abstract void stopRefreshing();

  public abstract void onDataBound();

  /**
   * Despite its name, sends the list request for the current pageNum and wires the result into the
   * paging handlers. Server error results are reported through ResultMessage.analyzeResultErr, and
   * the refresh transformer ties the request to the pull-to-refresh frame.
   */
  public void inflateEmptyView() {
    if (isAfterSale) {
      orderApi.gainAfterService(GlobalConfig.getShopId(), orderType, pageNum, pageSize)
          .compose(RxTransformers.ioMainTransformer())
          .compose(RxTransformers.<OrderAfterSaleInfo>handleResult(new ResponseCallback() {
            @Override
            public void call(ResponseParser data) {
              ResultMessage.analyzeResultErr(data);
            }
          }))
          .compose(RefreshRxHelper.refreshTransformer(getPtrFrame()))
          .doOnNext(AfterSaleNextConsumer.create(this))
          .doOnError(AfterSaleErrorConsumer.create(this))
          .subscribe(new ApiObserver<ResponseParser<OrderAfterSaleInfo>>() {
            @Override
            public void onNext(ResponseParser<OrderAfterSaleInfo> responseParser) {
              super.onNext(responseParser);
              // Data is stored and merged only when the response passes analyzeResultNormal.
              if (ResultMessage.analyzeResultNormal(responseParser, true)) {
                afterSaleInfo = responseParser.getData();
                Logger.logWarning("TAG",
                    "onNext: " + JsonUtils.toJson(responseParser.getData()));
                loadNextPage();
              }
            }
          });
    } else {
      orderApi.obtainList(GlobalConfig.getShopId(), orderType, orderStatus, pageNum, pageSize,
          searchKey)
          .compose(RxTransformers.ioMainTransformer())
          .compose(RxTransformers.<OrderListInfo>handleResult(new ResponseCallback() {
            @Override
            public void call(ResponseParser data) {
              ResultMessage.analyzeResultErr(data);
            }
          }))
          .compose(RefreshRxHelper.refreshTransformer(getPtrFrame()))
          .doOnNext(OrderListNextConsumer.create(this))
          .doOnError(OrderListErrorConsumer.create(this))
          .subscribe(new ApiObserver<ResponseParser<OrderListInfo>>() {
            @Override
            public void onNext(ResponseParser<OrderListInfo> responseParser) {
              super.onNext(responseParser);
              if (ResultMessage.analyzeResultNormal(responseParser, true)) {
                orderListInfo = responseParser.getData();
                Logger.logWarning("TAG",
                    "onNext: " + JsonUtils.toJson(responseParser.getData()));
                loadNextPage();
              }
            }
          });
    }
  }

  /**
   * Runs before the observer merges the data and sets load-more from the record count. On page 1 a
   * short page disables load more; on later pages a short page ends loading and a full page allows
   * another request. With a pageSize of 10, page 1 with 7 records disables load more, and page 3
   * with 10 records calls loadMoreComplete.
   */
  void handleAfterSaleData(ResponseParser<OrderAfterSaleInfo> responseParser) throws
      Exception {
    int length = responseParser.getData().getRecords().size();
    Logger.logWarning("TAG",
        "onNext: " + JsonUtils.toJson(responseParser.getData().getRecords()));
    if (pageNum == 1) {
      if (pageSize > length) {
        adapter.setEnableLoadMore(false);
      } else {
        adapter.setEnableLoadMore(true);
      }
    } else {
      if (pageSize > length) {
        adapter.loadMoreEnd(true);
      } else {
        adapter.loadMoreComplete();
      }
    }
  }

  /**
   * Only a failed later page changes state: the footer shows the failure and pageNum steps back.
   * So if fetchNextPage moved it from 2 to 3 and the request failed, it returns to 2 and a retry
   * asks for page 3 again.
   */
  void handleAfterSaleError(Throwable throwable) throws Exception {
    if (pageNum != 1) {
      adapter.loadMoreFail();
      pageNum -= 1;
    }
  }

  /**
   * Applies the same paging rules as handleAfterSaleData to the regular order list.
   */
  void handleOrderData(ResponseParser<OrderListInfo> responseParser) throws Exception {
    int length = responseParser.getData().getRecords().size();
    if (pageNum == 1) {
      if (pageSize > length) {
        adapter.setEnableLoadMore(false);
      } else {
        adapter.setEnableLoadMore(true);
      }
    } else {
      if (pageSize > length) {
        adapter.loadMoreEnd(true);
      } else {
        adapter.loadMoreComplete();
      }
    }
  }

  void handleOrderError(Throwable throwable) throws Exception {
    if (pageNum != 1) {
      adapter.loadMoreFail();
      pageNum -= 1;
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // 加载更多
  ///////////////////////////////////////////////////////////////////////////

  @Override
  protected void fetchNextPage() {
    // Marks append mode so loadNextPage adds records instead of replacing them; it has to be set
    // before the request is sent.
    currentPage = pageOffset;
    pageNum += 1;
    inflateEmptyView();
  }

  ///////////////////////////////////////////////////////////////////////////
  // 刷新
  ///////////////////////////////////////////////////////////////////////////

  @Override
  protected void onRefresh() {
    reload();
  }

  /**
   * Merges the stored response into the list and the adapter. It appends when currentPage equals
   * pageOffset and replaces when it equals firstPage; otherwise only the subclass hooks run.
   */
  public void loadNextPage() {
    stopRefreshing();
    if (isAfterSale) {
      if( currentPage == pageOffset ){
        afterSaleOrders.addAll(afterSaleInfo.getRecords());
        adapter.addData(afterSaleInfo.getRecords());

      } else if (currentPage == firstPage) {
        afterSaleOrders = afterSaleInfo.getRecords();
        adapter.replaceData(afterSaleOrders);
      }
    } else {
      if( currentPage == pageOffset ){
        orders.addAll(orderListInfo.getRecords());
        adapter.addData(orderListInfo.getRecords());

      } else if (currentPage == firstPage){
        orders = orderListInfo.getRecords();
        adapter.replaceData(orders);
      }
    }
    onDataBound();
  }


  ///////////////////////////////////////////////////////////////////////////
  // 其他事件
  ///////////////////////////////////////////////////////////////////////////

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Refetches the first page each time the fragment becomes visible again.
    if (!hidden) {
      reload();
    }
  }

  public void reload() {
    // Nothing loads until an adapter exists. Load more is disabled during the first-page fetch,
    // and the paging state is reset so that loadNextPage replaces the data.
    if (adapter != null) {
      setAdapter(adapter);
      adapter.setEnableLoadMore(false);
      pageNum = 1;
      currentPage = firstPage;
      inflateEmptyView();
    }
  }
}

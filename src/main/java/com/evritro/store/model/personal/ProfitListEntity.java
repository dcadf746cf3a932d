/*
 * Wraps income log records for a sectioned list through the two SectionEntity constructors. An
 * entry is either a header row with a title and a more flag, or an item row around one
 * AccountLogRespListBean.
 */
package com.evritro.store.model.personal;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 收益日志显示。。带标题 和 普通对象
 */

public class ProfitListEntity extends SectionEntity<AccountLogListBean.RecordsBean.AccountLogRespListBean> {
    /**
     * Set only by the header constructor or by setMore, so item rows read false unless setMore is
     * called.
     */
    private boolean isMore;

    /**
     * 头
     * @param isHeader
     * @param header
     * @param isMore
     */
    public ProfitListEntity(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public ProfitListEntity(AccountLogListBean.RecordsBean.AccountLogRespListBean bean) {
        super(bean);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}

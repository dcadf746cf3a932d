/*
 * Summary totals as ints plus a list of ListBean rows. Each row repeats acquiredCash and batch for
 * one shop and adds rank, shop name, head URL and a more value.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 我的邀请收益
 */
@Getter
@Setter
public class InviteProfitBean implements Serializable {
    int acquiredCash;
    int batch;
    int sellerRebate;
    int customerRebate;
    List<ListBean> list;

    @Getter
    @Setter
    public static class ListBean implements Serializable {
        String rank;
        String shopName;
        String headUrl;
        int acquiredCash;
        int batch;
        int more;
    }
}

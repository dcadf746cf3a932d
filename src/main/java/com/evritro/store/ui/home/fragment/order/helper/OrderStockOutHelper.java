/*
 * Interprets the isLack flag: 2 counts as out of stock, and 1 or any other value does not.
 */
package com.evritro.store.ui.home.fragment.order.helper;

public class OrderStockOutHelper {

    // isLack: 是否已缺货 1-充足 2-缺货
    public static int STOCKOUT_FLAG = 2;
    public static int AMPLE_SUPPLY = 1;

    public static boolean isStockOut(int isLack){
        return STOCKOUT_FLAG == isLack ? true : false;
    }
}

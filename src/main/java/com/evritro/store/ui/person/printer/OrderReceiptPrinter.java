/*
 * Formats one seller's part of an order as a receipt for a 32-column Bluetooth printer. printOrder
 * prints header, shop and customer lines with masked phone and name, one block per item through
 * printOrderDetail, fees on the last seller's receipt, any coupon discount, the total and fixed
 * closing text. Columns are lined up by padding with spaces, counting a full-width character as
 * two columns and others as one.
 */
package com.evritro.store.ui.person.printer;

import android.text.TextUtils;

import com.evritro.store.model.order.OrderPrinterBean;
import com.evritro.store.utils.PriceUtils;
import com.evritro.store.utils.TextWidthUtils;
import com.zqprintersdk.ZQPrinterSDK;

/**
 * 蓝牙打印机打印订单小票
 */
public class OrderReceiptPrinter {
    /**
     * Prints nothing when either argument is null; otherwise the output follows statement order
     * from top to bottom.
     */
    public static void printOrder(ZQPrinterSDK zqPrinterSDK, OrderPrinterBean data) {
        if (zqPrinterSDK != null && data != null) {
            zqPrinterSDK.Prn_PrintText("#" + data.getFlowNum() + "-" + data.getTotalSeller() + "-" + data.getNo() + " 鲜集" + "\r\n", 1, 2, 17);
            zqPrinterSDK.Prn_LineFeed(1);
            zqPrinterSDK.Prn_PrintText(data.getShopName() + "\r\n", 1, 0, 0);
            zqPrinterSDK.Prn_LineFeed(1);
            zqPrinterSDK.Prn_PrintText("档口电话：" + maskPhone(data.getShopMobile()) + "\r\n", 0, 0, 0);
            zqPrinterSDK.Prn_PrintText("交易号：" + data.getCoSubOrderId() + "\r\n", 0, 0, 0);
            zqPrinterSDK.Prn_PrintText("下单时间：" + data.getSubmitTime() + "\r\n", 0, 0, 0);
            zqPrinterSDK.Prn_PrintText("********************************", 1, 0, 0);
            zqPrinterSDK.Prn_LineFeed(1);
            zqPrinterSDK.Prn_PrintText(data.getAddress() + "\r\n", 0, 1, 0);
            zqPrinterSDK.Prn_PrintText(maskPhone(data.getMobile()) + "\r\n", 0, 1, 0);
            zqPrinterSDK.Prn_PrintText(maskName(data.getUserName()) + " ", 0, 1, 0);//首单标记
            // Value 1 prints its tag on the name line with no break, value 2 prints its tag and
            // ends the line, and any other value prints nothing; the leading break of the next
            // separator closes the name line.
            int isFirst = data.getIsFirst();//1-新用户首单；2-会员首单
            if (isFirst == 1) {
                zqPrinterSDK.Prn_PrintText("【新用户首单】", 0, 1, 0);
            } else {
                if (isFirst == 2)
                    zqPrinterSDK.Prn_PrintText("【会员首单】首单赠礼" + "\r\n", 0, 0, 0);
            }
            zqPrinterSDK.Prn_PrintText("\r\n--------------------------------\r\n", 1, 0, 0);
            // getDetails must not be null, since the loop iterates it directly.
            for (OrderPrinterBean.DetailsBean bean : data.getDetails()) {
                printOrderDetail(zqPrinterSDK, bean);
                //遍历分档订单的商品
            }
            zqPrinterSDK.Prn_PrintText("--------------------------------\r\n", 1, 0, 0);
            boolean isSellerEnd = false;
            // getNo must not be null for this equals call.
            if (data.getNo().equals(data.getTotalSeller())) {//分档订单最后一个，打印包装费和配送费
                String packCostLine = data.getPackCost();
                String transCostLine = data.getTransCost();
                //补空格，使费用右对齐到16个字符宽度
                int packSpaceNum = 16 - packCostLine.length();
                int transSpaceNum = 16 - transCostLine.length();
                String packStr = "本次包装费合计：";
                // Example: a pack cost of 3.50 is 4 characters, so 12 spaces follow the label's 16
                // columns and the line ends at column 32; a cost over 16 characters gives a
                // negative count and no padding.
                for (int i = 0; i < packSpaceNum; i++) {
                    packStr += " ";
                }
                String transStr = "本次配送费合计：";
                for (int i = 0; i < transSpaceNum; i++) {
                    transStr += " ";
                }
                packStr += packCostLine + "\r\n";
                transStr += transCostLine + "\r\n";
                zqPrinterSDK.Prn_PrintText(packStr, 2, 0, 0);
                zqPrinterSDK.Prn_PrintText(transStr, 2, 0, 0);
                isSellerEnd=true;
            }
            String discount = data.getDiscount();
            String discountLine = "";
            if (!TextUtils.isEmpty(discount)) {
                // Example: a discount of 5.00 gets 32 - 4 - 13 = 15 spaces, so label, spaces,
                // minus sign and amount fill 32 columns.
                for (int i = 0; i < (32 - discount.length() - 13); i++) { //减去“优惠券抵扣：”和负号所占的宽度13
                    discountLine += " ";
                }
            }
            if (!TextUtils.isEmpty(discount)) {
                zqPrinterSDK.Prn_PrintText("优惠券抵扣：", 0, 0, 0);
                zqPrinterSDK.Prn_PrintText(discountLine + "-" + discount + "\r\n", 2, 0, 0);
                isSellerEnd=true;
            }

            // The star separator appears only if fees or a discount were printed, so a middle
            // seller with no discount goes straight to the total.
            if (isSellerEnd) {
                zqPrinterSDK.Prn_LineFeed(1);
                zqPrinterSDK.Prn_PrintText("********************************\r\n", 1, 1, 0);
                zqPrinterSDK.Prn_LineFeed(1);
            }
            String amount = "合计：￥" + data.getAmount() + "\r\n";
            zqPrinterSDK.Prn_PrintText(amount, 2, 0, 0);//执行打印的命令
            zqPrinterSDK.Prn_LineFeed(1);
            // Only onOut equal to 1 prints the cancel-whole-order wording; every other value
            // prints the keep-delivering wording.
            if (data.getOnOut() == 1) {//取消订单
                zqPrinterSDK.Prn_PrintText("用户同意：如遇缺货，取消订单" + "\r\n", 0, 0, 0);
            } else {
                zqPrinterSDK.Prn_PrintText("用户同意：如遇缺货，其他商品继续配送（缺货商品退款）" + "\r\n", 0, 0, 0);
            }
            zqPrinterSDK.Prn_LineFeed(1);
            zqPrinterSDK.Prn_PrintText("鲜集商家承诺：" + "\r\n", 1, 2, 1);
            zqPrinterSDK.Prn_LineFeed(1);
            zqPrinterSDK.Prn_PrintText("①线上线下同价，欢迎比价" + "\r\n", 1, 0, 0);
            zqPrinterSDK.Prn_LineFeed(1);
            zqPrinterSDK.Prn_PrintText("②质量问题，无条件退货  " + "\r\n", 1, 0, 0);
            zqPrinterSDK.Prn_LineFeed(1);
            zqPrinterSDK.Prn_PrintText("-------------剪纸线-------------\r\n\r\n", 1, 0, 0);
            zqPrinterSDK.Prn_LineFeed(1);
            zqPrinterSDK.Prn_LineFeed(1);
        }
    }

    /*
     *隐私筛选前3后4的手机号码
     */
    static String maskPhone(String phone) {
        // Example: 12345678901 becomes 123****8901; any other input, including a 10-digit number,
        // is kept whole with **** appended.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }
        return phone + "****";
    }

    /*
     *隐藏用户名首字以外的字符
     */
    static String maskName(String userName) {
        StringBuffer buffer = new StringBuffer();
        // Example: ABC becomes A**; null, empty and one-character names come back unchanged.
        if (!TextUtils.isEmpty(userName) && userName.length() > 1) {
            for (int i = 1; i < userName.length(); i++) {
                buffer.append("*");
            }

            userName = userName.substring(0, 1) + buffer.toString();
        }
        return userName;
    }

    //打印商品明细
    static void printOrderDetail(ZQPrinterSDK zqPrinterSDK, OrderPrinterBean.DetailsBean bean) {
        //统计字符宽度，1个汉字占2个字符宽度
        String productName = bean.getProductName();
        String unitName = bean.getUnitName(); //【订货单位】
        String weightDesc = bean.getWeightDesc();
        String quantity = "x" + PriceUtils.formatLongPrice((long) bean.getUnit());
        // getAmount is in cents; formatYuanNoSymbolLong formats it for the right-hand column.
        String amount = PriceUtils.formatYuanNoSymbolLong(bean.getAmount());
        //订货单位占的宽度需要再加5，多余的空格补齐
        int unitNameLength = unitName.length() * 2 + 5;
        String length = "";
        //商品名称
        zqPrinterSDK.Prn_PrintText(productName, 0, 0, 0);
        int status = bean.getStatus();
        //缺货标记
        if (status == 2 || status == 11) { //2、11 为缺货状态
            int productLength = 0;//商品宽度
            for (int i = 0; i < productName.length(); i++) {
                char c = productName.charAt(i);
                if (TextWidthUtils.isFullWidth(c)) {
                    productLength += 2;
                } else {
                    productLength += 1;
                }
            }
            //商品名称后补空格到20个字符宽度，再打印缺货
            for (int m = 0; m < 20 - productLength; m++) {
                length += " ";
            }
            zqPrinterSDK.Prn_PrintText(length + "缺货" + "\r\n", 0, 0, 0);
        } else {
            // Any other status just ends the name line.
            zqPrinterSDK.Prn_PrintText("\r\n", 0, 0, 0);
        }
        //规格
        int weightDescLength = 0;
        for (int i = 0; i < weightDesc.length(); i++) {
            char c = weightDesc.charAt(i);
            if (TextWidthUtils.isFullWidth(c)) {
                weightDescLength += 2;
            } else {
                weightDescLength += 1;
            }
        }
        //规格(重量)
        //左括号和右括号占的宽度，即+2
        int headerLength = unitNameLength + weightDescLength + 2;
        //订货单位和规格总共占得宽度
        String unitStr = "";
        // Example: a one-character unit name (7 columns) with spec 5kg (3 columns) gives header
        // 12, so 8 spaces place the quantity at column 20.
        int unitSize = 20 - headerLength;
        for (int i = 0; i < unitSize; i++) {
            unitStr += " ";
        }
        String unitLine = unitStr + quantity;
        //拼接空格和金额
        int qtyAmountSize = 32 - headerLength - unitLine.length() - amount.length();
        String amountLine = "";
        for (int i = 0; i < qtyAmountSize; i++) {
            amountLine += " ";
        }
        amountLine = amountLine + amount;
        // These printed pieces must match the widths counted above, or the quantity and amount
        // columns shift.
        zqPrinterSDK.Prn_PrintText("【1" + unitName + "】", 0, 0, 0);//订货单位
        zqPrinterSDK.Prn_PrintText("(" + weightDesc + ")", 0, 0, 0);
        zqPrinterSDK.Prn_PrintText(unitLine, 2, 0, 0);
        zqPrinterSDK.Prn_PrintText(amountLine + "\r\n", 2, 0, 0);
    }
}

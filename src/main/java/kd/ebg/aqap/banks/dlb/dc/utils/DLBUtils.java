/*
 * Helpers for this bank's messages: framing an outgoing message with a byte-length header, and
 * matching a response record back to its payment. The length is counted in bytes under the request
 * context's charset, not in characters, so multi-byte text is measured by its encoded size.
 */
package kd.ebg.aqap.banks.dlb.dc.utils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;

public class DLBUtils {

    /**
     * 将生成的包字符串的长度前补0
     */
    public static String forStringLengthByte(String content) {
        // The two-character "00" prefix becomes part of the body and is counted in the length. For
        // example, "abc" in a single-byte charset gives temp "00abc" of length 5, and the result
        // "000000000500abc".
        String temp = "00" + content;
        String headerLengthString = String.valueOf(getStringAbusolteLength(temp));
        //不足十位前补0
        int headerLength = headerLengthString.length();
        // Left-pads the length to exactly ten digits. An int never has more than ten digits, so no
        // truncation case arises.
        if(headerLength<10){
            for (int i=0;i<10-headerLength;i++){
                headerLengthString = '0' + headerLengthString;
            }
        }
        return headerLengthString+temp;
    }

    /**
     * 字符串绝对长度，比java提供的长度方法多考虑了不同的编码类型
     */
    public static int getStringAbusolteLength(String text) {
        try {
            // An unsupported charset name is wrapped in a service exception rather than returned
            // as a length.
            return text.getBytes(RequestContextUtils.getCharset()).length;
        } catch (UnsupportedEncodingException e) {
            throw EBExceiptionUtil.serviceException(ResManager.loadKDString("不支持的编码类型。",
                    "DLBUtils_0", "ebg-aqap-banks-dlb-dc", new Object[0]), e);
        }
    }

    /**
     * 解析响应报文，找到报文中对应的paymentinfo
     * 比较0:包号 1:收款账号 2:收款人户名 3:交易金额
     */
    public static PaymentInfo findPaymentInfo(List<PaymentInfo> paymentInfos,String BATCH_NO, String CARD_NO, String ACNAME, String AMT) {

        // The package id is read once from the first payment and compared to BATCH_NO, so the
        // whole list is treated as one package. An empty list throws on this get.
        String packageId = paymentInfos.get(0).getPackageId();
        for (int i = 0; i < paymentInfos.size(); i++) {
            PaymentInfo pay = paymentInfos.get(i);
            // Account number, account name and amount must all match exactly, with the amount
            // compared through its toString form. The first match wins, and null is returned when
            // nothing matches.
            if (pay.getIncomeAccNo().equals(CARD_NO) && pay.getIncomeAccName().equals(ACNAME)
                    && pay.getAmount().toString().equals(AMT) && packageId.equals(BATCH_NO)) {
                return pay;
            }
        }
        return null;
    }
}

/* Stand-in for the bank-gateway platform that loads this plug-in (not to be had here): only what the plug-in calls. */
package kd.ebg.aqap.business.util;

public class ShowTipUtil {
    public static String getBalanceEmptyTips(String field) {
        return String.format("银行返回的余额字段%s为空。", field);
    }
}

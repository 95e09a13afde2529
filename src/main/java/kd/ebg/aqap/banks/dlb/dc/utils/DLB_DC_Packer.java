/*
 * Builds the XML request header for this bank. The result is an ap root holding a head element.
 * Transaction code, request number, date, time, channel, sign and file flag are filled in, and the
 * remaining head fields are added empty. getChannel chooses the channel value from configuration
 * and the transaction code.
 */
package kd.ebg.aqap.banks.dlb.dc.utils;

import com.google.common.collect.Lists;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kd.ebg.aqap.banks.dlb.dc.BankBusinessConfig;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class DLB_DC_Packer {
    public static Element builedHead(String tr_code, String req_no) {
        // Defaults to a non-file request, so file_flag is written as 0.
        return builedHead(tr_code, req_no, false);
    }

    public static Element builedHead(String tr_code, String req_no, boolean isBinaryReq) {
        Element ap = JDomUtils.createRoot("ap");
        Element head = JDomUtils.addChild(ap, "head");
        JDomUtils.addChild(head, "tr_code", tr_code);
        JDomUtils.addChild(head, "cms_corp_no");
        JDomUtils.addChild(head, "user_no");
        JDomUtils.addChild(head, "org_code");
        JDomUtils.addChild(head, "serial_no");
        // A single timestamp feeds both tr_acdt and tr_time, so the date and time fields cannot
        // disagree across midnight.
        LocalDateTime now = LocalDateTime.now();
        JDomUtils.addChild(head, "req_no", req_no);
        JDomUtils.addChild(head, "tr_acdt", now.format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        JDomUtils.addChild(head, "tr_time", now.format(DateTimeFormatter.ofPattern("HHmmss")));
        JDomUtils.addChild(head, "channel", getChannel(tr_code));
        JDomUtils.addChild(head, "sign", "0");
        // A binary request is flagged with 1, anything else with 0.
        JDomUtils.addChild(head, "file_flag", isBinaryReq ? "1" : "0");
        JDomUtils.addChild(head, "Reserved1");
        JDomUtils.addChild(head, "Reserved");

        return ap;
    }

    /**
     * 报文中channel字段值的取值 支付服务调用，填写 1；其他则填写 5，默认采用5
     * @return 1:支付服务, 5:其他
     */
    public static String getChannel(String tranCode) {
        // 使用支付服务
        List<String> authTranCodes = Lists.newArrayList("416B300001", "416B301001", "416B300002");
        // Channel 1 is returned only when pay-by-authority is configured and the code is one of
        // the three listed. For example, 416B300001 without that setting still gets 5, as does any
        // other code with it.
        if (BankBusinessConfig.isPayByAuthority() && authTranCodes.contains(tranCode)) { // 使用支付服务
            return "1";
        } else {
            return "5";
        }
    }
}

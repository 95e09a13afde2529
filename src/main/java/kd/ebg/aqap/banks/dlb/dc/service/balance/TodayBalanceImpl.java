/*
 * Queries the current-day balance of one account. pack builds the request XML for that account and
 * currency, and parse turns the bank's reply into BalanceInfo records. Both receive the same
 * BankBalanceRequest, which parse uses to check the returned account and to fill in account and
 * currency on every record. A non-success return code or an account mismatch ends the query with a
 * service exception instead of a partial result.
 */
package kd.ebg.aqap.banks.dlb.dc.service.balance;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.dlb.dc.utils.DLBUtils;
import kd.ebg.aqap.banks.dlb.dc.utils.DLB_DC_Packer;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.atomic.IBalance;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.aqap.business.util.ShowTipUtil;
import kd.ebg.aqap.common.core.utils.Sequence;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class TodayBalanceImpl extends AbstractBalanceImpl implements IBalance {

    @Override
    public String pack(BankBalanceRequest balanceRequest) {
        String req_no = Sequence.gen18Sequence();
        // The header carries the same transaction code that getBizCode returns, plus a freshly
        // generated request number.
        Element ap = DLB_DC_Packer.builedHead("416B600002", req_no);
        Element body = JDomUtils.addChild(ap, "body");
        JDomUtils.addChild(body, "cur_code", balanceRequest.getBankCurrency());
        JDomUtils.addChild(body, "acno", balanceRequest.getAcnt().getAccNo());
        // Serialized without an XML declaration in the request context charset, the same charset
        // parse uses to read the reply.
        String xmlString = JDomUtils.root2StringWithoutXMLDeclaration(ap, RequestContextUtils.getCharset());
        return DLBUtils.forStringLengthByte(xmlString);
    }

    @Override
    public EBBankBalanceResponse parse(BankBalanceRequest balanceRequest, String response) {
        // Before parsing, substring(12) is applied; a reply shorter than 12 characters makes it
        // throw StringIndexOutOfBoundsException.
        String encoding = RequestContextUtils.getCharset();
        //删除前12个字符
        response = response.substring(12);

        BankResponse rsp = new BankResponse();
        Element ap = JDomUtils.string2Root(response, encoding);
        // 解析 head
        Element head = ap.getChild("head");
        String succ_flag = head.getChildTextTrim("succ_flag");
        String ret_code = head.getChildTextTrim("ret_code");
        String ret_info = head.getChildTextTrim("ret_info");


        // Success is succ_flag 0 with ret_code 0000, combined as 0_0000; for example flag 1 with
        // code E001 gives 1_E001, which fails the check below and is reported together with
        // ret_info.
        rsp.setResponseCode(succ_flag + "_" + ret_code);
        rsp.setResponseMessage(ret_info);

        //查询失败
        if (!"0_0000".equalsIgnoreCase(rsp.getResponseCode())) {
            throw EBExceiptionUtil.serviceException(String.format(
                    ResManager.loadKDString("余额查询失败，原因：%1$s，%2$s。", "TodayBalanceImpl_3", "ebg-aqap-banks-dlb-dc", new Object[0]),
                    rsp.getResponseCode(), rsp.getResponseMessage()));
        }
        Element body = ap.getChild("body");
        //校验返回的账号信息
        String acno = body.getChildText("acno");
        // Only the first body is checked; a missing acno gives null, which never matches, so it
        // fails too.
        if (!balanceRequest.getAcnt().getAccNo().equalsIgnoreCase(acno)) {
            throw EBExceiptionUtil.serviceException(
                    ResManager.loadKDString("余额查询失败，原因：请求账号与银行响应的账号不一致。", "TodayBalanceImpl_1", "ebg-aqap-banks-dlb-dc", new Object[0]));
        }
        // Every body element becomes one BalanceInfo, tagged with the request's account and
        // currency rather than values from the reply.
        List<Element> bodys = ap.getChildren("body");
        List<BalanceInfo> balanceInfoList = new ArrayList<>(16);
        for (int i = 0; i < bodys.size(); i++) {
            BalanceInfo balanceInfo = new BalanceInfo();
            Element element = bodys.get(i);

            String currentBalance = element.getChildTextTrim("balance");
            String availableBalance = element.getChildTextTrim("use_balance");
            balanceInfo.setBankAcnt(balanceRequest.getAcnt());
            balanceInfo.setBankCurrency(balanceRequest.getBankCurrency());
            balanceInfoList.add(balanceInfo);

            //当前余额
            if (!StringUtils.isEmpty(currentBalance)) {
                // Non-numeric text makes the BigDecimal constructor throw NumberFormatException,
                // aborting the whole parse.
                balanceInfo.setCurrentBalance(new BigDecimal(currentBalance));
            } else {
                // An empty balance does not fail the query; the record carries an error tip
                // instead and keeps no current balance.
                balanceInfo.setError(ShowTipUtil.getBalanceEmptyTips("balance"));
            }
            //可用余额
            if (!StringUtils.isEmpty(availableBalance)) {
                // Available balance is optional and stays unset when absent.
                balanceInfo.setAvailableBalance(new BigDecimal(availableBalance));
            }
            // The timestamp is the local time of parsing, not a time sent by the bank.
            balanceInfo.setBalanceDateTime(LocalDateTime.now());
        }
        return new EBBankBalanceResponse(balanceInfoList);
    }

    @Override
    public String getDeveloper() {
        return "sk";
    }

    @Override
    public String getBizCode() {
        return "416B600002";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("当日余额查询", "TodayBalanceImpl_2", "ebg-aqap-banks-dlb-dc", new Object[0]);
    }
}

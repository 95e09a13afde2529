/*
 * Tests TodayBalanceImpl's request packing and reply parsing against hand-built bank replies.
 * JUnit makes a new instance per test, so each test gets a fresh request for account 6225001 in
 * CNY. reply() builds the XML and frames it with DLBUtils.forStringLengthByte, so parse sees the
 * same length-prefixed form it gets from the bank. body() adds one account record per call.
 */
package kd.ebg.aqap.banks.dlb.dc.service.balance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kd.ebg.aqap.banks.dlb.dc.utils.DLBUtils;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankAcnt;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.egf.common.exception.EBServiceException;

import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.junit.jupiter.api.Test;

class TodayBalanceImplTest {

    private final TodayBalanceImpl impl = new TodayBalanceImpl();
    private final BankBalanceRequest request = new BankBalanceRequest();

    TodayBalanceImplTest() {
        BankAcnt acnt = new BankAcnt();
        acnt.setAccNo("6225001");
        request.setAcnt(acnt);
        request.setBankCurrency("CNY");
    }

    /**
     * succ_flag and ret_code vary per test. ret_info is fixed text that the failure test expects
     * in the error message.
     */
    private static String reply(String succFlag, String retCode, String bodies) {
        return DLBUtils.forStringLengthByte("<ap><head><succ_flag>" + succFlag + "</succ_flag><ret_code>" + retCode
                + "</ret_code><ret_info>账号不存在</ret_info></head>" + bodies + "</ap>");
    }

    private static String body(String acno, String balance) {
        return "<body><acno>" + acno + "</acno><balance>" + balance + "</balance><use_balance>5.00</use_balance></body>";
    }

    @Test
    void packFramesTheRequestForTheAccountAndCurrency() throws Exception {
        String packed = impl.pack(request);
        // The first 12 characters are the frame: a ten-digit count followed by "00". The count is
        // the XML's byte length plus 2, for example 3 bytes gives 0000000005.
        String xml = packed.substring(12);
        // Counts UTF-8 bytes because no charset property is set here.
        assertEquals(String.format("%010d00", xml.getBytes(StandardCharsets.UTF_8).length + 2), packed.substring(0, 12));
        Element ap = new SAXBuilder().build(new StringReader(xml)).getRootElement();
        assertEquals("416B600002", ap.getChild("head").getChildText("tr_code"));
        assertEquals("CNY", ap.getChild("body").getChildText("cur_code"));
        assertEquals("6225001", ap.getChild("body").getChildText("acno"));
    }

    @Test
    void parseGivesOneRecordPerBody() {
        // Two bodies for the same account give two records, in reply order. BigDecimal.equals
        // compares scale, so "10.50" must come back with two decimals.
        List<BalanceInfo> infos = impl.parse(request, reply("0", "0000", body("6225001", "10.50") + body("6225001", "20")))
                .getBalanceInfos();
        assertEquals(2, infos.size());
        assertEquals("6225001", infos.get(1).getBankAcnt().getAccNo());
        assertEquals("CNY", infos.get(1).getBankCurrency());
        assertEquals(new BigDecimal("10.50"), infos.get(0).getCurrentBalance());
        assertEquals(new BigDecimal("20"), infos.get(1).getCurrentBalance());
        assertEquals(new BigDecimal("5.00"), infos.get(0).getAvailableBalance());
    }

    @Test
    void parseRejectsAFailedReplyAndAnotherAccount() {
        // succ_flag "1" is a failure. The message joins succ_flag and ret_code with "_" and then
        // ret_info after a full-width comma.
        EBServiceException failed = assertThrows(EBServiceException.class,
                () -> impl.parse(request, reply("1", "E001", "")));
        assertTrue(failed.getMessage().contains("1_E001，账号不存在"), failed.getMessage());

        // The reply succeeds, but its acno differs from the request's account, so parse throws
        // instead of returning a record.
        EBServiceException mismatch = assertThrows(EBServiceException.class,
                () -> impl.parse(request, reply("0", "0000", body("6225999", "1"))));
        assertTrue(mismatch.getMessage().contains("账号不一致"), mismatch.getMessage());
    }

    @Test
    void anEmptyBalanceGivesARecordWithAnErrorTip() {
        // An empty balance gives a record with a null balance and an error tip naming the field
        // "balance", not an exception.
        BalanceInfo info = impl.parse(request, reply("0", "0000", body("6225001", ""))).getBalanceInfos().get(0);
        assertNull(info.getCurrentBalance());
        assertTrue(info.getError().contains("balance"), info.getError());
    }
}

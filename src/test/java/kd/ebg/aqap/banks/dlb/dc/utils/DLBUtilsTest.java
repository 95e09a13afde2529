/*
 * Tests length framing under the charset system property, and the lookup of a payment by package,
 * account, name and amount. The charset is cleared after each test so the next one falls back to
 * UTF-8.
 */
package kd.ebg.aqap.banks.dlb.dc.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.List;

import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.exception.EBServiceException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DLBUtilsTest {

    @AfterEach
    void clearCharset() {
        System.clearProperty("charset");
    }

    @Test
    void framesWithTheTenDigitByteLength() {
        // "abc" is 3 bytes, plus 2 gives 5, padded to ten digits and followed by "00".
        assertEquals("000000000500abc", DLBUtils.forStringLengthByte("abc"));
        System.setProperty("charset", "GBK");
        // Counts bytes, not characters: two GBK characters of 2 bytes each give 4 + 2 = 6.
        assertEquals("000000000600中文", DLBUtils.forStringLengthByte("中文"));
        System.setProperty("charset", "NO-SUCH-CHARSET");
        // An unknown charset name surfaces as EBServiceException.
        assertThrows(EBServiceException.class, () -> DLBUtils.forStringLengthByte("abc"));
    }

    private static PaymentInfo payment(String accNo, String accName, String amount) {
        PaymentInfo payment = new PaymentInfo();
        payment.setPackageId("B1");
        payment.setIncomeAccNo(accNo);
        payment.setIncomeAccName(accName);
        payment.setAmount(new BigDecimal(amount));
        return payment;
    }

    @Test
    void findsThePaymentThatMatchesAllFourValues() {
        List<PaymentInfo> payments = List.of(payment("A1", "张三", "1.00"), payment("A2", "李四", "2.50"));
        // assertSame shows the list's own element is returned, not a copy.
        assertSame(payments.get(1), DLBUtils.findPaymentInfo(payments, "B1", "A2", "李四", "2.50"));
        // "2.5" does not match "2.50", so the amount comparison counts scale. A different package
        // id also finds nothing.
        assertNull(DLBUtils.findPaymentInfo(payments, "B1", "A2", "李四", "2.5"));
        assertNull(DLBUtils.findPaymentInfo(payments, "B2", "A2", "李四", "2.50"));
    }
}

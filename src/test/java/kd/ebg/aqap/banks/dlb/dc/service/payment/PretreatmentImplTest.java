/*
 * Tests how PretreatmentImpl.appendData routes a payment. The sub-business type and the
 * toIndividual flag choose the pay class name, and the flag may be rewritten. accNo, sameBank and
 * urgent make the package key, and an unknown type is refused.
 */
package kd.ebg.aqap.banks.dlb.dc.service.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import kd.ebg.aqap.banks.dlb.dc.service.payment.company.CompanyPayImpl;
import kd.ebg.aqap.banks.dlb.dc.service.payment.individual.IndividualPayImpl;
import kd.ebg.aqap.banks.dlb.dc.service.payment.salary.SalaryPayImpl;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.exception.EBServiceException;

import org.junit.jupiter.api.Test;

class PretreatmentImplTest {

    /**
     * accNo, sameBank and urgent are the same in every payment, so every routed case must give the
     * same package key.
     */
    private static PaymentInfo payment(String subBizType, String toIndividual) {
        PaymentInfo payment = new PaymentInfo();
        payment.setAccNo("123");
        payment.setSubBizType(subBizType);
        payment.setToIndividual(toIndividual);
        payment.setSameBank("true");
        payment.setUrgent("false");
        return payment;
    }

    private static void assertRoute(String subBizType, String toIndividual, Class<?> impl, String toIndividualAfter) {
        PaymentInfo payment = payment(subBizType, toIndividual);
        new PretreatmentImpl().appendData(payment);
        assertEquals(impl.getName(), payment.getImplClassName());
        assertEquals(toIndividualAfter, payment.getToIndividual());
        // The key is name=value pairs, each ending in ";", in the order accNo, sameBank, urgent.
        assertEquals("accNo=123;sameBank=true;urgent=false;", payment.getPackageKey());
    }

    @Test
    void routesEachSubBusinessTypeToItsPayImplementation() {
        // Capital allocation always goes to the company class and forces toIndividual to "false".
        // "pay" splits on the flag, and the upper-case salary type keeps "true".
        assertRoute("pay_for_capital_allocation", "true", CompanyPayImpl.class, "false");
        assertRoute("pay", "true", IndividualPayImpl.class, "true");
        assertRoute("pay", "false", CompanyPayImpl.class, "false");
        assertRoute("PAY_FOR_SALARY", "true", SalaryPayImpl.class, "true");
    }

    @Test
    void anUnknownTypeIsRejectedByName() {
        PaymentInfo payment = payment("pay_for_bill", "false");
        EBServiceException e = assertThrows(EBServiceException.class, () -> new PretreatmentImpl().appendData(payment));
        assertTrue(e.getMessage().contains("pay_for_bill"), e.getMessage());
        // The package key stays null on rejection, so the type is checked before the key is
        // written.
        assertNull(payment.getPackageKey());
    }
}

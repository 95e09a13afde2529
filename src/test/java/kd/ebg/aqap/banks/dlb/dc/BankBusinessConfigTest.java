/*
 * Checks the order of BankBusinessConfig's setting items and the static readers that read stored
 * values by key. Stored values are system properties, so each test's values are cleared afterwards
 * and cannot leak into another test, whatever order JUnit runs them in.
 */
package kd.ebg.aqap.banks.dlb.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BankBusinessConfigTest {

    @AfterEach
    void clearStoredValues() {
        System.clearProperty("dlb_pay_method");
        System.clearProperty("dlb_dc_isAddKDFlagToPay");
        System.clearProperty("detail_note_select");
    }

    @Test
    void listsThePaymentThenSalaryItemsAfterTheInheritedOnes() {
        // The subclass replaces the inherited items with one item keyed "inherited", so the
        // assertion shows where inherited items land. It is wrapped in an ArrayList to match the
        // modifiable list the base method returns.
        BankBusinessConfig config = new BankBusinessConfig() {
            @Override
            public List<PropertyConfigItem> getBankAddtionalPropertyConfigItems() {
                return new ArrayList<>(List.of(PropertyConfigItem.builder().key("inherited").build()));
            }
        };
        List<String> keys = config.getAllPropertyConfigItems().stream()
                .map(PropertyConfigItem::getKey).collect(Collectors.toList());
        // The order matters: inherited items first, then the three payment items, then the four
        // salary items.
        assertEquals(List.of("inherited", "dlb_dc_isAddKDFlagToPay", "detail_note_select", "dlb_pay_method",
                "SALARY_SELECT", "SALARY_SAME_BANK", "SALARY_OTHER_BANK", "SALARY_BATCH_SIZE"), keys);
    }

    @Test
    void readsTheValueStoredForEachItem() {
        // With nothing stored, getCurrentValue is null and Boolean.parseBoolean(null) is false, so
        // both flags read false and the detail choice is null.
        assertFalse(BankBusinessConfig.isPayByAuthority());
        assertFalse(BankBusinessConfig.isAddKDFlagToPay());
        assertNull(BankBusinessConfig.detailExpChoose());

        System.setProperty("dlb_pay_method", "AuthorityPay");
        System.setProperty("dlb_dc_isAddKDFlagToPay", "true");
        System.setProperty("detail_note_select", "remark");
        assertTrue(BankBusinessConfig.isPayByAuthority());
        assertTrue(BankBusinessConfig.isAddKDFlagToPay());
        assertEquals("remark", BankBusinessConfig.detailExpChoose());

        // Any other stored method, such as "pay", turns authority payment off again.
        System.setProperty("dlb_pay_method", "pay");
        assertFalse(BankBusinessConfig.isPayByAuthority());
    }
}

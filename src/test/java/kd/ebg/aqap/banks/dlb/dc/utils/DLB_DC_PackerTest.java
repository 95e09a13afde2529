/*
 * Tests DLB_DC_Packer's channel choice and the head element it builds. The pay-method property is
 * cleared after each test so the default channel returns.
 */
package kd.ebg.aqap.banks.dlb.dc.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.jdom2.Element;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DLB_DC_PackerTest {

    @AfterEach
    void clearPayMethod() {
        System.clearProperty("dlb_pay_method");
    }

    @Test
    void channelIsOneOnlyForAuthorityPayOfAListedCode() {
        // With no pay method stored the channel is "5". authorityPay gives "1" only for the listed
        // codes, and 416B600002 stays "5".
        assertEquals("5", DLB_DC_Packer.getChannel("416B300001"));
        System.setProperty("dlb_pay_method", "authorityPay");
        assertEquals("1", DLB_DC_Packer.getChannel("416B300001"));
        assertEquals("1", DLB_DC_Packer.getChannel("416B300002"));
        assertEquals("5", DLB_DC_Packer.getChannel("416B600002"));
    }

    @Test
    void headCarriesTheCodeRequestNumberAndFileFlag() {
        Element head = DLB_DC_Packer.builedHead("416B300001", "REQ1", true).getChild("head");
        assertEquals("416B300001", head.getChildText("tr_code"));
        assertEquals("REQ1", head.getChildText("req_no"));
        assertEquals("5", head.getChildText("channel"));
        assertEquals("1", head.getChildText("file_flag"));
        // The two-argument form writes file_flag "0", and passing true writes "1".
        assertEquals("0", DLB_DC_Packer.builedHead("416B600002", "REQ2").getChild("head").getChildText("file_flag"));
    }
}

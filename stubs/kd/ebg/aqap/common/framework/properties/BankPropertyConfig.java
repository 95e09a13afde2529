/* Stand-in for the bank-gateway platform that loads this plug-in (not to be had here): only what the plug-in calls. */
package kd.ebg.aqap.common.framework.properties;

import java.util.ArrayList;
import java.util.List;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

public abstract class BankPropertyConfig {
    private static final MultiLangEnumBridge NO = new MultiLangEnumBridge("否", "BankPropertyConfig_0", "ebg-aqap-common");
    private static final MultiLangEnumBridge YES = new MultiLangEnumBridge("是", "BankPropertyConfig_1", "ebg-aqap-common");

    protected static final List<MultiLangEnumBridge> mlFalseTrueCN = List.of(NO, YES);
    protected static final List<String> falseTrueEN = List.of("false", "true");
    protected static final List<String> defaultFalse = List.of("false");
    protected static final List<MultiLangEnumBridge> mlTrueFalseCN = List.of(YES, NO);
    protected static final List<String> trueFalseEN = List.of("true", "false");
    protected static final List<String> defaultTrue = List.of("true");

    public abstract List<PropertyConfigItem> getAllPropertyConfigItems();

    /** The platform's own items for every bank; a new modifiable list each call (none in this stand-in). */
    public List<PropertyConfigItem> getBankAddtionalPropertyConfigItems() {
        return new ArrayList<>();
    }
}

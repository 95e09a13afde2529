/* Stand-in for the bank-gateway platform that loads this plug-in (not to be had here): only what the plug-in calls. */
package kd.ebg.aqap.common.framework.properties;

import java.util.List;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import lombok.Builder;
import lombok.Getter;

@Builder
public class PropertyConfigItem {
    @Getter
    private String key;
    private MultiLangEnumBridge mlName;
    private List<MultiLangEnumBridge> mlDesc;
    private List<MultiLangEnumBridge> mlSourceNames;
    private List<String> sourceNames;
    private List<String> sourceValues;
    private List<String> defaultValues;
    @Getter
    private String type;
    private String inputType;
    private boolean mustInput;
    private boolean readonly;
    private boolean isHide;

    /** The value stored now for this key: here the Java system property of that name, null when none is set. */
    public String getCurrentValue() {
        return System.getProperty(key);
    }

    public boolean getCurrentValueAsBoolean() {
        return Boolean.parseBoolean(getCurrentValue());
    }
}

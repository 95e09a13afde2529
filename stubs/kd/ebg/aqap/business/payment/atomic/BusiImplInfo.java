/* Stand-in for the bank-gateway platform that loads this plug-in (not to be had here): only what the plug-in calls. */
package kd.ebg.aqap.business.payment.atomic;

import lombok.Data;

@Data
public class BusiImplInfo {
    private String implName;
    private String queryImplName;
    private String packageKey;
}

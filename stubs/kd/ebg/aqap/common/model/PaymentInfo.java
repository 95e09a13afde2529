/* Stand-in for the bank-gateway platform that loads this plug-in (not to be had here): only what the plug-in calls. */
package kd.ebg.aqap.common.model;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PaymentInfo {
    private String accNo;
    private String subBizType;
    private String toIndividual;
    private String sameBank;
    private String urgent;
    private String packageId;
    private String packageKey;
    private String implClassName;
    private String queryImplClassName;
    private String incomeAccNo;
    private String incomeAccName;
    private BigDecimal amount;

    public boolean is2Individual() {
        return Boolean.parseBoolean(toIndividual);
    }

    public boolean is2SameBank() {
        return Boolean.parseBoolean(sameBank);
    }

    public boolean is2Urgent() {
        return Boolean.parseBoolean(urgent);
    }
}

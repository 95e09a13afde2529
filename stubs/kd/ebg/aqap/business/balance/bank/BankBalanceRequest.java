/* Stand-in for the bank-gateway platform that loads this plug-in (not to be had here): only what the plug-in calls. */
package kd.ebg.aqap.business.balance.bank;

import lombok.Data;

@Data
public class BankBalanceRequest {
    private BankAcnt acnt;
    private String bankCurrency;
}

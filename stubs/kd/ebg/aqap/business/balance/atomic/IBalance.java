/* Stand-in for the bank-gateway platform that loads this plug-in (not to be had here): only what the plug-in calls. */
package kd.ebg.aqap.business.balance.atomic;

import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;

public interface IBalance {
    String pack(BankBalanceRequest balanceRequest);

    EBBankBalanceResponse parse(BankBalanceRequest balanceRequest, String response);

    String getDeveloper();

    String getBizCode();

    String getBizDesc();
}

/* Stand-in for the bank-gateway platform that loads this plug-in (not to be had here): only what the plug-in calls. */
package kd.ebg.aqap.business.balance.bank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class EBBankBalanceResponse {
    private final List<BalanceInfo> balanceInfos;
}

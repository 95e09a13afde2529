/*
 * Decides how a payment is sent and how payments are grouped into packages. appendData calls
 * getBusiImplInfo. That method picks the pay implementation class from the payment's sub-business
 * type and may rewrite the payment's individual-recipient flag. It also builds the package key
 * from the account and the same-bank and urgent flags. appendData then copies the implementation
 * name, the query implementation name and the package key back onto the same payment.
 */
package kd.ebg.aqap.banks.dlb.dc.service.payment;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.dlb.dc.service.payment.company.CompanyPayImpl;
import kd.ebg.aqap.banks.dlb.dc.service.payment.individual.IndividualPayImpl;
import kd.ebg.aqap.banks.dlb.dc.service.payment.salary.SalaryPayImpl;
import kd.ebg.aqap.business.payment.atomic.BusiImplInfo;
import kd.ebg.aqap.business.payment.atomic.IPretreat;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.business.payment.bank.EBBankPayResponse;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.exception.EBExceiptionUtil;

public class PretreatmentImpl implements IPretreat {

    public String getDeveloper() {

        return "dev";
    }

    public String getBizCode() {

        return "";
    }

    public String getBizDesc() {

        return ResManager.loadKDString("大连银行付款路由。", "PretreatmentImpl_4",
                "ebg-aqap-banks-dlb-dc", new Object[] {});
    }

    @Override
    public boolean match(PaymentInfo paymentInfo) {

        return true;
    }

    @Override
    public EBBankPayResponse doBiz(BankPayRequest bankRequest) {
        return null;
    }

    /**
     * Changes the given payment in place. An unsupported sub-business type makes getBusiImplInfo
     * throw before any field is set here.
     */
    public void appendData(PaymentInfo paymentInfo) {

        BusiImplInfo busiImplInfo = getBusiImplInfo(paymentInfo);

        paymentInfo.setImplClassName(busiImplInfo.getImplName());
        paymentInfo.setQueryImplClassName(busiImplInfo.getQueryImplName());
        paymentInfo.setPackageKey(busiImplInfo.getPackageKey());
    }

    /**
     * 分包子规则
     *
     * 1、账号
     * 2、业务类型    公司付款、个人付款、代发工资付款
     * 3、是否同行
     * 4、是否紧急
     */
    public BusiImplInfo getBusiImplInfo(PaymentInfo paymentInfo) {

        BusiImplInfo busiImplInfo = new BusiImplInfo();

        // Payments with the same account, same-bank flag and urgent flag get identical keys and so
        // can share a package. For example, account 123, same bank and not urgent gives
        // "accNo=123;sameBank=true;urgent=false;", trailing semicolon included.
        StringBuilder packageKey = new StringBuilder();
        packageKey.append("accNo=").append(paymentInfo.getAccNo());
        packageKey.append(";");
        packageKey.append("sameBank=").append(paymentInfo.is2SameBank());
        packageKey.append(";");
        packageKey.append("urgent=").append(paymentInfo.is2Urgent());
        packageKey.append(";");

        String subBizType = paymentInfo.getSubBizType();

        // Capital allocation always goes through the company implementation and is marked as not
        // to an individual, whatever the recipient is.
        if ("pay_for_capital_allocation".equals(subBizType)) {// 资金调拨
            paymentInfo.setToIndividual("false");
            busiImplInfo.setImplName(CompanyPayImpl.class.getName());
        } else if ("pay".equals(subBizType)) {// 单笔转账-or-通知付款
            // For plain payments the recipient type decides the route. Individual recipients go to
            // the individual implementation and all others to the company one, and the
            // toIndividual flag is rewritten to match the chosen route.
            if (paymentInfo.is2Individual()) {// 转账到个人账户
                paymentInfo.setToIndividual("true");
                busiImplInfo.setImplName(IndividualPayImpl.class.getName());
            } else {// 转账到公司账户
                paymentInfo.setToIndividual("false");
                busiImplInfo.setImplName(CompanyPayImpl.class.getName());

            }
        } else if ("pay_for_salary".equalsIgnoreCase(subBizType)) {
            // Salary is matched ignoring case, unlike the other two types, and leaves the
            // toIndividual flag as it was.
            busiImplInfo.setImplName(SalaryPayImpl.class.getName());
        } else {
            // Any other sub-business type, including null, is rejected with a service exception
            // that names the type. The package key is therefore only set on a successful match.
            throw EBExceiptionUtil.serviceException(String.format(
                    ResManager.loadKDString("未实现该种业务类型%s。请检查该业务类型是否正确。", "PretreatmentImpl_5",
                            "ebg-aqap-banks-dlb-dc", new Object[0]),subBizType));
        }

        busiImplInfo.setPackageKey(packageKey.toString());
        return busiImplInfo;
    }
}

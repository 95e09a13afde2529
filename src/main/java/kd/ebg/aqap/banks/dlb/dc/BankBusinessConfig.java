/*
 * Declares the configurable business parameters for this bank's direct-connect channel: a
 * payment-summary flag, a hidden detail-summary selector, a payment-method choice and four
 * salary-payment items. Each item is built once as a static PropertyConfigItem. Each is published
 * through getAllPropertyConfigItems alongside the inherited additional items. At run time the
 * static accessors read back the value currently stored for that item. Shared option lists and
 * defaults such as falseTrueEN, mlTrueFalseCN and defaultFalse come from BankPropertyConfig.
 */
package kd.ebg.aqap.banks.dlb.dc;

import com.google.common.collect.Lists;

import java.util.List;

import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfigType;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.egf.common.constant.ConfigInputType;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

public class BankBusinessConfig extends BankPropertyConfig {

    public static final String KD_SPLIT = "@KD";

    /**
     * Mandatory yes/no flag defaulting to no and read through isAddKDFlagToPay; its description
     * ties it to the three payment interface codes listed there.
     */
    private static final PropertyConfigItem dlb_dc_isAddKDFlagToPay =
            PropertyConfigItem.builder()
                    .key("dlb_dc_isAddKDFlagToPay")
                    .mlName(new MultiLangEnumBridge("支付是否需要KD标记", "BankBusinessConfig_0", "ebg-aqap-banks-dlb-dc"))
                    .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("支付是否需要KD标记，用于付款单与交易明细进行匹配。", "BankBusinessConfig_5", "ebg-aqap-banks-dlb-dc"),
                            new MultiLangEnumBridge("1)是 ：摘要加入KD标记；", "BankBusinessConfig_41", "ebg-aqap-banks-dlb-dc"),
                            new MultiLangEnumBridge("2)否 ：摘要不加入KD标记，默认方式。", "BankBusinessConfig_42", "ebg-aqap-banks-dlb-dc"),
                            new MultiLangEnumBridge("此配置使用接口有：416B300001、416B301001、416B300002。", "BankBusinessConfig_6", "ebg-aqap-banks-dlb-dc")
                    ))
                    .mlSourceNames(mlFalseTrueCN)
                    .sourceValues(falseTrueEN)
                    .defaultValues(defaultFalse)
                    .type(BankPropertyConfigType.PAY_BIZ_PARAM.getName())
                    .mustInput(true)
                    .build();


    /**
     * Public and hidden, with a click-text input and no option list or default, so detailExpChoose
     * returns whatever free text is stored under the key detail_note_select, which differs from
     * the field name.
     */
    public static final PropertyConfigItem dlb_dc_detailExpChoose =
            PropertyConfigItem.builder()
                    .key("detail_note_select")
                    .mlName(new MultiLangEnumBridge("交易明细摘要取值", "BankBusinessConfig_4", "ebg-aqap-banks-dlb-dc"))
                    .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("交易明细摘要取值", "BankBusinessConfig_4", "ebg-aqap-banks-dlb-dc")))
                    .inputType(ConfigInputType.CLICK_TEXT.getInputType())
                    .isHide(true)
                    .build();

    /**
     * Optional two-way choice whose stored values are pay and authorityPay, defaulting to pay.
     * isPayByAuthority reads it.
     */
    private static final PropertyConfigItem DLB_PAY_METHOD = PropertyConfigItem
            .builder()
            .key("dlb_pay_method")
            .mlName(new MultiLangEnumBridge("付款方式", "BankBusinessConfig_60", "ebg-aqap-banks-dlb-dc"))
            .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("付款方式:", "BankBusinessConfig_61", "ebg-aqap-banks-dlb-dc"),
                    new MultiLangEnumBridge("1)直接交易：付款提交后直接支付，默认方式。", "BankBusinessConfig_62", "ebg-aqap-banks-dlb-dc"),
                    new MultiLangEnumBridge("2)网银授权交易：付款提交后客户需在网银进行复核授权后才支付。", "BankBusinessConfig_63", "ebg-aqap-banks-dlb-dc"),
                    new MultiLangEnumBridge("此配置影响付款接口及字段有：416B300001、416B301001、416B300002付款请求。", "BankBusinessConfig_64", "ebg-aqap-banks-dlb-dc")))
            .mlSourceNames(Lists.newArrayList(new MultiLangEnumBridge("直接交易", "BankBusinessConfig_65", "ebg-aqap-banks-dlb-dc"),
                    new MultiLangEnumBridge("网银授权交易", "BankBusinessConfig_69", "ebg-aqap-banks-dlb-dc")))
            .sourceValues(Lists.newArrayList("pay", "authorityPay"))
            .defaultValues(Lists.newArrayList("pay"))
            .type(BankPropertyConfigType.PAY_BIZ_PARAM.getName())
            .mustInput(false)
            .build();


    /**
     * Mandatory salary item whose only option and default are the same single interface code.
     */
    private static final PropertyConfigItem DLB_SALARY_SELECT = PropertyConfigItem
            .builder()
            .key("SALARY_SELECT")
            .mlName(new MultiLangEnumBridge("关联接口", "BankBusinessConfig_48", "ebg-aqap-banks-dlb-dc"))
            .mlDesc(Lists.newArrayList(
                    new MultiLangEnumBridge("已对接的代发业务接口:", "BankBusinessConfig_49", "ebg-aqap-banks-dlb-dc"),
                    new MultiLangEnumBridge("1)416B300002;", "BankBusinessConfig_66", "ebg-aqap-banks-dlb-dc")))
            .mlSourceNames(Lists.newArrayList(
                    new MultiLangEnumBridge("416B300002", "BankBusinessConfig_51", "ebg-aqap-banks-dlb-dc")))
            .sourceValues(Lists.newArrayList("416B300002"))
            .defaultValues(Lists.newArrayList("416B300002"))
            .mustInput(true)
            .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
            .build();


    /**
     * Read-only and hidden with default true, so it acts as a fixed declaration of same-bank
     * salary support rather than a user choice.
     */
    private static final PropertyConfigItem DLB_SALARY_SAME_BANK = PropertyConfigItem
            .builder()
            .key("SALARY_SAME_BANK")
            .mlName(new MultiLangEnumBridge("是否支持同行代发工资", "BankBusinessConfig_52", "ebg-aqap-banks-dlb-dc"))
            .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("是否支持同行代发工资:", "BankBusinessConfig_53", "ebg-aqap-banks-dlb-dc"),
                    new MultiLangEnumBridge("1)是;", "BankBusinessConfig_67", "ebg-aqap-banks-dlb-dc"),
                    new MultiLangEnumBridge("2)否;", "BankBusinessConfig_68", "ebg-aqap-banks-dlb-dc")
            ))
            .mlSourceNames(mlTrueFalseCN)
            .sourceValues(trueFalseEN)
            .defaultValues(defaultTrue)
            .readonly(true)
            .isHide(true)
            .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
            .build();


    /**
     * Same fixed, hidden, read-only shape as DLB_SALARY_SAME_BANK, declaring cross-bank salary
     * support as true.
     */
    private static final PropertyConfigItem DLB_SALARY_OTHER_BANK = PropertyConfigItem
            .builder()
            .key("SALARY_OTHER_BANK")
            .mlName(new MultiLangEnumBridge("是否支持跨行代发工资", "BankBusinessConfig_56", "ebg-aqap-banks-dlb-dc"))
            .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("是否支持跨行代发工资:", "BankBusinessConfig_57", "ebg-aqap-banks-dlb-dc"),
                    new MultiLangEnumBridge("1)是;", "BankBusinessConfig_67", "ebg-aqap-banks-dlb-dc"),
                    new MultiLangEnumBridge("2)否;", "BankBusinessConfig_68", "ebg-aqap-banks-dlb-dc")
            ))
            .mlSourceNames(mlTrueFalseCN)
            .sourceValues(trueFalseEN)
            .defaultValues(defaultTrue)
            .readonly(true)
            .isHide(true)
            .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
            .build();


    /**
     * Fixed batch size: the only option, its value and its default are all the string 1000, and
     * the item is read-only and hidden; it uses plain sourceNames instead of multilingual names.
     */
    private static final PropertyConfigItem DLB_SALARY_BATCH_SIZE = PropertyConfigItem
            .builder()
            .key("SALARY_BATCH_SIZE")
            .mlName(new MultiLangEnumBridge("每批笔数", "BankBusinessConfig_58", "ebg-aqap-banks-dlb-dc"))
            .mlDesc(Lists.newArrayList(new MultiLangEnumBridge("代发接口每个批次支持的笔数。", "BankBusinessConfig_59", "ebg-aqap-banks-dlb-dc")))
            .sourceNames(Lists.newArrayList("1000"))
            .sourceValues(Lists.newArrayList("1000"))
            .defaultValues(Lists.newArrayList("1000"))
            .readonly(true)
            .isHide(true)
            .type(BankPropertyConfigType.PAY_FOR_SALARY_PARAM.getName())
            .build();


    /**
     * Returns the inherited additional items first, then the three payment items, then the four
     * salary items, in that fixed order.
     */
    @Override
    public List<PropertyConfigItem> getAllPropertyConfigItems() {
        // The inherited list is appended to in place, so it must be modifiable, or addAll would
        // throw UnsupportedOperationException.
        List<PropertyConfigItem> list = getBankAddtionalPropertyConfigItems();
        list.addAll(Lists.newArrayList(dlb_dc_isAddKDFlagToPay, dlb_dc_detailExpChoose, DLB_PAY_METHOD));
        list.addAll(Lists.newArrayList(DLB_SALARY_SELECT, DLB_SALARY_SAME_BANK, DLB_SALARY_OTHER_BANK, DLB_SALARY_BATCH_SIZE));
        return list;
    }


    public static boolean isAddKDFlagToPay() {
        return dlb_dc_isAddKDFlagToPay.getCurrentValueAsBoolean();
    }

    public static String detailExpChoose() {
        return dlb_dc_detailExpChoose.getCurrentValue();
    }

    /**
     * True only when the stored value equals authorityPay ignoring case; the boxed result is never
     * null because equalsIgnoreCase returns false for a null argument, so an unset value behaves
     * like direct payment.
     */
    public static Boolean isPayByAuthority() {
        return "authorityPay".equalsIgnoreCase(DLB_PAY_METHOD.getCurrentValue());
    }
}

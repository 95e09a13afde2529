/*
 * Does the part of the bank-gateway platform that loads this plug-in, from the command line: it
 * creates the plug-in's classes, hands them a request or a payment and prints what they return.
 * Stored settings and the charset come in as -D system properties, which the platform's stand-in
 * in stubs/ reads. The bank's reply is a file the user gives.
 */
package kd.ebg.aqap.banks.dlb.dc.example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import kd.ebg.aqap.banks.dlb.dc.BankBusinessConfig;
import kd.ebg.aqap.banks.dlb.dc.service.balance.TodayBalanceImpl;
import kd.ebg.aqap.banks.dlb.dc.service.payment.PretreatmentImpl;
import kd.ebg.aqap.business.balance.bank.BankAcnt;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBServiceException;

public class HostExample {

    /**
     * Picks the action from the first argument and runs it. A plug-in rejection
     * (EBServiceException) ends with exit code 1 and a usage error with exit code 2. Other
     * failures propagate uncaught: too few arguments (ArrayIndexOutOfBoundsException) and an
     * unreadable reply file (IOException).
     */
    public static void main(String[] args) throws IOException {
        try {
            // Checks for no arguments first because args[0] would throw on an empty array. The
            // empty string matches no case, so it reaches the usage text.
            switch (args.length == 0 ? "" : args[0]) {
                case "balance":
                    balance(args);
                    break;
                case "route":
                    route(args);
                    break;
                case "config":
                    config();
                    break;
                default:
                    System.err.println("usage: balance ACCNO CURRENCY [REPLYFILE]"
                            + " | route SUBBIZTYPE ACCNO TOINDIVIDUAL SAMEBANK URGENT | config");
                    System.exit(2);
            }
        } catch (EBServiceException e) {
            // Prints only the plug-in's message, on standard output rather than the error stream.
            System.out.println(e.getMessage());
            System.exit(1);
        }
    }

    /**
     * Needs the account number in args[1] and the currency in args[2], and prints the packed
     * request. When args[3] names a file, the same request object goes to parse, so the reply is
     * checked against this account.
     */
    private static void balance(String[] args) throws IOException {
        BankAcnt acnt = new BankAcnt();
        acnt.setAccNo(args[1]);
        BankBalanceRequest request = new BankBalanceRequest();
        request.setAcnt(acnt);
        request.setBankCurrency(args[2]);
        TodayBalanceImpl balance = new TodayBalanceImpl();
        System.out.println(balance.pack(request));
        if (args.length > 3) {
            // Decodes the file with the charset property (UTF-8 when unset), so the file must be
            // saved in that charset or the XML text comes out garbled.
            String reply = new String(Files.readAllBytes(Path.of(args[3])), RequestContextUtils.getCharset());
            // Prints one line per balance record, using each record's generated toString.
            balance.parse(request, reply).getBalanceInfos().forEach(System.out::println);
        }
    }

    /**
     * Needs six arguments. The last three are kept as strings and later read with
     * Boolean.parseBoolean, so anything but "true" in any case counts as false. appendData fills
     * the payment in place and the lines below print what it set.
     */
    private static void route(String[] args) {
        PaymentInfo payment = new PaymentInfo();
        payment.setSubBizType(args[1]);
        payment.setAccNo(args[2]);
        payment.setToIndividual(args[3]);
        payment.setSameBank(args[4]);
        payment.setUrgent(args[5]);
        new PretreatmentImpl().appendData(payment);
        System.out.println("implClassName=" + payment.getImplClassName());
        System.out.println("queryImplClassName=" + payment.getQueryImplClassName());
        System.out.println("packageKey=" + payment.getPackageKey());
        // Printed because appendData can rewrite this flag, for example "true" becomes "false" for
        // a capital-allocation payment.
        System.out.println("toIndividual=" + payment.getToIndividual());
    }

    /**
     * Lists every item with its key, type and stored value, which is null for a key with no system
     * property. Then prints the three static readers built on those values.
     */
    private static void config() {
        for (PropertyConfigItem item : new BankBusinessConfig().getAllPropertyConfigItems()) {
            System.out.println(item.getKey() + " " + item.getType() + " " + item.getCurrentValue());
        }
        System.out.println("isAddKDFlagToPay=" + BankBusinessConfig.isAddKDFlagToPay());
        System.out.println("detailExpChoose=" + BankBusinessConfig.detailExpChoose());
        System.out.println("isPayByAuthority=" + BankBusinessConfig.isPayByAuthority());
    }
}

/*
 * The pay implementation that PretreatmentImpl routes individual payments to, by this class's name. Its
 * payment message is not part of this plug-in yet.
 */
package kd.ebg.aqap.banks.dlb.dc.service.payment.individual;

public class IndividualPayImpl {
}

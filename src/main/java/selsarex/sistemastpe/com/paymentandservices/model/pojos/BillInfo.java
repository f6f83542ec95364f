package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import zf.c_2;

/**
 * All four parts start as null and stay null unless assigned, so check each one before use.
 */
public class BillInfo{

    @c_2("HistoricalBilling")
    public HistoricalBilling historicalBilling;

    @c_2("LastBillBalance")
    public LastBillBalance lastBillBalance;

    @c_2("LastInvoiceSummary")
    public LastInvoiceSummary lastInvoiceSummary;

    @c_2("SummaryStatement")
    public SummaryStatement summaryStatement;

}

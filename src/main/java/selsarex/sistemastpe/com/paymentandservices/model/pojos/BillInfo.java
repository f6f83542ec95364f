/*
 * Gson-mapped container for a bill response. Each field binds one top-level JSON key to its own
 * type, and a missing key leaves that field null.
 */
package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import com.google.gson.annotations.SerializedName;

public class BillInfo{

    @SerializedName("HistoricalBilling")
    public HistoricalBilling historicalBilling;

    @SerializedName("LastBillBalance")
    public LastBillBalance lastBillBalance;

    @SerializedName("LastInvoiceSummary")
    public LastInvoiceSummary lastInvoiceSummary;

    @SerializedName("SummaryStatement")
    public SummaryStatement summaryStatement;

}

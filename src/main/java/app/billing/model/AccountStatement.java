/*
 * Groups the four sections of a statement response. Gson fills each field from the capitalized
 * JSON key in its annotation, and any section missing from the JSON stays null.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

public class AccountStatement {

    @SerializedName("LastInvoiceSummary")
    public InvoiceSummary lastInvoiceSummary;

    @SerializedName("LastBillBalance")
    public LastBillBalance lastBillBalance;

    @SerializedName("HistoricalBilling")
    public HistoricalBilling historicalBilling;

    @SerializedName("SummaryStatement")
    public SummaryStatement summaryStatement;

}

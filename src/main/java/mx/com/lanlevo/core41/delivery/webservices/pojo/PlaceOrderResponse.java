/*
 * Gson model of an order or cart reply: totals as BasePrice values, Entry lines, consignments,
 * delivery groups and mode, user, store and status fields. Callers read the public fields
 * directly; private ones such as paymentInfo, created and the delivery status strings are filled
 * by Gson through reflection but have no accessors here.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceOrderResponse {

    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("quantity")
    public long quantity;
    @Expose
    @SerializedName("quantityAdded")
    public long quantityAdded;
    @Expose
    @SerializedName("statusCode")
    public String statusCode;
    @Expose
    @SerializedName("deliveryAddress")
    public Address deliveryAddress;
    @Expose
    @SerializedName("entry")
    public Entry entry;
    @Expose
    @SerializedName("carts")
    public List<CartResponse> carts = null;

    @SerializedName("orderDiscounts")
    public BasePrice orderDiscounts;
    @SerializedName("consignments")
    public List<Consignment> consignments;
    @SerializedName("totalPrice")
    public BasePrice totalPrice;
    @SerializedName("net")
    public boolean net;
    @SerializedName("deliveryItemsQuantity")
    public int deliveryItemsQuantity;
    /**
     * Typed as List<Object>, like the other promotion and voucher lists, so under Gson's defaults
     * each item comes back as a map for a JSON object or a Double for a number, never a typed
     * class.
     */
    @SerializedName("pickupOrderGroups")
    public List<Object> pickupOrderGroups;
    @SerializedName("deliveryOrderGroups")
    public List<DeliveryOrderGroupsItem> deliveryOrderGroups;
    @SerializedName("potentialProductPromotions")
    public List<Object> potentialProductPromotions;
    /**
     * Missing counts such as this one, totalItems and the items quantities default to 0.
     */
    @SerializedName("totalUnitCount")
    public int totalUnitCount;
    @SerializedName("deliveredDate")
    private String deliveredDate;
    @SerializedName("paymentMode")
    private String paymentMode;
    @SerializedName("guid")
    public String guid;
    @SerializedName("subTotal")
    public BasePrice subTotal;
    @SerializedName("guestCustomer")
    private boolean guestCustomer;
    @SerializedName("statusDisplay")
    private String statusDisplay;
    @SerializedName("deliveryMode")
    public DeliveryMode deliveryMode;
    @SerializedName("totalDiscounts")
    public BasePrice totalDiscounts;
    @SerializedName("appliedProductPromotions")
    public List<Object> appliedProductPromotions;
    @SerializedName("entries")
    public List<Entry> entries;
    @SerializedName("totalTax")
    public BasePrice totalTax;
    @SerializedName("calculated")
    public boolean calculated;
    @SerializedName("created")
    private String created;
    @SerializedName("totalItems")
    public int totalItems;
    @SerializedName("productDiscounts")
    public BasePrice productDiscounts;
    /**
     * Private, and no method in this class returns it.
     */
    @SerializedName("unconsignedEntries")
    private List<UnconsignedEntriesItem> unconsignedEntries;
    @SerializedName("site")
    public String site;
    @SerializedName("user")
    public User user;
    @SerializedName("store")
    public String store;
    @SerializedName("potentialOrderPromotions")
    public List<Object> potentialOrderPromotions;
    @SerializedName("deliveryCost")
    public BasePrice deliveryCost;
    @SerializedName("appliedOrderPromotions")
    public List<Object> appliedOrderPromotions;
    @SerializedName("guidNum")
    private String guidNum;
    @SerializedName("deliveryStatus")
    private String deliveryStatus;
    @SerializedName("appliedVouchers")
    public List<Object> appliedVouchers;
    @SerializedName("type")
    public String type;
    @SerializedName("paymentInfo")
    private PaymentInfo paymentInfo;
    @SerializedName("pickupItemsQuantity")
    public int pickupItemsQuantity;
    @SerializedName("channel")
    private String channel;
    @SerializedName("deliveryStatusDisplay")
    private String deliveryStatusDisplay;
    @SerializedName("totalPriceWithTax")
    public BasePrice totalPriceWithTax;

}

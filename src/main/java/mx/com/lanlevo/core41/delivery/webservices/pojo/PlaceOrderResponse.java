package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import zf.a_2;
import zf.c_2;

public class PlaceOrderResponse {

    @c_2("code")
    public String code;
    /**
     * quantity and quantityAdded are long, while totalUnitCount and totalItems are int. These
     * primitives read 0 when never assigned.
     */
    @a_2
    @c_2("quantity")
    public long quantity;
    @a_2
    @c_2("quantityAdded")
    public long quantityAdded;
    @a_2
    @c_2("statusCode")
    public String statusCode;
    @a_2
    @c_2("deliveryAddress")
    public Address deliveryAddress;
    @a_2
    @c_2("entry")
    public Entry entry;
    /**
     * Starts null, so it stays null unless assigned.
     */
    @a_2
    @c_2("carts")
    public List<CartResponse> carts = null;

    @c_2("orderDiscounts")
    public BasePrice orderDiscounts;
    @c_2("consignments")
    public List<Consignment> consignments;
    @c_2("totalPrice")
    public BasePrice totalPrice;
    @c_2("net")
    public boolean net;
    @c_2("deliveryItemsQuantity")
    public int deliveryItemsQuantity;
    /**
     * The List<Object> fields carry no element type here, so callers must cast each element.
     */
    @c_2("pickupOrderGroups")
    public List<Object> pickupOrderGroups;
    @c_2("deliveryOrderGroups")
    public List<DeliveryOrderGroupsItem> deliveryOrderGroups;
    @c_2("potentialProductPromotions")
    public List<Object> potentialProductPromotions;
    @c_2("totalUnitCount")
    public int totalUnitCount;
    @c_2("deliveredDate")
    private String deliveredDate;
    @c_2("paymentMode")
    private String paymentMode;
    @c_2("guid")
    public String guid;
    @c_2("subTotal")
    public BasePrice subTotal;
    @c_2("guestCustomer")
    private boolean guestCustomer;
    @c_2("statusDisplay")
    private String statusDisplay;
    /**
     * deliveryMode adds a deliveryCost on top of BaseMode. A separate deliveryCost also exists at
     * order level.
     */
    @c_2("deliveryMode")
    public DeliveryMode deliveryMode;
    @c_2("totalDiscounts")
    public BasePrice totalDiscounts;
    @c_2("appliedProductPromotions")
    public List<Object> appliedProductPromotions;
    @c_2("entries")
    public List<Entry> entries;
    @c_2("totalTax")
    public BasePrice totalTax;
    @c_2("calculated")
    public boolean calculated;
    @c_2("created")
    private String created;
    @c_2("totalItems")
    public int totalItems;
    @c_2("productDiscounts")
    public BasePrice productDiscounts;
    @c_2("unconsignedEntries")
    private List<UnconsignedEntriesItem> unconsignedEntries;
    @c_2("site")
    public String site;
    @c_2("user")
    public User user;
    @c_2("store")
    public String store;
    @c_2("potentialOrderPromotions")
    public List<Object> potentialOrderPromotions;
    @c_2("deliveryCost")
    public BasePrice deliveryCost;
    @c_2("appliedOrderPromotions")
    public List<Object> appliedOrderPromotions;
    @c_2("guidNum")
    private String guidNum;
    @c_2("deliveryStatus")
    private String deliveryStatus;
    @c_2("appliedVouchers")
    public List<Object> appliedVouchers;
    @c_2("type")
    public String type;
    @c_2("paymentInfo")
    private PaymentInfo paymentInfo;
    @c_2("pickupItemsQuantity")
    public int pickupItemsQuantity;
    @c_2("channel")
    private String channel;
    @c_2("deliveryStatusDisplay")
    private String deliveryStatusDisplay;
    @c_2("totalPriceWithTax")
    public BasePrice totalPriceWithTax;

}

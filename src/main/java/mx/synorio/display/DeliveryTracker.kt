package mx.synorio.display

import app.strings.StringVault
import com.google.gson.Gson
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.ResultItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.WorkOrderStatus
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order

// ==================== MOCK DATA FUNCTIONS ====================

fun getShopData(): Merchant {
    // The !! turns a null parse result into a NullPointerException here instead of returning null
    // to the caller.
    val json = StringVault.getString("127770")
    return Gson().fromJson(json, Merchant::class.java)!!
}

fun getPlaceOrderData(): Order {
    val json = StringVault.getString("127769")
    return Gson().fromJson(json, Order::class.java)!!
}

/**
 * Text matching none of the branches also falls back to the default text. If two keys hold the
 * same text, the first matching branch wins.
 */
fun mapOrderStatus(status: String?): String {
    var statusG: String = (StringVault.getString("127728"))
    // A null status is matched as the default text
    return when (status ?: statusG) {
        (StringVault.getString("127729")) -> (StringVault.getString("127730"))
        (StringVault.getString("127731")) -> (StringVault.getString("127732"))
        (StringVault.getString("127733")) -> (StringVault.getString("127734"))
        (StringVault.getString("127735")) -> (StringVault.getString("127736"))
        (StringVault.getString("127737")) -> (StringVault.getString("127738"))
        (StringVault.getString("127739")) -> (StringVault.getString("127740"))
        (StringVault.getString("127741")) -> (StringVault.getString("127742"))
        (StringVault.getString("127743")) -> (StringVault.getString("127744"))
        (StringVault.getString("127745")) -> (StringVault.getString("127746"))
        (StringVault.getString("127747")) -> (StringVault.getString("127748"))
        (StringVault.getString("127749")) -> (StringVault.getString("127750"))
        (StringVault.getString("127751")) -> (StringVault.getString("127752"))
        (StringVault.getString("127753")) -> (StringVault.getString("127754"))
        (StringVault.getString("127755")) -> (StringVault.getString("127756"))
        (StringVault.getString("127757")) -> (StringVault.getString("127758"))
        (StringVault.getString("127759")) -> (StringVault.getString("127760"))
        (StringVault.getString("127761")) -> (StringVault.getString("127762"))
        (StringVault.getString("127763")) -> (StringVault.getString("127764"))
        else -> statusG
    }
}

/**
 * The status is always EN_CAMINO_R whatever the step. This reads contador but never advances it,
 * so it does not move the tracker.
 */
fun getOrderStatusData(): ResultItem {
    var debugText =
        StringVault.getString("127771") + contador + " " + OrderStatus.EN_CAMINO_R.value + (StringVault.getString(
            "127772"
        ))
    return Gson().fromJson(
        (StringVault.getString("127773")) + OrderStatus.EN_CAMINO_R.value + (StringVault.getString(
            "127774"
        )), ResultItem::class.java
    )!!
}

/**
 * Returns the tracker position for the current step and advances the step by one, stopping at
 * the last step.
 * Unknown steps yield the position 0.0, 0.0.
 */
fun getTrackerLocationData(): WorkOrderStatus {
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    // Starting at 1 and adding 1 per call, every step from 1 to 26 is visited. Step 3 shares the
    // point of step 2, and the step stays at 26 once it gets there.
    when (contador) {
        1 -> {
            latitude = 19.33614
            longitude = -99.20092;
        }

        2, 3 -> {
            latitude = 19.33611
            longitude = -99.20096;
        }

        4 -> {
            latitude = 19.33587
            longitude = -99.20123;
        }

        5 -> {
            latitude = 19.33582
            longitude = -99.20129;
        }

        6 -> {
            latitude = 19.33566
            longitude = -99.20147;
        }

        7 -> {
            latitude = 19.33562
            longitude = -99.20152;
        }

        8 -> {
            latitude = 19.33549
            longitude = -99.20163;
        }

        9 -> {
            latitude = 19.33502
            longitude = -99.20198;
        }

        10 -> {
            latitude = 19.33485
            longitude = -99.20211;
        }

        11 -> {
            latitude = 19.33466
            longitude = -99.20229;
        }

        12 -> {
            latitude = 19.33418
            longitude = -99.20300;
        }

        13 -> {
            latitude = 19.33368
            longitude = -99.20379;
        }

        14 -> {
            latitude = 19.33302
            longitude = -99.20487;
        }

        15 -> {
            latitude = 19.33292
            longitude = -99.20480;
        }

        16 -> {
            latitude = 19.33290
            longitude = -99.20439;
        }

        17 -> {
            latitude = 19.33303
            longitude = -99.20351;
        }

        18 -> {
            latitude = 19.33332
            longitude = -99.20145;
        }

        19 -> {
            latitude = 19.33351
            longitude = -99.20077;
        }

        20 -> {
            latitude = 19.33375
            longitude = -99.19974;
        }

        21 -> {
            latitude = 19.33378
            longitude = -99.19970;
        }

        22 -> {
            latitude = 19.33409
            longitude = -99.19941;
        }

        23 -> {
            latitude = 19.33477
            longitude = -99.19891;
        }

        24 -> {
            latitude = 19.33501
            longitude = -99.19873;
        }

        25 -> {
            latitude = 19.33487
            longitude = -99.19861;
        }

        26 -> {
            latitude = 19.33467
            longitude = -99.19844;
        }
    }

    var debugText = latitude.toString() + StringVault.getString("127765") + longitude.toString()
    // Kotlin's Double.toString always uses a '.' decimal point, whatever the device locale, so the
    // coordinates stay valid JSON numbers.
    var locationJson = (StringVault.getString("127766")) + latitude + (StringVault.getString(
        "127767"
    )) + longitude + (StringVault.getString("127768"))

    var workOrderStatus = Gson().fromJson(locationJson, WorkOrderStatus::class.java)
    // The step advances only after the position has been read, so this call returns the point for
    // the step it started on. For example, a call at step 5 returns 19.33582, -99.20129 and leaves
    // step 6.
    if (contador < 26) contador += 1
    return workOrderStatus!!
}

// Current step of the simulated delivery route
var contador = 1

/**
 * Where a store opens: CheckoutViewModel.prepareStore opens the store here when the answer is
 * StringVault.decode("127858"), and otherwise redirects to the answer. Which stores redirect, and
 * where, is hidden data that this project lacks; with none, no store redirects.
 */
object DeliveryTracker {
    fun resolveRedirect(corporateName: String?): String = StringVault.decode("127858")
}

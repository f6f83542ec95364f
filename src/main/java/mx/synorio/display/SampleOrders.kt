/*
 * Provides a fixed, in-memory list of eight DeliveryOrder values as sample data, with no network
 * or storage behind it. Some text fields come from StringDecoder lookups by numeric key and the
 * rest are literals. The list is built once, when the object is first accessed, so those lookups
 * run at that moment.
 */
package mx.synorio.display

import app.strings.StringDecoder
import mx.rensatix.market.app.R

object SampleOrders {
     /**
      * Each of the four DeliveryStatus entries used appears on exactly two orders, stored through
      * its value rather than the enum itself. Dates are day-first strings, as 21/12/2022 shows,
      * and the list is not in date order. Only the first order sets isScheduled. Being a mutable
      * ArrayList on a singleton, any change one caller makes is seen by every other caller.
      */
     val arrayOrder = arrayListOf(
        DeliveryOrder(
            orderId = StringDecoder.getString("127591"),
            storeName = StringDecoder.getString("127592"),
            date = StringDecoder.getString("127593"),
            products = 7,
            amount = 14199.00,
            imageUrl = R.drawable.ic_office_depot,
            status = DeliveryStatus.EN_PROCESO.value,
            isScheduled = true
        ), DeliveryOrder(
            orderId = "EA255",
            storeName = "Soriana",
            date = "08/08/2023",
            products = 2,
            amount = 699.65,
            imageUrl = R.drawable.ic_soriana,
            status = DeliveryStatus.ENTREGADOS.value
        ), DeliveryOrder(
            orderId = "EA256",
            storeName = "EL palacio de hierro",
            date = "05/06/2023",
            products = 4,
            amount = 368.00,
            imageUrl = R.drawable.ic_palacio_hierro,
            status = DeliveryStatus.CANCELADOS.value
        ), DeliveryOrder(
            orderId = "EA257",
            storeName = "Office Depot",
            date = "05/05/2023",
            products = 7,
            amount = 14199.00,
            imageUrl = R.drawable.ic_farmacia_sanpablo,
            status = DeliveryStatus.DEVUELTOS.value
        ), DeliveryOrder(
            orderId = StringDecoder.getString("127594"),
            storeName = StringDecoder.getString("127595"),
            date = "21/12/2022",
            products = 1,
            amount = 14199.00,
            imageUrl = R.drawable.ic_office_depot,
            status = DeliveryStatus.DEVUELTOS.value
        ), DeliveryOrder(
            orderId = StringDecoder.getString("127596"),
            storeName = StringDecoder.getString("127597"),
            date = StringDecoder.getString("127598"),
            products = 2,
            amount = 699.65,
            imageUrl = R.drawable.ic_soriana,
            status = DeliveryStatus.CANCELADOS.value
        ), DeliveryOrder(
            orderId = "EA260",
            storeName = "EL palacio de hierro",
            date = "05/12/2022",
            products = 4,
            amount = 368.00,
            imageUrl = R.drawable.ic_palacio_hierro,
            status = DeliveryStatus.ENTREGADOS.value
        ), DeliveryOrder(
            orderId = "EA261",
            storeName = "Office Depot",
            date = "16/08/2023",
            products = 7,
            amount = 14199.00,
            imageUrl = R.drawable.ic_farmacia_sanpablo,
            status = DeliveryStatus.EN_PROCESO.value
        )
    )
}

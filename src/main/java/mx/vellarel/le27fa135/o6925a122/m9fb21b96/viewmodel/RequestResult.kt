package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import com.android.volley.VolleyError
import mx.talrolor.client.feature.address.model.RegionInfo
import mx.talrolor.client.feature.address.model.SubscriptionData
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult

/**
 * What one request of the delivery and relocation repository ended with: each success carries its
 * response, each failure the Volley error; Cancelled is emitted first, while the request runs, and
 * Dismissed when there was nothing to send.
 */
sealed class RequestResult {
    /** Nothing requested yet, or the last result was handled. */
    object Empty : RequestResult()
    object AddressConfirmed : RequestResult()
    object Cancelled : RequestResult()
    object Dismissed : RequestResult()

    /** The coverage of the chosen point. */
    class CoverageSuccess(val response: RegionInfo) : RequestResult()

    /** The verification code was sent; response keeps the contact and channel for a resend. */
    class ParsedSuccess(val response: SubscriptionData) : RequestResult()

    /** The installation calendar of a cluster. */
    class ResponseSuccess(val response: CalendarWeek) : RequestResult()

    /** The scheduled service order. */
    class DataSuccess(val data: ServiceOrderResult) : RequestResult()

    class RequestFailure(val error: VolleyError?) : RequestResult()
    class ServerFailure(val error: VolleyError?) : RequestResult()
    class VolleyFailure(val error: VolleyError?) : RequestResult()
    class AuthFailure(val error: VolleyError?) : RequestResult()
    class ErrorState(val error: VolleyError?) : RequestResult()
}

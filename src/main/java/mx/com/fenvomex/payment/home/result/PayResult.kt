/*
 * Models the possible outcomes of a payment-home request as one sealed hierarchy: payload-free
 * states, failures that each carry a VolleyError, and successes that each wrap a different parsed
 * model. Callers can branch on the subtype exhaustively. Every subtype with a payload overrides
 * toString the same way: a prefix fetched from StringVault by a numeric key, then the payload,
 * then a closing parenthesis.
 */
package mx.com.fenvomex.payment.home.result

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.talrolor.client.feature.address.model.RegionInfo
import mx.talrolor.client.feature.address.model.SubscriptionData

sealed class PayResult
{
    // Cancelled, Empty and Dismissed are singletons with no payload, so any two references to one
    // of them are the same instance and compare equal.
    object Cancelled : PayResult()
    object Empty : PayResult()
    // As a data class, equality and hashCode come from error alone; only the generated toString is
    // replaced.
    data class AuthFailure(val error: VolleyError) : PayResult()
    {
        override fun toString(): String {
            return StringVault.decryptSafe("119228") + error + ")"
        }
    }

    // ErrorState is a plain class whose error is assigned after construction, so equality and
    // hashing are written by hand here.
    class ErrorState : PayResult()
    {
        /**
         * Must be assigned before equals, hashCode or toString runs, since each reads it and would
         * throw UninitializedPropertyAccessException.
         */
        lateinit var error: VolleyError

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ErrorState) {
                return false
            }
            // Two distinct ErrorState instances are equal exactly when their errors compare equal
            // under VolleyError's own equals.
            return error == other.error
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return StringVault.decryptSafe("119268") + error + ")"
        }
    }
    
    object Dismissed : PayResult()
    data class ServerFailure(val error: VolleyError) : PayResult()
    {
        override fun toString(): String {
            return StringVault.decryptSafe("119239") + error + ")"
        }
    }

    data class RequestFailure(val error: VolleyError) : PayResult()
    {
        override fun toString(): String {
            return StringVault.decryptSafe("119244") + error + ")"
        }
    }

    // Each success type wraps its own model, so a caller learns which response arrived from the
    // subtype alone.
    data class ParsedSuccess(val response: SubscriptionData) : PayResult()
    {
        override fun toString(): String {
            return StringVault.decryptSafe("119235") + response + ")"
        }
    }

    data class VolleyFailure(val error: VolleyError) : PayResult()
    {
        override fun toString(): String {
            return StringVault.decryptSafe("119211") + error + ")"
        }
    }
    
    data class DataSuccess(val data: ServiceOrderResult) : PayResult()
    {
        override fun toString(): String {
            return StringVault.decryptSafe("119241") + data + ")"
        }
    }

    data class ResponseSuccess(val response: CalendarWeek) : PayResult()
    {
        override fun toString(): String {
            return StringVault.decryptSafe("119274") + response + ")"
        }
    }
    
    data class RegionSuccess(val response: RegionInfo) : PayResult()
    {
        override fun toString(): String {
            return StringVault.decryptSafe("119213") + response + ")"
        }
    }
}

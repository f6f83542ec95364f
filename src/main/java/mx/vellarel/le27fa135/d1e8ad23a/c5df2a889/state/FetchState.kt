/*
 * Models the phases and outcomes of a fetch as one sealed hierarchy. Phases without data are
 * singleton objects. Outcomes are data classes, each holding either a Volley error or one payload:
 * a calendar week, an account request or a service-order result. Each data class builds its text
 * from a prefix kept in StringVault and compares only its single property.
 */
package mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.talrolor.onboarding.model.AccountRequest
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult

/**
 * Because the class is sealed, a `when` over FetchState can cover every subtype without an else
 * branch.
 */
sealed class FetchState {
  /**
   * Object states are singletons, so equality with them is identity and `is` and `==` checks
   * agree.
   */
  public object Idle: FetchState()

  public object Loading: FetchState()

  public object Started: FetchState()

  public object Done: FetchState()

  public data class ServerFailure(
    public val error: VolleyError
  ): FetchState() {
    /**
     * The prefix is looked up in StringVault on each call, and a closing parenthesis follows the
     * error, giving text shaped like prefix, error, ")".
     */
    public override fun toString(): String = "${StringVault.get("96409")}$error)"

    /**
     * Equality needs the same subtype and an equal error. A ParseFailure or Failure that wraps the
     * same VolleyError is still not equal to this ServerFailure.
     */
    public override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is ServerFailure) {
        return false
      }
      if(error != other.error) {
        return false
      }
      return true
    }

    /**
     * The hash uses only the error, matching equals, so equal instances hash alike in sets and
     * maps.
     */
    public override fun hashCode(): Int = error.hashCode()
  }

  public data class ParseFailure(
    public val error: VolleyError
  ): FetchState() {
    /**
     * Uses its own StringVault key, so the text names this failure kind and not ServerFailure.
     */
    public override fun toString(): String = "${StringVault.get("96424")}$error)"

    public override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is ParseFailure) {
        return false
      }
      if(error != other.error) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = error.hashCode()
  }

  /**
   * The only state that carries a CalendarWeek, and equality compares that week.
   */
  public data class Success(
    public val `data`: CalendarWeek
  ): FetchState() {
    public override fun toString(): String = "${StringVault.get("96388")}$data)"

    public override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Success) {
        return false
      }
      if(data != other.data) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = data.hashCode()
  }

  /**
   * Failure holds a VolleyError in the same shape as the other failure states, yet never equals
   * them.
   */
  public data class Failure(
    public val error: VolleyError
  ): FetchState() {
    public override fun toString(): String = "${StringVault.get("96359")}$error)"

    public override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Failure) {
        return false
      }
      if(error != other.error) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = error.hashCode()
  }

  /**
   * Ready carries an AccountRequest rather than a Volley result.
   */
  public data class Ready(
    public val `data`: AccountRequest
  ): FetchState() {
    public override fun toString(): String = "${StringVault.get("96362")}$data)"

    public override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Ready) {
        return false
      }
      if(data != other.data) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = data.hashCode()
  }

  /**
   * Refreshing is a data-less phase that sits between the payload and retry states.
   */
  public object Refreshing: FetchState()

  public data class RetryFailure(
    public val error: VolleyError
  ): FetchState() {
    public override fun toString(): String = "${StringVault.get("96399")}$error)"

    public override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is RetryFailure) {
        return false
      }
      if(error != other.error) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = error.hashCode()
  }

  /**
   * Updated carries a ServiceOrderResult and compares only that value.
   */
  public data class Updated(
    public val `data`: ServiceOrderResult
  ): FetchState() {
    public override fun toString(): String = "${StringVault.get("96414")}$data)"

    public override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is Updated) {
        return false
      }
      if(data != other.data) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = data.hashCode()
  }

  public data class NetworkFailure(
    public val error: VolleyError
  ): FetchState() {
    public override fun toString(): String = "${StringVault.get("96368")}$error)"

    public override fun equals(other: Any?): Boolean {
      if(this === other) {
        return true
      }
      if(other !is NetworkFailure) {
        return false
      }
      if(error != other.error) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = error.hashCode()
  }

  /**
   * Cancelled and Stopped are distinct singletons, so they never compare equal.
   */
  public object Cancelled: FetchState()

  public object Stopped: FetchState()
}

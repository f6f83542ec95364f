package com.paypal.checkout

import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import android.app.Application
import app.strings.StringVault
import java.net.URI

/**
 * Main configuration object. It requires an application, a clientId, an environment
 * and a returnUrl.
 */
class CheckoutConfig {

  /**
   * Client id that identifies the app. It must not be empty.
   */
  val clientId: String
  val environment: Environment
  val returnUrl: String
  val currencyCode: CurrencyCode?
  val userAction: UserAction?
  val application: Application

  /**
   * Settings configuration object holding internal settings such as
   * 1. shouldFailEligibility
   * 2. loggingEnabled
   */
  val settingsConfig: SettingsConfig

  /**
   * Leaves currencyCode and userAction unset and uses default settings.
   * @param clientId identifies the app; must not be empty.
   * @param environment the environment to use.
   * @param returnUrl must have a scheme and the expected host.
   */
  constructor(application: Application,
        clientId: String,
        environment: Environment,
        returnUrl: String) : this(application, clientId, environment, returnUrl, null,
          null, SettingsConfig())

  /**
   * Sets a currency code and leaves userAction unset.
   * @param clientId identifies the app; must not be empty.
   * @param environment the environment to use.
   * @param returnUrl must have a scheme and the expected host.
   * @param currencyCode currency to use, or null.
   */
  constructor(application: Application,
        clientId: String,
        environment: Environment,
        returnUrl: String,
        currencyCode: CurrencyCode?) : this(application, clientId, environment, returnUrl,
          currencyCode, null, SettingsConfig())

  /**
   * Sets a currency code and a user action and uses default settings.
   * @param clientId identifies the app; must not be empty.
   * @param environment the environment to use.
   * @param returnUrl must have a scheme and the expected host.
   * @param currencyCode currency to use, or null.
   * @param userAction user action to use, or null.
   */
  constructor(application: Application,
        clientId: String,
        environment: Environment,
        returnUrl: String,
        currencyCode: CurrencyCode?,
        userAction: UserAction?) : this(application, clientId, environment, returnUrl,
          currencyCode, userAction, SettingsConfig())

  /**
   * Sets every value, including the settings configuration.
   * @param clientId identifies the app; must not be empty.
   * @param environment the environment to use.
   * @param returnUrl must have a scheme and the expected host.
   * @param currencyCode currency to use, or null.
   * @param userAction user action to use, or null.
   * @param settingsConfig internal settings.
   */
  constructor(application: Application,
        clientId: String,
        environment: Environment,
        returnUrl: String,
        currencyCode: CurrencyCode? = null,
        userAction: UserAction? = null,
        settingsConfig: SettingsConfig = SettingsConfig()) {
    // Nothing is validated here, so invalid values are only rejected when verifyConfig runs.
    this.application = application
    this.clientId = clientId
    this.environment = environment
    this.returnUrl = returnUrl
    this.currencyCode = currencyCode
    this.userAction = userAction
    this.settingsConfig = settingsConfig
  }

  /**
   * Checks the values the constructors store unchecked, and throws IllegalArgumentException for an
   * empty clientId or for a returnUrl that lacks a scheme or has another host.
   */
  internal fun verifyConfig() {
    if (clientId.isEmpty()) {
      throw IllegalArgumentException(StringVault.getString("75377"))
    }

    // A malformed URL and a URL without scheme or with another host fail the same way
    try {
      // URI.create throws IllegalArgumentException on malformed syntax, and the catch below turns
      // that into the invalid-URL error.
      val uri = URI.create(returnUrl)
      // An opaque or host-less URI returns a null host, which never equals the expected value, so
      // it fails here as well.
      if (uri.scheme.isNullOrEmpty() || uri.getHost() != StringVault.getString("75375")) {
        // Thrown without a message only to reach the catch, which replaces it, so every returnUrl
        // failure carries one message.
        throw IllegalArgumentException()
      }
    } catch (e: IllegalArgumentException) {
      throw IllegalArgumentException(StringVault.getString("75376"))
    }
  }

  companion object {
    @JvmField
    val EMPTY_CLIENT_ID: String = StringVault.getString("75356")
    @JvmField
    val INVALID_RETURN_URL: String = StringVault.getString("75357")
  }
}

/*
 * Exposes existing singletons to the dependency graph, and builds one new BuildValidator.
 */
package app.di

import app.auth.flow.CardinalClient
import app.sdk.build.BuildValidator
import app.events.EventBus
import funding.cardview.DebugConfigManager
import app.sdk.core.legal.CheckoutUtils
import app.strings.StringVault

class ServiceModule {
    fun provideDefaultConfig(): DebugConfigManager {
        return DebugConfigManager.getInstance()
    }

    fun provideSecondaryInstance(): EventBus {
        return EventBus.getInstance()
    }

    fun provideCheckoutUtils(): CheckoutUtils {
        // Returns the CheckoutUtils object itself, not a new instance.
        return CheckoutUtils
    }

    fun provideCardinalClient(): CardinalClient {
        return CardinalClient.getInstance()
    }

    fun provideInjection(): BuildValidator {
        // Builds a new BuildValidator on every call, with its argument from
        // StringVault.decryptSafe.
        return BuildValidator(StringVault.decryptSafe("77371"))
    }
}

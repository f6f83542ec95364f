/*
 * Holds an Android Intent; not a data class, so equality is by identity.
 */
package app.payments.checkout.state

import android.content.Intent

class IntentWrapper(val intent: Intent)

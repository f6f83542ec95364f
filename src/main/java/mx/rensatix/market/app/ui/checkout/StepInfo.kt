/*
 * Checkout step holder that defaults to step 0 and a StringVault description.
 */
package mx.rensatix.market.app.ui.checkout

import app.strings.StringVault

data class StepInfo(val stepDescription: String = StringVault.getString("125676"), val step: Int = 0)

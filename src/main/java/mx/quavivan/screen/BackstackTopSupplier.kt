/*
 * Supplies a SheetAction NavController on demand by handing the stored backstack list to
 * BackstackHelper.createNavController on every invoke.
 */
package mx.quavivan.screen

import mx.quavivan.screen.model.SheetAction
import mx.talrolor.core.cardpay.navigation.BackstackHelper
import dev.olshevski.navigation.reimagined.NavController
class BackstackTopSupplier(private val backstackList: List<SheetAction>) :
  () -> NavController<SheetAction> {
  override fun invoke(): NavController<SheetAction> = BackstackHelper.createNavController(backstackList)
}

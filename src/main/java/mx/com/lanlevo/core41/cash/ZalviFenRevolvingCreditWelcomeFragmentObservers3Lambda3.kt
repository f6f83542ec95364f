/*
 * Forwards each click to a static handler on the observers$3 class, passing the fragment, the
 * stored text and the clicked view.
 */
package mx.com.lanlevo.core41.cash

import android.view.View

public class ZalviFenRevolvingCreditWelcomeFragmentObservers3Lambda3(
  public val `fragment`: ZalviFenRevolvingCreditWelcomeFragment,
  public val text: String
) : View.OnClickListener {
  public override fun onClick(view: View?): Unit = `ZalviFenRevolvingCreditWelcomeFragment$observers$3`.`$r8$lambda$SfwXbFlqANFkoea7EhlNNDkQQis`(`fragment`,
      text, view)
}

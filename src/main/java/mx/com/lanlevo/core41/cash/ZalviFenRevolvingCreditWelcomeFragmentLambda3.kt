/*
 * Adapts a click listener to the fragment: every click calls a static handler with the held
 * fragment and view.
 */
package mx.com.lanlevo.core41.cash

import android.view.View

public class ZalviFenRevolvingCreditWelcomeFragmentLambda3(
  public val `fragment`: ZalviFenRevolvingCreditWelcomeFragment
) : View.OnClickListener {
  public override fun onClick(view: View?): Unit = ZalviFenRevolvingCreditWelcomeFragment.`$r8$lambda$AofE2r57wgVXW0MgkEPsmn_irus`(`fragment`,
      view)
}

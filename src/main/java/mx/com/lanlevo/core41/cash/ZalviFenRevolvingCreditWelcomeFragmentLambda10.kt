/*
 * Routes click events to a static handler on the fragment class, passing the held fragment first
 * and then the view.
 */
package mx.com.lanlevo.core41.cash

import android.view.View

public class ZalviFenRevolvingCreditWelcomeFragmentLambda10(
  public val `fragment`: ZalviFenRevolvingCreditWelcomeFragment
) : View.OnClickListener {
  public override fun onClick(view: View?): Unit = ZalviFenRevolvingCreditWelcomeFragment.`$r8$lambda$aCTRS1dY42wBVxozutcI95_wNhI`(`fragment`,
      view)
}

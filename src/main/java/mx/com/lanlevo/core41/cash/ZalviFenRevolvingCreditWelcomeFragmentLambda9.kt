/*
 * Relays each checked-state change to a static handler on the fragment class, passing the held
 * fragment, the button and the isChecked value.
 */
package mx.com.lanlevo.core41.cash

import android.widget.CompoundButton

public class ZalviFenRevolvingCreditWelcomeFragmentLambda9(
  public val `fragment`: ZalviFenRevolvingCreditWelcomeFragment
) : CompoundButton.OnCheckedChangeListener {
  public override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean): Unit =
      ZalviFenRevolvingCreditWelcomeFragment.`$r8$lambda$F_nmfACph_rj4TLtqnG8b4e1kMc`(`fragment`, button, isChecked)
}

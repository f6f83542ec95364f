/*
 * Adapts a checked-change listener to the fragment: each toggle calls a static handler with the
 * stored fragment, the button and the new state.
 */
package mx.com.lanlevo.core41.cash

import android.widget.CompoundButton

public class ZalviFenRevolvingCreditWelcomeFragmentLambda8(
  public val `fragment`: ZalviFenRevolvingCreditWelcomeFragment
) : CompoundButton.OnCheckedChangeListener {
  public override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean): Unit =
      ZalviFenRevolvingCreditWelcomeFragment.`$r8$lambda$1tCXp0zo5d4X89jfSAhRhZ8cn5U`(`fragment`, button, isChecked)
}

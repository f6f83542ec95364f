/*
 * Connects an androidx.lifecycle Observer to the held fragment: each emitted value goes to one
 * static handler on the fragment class.
 */
package mx.com.lanlevo.core41.cash

import androidx.lifecycle.Observer
import mx.vellarel.le27fa135.model.Resource

public class ZalviFenRevolvingCreditWelcomeFragmentLambda0(
  public val `fragment`: ZalviFenRevolvingCreditWelcomeFragment
) : Observer<Any> {
  public override fun onChanged(`payload`: Any?): Unit {
    // The cast throws on a null or non-Resource payload, so only Resource values should be
    // emitted.
    ZalviFenRevolvingCreditWelcomeFragment.`$r8$lambda$_UXKxJo0foCNLyCZK7kF_yylf5M`(this.`fragment`,
        payload as Resource<*>)
  }
}

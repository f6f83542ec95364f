package app.payments.checkout.state

import androidx.fragment.app.Fragment

/**
 * Pairs a fragment with its identifier.
 *
 * @param fragmentId Identifier of the fragment.
 * @param fragment The fragment.
 */
class FragmentEntry(val fragmentId: String, val fragment: Fragment)

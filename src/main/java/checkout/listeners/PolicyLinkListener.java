/*
 * Declares one callback, run when the policy and rights link is clicked.
 */
package checkout.listeners;

public interface PolicyLinkListener {
  void onPolicyAndRightsLinkClick();
}

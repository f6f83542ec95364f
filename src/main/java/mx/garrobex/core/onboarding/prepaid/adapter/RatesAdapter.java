package mx.garrobex.core.onboarding.prepaid.adapter;

import mx.garrobex.core.ui.prepaid.adapters.RateAdapter;

/**
 * The prepaid plans list of the rates screen: RateAdapter (one row per plan, set with setRates)
 * under the name that screen gives it.
 */
public class RatesAdapter extends RateAdapter {
}

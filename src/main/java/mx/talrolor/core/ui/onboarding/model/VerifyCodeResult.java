package mx.talrolor.core.ui.onboarding.model;

import mx.talrolor.onboarding.model.Opportunity;

/** One entry of the answer to a verified phone code: an opportunity (pre-registration) of that phone. */
public class VerifyCodeResult extends Opportunity {
}

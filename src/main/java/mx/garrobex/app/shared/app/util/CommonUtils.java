package mx.garrobex.app.shared.app.util;

import mx.quanenix.mobile.features.mobile.utils.AppUtils;

/**
 * The billing screen's name for the shared utilities: decrypt and isCallingSupported live in AppUtils.
 */
public class CommonUtils extends AppUtils {
}

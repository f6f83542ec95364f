/*
 * Routes the OK button of an AppUtils dialog to the static lambdaOk handler.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import app.util.AppUtils

class DeliveryFragmentDishBuilderResumeOkCallback : AppUtils.OkCallback {
    override fun clickBtnOk() {
        DeliveryFragmentDishBuilderResume.lambdaOk()
    }
}

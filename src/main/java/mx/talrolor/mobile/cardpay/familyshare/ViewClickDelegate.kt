/*
 * Forwards every click, including a null view, to GuestListScreen.onViewClick.
 */
package mx.talrolor.mobile.cardpay.familyshare

import android.view.View

class ViewClickDelegate : View.OnClickListener {

    override fun onClick(v: View?) {
        GuestListScreen.onViewClick(v)
    }
}

/*
 * Plain vertical LinearLayoutManager for the date list, built with the popup activity alongside
 * its context.
 */
package payments.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class DateLayoutManager extends LinearLayoutManager {

    private final PopupDateActivity2 activity;

    public DateLayoutManager(PopupDateActivity2 activity, Context context) {
        super(context);
        this.activity = activity;
    }


}

/*
 * A vertical list layout for the payment card list that also holds on to the screen that created
 * it.
 */
package payments.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CardsLayoutManager extends LinearLayoutManager {

    private final PayMethodsActivity activity;

    public CardsLayoutManager(final PayMethodsActivity activity, final Context context ) {
        super(context);
        this.activity = activity;
    }
}

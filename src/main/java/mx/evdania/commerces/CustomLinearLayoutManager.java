/*
 * A LinearLayoutManager that only adds a ListConfigurator, kept in a public final field that the
 * constructor sets once.
 */
package mx.evdania.commerces;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public final ListConfigurator listConfigurator;

    public CustomLinearLayoutManager(ListConfigurator configurator, Context context) {
        super(context);
        this.listConfigurator = configurator;
    }
}

package mx.garrobex.tv.widget;

import android.content.Context;

import mx.com.lanlevo.widget.EditTextNumeric;

/**
 * The numeric PIN field of the live guide's password prompt: EditTextNumeric under the name this
 * package gives it.
 */
public class PinInputView extends EditTextNumeric {

    public PinInputView(Context context) {
        super(context);
    }
}

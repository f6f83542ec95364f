/*
 * Abstract data binding base for an enrollment layout, holding a container, two check boxes, a
 * next label and a close image as public non-null fields that a subclass supplies.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CashRegistroEnrollBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cashRegistroEnroll;
    @NonNull
    public final CheckBox cashRegistroFace;
    @NonNull
    public final CheckBox cashRegistroIne;
    @NonNull
    public final TextView cashRegistroNext;
    @NonNull
    public final ImageView close;

    /**
     * fieldId is forwarded to ViewDataBinding as the count of locally observed fields; component
     * is passed through unchanged.
     */
    public CashRegistroEnrollBinding(Object component, View root, int fieldId, LinearLayout cashRegistroEnroll, CheckBox cashRegistroFace, CheckBox cashRegistroIne, TextView cashRegistroNext, ImageView close) {
        super(component, root, fieldId);
        this.cashRegistroEnroll = cashRegistroEnroll;
        this.cashRegistroFace = cashRegistroFace;
        this.cashRegistroIne = cashRegistroIne;
        this.cashRegistroNext = cashRegistroNext;
        this.close = close;
    }
}

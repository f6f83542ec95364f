/*
 * Text view that draws in bold while activated or selected and in normal weight otherwise,
 * reapplying the typeface it held after construction.
 */
package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TypefaceTextView extends AppCompatTextView {

    /**
     * Initialized after the superclass constructor returns, so it holds the typeface set from XML
     * or the default style.
     */
    public Typeface currentTypeface = getTypeface();

    public TypefaceTextView(@NonNull Context context) {
        this(context, null);
    }

    public TypefaceTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TypefaceTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchSetActivated(boolean activated) {
        super.dispatchSetActivated(activated);
        // Whichever of the two states changed last decides the weight: selecting and then
        // deactivating leaves normal text even though the view is still selected.
        setTypeface(currentTypeface, activated ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void dispatchSetSelected(boolean selected) {
        super.dispatchSetSelected(selected);
        setTypeface(currentTypeface, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}

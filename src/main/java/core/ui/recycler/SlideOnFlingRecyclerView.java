package core.ui.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * The DiscreteScrollView under the name that the pay screens' code gives it (the tip and package
 * pickers): one item per fling, settling with that item centred. The tip layout that both copies of
 * the tip screen inflate holds this class, so each copy's cast holds.
 */
public class SlideOnFlingRecyclerView extends DiscreteScrollView {

    public SlideOnFlingRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SlideOnFlingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideOnFlingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

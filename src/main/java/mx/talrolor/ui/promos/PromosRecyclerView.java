package mx.talrolor.ui.promos;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The promotions list of the packages screens (bf2022__flash_lead_fragment): a RecyclerView that
 * the packages bindings name by this type.
 */
public class PromosRecyclerView extends RecyclerView {

    public PromosRecyclerView(Context context) {
        super(context);
    }

    public PromosRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PromosRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

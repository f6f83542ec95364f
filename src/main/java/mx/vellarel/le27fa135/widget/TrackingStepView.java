package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.widget.VerticalStepperItemView;

/**
 * One step of the visit tracking (detail, route, setup, end): the app's vertical stepper item, with
 * its title, icon and state (0 disabled, 1 current, 2 complete).
 */
public class TrackingStepView extends VerticalStepperItemView {

    public TrackingStepView(@NonNull Context context) {
        super(context);
    }

    public TrackingStepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackingStepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package mx.com.lanlevo.core4.valnetor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.android.volley.VolleyError;

/**
 * This class is used to create a multiple-exclusion scope for a set of StateButton
 * buttons. Checking one button that belongs to the group unchecks any
 * previously checked button within the same group.
 * <p>
 * <p>The selection is identified by the unique id of the checked button.
 */
public class StateGroup extends LinearLayout {

    public static final String TAG = StateGroup.class.getSimpleName();

    // holds the checked id; the selection is empty by default
    public int checkedId = View.NO_ID;
    // when true, the internal listener discards events
    public boolean suppressListener = false;

    public int initialCheckedId = View.NO_ID;
    /**
     * Given to every StateButton child as its widget listener. It keeps the selection exclusive
     * and enables or disables all children.
     */
    public StateButton.WidgetCheckedChangeListener internalListener;
    public OnCheckedChangeListener checkedChangeListener;
    public HierarchyChangeHandler hierarchyListener;

    /**
     * Groups created in code are vertical, while inflated groups are horizontal.
     */
    public StateGroup(Context context) {
        super(context);


        setOrientation(VERTICAL);
        initListeners();
    }

    public StateGroup(Context context, AttributeSet attrs) {
        super(context, attrs);


        setOrientation(HORIZONTAL);
        initListeners();
    }


    /**
     * checkedId may have been set while the children were inflated. The button is checked with the
     * listener suppressed, and then the group listener is notified once.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // checks the appropriate button
        if (checkedId != View.NO_ID) {
            suppressListener = true;
            setButtonChecked(checkedId, true);
            suppressListener = false;
            setCheckedId(checkedId);
        }
    }

    /**
     * This runs before super.addView, so a checked child replaces the previous selection before
     * the hierarchy handler attaches the internal listener. Unchecking the previous button is
     * suppressed so the internal listener ignores it.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof StateButton) {
            final StateButton button = (StateButton) child;
            if (button.isChecked()) {
                suppressListener = true;
                if (checkedId != View.NO_ID) {
                    setButtonChecked(checkedId, false);
                }
                suppressListener = false;
                setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }

    public final void initListeners() {
        internalListener = new InternalCheckedChangeHandler();

        hierarchyListener = new HierarchyChangeHandler();
        // super is called because the override below only stores a delegate. The internal handler
        // must stay registered to wire up the children.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    private void setCheckedId(@IdRes final int id) {
        checkedId = id;
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    /**
     * @return the id of the currently checked button in this group, or View.NO_ID
     * if nothing is checked
     */
    @IdRes
    public int getCheckedStateButtonId() {
        return checkedId;
    }

    /**
     * Missing ids and views that are not StateButtons are ignored.
     */
    public final void setButtonChecked(int buttonId, boolean checked) {
        final View b = findViewById(buttonId);
        if (b != null && b instanceof StateButton) {
            ((StateButton)b).setChecked(checked);
        }
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new StateGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return StateGroup.class.getName();
    }

    @Override
    public StateGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new StateGroup.LayoutParams(getContext(), attrs);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this group's own LayoutParams are accepted as they are.
        return p instanceof StateGroup.LayoutParams;
    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * button changed in this group.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked button has changed.
         *
         * @param group     the group in which the checked button has changed
         * @param checkedId the unique identifier of the newly checked button
         */
        void onCheckedChanged(StateGroup group, @IdRes int checkedId);
    }

    /**
     * <p>Sets the listener to be called when the selected button has changed.</p>
     *
     * @param listener the callback to call on selected button change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // the internal handler stays registered and forwards to the given listener
        hierarchyListener.delegate = listener;
    }

    /**
     * Attaches the internal listener to direct StateButton children and forwards every event to
     * the delegate.
     */
    public class HierarchyChangeHandler implements ViewGroup.OnHierarchyChangeListener {
        public ViewGroup.OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {

            if (parent == StateGroup.this && child instanceof StateButton) {
                // The selection is tracked by id and looked up with findViewById, so every button
                // needs an id.
                int id = child.getId();

                // generates an id if it's missing
                if (id == View.NO_ID) {
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((StateButton) child).setOnCheckedChangeWidgetListener(internalListener);
                if (((StateButton) child).isChecked()) {
                    // Sets the field directly without notifying anyone. onFinishInflate or addView
                    // report the selection.
                    StateGroup.this.checkedId = id;
                }
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Detached buttons no longer reach the group.
            if (parent == StateGroup.this && child instanceof StateButton) {
                ((StateButton) child).setOnCheckedChangeWidgetListener(null);
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }



    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }


        /**
         * A missing layout_width or layout_height defaults to WRAP_CONTENT instead of failing
         * inflation.
         */
        @Override
        public void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr) {

            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }

    /**
     * Each button calls this after its checked state changes.
     */
    public class InternalCheckedChangeHandler implements StateButton.WidgetCheckedChangeListener {

        @Override
        public void onCheckedChanged(StateButton button, boolean checked) {
            if (suppressListener){
                return;
            }
            if (!checked) {
                if (button.getId() == checkedId) {
                    StateGroup.this.setCheckedId(View.NO_ID);
                }
                return;
            }

            // Unchecking the previous button re-enters this handler through that button's
            // setChecked. The flag makes that call return at once.
            suppressListener = true;
            if (checkedId != View.NO_ID) {
                setButtonChecked(checkedId, false);
            }
            suppressListener = false;
            int id = button.getId();
            StateGroup.this.setCheckedId(id);
        }

        /**
         * Enables or disables all direct children, not only StateButtons.
         */
        @Override
        public void setEnabled(boolean enabled) {
            for (int i = 0 ; i < getChildCount() ; i++) {
                getChildAt(i).setEnabled(enabled);
            }
        }

        /**
         * Errors are ignored at group level. The button's own listener still receives them.
         */
        @Override
        public void onErrorResponse(VolleyError volleyError) {

        }
    }
}

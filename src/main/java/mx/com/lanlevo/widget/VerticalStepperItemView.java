/*
 * A FrameLayout for one step of a vertical stepper. It inflates a fixed layout holding a point, a
 * connecting line, a title and a container, and sends every other child into that container. An
 * integer state (0 disabled, 1 current, 2 complete) drives the point colour, the line colour, the
 * title's enabled flag and whether the container shows, and the point colour is animated when
 * moving into or out of 0. A bottom spacer's height follows state and isLastStep in unitSize
 * steps. A global layout listener, registered only while the view is attached, centres the title
 * against the point frame. Title, last-step flag and state survive recreation through
 * ItemViewState.
 */
package mx.com.lanlevo.widget;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.resources2.PopupEditTextAttrs;
import app.resources2.ResDimen;
import app.resources2.ResLayout;
import app.resources2.ResStyle;
import app.resources2.ResourceIds;

import app.util.RecyclerHelper;

/**
 * A step item for a vertical stepper
 */

public class VerticalStepperItemView extends FrameLayout {

    public TextView titleView;
    public View pointBackground;
    public View line;
    /**
     * Receives every child added to this view except the inflated base layout.
     */
    public FrameLayout customViewContainer;
    public FrameLayout pointFrame;
    public LinearLayout rightLayout;
    public View bottomMarginView;

    public CharSequence title;
    public boolean isLastStep = false;
    /**
     * Holds the previous state while setState runs, so setState can choose between animating and
     * setting colours directly.
     */
    public int state = 0;
    /**
     * Null until given by an attribute or a setter; setState then falls back to black.
     */
    public ColorStateList color;
    public ValueAnimator colorAnimator;
    /**
     * 0 unless an attribute or setAnimationDuration gives one, since the attribute default is the
     * field's own starting value.
     */
    public int animationDuration;
    public boolean animationEnabled = true;

    /**
     * Pixel size of the dp1 dimension, multiplied by the step counts in updateMarginHeight.
     */
    public final int unitSize;

    private ViewTreeObserver.OnGlobalLayoutListener titleLayoutListener;

    public VerticalStepperItemView(@NonNull Context context) {
        this(context,null);
    }

    public VerticalStepperItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStepperItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs before the attributes are read, because the attribute code writes straight into
        // titleView.
        initViews(context);

        unitSize = getResources().getDimensionPixelSize(ResDimen.dp1);

        Drawable drawableLeft = null;
        Drawable drawableTop = null;
        Drawable drawableRight = null;
        Drawable drawableBottom = null;
        int drawablePadding = 0;

        if (null != attrs) {
            // Values come from the XML, then from defStyleAttr, then from the Widget_Stepper
            // style.
            TypedArray ta = context.obtainStyledAttributes(attrs, PopupEditTextAttrs.VerticalStepperItemView, defStyleAttr, ResStyle.Widget_Stepper);

            title = ta.getString(PopupEditTextAttrs.VerticalStepperItemView_step_title);
            state = ta.getInt(PopupEditTextAttrs.VerticalStepperItemView_step_state, 0);
            isLastStep = ta.getBoolean(PopupEditTextAttrs.VerticalStepperItemView_step_is_last, false);
            color = ta.getColorStateList(PopupEditTextAttrs.VerticalStepperItemView_step_color);
            animationDuration = ta.getInt(PopupEditTextAttrs.VerticalStepperItemView_step_animation_duration, animationDuration);
            animationEnabled = ta.getBoolean(PopupEditTextAttrs.VerticalStepperItemView_step_enable_animation, true);


            // custom drawable pack of compound drawable
            drawableLeft = ta.getDrawable(PopupEditTextAttrs.VerticalStepperItemView_android_drawableLeft);
            drawableTop = ta.getDrawable(PopupEditTextAttrs.VerticalStepperItemView_android_drawableTop);
            drawableRight = ta.getDrawable(PopupEditTextAttrs.VerticalStepperItemView_android_drawableRight);
            drawableBottom = ta.getDrawable(PopupEditTextAttrs.VerticalStepperItemView_android_drawableBottom);
            drawablePadding = ta.getDimensionPixelSize(PopupEditTextAttrs.VerticalStepperItemView_android_drawablePadding,0);


            ColorStateList textColor = ta.getColorStateList(PopupEditTextAttrs.VerticalStepperItemView_android_textColor);
            if(null != textColor){
                // The text colour also serves as the step colour when step_color is missing.
                if(null == color) color = textColor;
                titleView.setTextColor(textColor);
            }
            // The fallback of 15 is in pixels, because the size is applied with COMPLEX_UNIT_PX.
            int textSize = ta.getDimensionPixelSize(PopupEditTextAttrs.VerticalStepperItemView_android_textSize,15);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            titleView.requestLayout();
            titleView.invalidate();

            ta.recycle();
        }

        // With no attrs every drawable is null, so the title's compound drawables are cleared.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft,drawableTop,drawableRight,drawableBottom);

        setCompoundDrawablePadding(drawablePadding);

        // These setters run even without attrs, so the views always reflect the field values.
        setTitle(title);
        setIsLastStep(isLastStep);
        setAnimationEnabled(animationEnabled);
        // this.state already equals the value passed on, so no colour animation runs on creation.
        refreshState();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only a child with the base layout's id is added to this frame itself; any other child,
        // including XML children, goes into customViewContainer at the given index with its
        // params.
        if (child.getId() == ResourceIds.vertical_stepper_item_view_layout) {
            super.addView(child, index, params);
        }
        else {
            customViewContainer.addView(child, index, params);
        }
    }

    public final void initViews(@NonNull Context context) {
        // Inflated with no parent, so the root's XML layout params are not applied; the
        // MATCH_PARENT by WRAP_CONTENT params below are used instead.
        View layout = LayoutInflater.from(context).inflate(ResLayout.vertical_stepper_item_view_layout, null);

        pointBackground = layout.findViewById(ResourceIds.stepper_point_background);
        line = layout.findViewById(ResourceIds.stepper_line);
        titleView = (TextView) layout.findViewById(ResourceIds.stepper_title);
        customViewContainer = (FrameLayout) layout.findViewById(ResourceIds.stepper_custom_view);
        pointFrame = (FrameLayout) layout.findViewById(ResourceIds.stepper_point_frame);
        rightLayout = (LinearLayout) layout.findViewById(ResourceIds.stepper_right_layout);
        bottomMarginView = layout.findViewById(ResourceIds.stepper_margin_bottom);


        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));


        // this listener needs to cal after all childs finish their measure
        titleLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int titleHeight = titleView.getMeasuredHeight();
                int pointFrameHeight = pointFrame.getMeasuredHeight();
                // Example: a point frame 40 px tall and a title 20 px tall give a top margin of 10
                // px. A title as tall as the frame or taller gives 0 or less, and the margin is
                // left as it was.
                int topMargin = (pointFrameHeight - titleHeight) / 2;
                if(topMargin > 0){
                    MarginLayoutParams params = (MarginLayoutParams) titleView.getLayoutParams();
                    // Requesting layout only when the margin changes stops the listener, which
                    // fires after each layout pass, from triggering endless layouts.
                    if (params.topMargin != topMargin) {
                        params.topMargin = topMargin;
                        titleView.requestLayout();
                    }
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the listener is only registered
        // while the view is in a window.
        getViewTreeObserver().addOnGlobalLayoutListener(titleLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(titleLayoutListener);
        super.onDetachedFromWindow();
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof ItemViewState)) {
            // For any other state object the parent is given EMPTY_STATE and the step keeps its
            // current fields.
            super.onRestoreInstanceState(BaseSavedState.EMPTY_STATE);
            return;
        }

        ItemViewState myState = (ItemViewState) state;
        super.onRestoreInstanceState(myState.getSuperState());

        setTitle(myState.title);
        setIsLastStep(myState.isLastStep);
        // Runs last, after the title and last-step flag are restored; a restored state of 2 on a
        // view still at 0 animates the point to the enabled colour.
        setState(myState.state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        ItemViewState myState = new ItemViewState(superState);
        // Only title, isLastStep and state are saved; colour, duration and the animation flag come
        // from the constructor again.
        myState.title = this.title;
        myState.isLastStep = this.isLastStep;
        myState.state = this.state;

        return myState;
    }


    /** Set step color
     *
     * @param stateList colors of the step point for its enabled and disabled drawable states
     */
    public void setColor(ColorStateList stateList){
        color = stateList;
        refreshState();
    }



    /** Set step normal color by resourceId
     *
     * @param normalColor is a color resourceId
     */
    public void setNormalColorResource(@ColorRes int normalColor){
        // Resolves the resource into a full ColorStateList, so its state-specific entries reach
        // setState.
        setColor(getResources().getColorStateList(normalColor));
    }



    /** Get step color
     *
     * @return color set
     */
    public ColorStateList getColor(){
        return color;
    }



    /** Set whether this step is last step
     *
     * @param isLastStep whether this step is last step
     */
    public void setIsLastStep(boolean isLastStep) {
        this.isLastStep = isLastStep;
        // INVISIBLE keeps the line's space in the layout, so the last step lines up with the
        // others.
        line.setVisibility(isLastStep ? View.INVISIBLE : View.VISIBLE);
        updateMarginHeight();
    }



    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        // A new LayoutTransition is made on each call that enables animation; passing null turns
        // off change animations in rightLayout.
        if(animationEnabled)
            rightLayout.setLayoutTransition(new LayoutTransition());
        else
            rightLayout.setLayoutTransition(null);
    }


    /** Set step animation duration
     *
     * @param animationDuration Animation duration
     */
    public void setAnimationDuration(int animationDuration) {
        // Used by the next colour animation setState starts; an animation already running keeps
        // the duration it began with.
        this.animationDuration = animationDuration;
    }



    /** Get step animation duration
     *
     * @return Animation duration
     */
    public int getAnimationDuration() {
        return animationDuration;
    }

    /** Set step title
     *
     * @param title title of the step
     */
    public void setTitle(CharSequence title){
        this.title = title;
        titleView.setText(title);
    }


    /** Set step title
     *
     * @param resId title resource id of the step
     */
    public void setTitle(@StringRes int resId){
        // getString returns plain text, so any styling in the resource is dropped.
        setTitle(getResources().getString(resId));
    }

    /** Get step title
     *
     * @return Step title
     */
    @NonNull
    public CharSequence getTitle(){
        return title;
    }



    /** Set step state
     *
     * @param state State to set - 0 disabled, 1 current (shows the custom view), 2 complete (colors the line)
     */
    public synchronized void setState(final int state) {
        if (null == color){
            // Stored in the field, so later calls and getColor see black too.
            color = ColorStateList.valueOf(Color.BLACK);
        }

        // The point view is toggled to read the colours the list gives for the disabled and the
        // enabled drawable states: color1 for disabled, color2 for enabled. It is left enabled
        // afterwards.
        pointBackground.setEnabled(false);
        int[] drawableState = pointBackground.getDrawableState();
        final int color1 = color.getColorForState(drawableState, 0);

        pointBackground.setEnabled(true);
        drawableState = pointBackground.getDrawableState();
        final int color2 = color.getColorForState(drawableState, 0);

        // A running animation is cancelled first, so two animators never write the point
        // background at once.
        if(null != colorAnimator) {
            colorAnimator.cancel();
        }
        // Only a move between 0 and a non-zero state animates: 0 to 1 fades color1 into color2, 2
        // to 0 fades back, while 1 to 2 or a repeat of the same state sets the colour at once.
        if(state != 0 && this.state == 0){
            // enable
            colorAnimator = RecyclerHelper.animateColor(pointBackground, "backgroundColor", color1, color2);
            colorAnimator.setDuration(animationDuration);
            colorAnimator.start();

        } else if (state == 0 && this.state != 0) {
            // disable
            colorAnimator = RecyclerHelper.animateColor(pointBackground, "backgroundColor", color2, color1);
            colorAnimator.setDuration(animationDuration);
            colorAnimator.start();

        }else{
                pointBackground.setBackgroundColor(state == 0 ? color1 : color2);
        }


        titleView.setEnabled(state == 2 || state == 1);
        // The line shows the enabled colour only for a completed step; current and disabled steps
        // use color1.
        line.setBackgroundColor(state == 2 ? color2 :color1);
        customViewContainer.setVisibility(state != 1 ? View.GONE : View.VISIBLE);

        // Assigned only after the branches above, which compare against the old value;
        // updateMarginHeight then reads the new one.
        this.state = state;

        updateMarginHeight();
    }

    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        titleView.setCompoundDrawables(left, top, right, bottom);
    }

            public void setCompoundDrawablesWithIntrinsicBounds(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right, @DrawableRes int bottom) {
        Resources resources = getContext().getResources();
        // An id of 0 means no drawable on that side.
        setCompoundDrawablesWithIntrinsicBounds(
                left != 0 ? resources.getDrawable(left) : null,
                top != 0 ? resources.getDrawable(top) : null,
                right != 0 ? resources.getDrawable(right) : null,
                bottom != 0 ? resources.getDrawable(bottom) : null);
    }

    public void setCompoundDrawablePadding(int pad) {
        titleView.setCompoundDrawablePadding(pad);
    }


    /** Get step state
     *
     * @return state of step - 0 disabled, 1 current, 2 complete
     */
    public int getState(){
        return state;
    }


    /** Get custom view of step
     *
     * @return The FrameLayout to display custom view
     */
    public FrameLayout getCustomView(){
        return customViewContainer;
    }

    /** Refresh state to set colors
     *
     */
    public final void refreshState(){
        // Passes the current state back in, so colours are reapplied without animation.
        setState(state);
    }



    /** Update bottom margin height according to state and isLastStep properties*/
    public final void updateMarginHeight(){
        int height;
        if(isLastStep){
            // Example with unitSize 3 px: a last step gets 36 px, a current step 108 px and any
            // other step 84 px.
            height = 12;
        }else{
            switch (state){
                case 1:
                    height = 36;
                    break;
                default:
                    height = 28;
                    break;
            }
        }

        bottomMarginView.getLayoutParams().height = height * unitSize;
        bottomMarginView.requestLayout();
    }

    /** Saved state of the step item*/
    public static class ItemViewState extends BaseSavedState {
        public CharSequence title;
        public CharSequence subtitle;
        public CharSequence description;

        public int stepNumber = 1;
        public boolean isLastStep = false;
        public int state = 0;
        public CharSequence detail;

        public ItemViewState(Parcelable superState) {
            super(superState);
        }


        /**
         * Fields are read in exactly the order writeToParcel writes them; changing one side alone
         * would misread every field after it.
         */
        public ItemViewState(Parcel in) {
            super(in);
            title = in.readString();
            subtitle = in.readString();
            description = in.readString();
            stepNumber = in.readInt();
            isLastStep = in.readByte() != 0;
            state = in.readInt();
            detail = in.readString();
        }

        public static final Creator<ItemViewState> CREATOR =
                new Creator<ItemViewState>() {
                    @Override
                    public ItemViewState createFromParcel(Parcel source) {
                        return new ItemViewState(source);
                    }

                    @Override
                    public ItemViewState[] newArray(int size) {
                        return new ItemViewState[size];
                    }
                };

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            // Each CharSequence is flattened to a String, so spans are lost, and null is written
            // as null.
            out.writeString((title != null) ? title.toString() : null);
            out.writeString((subtitle != null) ? subtitle.toString() : null);
            out.writeString((description != null) ? description.toString() : null);
            out.writeInt(stepNumber);
            // The boolean goes out as byte 1 or 0 and is read back as true for any non-zero byte.
            out.writeByte((byte) (isLastStep ? 1 : 0));
            out.writeInt(state);
            out.writeString((detail != null) ? detail.toString() : null);
        }
    }
}

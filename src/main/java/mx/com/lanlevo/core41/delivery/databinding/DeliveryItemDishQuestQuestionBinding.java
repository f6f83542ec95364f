/*
 * Gives typed access to the three views of the delivery_item_dish_quest_question layout, a divider
 * and two text views, and creates bindings for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind over a view that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * constructor.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryItemDishQuestQuestionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final TextView labelItemRequired;
    @NonNull
    public final TextView subtitleChooseIngredient;

    /**
     * The two TextView parameters share a type, so swapping labelItemRequired and
     * subtitleChooseIngredient at the call site still compiles but gives each field the other's
     * view.
     */
    public DeliveryItemDishQuestQuestionBinding(Object _bindingComponent, View _root, int localFieldCount
            , MaterialDivider divider, TextView labelItemRequired, TextView subtitleChooseIngredient) {
        // localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(_bindingComponent, _root, localFieldCount);
        this.divider = divider;
        this.labelItemRequired = labelItemRequired;
        this.subtitleChooseIngredient = subtitleChooseIngredient;
    }

    @NonNull
    public static DeliveryItemDishQuestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryItemDishQuestQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // to a container itself.
        return (DeliveryItemDishQuestQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_dish_quest_question, null, false, component);
    }

    @NonNull
    public static DeliveryItemDishQuestQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryItemDishQuestQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, inflation adds the new root to parent. Otherwise parent
        // only supplies layout params.
        return (DeliveryItemDishQuestQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_item_dish_quest_question, parent, attachToParent, component);
    }

    public static DeliveryItemDishQuestQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryItemDishQuestQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view that is already inflated. The layout id passed here, not
        // the view, decides which binding is created.
        return (DeliveryItemDishQuestQuestionBinding)bind(component, view, R.layout.delivery_item_dish_quest_question);
    }
}

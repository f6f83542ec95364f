/*
 * Abstract data-binding base that keeps a CardView and a TextView as final fields. A subclass
 * locates both views and passes them up through the constructor, which forwards the other three
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryText;

  public CategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryText = categoryText;
  }
}

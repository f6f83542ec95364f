/*
 * Abstract data-binding holder for a welcome screen layout, exposing a coordinator layout, a text
 * view and the binding of an included generic welcome layout. A subclass constructor supplies all
 * three after the base class is set up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final TextView contentDetailAction;

  /**
   * This field is a nested binding, not a plain view, so views of the included layout are reached
   * through it.
   */
  @NonNull
  public final GenericWelcomeBinding genericWelcome;

  public ContentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout contentCoordinator, TextView contentDetailAction,
      GenericWelcomeBinding genericWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCoordinator = contentCoordinator;
    this.contentDetailAction = contentDetailAction;
    this.genericWelcome = genericWelcome;
  }
}

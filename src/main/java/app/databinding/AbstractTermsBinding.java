/*
 * Holds final references to the views of a data-binding layout: a close image, a next button,
 * title and subtitle text views, and two PdfRendererView instances. The constructor forwards its
 * first three arguments to ViewDataBinding and stores each view in the field of the same parameter
 * name. Which layout view lands in which field is decided by the subclass that calls it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.pdf.PdfRendererView;

public abstract class AbstractTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PdfRendererView virtualTermsView;

  @NonNull
  public final PdfRendererView physicalTermsView;

  public AbstractTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, Button nextButton, TextView subtitleText, TextView titleText,
      PdfRendererView virtualTermsView, PdfRendererView physicalTermsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.virtualTermsView = virtualTermsView;
    this.physicalTermsView = physicalTermsView;
  }
}

/*
 * Abstract data-binding holder for a virtual card layout with text views for card number, security
 * code and expiry, a copy image beside each, a status switch with its label, dividers and a
 * container layout. Every view arrives through the subclass constructor and is stored in a final
 * field, so the set of views cannot change after construction.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VirtualCardBinding extends ViewDataBinding {
  /**
   * Held as ConstraintLayout, so callers can change its constraints or children without a cast.
   */
  @NonNull
  public final ConstraintLayout bloqueo;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * No listener is attached in this class; the three copy images stay plain views until a caller
   * sets them up.
   */
  @NonNull
  public final ImageView zalviFenCopyCvv;

  @NonNull
  public final ImageView zalviFenCopyNumberCard;

  @NonNull
  public final ImageView zalviFenCopyValidity;

  /**
   * Typed as SwitchCompat, so callers can read or set its checked state directly.
   */
  @NonNull
  public final SwitchCompat zalviFenVirtualCardSwitchStatusComponent;

  /**
   * Text views come in pairs such as txtCardNumber and txtCardNumberText; this class stores both
   * of each pair without linking them.
   */
  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardNumberText;

  @NonNull
  public final TextView txtCvv;

  @NonNull
  public final TextView txtCvvText;

  @NonNull
  public final TextView txtDateExpiration;

  @NonNull
  public final TextView txtDateText;

  @NonNull
  public final TextView txtPowerOnOff;

  public VirtualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bloqueo, View divider, View divider1, View divider2, ImageView zalviFenCopyCvv,
      ImageView zalviFenCopyNumberCard, ImageView zalviFenCopyValidity,
      SwitchCompat zalviFenVirtualCardSwitchStatusComponent, TextView txtCardNumber,
      TextView txtCardNumberText, TextView txtCvv, TextView txtCvvText, TextView txtDateExpiration,
      TextView txtDateText, TextView txtPowerOnOff) {
    // Base setup happens first; each view field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bloqueo = bloqueo;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.zalviFenCopyCvv = zalviFenCopyCvv;
    this.zalviFenCopyNumberCard = zalviFenCopyNumberCard;
    this.zalviFenCopyValidity = zalviFenCopyValidity;
    this.zalviFenVirtualCardSwitchStatusComponent = zalviFenVirtualCardSwitchStatusComponent;
    this.txtCardNumber = txtCardNumber;
    this.txtCardNumberText = txtCardNumberText;
    this.txtCvv = txtCvv;
    this.txtCvvText = txtCvvText;
    this.txtDateExpiration = txtDateExpiration;
    this.txtDateText = txtDateText;
    this.txtPowerOnOff = txtPowerOnOff;
  }
}

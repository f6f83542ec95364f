/*
 * Builds a full-screen PopupWindow whose LinearLayout container holds the caller's content view
 * and an arrow image, ordered by gravity so the arrow sits between the content and the anchor.
 * show() opens the window and waits for the first pre-draw pass. onPreDraw then measures the
 * anchor and the content, uses container padding to move the content beside the anchor, aims the
 * arrow at the anchor's centre, and grows the container from a pivot point. A click anywhere in
 * the container notifies the listener, and dismiss2 shrinks the container back to that pivot
 * before closing the window. Builder resolves START and END to LEFT or RIGHT and rejects other
 * gravities.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.view.GravityCompat;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;

/**
 * Popup for showing simple content such as images and text with an arrow in the selected side.
 */
public class FloatingPopup implements ViewTreeObserver.OnPreDrawListener, View.OnClickListener {

  public final View anchor;
  public final PopupWindow popup;
  public final LinearLayout container;
  public final ImageView arrow;
  public final ViewGroup contentParent;
  /**
   * Scale pivot, computed in onPreDraw and reused by dismiss2 so the popup shrinks back to the
   * point it grew from.
   */
  public float pivotX, pivotY;

  public final int gravity;
  /**
   * Extra offsets in left, top, right, bottom order, added to the container padding that onPreDraw
   * computes.
   */
  public final int[] padding;
  /**
   * Cleared at the start of dismiss2, so further clicks during the exit animation start no second
   * dismissal.
   */
  public boolean showing;

  @Nullable
  public PopupClickListener clickListener;

  public FloatingPopup(Context context, View anchor, int[] padding, int gravity, ViewGroup contentParent,
      float contentCornerRadius, int contentBackgroundColor) {
    this.anchor = anchor;
    this.gravity = gravity;
    this.padding = padding;
    this.container = new LinearLayout(context);
    this.container.setOnClickListener(this);
    this.contentParent = contentParent;
    // A positive radius gives a rounded background with a 1-pixel light gray outline; zero or less
    // gives a flat fill.
    if (contentCornerRadius > 0) {
      GradientDrawable background = new GradientDrawable();
      background.setColor(contentBackgroundColor);
      background.setGradientType(GradientDrawable.RECTANGLE);
      background.setCornerRadius(contentCornerRadius);
      background.setStroke(1, context.getResources().getColor(ColorResources.light_gray));
      contentParent.setBackgroundDrawable(background);
    } else {
      contentParent.setBackgroundColor(contentBackgroundColor);
    }

    arrow = new ImageView(context);
    arrow.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(ColorResources.gray300), PorterDuff.Mode.MULTIPLY));

    // Children are added only for these four gravities, which are the only values build() passes.
    // The arrow always goes between the content and the anchor and points toward the anchor; for
    // example, TOP puts the content first and a down arrow under it. -2 is WRAP_CONTENT.
    switch (gravity) {
      case Gravity.TOP:
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(contentParent, new LinearLayout.LayoutParams(-2, -2));
        arrow.setImageResource(DrawableIds.floatingview__ic_arrow_down);
        container.addView(arrow, new LinearLayout.LayoutParams(-2, -2));
        break;
      case Gravity.BOTTOM:
        container.setOrientation(LinearLayout.VERTICAL);
        arrow.setImageResource(DrawableIds.floatingview__ic_arrow_up);
        container.addView(arrow, new LinearLayout.LayoutParams(-2, -2));
        container.addView(contentParent, new LinearLayout.LayoutParams(-2, -2));
        break;
      case Gravity.LEFT:
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(contentParent, new LinearLayout.LayoutParams(-2, -2));
        arrow.setImageResource(DrawableIds.floatingview__ic_arrow_right);
        container.addView(arrow, new LinearLayout.LayoutParams(-2, -2));
        break;
      case Gravity.RIGHT:
        container.setOrientation(LinearLayout.HORIZONTAL);
        arrow.setImageResource(DrawableIds.floatingview__ic_arrow_left);
        container.addView(arrow, new LinearLayout.LayoutParams(-2, -2));
        container.addView(contentParent, new LinearLayout.LayoutParams(-2, -2));
        break;
    }
    // The window fills the screen, and onPreDraw positions the content inside it through container
    // padding.
    popup = new PopupWindow(container, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        && gravity != Gravity.TOP) {
      int[] location = new int[2];
      anchor.getLocationOnScreen(location);
      final int height = anchor.getHeight();
      // y is the anchor's bottom edge on screen plus the arrow height, which is still 0 here
      // because the arrow has not been laid out. On API 25 and above, the window height is cut to
      // the display space below that point.
      int y = location[1] + height + arrow.getHeight();

      // Fix the popup height issue.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        popup.setHeight(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay().getHeight() - y);
      }
    }
  }

  @UiThread
  public void show() {
    // Placement depends on API level: a drop-down with gravity from API 24, showAtLocation with
    // gravity on API 22 and 23, and a plain drop-down otherwise.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      popup.showAsDropDown(anchor, 0, 0, gravity);
    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
        || Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
      popup.showAtLocation(anchor, gravity, 0, 0);
    } else {
      popup.showAsDropDown(anchor);
    }
    // Positioning needs measured sizes, so it is deferred to the first pre-draw pass after
    // showing.
    container.getViewTreeObserver().addOnPreDrawListener(this);
    showing = true;

    // Focusability is set after the window is open, so update() is needed to apply it.
    popup.setFocusable(true);
    popup.update();
  }

  @UiThread
  public void dismiss2() {
    showing = false;
    container.setPivotX(pivotX);
    container.setPivotY(pivotY);
    // Fades and shrinks over 300 ms toward the pivot, then closes the window and removes the
    // content and arrow from the container.
    container.animate()
        .setDuration(300)
        .alpha(0)
        .scaleX(0)
        .scaleY(0)
        .setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                popup.dismiss();
                container.removeAllViews();
              }
            }
        );
  }

  @Override
  public void onClick(View v) {
    // The listener runs before dismissal and fires for a click anywhere in the full-screen
    // container.
    if (clickListener != null) {
      clickListener.onPopupClick(this);
    }

    // To ensure it's not dismiss more than once.
    if (showing) {
      dismiss2();
    }
  }

  @Override
  public boolean onPreDraw() {
    // The listener is removed at once, so positioning runs only once per show.
    container.getViewTreeObserver().removeOnPreDrawListener(this);
    Context context = container.getContext();
    if (!(context instanceof Activity)) {
      // Screen metrics are read through the Activity, so any other context skips positioning.
      return false;
    }
    //noinspection ConstantConditions
    DisplayMetrics displayMetrics = new DisplayMetrics();
    ((Activity) context).getWindowManager()
        .getDefaultDisplay().getMetrics(displayMetrics);
    final int screenWidth = displayMetrics.widthPixels;
    final int screenHeight = displayMetrics.heightPixels;

    Rect rect = new Rect();
    anchor.getWindowVisibleDisplayFrame(rect);
    int statusBar = rect.top;

    int[] vPos = new int[2];
    anchor.getLocationInWindow(vPos);
    // The anchor's position is measured from the top of the visible frame, that is, below the
    // status bar. popupX, popupY, popupW and popupH describe the anchor, not the popup.
    final int popupY = vPos[1] - statusBar;
    final int popupX = vPos[0];
    final int popupW = anchor.getWidth();
    final int popupH = anchor.getHeight();

    final int boxWidth = contentParent.getWidth();
    final int boxHeight = contentParent.getHeight();
    final int arrowWidth = arrow.getWidth();
    final int arrowHeight = arrow.getHeight();

    final int finalX;
    final int finalY;
    switch (gravity) {
      case Gravity.TOP:
      case Gravity.BOTTOM:
        int layoutWidth = Math.max(boxWidth, arrowWidth);
        int layoutHeight = boxHeight + arrowHeight;
        // Centres the content over the anchor, then clamps it to the screen. Example: anchor at x
        // 100 with width 200, box width 300, screen width 320: baseX is 100+100-150 = 50, and
        // because 50+300 exceeds 320 it becomes 20.
        int baseX = popupX + popupW / 2 - layoutWidth / 2;
        if (baseX + layoutWidth > screenWidth) {
          baseX = screenWidth - layoutWidth;
        }
        if (baseX < 0) {
          baseX = 0;
        }
        if (gravity == Gravity.TOP) {
          // TOP puts the content and arrow directly above the anchor. BOTTOM adds no top offset
          // and leaves the vertical position to where show() placed the window.
          finalY = popupY - layoutHeight;
        } else {
          finalY = 0;
        }
        finalX = baseX;

        // Compute the arrow position.
        container.setPadding(finalX + padding[0], finalY + padding[1], padding[2], padding[3]);
        ViewGroup.MarginLayoutParams arrowLayoutParams = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
        // Puts the arrow's centre under the anchor's centre. In the example above, with zero
        // padding and a 40-wide arrow, the margin is 200-20-0-20 = 160, so the arrow spans 180 to
        // 220 and is centred at 200.
        arrowLayoutParams.leftMargin = popupX + popupW / 2 - finalX - padding[0] - arrowWidth / 2;
        arrow.setLayoutParams(arrowLayoutParams);
        pivotX = popupX + popupW / 2;
        pivotY = gravity == Gravity.TOP ? popupY : finalY;

        break;

      default:
        layoutWidth = boxWidth + arrowWidth;
        layoutHeight = Math.max(boxHeight, arrowHeight);
        int rightPadding;
        if (gravity == Gravity.LEFT) {
          // LEFT ends the content at the anchor's left edge, clamped at 0, and its right padding
          // stops the content from extending past that edge. RIGHT starts the content just after
          // the anchor's right edge.
          baseX = Math.max(0, popupX - layoutWidth);
          rightPadding = screenWidth - popupX;
        } else {
          baseX = popupX + popupW;
          rightPadding = 0;
        }

        // Vertically centred on the anchor and clamped to the screen, as in the TOP and BOTTOM
        // case.
        int baseY = popupY + popupH / 2 - layoutHeight / 2;
        if (baseY + layoutHeight > screenHeight) {
          baseY = screenHeight - layoutHeight;
        }
        if (baseY < 0) {
          baseY = 0;
        }

        // Compute the arrow position.
        container.setPadding(baseX + padding[0], baseY + padding[1], rightPadding + padding[2], padding[3]);
        arrowLayoutParams = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
        // Aligns the arrow's vertical centre with the anchor's vertical centre.
        arrowLayoutParams.topMargin = popupY + popupH / 2 - baseY - padding[1] - arrowHeight / 2;
        arrow.setLayoutParams(arrowLayoutParams);

        // The pivot is the anchor edge the arrow points at, taken at the anchor's mid-height.
        if (gravity == Gravity.LEFT) {
          pivotX = popupX;
        } else {
          pivotX = baseX;
        }
        pivotY = popupY + popupH / 2;
        break;
    }

    // Starts invisible at zero scale and grows to full size over 300 ms around the pivot.
    container.setAlpha(0);
    container.setPivotX(pivotX);
    container.setPivotY(pivotY);
    container.setScaleX(0);
    container.setScaleY(0);
    container.animate()
        .setDuration(300)
        .alpha(1)
        .scaleX(1)
        .scaleY(1);

    // Returning false cancels the current drawing pass, so the frame is drawn again with the
    // padding and margins set above.
    return false;
  }

  public static class Builder {
    public final Context context;
    public View anchorView;
    public int gravity;
    public int[] padding;
    public ViewGroup parentView;
    public float cornerRadius;
    public int color;

    public Builder(Context context) {
      this.context = context;
      // Defaults: below the anchor, radius 5, light gray fill, and zero padding.
      gravity = Gravity.BOTTOM;
      cornerRadius = 5;
      color = Color.LTGRAY;
      padding = new int[]{0, 0, 0, 0};
    }

    public Builder setPadding(int left, int top, int right, int bottom) {
      this.padding = new int[]{left, top, right, bottom};
      return this;
    }

    public Builder setAnchor(View anchor) {
      this.anchorView = anchor;
      return this;
    }

    public Builder setColor(int color) {
      this.color = color;
      return this;
    }

    public Builder setGravity(int gravity) {
      this.gravity = gravity;
      return this;
    }

    public Builder setParentView(ViewGroup parentView) {
      this.parentView = parentView;
      return this;
    }

    @UiThread
    public FloatingPopup build() {
      int gravity2 = gravity;
      // START and END are resolved by the anchor's layout direction, so the anchor must already be
      // set. Under RTL, START becomes RIGHT and END becomes LEFT. Otherwise the mask drops the
      // relative-direction bit, leaving LEFT or RIGHT.
      if (gravity2 == GravityCompat.START || gravity2 == GravityCompat.END) {
        if (anchorView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
          gravity2 = gravity2 == GravityCompat.START ? Gravity.RIGHT : Gravity.LEFT;
        } else {
          gravity2 &= Gravity.HORIZONTAL_GRAVITY_MASK;
        }
        gravity = gravity2;
      }
      // Anything other than the four plain sides is rejected, including combinations such as
      // TOP|LEFT.
      if (gravity2 != Gravity.TOP && gravity2 != Gravity.BOTTOM
          && gravity2 != Gravity.LEFT && gravity2 != Gravity.RIGHT) {
        throw new IllegalArgumentException("Unsupported gravity - " + gravity);
      }
      FloatingPopup popup = new FloatingPopup(context, anchorView, padding, gravity2, parentView,
          cornerRadius, color);
      return popup;
    }
  }

  public interface PopupClickListener {
    void onPopupClick(FloatingPopup popup);
  }
}

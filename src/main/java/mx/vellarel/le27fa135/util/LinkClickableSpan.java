/*
 * A tap on this span first redraws the widget and then calls the View.OnClickListener held as the
 * pair's second value. Any other type stored there fails the cast.
 */
package mx.vellarel.le27fa135.util;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

class LinkClickableSpan extends ClickableSpan {
    private final Pair link;

    LinkClickableSpan(Pair pair) {
        this.link = pair;
    }

    @Override
    public void onClick(@NonNull View widget) {
        widget.invalidate();
        ((View.OnClickListener) this.link.second).onClick(widget);
    }
}

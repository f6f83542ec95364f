package holders;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.evsarix.app.client.app.holders.VodViewHolder;

/**
 * A search result row: VodViewHolder under the names the search panel binds (title, date, hour
 * range or length, image and the spelled-out date).
 */
public class ItemHolder extends VodViewHolder {

    public final TextView nameText;
    public final TextView dateText;
    public final TextView hourText;
    public final TextView localizedDateText;
    public final SimpleDraweeView imageView;

    public ItemHolder(View itemView) {
        super(itemView);
        nameText = tit;
        dateText = dub3;
        hourText = subtt;
        localizedDateText = txtDate;
        imageView = imgv;
    }
}

/*
 * Item row holder that resolves a title, a duration label, a type label, a Fresco SimpleDraweeView
 * for the image and a date view once, when it is built.
 */
package mx.evsarix.app.client.app.holders;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import mx.evsarix.app.client.app.R;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.hc75af347.ItemViewHolder;

public class VodViewHolder extends ItemViewHolder
{
    public TextView tit;
    public TextView subtt;
    public TextView dub3;
    public SimpleDraweeView imgv;
    public TextView txtDate;
    public VodViewHolder(View itemView) {

        super(itemView);
        tit = (TextView) itemView.findViewById(R.id.lblTitulo);
        // subtt holds the lblDuracion view and dub3 holds lblTipo, so bind duration and type text
        // through these fields.
        subtt = (TextView) itemView.findViewById(R.id.lblDuracion);
        dub3 = (TextView) itemView.findViewById(R.id.lblTipo);
        imgv = (SimpleDraweeView) itemView.findViewById(R.id.imgvod);
        txtDate = itemView.findViewById(R.id.txt_date);
    }
}

package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import mx.com.lanlevo.video.totalplay.VODDetalleActivity;
import mx.com.lanlevo.video.totalplay.model.VodVODTodos;

/**
 * Category grid of VodVODTodos posters; a click opens the detail screen with
 * "categoryId|" + the item's text form (idVod|isBuy|name|type|indexElement) as id_VOD, the tag
 * form the detail screen splits.
 */
public class VodAdapter extends AdapterBase<VodVODTodos> {

    public VodAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindItem(final AdapterBase.ItemHolder holder, final VodVODTodos item) {
        if (item.getUrlImageM() != null) holder.setImageUrl(item.getUrlImageM());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent();
                intent.putExtra("id_VOD", prefix + "|" + item.toString());
                VODDetalleActivity.launch(activity, intent.getExtras());
            }
        });
    }
}

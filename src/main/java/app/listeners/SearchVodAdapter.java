/*
 * Binds search results to list items, loading each item's image when it has one and opening the
 * VOD detail screen on tap.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import mx.com.lanlevo.video.totalplay.VODDetalleActivity;
import mx.com.lanlevo.video.totalplay.model.SearchVodVO;

public class SearchVodAdapter extends AdapterBase<SearchVodVO> {

    public SearchVodAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindItem(final AdapterBase.ItemHolder holder, final SearchVodVO item) {
        if(item.getUrlIamgeM() != null) holder.setImageUrl(item.getUrlIamgeM());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent();
                // The detail screen receives the item id prefixed with "a|"; the Intent only
                // serves to build the extras Bundle passed to launch.
                intent.putExtra("id_VOD", "a|" + item.getId());
                VODDetalleActivity.launch(activity, intent.getExtras());
            }
        });
    }
}

/*
 * Shows VOD items as image tiles and gives each tile its own click handler, which opens the detail
 * screen for that item's id. Because onBind runs after the base adapter has set its shared
 * listener, this handler replaces that listener on every tile.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.strings.StringDecoder;

import mx.almenex.app.data.app.model.VodItem3;
import mx.dortavo.core.tv.core.VodDetailActivity;

public class VodListAdapter extends BindingListAdapter<VodItem3> {

    public VodListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void onBind(ItemViewHolder vh, final VodItem3 item) {
        if (item.getUrlIamgeM() != null) {

            vh.bind(item.getUrlIamgeM());

        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent newIntent = new Intent();
                // The id is appended to a fixed prefix, and the result is the single extra handed
                // to the detail screen.
                String vod = StringDecoder.decryptSafe("129765") + item.getId();
                newIntent.putExtra(StringDecoder.decryptSafe("129766"), vod);

                VodDetailActivity.startActivity(mActivity, newIntent.getExtras());
            }
        });


    }
}

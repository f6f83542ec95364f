/*
 * Shows promo banners as images in an ArrayAdapter-backed list and turns a tap on a banner into
 * either a login prompt or a VOD detail screen. getView inflates a row only when there is no
 * recycled view, and the BannerViewHolder keeps itself in that view's tag for reuse. bind writes
 * the banner's string form into the image's tag and loads its first square image. The click
 * handler reads that tag back, splits it on "|" and acts only when the first field is "voddetail"
 * or "vodmovie".
 */
package vod.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.TotalPlay.totalplay.R;

import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.MainActivityBase;
import mx.com.lanlevo.core4.vod.model.ArrayBannersItem;
import mx.com.lanlevo.core4.vod.model.BannerVO;
import mx.com.lanlevo.video.totalplay.VODDetalleActivity;

public class BannerAdapter extends ArrayAdapter<ArrayBannersItem> {
    public final LayoutInflater inflater;

    /**
     * The layout id given to the superclass is not used for inflation here, because getView
     * inflates the same layout itself.
     */
    public BannerAdapter(@NonNull Context context) {
        super(context, R.layout.item_catalogo_banner_vod);
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        BannerViewHolder holder;
        // A null convertView means there is no recycled row, so the holder is created and
        // attached. Otherwise the holder stored in the tag by its constructor is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_catalogo_banner_vod, parent, false);
            holder = new BannerViewHolder(convertView);
        } else {
            holder = (BannerViewHolder) convertView.getTag();
        }
        // getItem must not return null here, because its bannerVO is read without a check.
        holder.bind(getItem(position).bannerVO);
        return convertView;
    }

    public static class BannerViewHolder {
        public final ImageView image;

        public BannerViewHolder(View convertView) {
            // getView depends on this tag to find the holder again when the view is recycled.
            convertView.setTag(this);
            image = convertView.findViewById(R.id.imagen);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds whatever bind last stored. If bind failed early, the tag is
                    // "", which splits to [""], matches neither type and does nothing.
                    String tag = v.getTag().toString();
                    String[] data = tag.split("\\|");
                    if (data[0].equalsIgnoreCase("voddetail") || data[0].equalsIgnoreCase("vodmovie")) {
                        Activity activity = AppUtils.getActivity(v);
                        // Users in a public session are sent to login when the host activity
                        // supports it. Otherwise they only see a toast, and no detail screen
                        // opens.
                        if (AuthManager.getInstance().isPublicSession()) {
                            if (activity instanceof MainActivityBase) {
                                ((MainActivityBase) activity).launchLoginActivity();
                            } else {
                                Toast.makeText(activity, activity.getString(R.string.msg_login_needed),
                                        Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Intent i = new Intent();
                            // Builds the five-field id that VodItemAdapter's cells also carry,
                            // with "vid" in the last field. For example, a tag "voddetail|123"
                            // gives "0|123|2|3|vid".
                            i.putExtra("id_VOD", "0" + "|" + data[1] + "|" + "2" + "|" + "3" + "|" + "vid");
                            VODDetalleActivity.launch(activity, i.getExtras());
                        }
                    }
                }
            });
        }

        public void bind(BannerVO banner) {
            // The tag and image are reset before the try, so a recycled view never keeps the
            // previous banner's tag or picture when the new banner's data is incomplete.
            image.setTag("");
            image.setImageDrawable(null);
            try {
                image.setTag(banner.toString());
                // Needs a non-null images list with at least one entry. A null or empty list is
                // caught below and leaves the cell blank and not clickable.
                image.setImageURI(Uri.parse(banner.images.get(0).url1X1));
            } catch (NullPointerException | IndexOutOfBoundsException e) {
            }
        }
    }
}

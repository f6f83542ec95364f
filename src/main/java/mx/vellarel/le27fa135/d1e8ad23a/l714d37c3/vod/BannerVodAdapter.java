/*
 * Shows a list of banner images, one layout row per BannerWrapper, and opens a VOD detail screen
 * or asks for login when a banner image is tapped. getView inflates a row only when no recycled
 * view is offered and keeps its BannerViewHolder in the row's tag. bindView stores the banner's
 * string form in the image's own tag, and the click listener later splits that tag to decide what
 * to do, so a row must be bound before its image can be tapped. Whether the detail screen opens
 * depends on the session that SessionManager reports as public or not.
 */
package mx.vellarel.le27fa135.d1e8ad23a.l714d37c3.vod;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.tv.mobile.ui.vod.model.Banner;
import mx.tv.mobile.ui.vod.model.BannerWrapper;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.melberio.activation.BaseAuthActivity;
import mx.dortavo.core.tv.core.VodDetailActivity;
import app.util.AppUtils;

public class BannerVodAdapter extends ArrayAdapter<BannerWrapper> {
    /**
     * Created once from the constructor's context and reused for every row this adapter inflates.
     */
    public final LayoutInflater mInflater;

    public BannerVodAdapter(@NonNull Context context) {
        super(context, R.layout.item_catalogo_banner_vod);
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        BannerViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_catalogo_banner_vod, parent, false);
            holder = new BannerViewHolder(convertView);
        } else {
            // A recycled row already carries its holder, because the BannerViewHolder constructor
            // stores itself with root.setTag.
            holder = (BannerViewHolder) convertView.getTag();
        }

        BannerWrapper wrapper = getItem(position);
        holder.bindView(wrapper.bannerVO);
        return convertView;
    }

    public static class BannerViewHolder {
        public final ImageView image;

        public BannerViewHolder(View root) {
            root.setTag(this);
            image = root.findViewById(R.id.imagen);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the string bindView stored; when its first field matches either
                    // accepted value, tagResult[1] is also read, so such a tag must split into at
                    // least two fields.
                    String[] tagResult = v.getTag().toString().split(StringVault.decryptSafe("99281"));
                    if (tagResult[0].equalsIgnoreCase(StringVault.decryptSafe("99282"))
                            || tagResult[0].equalsIgnoreCase(StringVault.decryptSafe("99283"))) {
                        Activity activity = AppUtils.getActivity(v);
                        // A public session cannot open the detail screen: activities that extend
                        // BaseAuthActivity go to login, and any other activity only shows a toast.
                        if (SessionManager.getInstance().isPublicSession()) {
                            if (activity instanceof BaseAuthActivity) {
                                ((BaseAuthActivity) activity).launchLoginActivity();
                            } else {
                                Toast.makeText(activity, activity.getString(R.string.msg_login_needed), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // The Intent serves only to build a Bundle through putExtra and
                            // getExtras, which is what VodDetailActivity.startActivity takes.
                            Intent intent = new Intent();
                            // The payload is the second tag field set between two fixed strings.
                            String data = StringVault.decryptSafe("99284") + tagResult[1] + StringVault.decryptSafe("99285");
                            intent.putExtra(StringVault.decryptSafe("99286"), data);
                            VodDetailActivity.startActivity(activity, intent.getExtras());
                        }
                    }
                }
            });
        }

        public void bindView(Banner wrapper) {
            // The click listener set in the constructor reads this tag, so it must be set on every
            // bind, including for recycled rows.
            image.setTag(wrapper.toString());
            // Clearing first keeps a recycled row from showing the previous banner's picture when
            // no image in this banner has a usable URL.
            image.setImageDrawable(null);
            // Each image whose url1X1 is non-null and differs from the excluded value replaces the
            // one before, so the last such image wins; with URLs null, "a", "b" the view ends up
            // showing "b".
            for (int i = 0; i < wrapper.images.size(); i++) {
                if (wrapper.images.get(i).url1X1 != null && !wrapper.images.get(i).url1X1.equals(StringVault.decryptSafe("99297"))) {
                    try {
                        image.setImageURI(Uri.parse(wrapper.images.get(i).url1X1));
                    } catch (NullPointerException ignored) {

                    }
                }
            }
        }
    }
}

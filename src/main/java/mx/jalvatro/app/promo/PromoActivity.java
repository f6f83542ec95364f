/*
 * Shows a promotion passed in the launching Intent, with a background image loaded by Volley, a
 * tap target, a snapping image carousel and an optional looping video. Tapping the target runs
 * gotoPromo, which acts on the link type: it broadcasts the promo inside the app, opens the link,
 * or first fetches a token from a service and opens the link with the token appended. Any
 * exception during setup closes the screen. In onDestroy a checked box writes false to a
 * preference. Lifecycle steps are reported to ActivityTracker.
 */
package mx.jalvatro.app.promo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.BroadcastDispatcher;
import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.google.gson.Gson;

import java.util.List;

import mx.garrobex.mobile.Preferences;
import mx.jalvatro.app.resources.R;
import mx.talrolor.onboarding.AppBuildConfig;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.jalvatro.app.ui.SpacingDecoration;
import mx.jalvatro.app.network.ServiceObjectRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.elreto.model.CarouselResponse;
import mx.elreto.model.PromoDetails;
import mx.com.lanlevo.promotions.model.LandingType;
import mx.com.lanlevo.promotions.model.PromoService;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoActivity extends AppCompatActivity {
    /**
     * Set in onCreate before the click listeners are attached, so gotoPromo can always read the
     * promo's link.
     */
    public CarouselResponse mPromo;
    /**
     * Stays null if setup fails before it is found, which is why onDestroy checks it.
     */
    public CheckBox avoidShowAgainCb;
    /**
     * Created on first show and nulled on hide, so every show that follows a hide builds a new
     * dialog.
     */
    public ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo);
        // The custom transition runs only above API 28 (Android 9). onBackPressed makes the same
        // check for the exit.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.enter_left_to_right, R.anim.exit_right_to_left);
        }

        try {
            // If the extra is missing, mPromo is null and the next line throws
            // NullPointerException, which the catch below turns into closing the screen.
            mPromo = getIntent().getParcelableExtra(StringVault.getString("128433"));

            final ImageView bg = findViewById(R.id.promo__background);
            final ImageView btn = findViewById(R.id.promo__button);
            btn.setImageURI(Uri.parse(mPromo.responseVO.promo.promoVO.link.images.url7X2));

            RecyclerView recyclerView = findViewById(R.id.promo__carousel);
            recyclerView.setAdapter(new CarouselAdapter(this, mPromo.imagesCarousel));
            // The snap helper makes each fling stop with one carousel item centred, as a pager
            // does.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
            recyclerView.addItemDecoration(new SpacingDecoration());

            VideoView videoView = findViewById(R.id.promo__video);
            PromoDetails promoVO = mPromo.responseVO.promo.promoVO;
            if (promoVO.haveVideo) {
                // String.replace swaps every occurrence of one vault string for another before the
                // URL is parsed.
                videoView.setVideoURI(Uri.parse(promoVO.urlVideo.replace((StringVault.getString("128434")), (StringVault.getString("128435")))));
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Looping can only be set on the MediaPlayer once it is prepared.
                        mp.setLooping(true);
                    }
                });
                videoView.start();
            } else {
                // INVISIBLE rather than GONE keeps the space of the frame and the video in the
                // layout.
                findViewById(R.id.promo__video_frame).setVisibility(View.INVISIBLE);
                videoView.setVisibility(View.INVISIBLE);
            }

            Button close = findViewById(R.id.promo__close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing goes through onBackPressed so that the exit transition runs as well.
                    onBackPressed();
                }
            });
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoPromo();
                }
            });

            avoidShowAgainCb = findViewById(R.id.promo__avoid_showing_again);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The screen's pixel size becomes the maximum width and height for the decoded
            // background, so Volley scales a larger image down to fit.
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            String url18X18 = mPromo.responseVO.promo.promoVO.link.images.url18X18;
            // Volley delivers the response on the main thread, so the bitmap can be set on the
            // view directly. There is no error listener, so a failed load leaves the background
            // empty.
            VolleyUtils.newRequestQueue(this)
                    .add(new ImageRequest(url18X18, new Response.Listener<Bitmap>() {
                        public void onResponse(Bitmap bitmap) {
                            bg.setImageBitmap(bitmap);
                        }
                    }, width, height, null,
                            null));
        } catch (Exception e) {
            e.printStackTrace();
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, and the code after it replaces the default exit animation.
        super.onBackPressed();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.enter_left_to_right, R.anim.exit_right_to_left);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a checked box writes. An unchecked box leaves the stored value as it was.
        if (avoidShowAgainCb != null && avoidShowAgainCb.isChecked()) {
            new Preferences(this)
                    .edit()
                    .putBoolean((StringVault.getString("128436")), false)
                    .apply();
        }
    }

    // Sections and plain links close the screen right away; the service link closes it once the answer arrives.
    public final void gotoPromo() {

        LandingType landingType = mPromo.responseVO.promo.promoVO.link.type;

        // Any other type, null included, matches no branch and falls through to the close at the
        // end.
        if (landingType == LandingType.APP_SECTION) {
            Intent intent = new Intent((StringVault.getString("128430")));
            // The whole promo rides along as a Parcelable extra, so a receiver can read it under
            // the same key.
            intent.putExtra((StringVault.getString("128431")), mPromo);
            BroadcastDispatcher.sendBroadcast(this, intent);
        } else if (landingType == LandingType.URL) {
            String ref = mPromo.responseVO.promo.promoVO.link.ref;
            Uri uri = Uri.parse(ref);
            startActivity(new Intent((StringVault.getString("128432")), uri));
        } else if (landingType == LandingType.URL_WITH_SERVICE) {
            // The dialog shows before the request goes out. Every answer path hides it.
            visibilidadDialogo(true);
            String ref = mPromo.responseVO.promo.promoVO.link.ref;
            // For this type ref holds JSON for PromoService. sUrl becomes part of the request
            // path, and lUrl is the prefix that the token is appended to.
            final PromoService promoService = new Gson().fromJson(ref, PromoService.class);
            // The request URL is the base, then sUrl, then the account of the selected profile, so
            // a base, "/x/" and account "123" give base + "/x/123".
            ServiceObjectRequest serviceRequest = new ServiceObjectRequest(0,
                    AppBuildConfig.CORE4_URL_BASE + promoService.sUrl + ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount(),
                    null, null, new Response.Listener<JSONObject>() {
                public void onResponse(JSONObject jSONObject) {
                    try {
                        // A missing field throws JSONException, and the catch hides the dialog and
                        // keeps the screen open.
                        String token = jSONObject.getString(StringVault.getString("128417"));
                        // The token is appended to lUrl as is: lUrl "…?t=" with token "abc" opens
                        // "…?t=abc".
                        Intent i = new Intent((StringVault.getString("128418")), Uri.parse(promoService.lUrl + token));
                        startActivity(i);
                        visibilidadDialogo(false);
                        // Only a successful answer closes the screen. A parse error or network
                        // error leaves it open.
                        onBackPressed();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        visibilidadDialogo(false);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    visibilidadDialogo(false);
                }
            }
            );
            final RequestQueue requestQueue = VolleyUtils.newRequestQueue(this);
            requestQueue.add(serviceRequest);
            // The return stops the final onBackPressed from running before the answer arrives.
            return;
        }
        onBackPressed();
    }

    /**
     * true shows the dialog and creates it on first use. false dismisses it and drops the
     * reference. The parameter is a boxed Boolean, so passing null throws on unboxing.
     */
    public final void visibilidadDialogo(Boolean bandera) {
        if (bandera) {
            if (dialog == null) {
                String loading = (StringVault.getString("128437"));
                // The dialog is indeterminate, and its title and message are the same vault
                // string.
                dialog = ProgressDialog.show(this, loading, loading, true);
            } else {
                dialog.show();
            }
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * Adds nothing beyond the base holder, and binding reads itemView directly.
     */
    public class CarouselViewHolder extends RecyclerView.ViewHolder {

        public CarouselViewHolder(View itemView) {
            super(itemView);
        }

    }

    public class CarouselAdapter extends RecyclerView.Adapter<CarouselViewHolder> {

        public final LayoutInflater inflater;
        public final List<String> carouselImages;

        public CarouselAdapter(Context context, List<String> carouselImages) {
            this.carouselImages = carouselImages;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public CarouselViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
            // With a null parent, the layout_ attributes on the item's root are ignored and
            // RecyclerView supplies default layout params.
            return new CarouselViewHolder(inflater.inflate(R.layout.item_promo, null));
        }

        /**
         * The cast requires the root of item_promo to be an ImageView.
         */
        @Override
        public void onBindViewHolder(CarouselViewHolder carouselViewHolder, int i) {
            ((ImageView) carouselViewHolder.itemView).setImageURI(getUri(i));
        }

        @Override
        public int getItemCount() {
            // The count follows the list passed to the constructor, as held by reference.
            return carouselImages.size();
        }

        public final Uri getUri(int i) {
            return Uri.parse(carouselImages.get(i));
        }
    }

    /**
     * Pause and resume are reported to ActivityTracker before the framework call, in the same
     * order as in onCreate.
     */
    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}

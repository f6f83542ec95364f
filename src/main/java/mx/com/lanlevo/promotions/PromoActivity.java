/*
 * Shows a full-screen promotion received as a Response629 extra and acts on it when the promo
 * button is tapped. onCreate fills the views from the nested promo, starts an optional looping
 * video and loads the background through a Volley queue that openPromo reuses. openPromo picks an
 * action from the link type: an in-app broadcast, a browser page, or a token request whose reply
 * builds the page address. onDestroy stops the queue and saves the opt-out when its checkbox is
 * ticked.
 */
package mx.com.lanlevo.promotions;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.talrolor.onboarding.AppBuildConfig;

import java.util.List;

import mx.com.lanlevo.promotions.model.LandingType;
import mx.com.lanlevo.promotions.model.PromoService;
import mx.com.lanlevo.promotions.model.PromoVO;
import mx.com.lanlevo.promotions.model.Response629;
import mx.com.lanlevo.volley.JsonObjectRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.pager.LineIndicatorDecoration;

import mx.garrobex.mobile.Preferences;

import app.resources2.AnimRes;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import com.android.volley.toolbox.ImageRequest;

public class PromoActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    /**
     * Shared by the background image load and the URL_WITH_SERVICE request; stopped in onDestroy.
     */
    private RequestQueue mRequestQueue;
    public CheckBox avoidAgainCheckBox;
    /**
     * The promo being shown; every action reads its link through responseVO.promo.promoVO.
     */
    public Response629 response;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(AnimRes.enter_left_to_right, AnimRes.exit_right_to_left);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_promo);
        this.overridePendingTransition(AnimRes.enter_left_to_right, AnimRes.exit_right_to_left);
        // Any failure while reading the nested promo fields or setting up the views, such as a
        // missing extra, lands in the catch below and closes the screen.
        try {
            response = getIntent().getParcelableExtra("promo");

            final ImageView promoBackground;
            promoBackground = findViewById(ResourceIds.promo__background);

            final ImageView promoButton = findViewById(ResourceIds.promo__button);
            promoButton.setImageURI(Uri.parse(response.responseVO.promo.promoVO.link.images.url7X2));

            RecyclerView carousel = findViewById(ResourceIds.promo__carousel);
            carousel.setAdapter(new CarouselAdapter(this, response.imagesCarousel));
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(carousel);
            carousel.addItemDecoration(new LineIndicatorDecoration());

            VideoView video = findViewById(ResourceIds.promo__video);
            final PromoVO promo = response.responseVO.promo.promoVO;
            if (promo.haveVideo) {
                // Stream the video from the HTTPS host instead of the plain HTTP one
                video.setVideoURI(Uri.parse(promo.urlVideo.replace("http://vod.cdn.example:80/", "https://ott.cdn.example/")));
                // Looping is set once the player is prepared so the clip restarts on its own.
                video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.setLooping(true);
                    }
                });
                video.start();
            } else {
                // Without a video both the frame and the view become INVISIBLE, which keeps their
                // space in the layout.
                findViewById(ResourceIds.promo__video_frame).setVisibility(View.INVISIBLE);
                video.setVisibility(View.INVISIBLE);
            }

            Button close = findViewById(ResourceIds.promo__close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            promoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPromo();
                }
            });

            // Read again in onDestroy to decide whether to save the opt-out.
            avoidAgainCheckBox = findViewById(ResourceIds.promo__avoid_showing_again);

            // The window size becomes the decode bound of the background image, so Volley scales
            // the bitmap down to fit the screen.
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            final int windowHeight = outMetrics.heightPixels;
            final int windowWidth = outMetrics.widthPixels;
            String promoBackground1Url = response.responseVO.promo.promoVO.link.images.url18X18;
            // Created here and reused by openPromo, which makes its own only if this point was
            // never reached.
            mRequestQueue = VolleyUtils.createRequestQueue(this);
            // No error listener is passed, so a failed download just leaves the background empty.
            mRequestQueue.add(new ImageRequest(promoBackground1Url, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap response) {
                    promoBackground.setImageBitmap(response);
                }
            }, windowWidth, windowHeight, null, null));


        } catch (Exception e) {
            e.printStackTrace();
            // Closes the screen instead of showing a half-filled promo.
            onBackPressed();
        }
    }

    /**
     * Called from the promo button. APP_SECTION and URL close the screen right after acting;
     * URL_WITH_SERVICE returns early and closes only once the token arrives; any other or null
     * type just closes.
     */
    public final void openPromo() {
        LandingType promoType = response.responseVO.promo.promoVO.link.type;
        if (promoType == LandingType.APP_SECTION) {
            // The broadcast is limited to this app's package and carries the whole Response629
            // under the same promo key.
            Intent intent = new Intent("mx.com.lanlevo.ACTION_PROMO");
            intent.setPackage(getPackageName());
            intent.putExtra("promo", response);
            sendBroadcast(intent);
        } else if (promoType == LandingType.URL) {// WebBrowser (URL)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.responseVO.promo.promoVO.link.ref)));
        } else if (promoType == LandingType.URL_WITH_SERVICE) {
            // The dialog stays up until one of the listeners below clears it.
            setLoading(true);
            // For this type link.ref holds a JSON object: sUrl is appended to the base URL,
            // followed by the account, to form the request, and lUrl is the prefix the returned
            // token is appended to.
            final PromoService service = new Gson().fromJson(response.responseVO.promo.promoVO.link.ref, PromoService.class);
            JsonObjectRequest req = new JsonObjectRequest(
                    0,
                    AppBuildConfig.CORE4_URL_BASE + service.sUrl + SessionManager.getInstance().getProfileVO().getAccount(),
                    null,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Intent intent;
                                // A reply without a Token field throws JSONException, which hides
                                // the dialog but keeps the screen open.
                                final String token = response.getString("Token");
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(service.lUrl + token));
                                startActivity(intent);
                                setLoading(false);
                                // Closes the promo only after the landing page has been launched.
                                onBackPressed();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                setLoading(false);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network or server error the dialog is dismissed and the screen
                            // stays open.
                            setLoading(false);
                        }
                    }
            );
            // Needed when onCreate failed before creating the queue.
            if (mRequestQueue == null) {
                mRequestQueue = VolleyUtils.createRequestQueue(this);
            }
            mRequestQueue.add(req);
            return;
        }
        onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers so no further requests run once the screen is gone.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
        // The opt-out is saved only when the box is ticked; an unticked box leaves the stored
        // value unchanged.
        if (avoidAgainCheckBox != null && avoidAgainCheckBox.isChecked()) {
            new Preferences(this)
                    .edit()
                    .putBoolean("show_again", false)
                    .apply();
        }
    }

    /**
     * Shows a spinner dialog for true and removes it for false; the field is nulled on hide, so
     * the next show builds a new dialog. A null argument throws on unboxing.
     */
    public final void setLoading(Boolean value) {
        if (value) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, "", "", true);
            } else {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    /**
     * Feeds the carousel one page per image URL.
     */
    public class CarouselAdapter extends RecyclerView.Adapter<CarouselViewHolder> {

        public final List<String> imageUrls;
        public final LayoutInflater inflater;

        public CarouselAdapter(Context context, List<String> imageUrls) {
            this.imageUrls = imageUrls;
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * The item root must be an ImageView, since the view is cast directly; the image comes
         * from the URL at this position.
         */
        @Override
        public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageURI(getImageUri(position));
        }

        public final Uri getImageUri(int position) {
            return Uri.parse(imageUrls.get(position));
        }

        @Override
        public int getItemCount() {
            return imageUrls.size();
        }

        @NonNull
        @Override
        public CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the root's layout_ attributes from XML are not
            // applied.
            return new CarouselViewHolder(inflater.inflate(ResLayout.item_promo, null));
        }
    }

    public class CarouselViewHolder extends RecyclerView.ViewHolder {
        public CarouselViewHolder(View itemView) {
            super(itemView);
        }
    }
}

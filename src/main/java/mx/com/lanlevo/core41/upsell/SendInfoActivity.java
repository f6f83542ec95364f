/*
 * Sends a request about the item whose id arrives in the intent and shows a loading animation
 * until the server answers. startActivity stores the id as an extra, and onCreate sends it with
 * the session, the origin alias "BANNER" and the current time. A successful response reveals the
 * info layout and its OK button. A failure shows the error in a toast and closes the screen.
 */
package mx.com.lanlevo.core41.upsell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.util.StringResources;

import mx.com.lanlevo.core41.upsell.model.UpSellRequest;
import mx.com.lanlevo.volley.StringRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

import app.session.CookieStore;

public class SendInfoActivity extends AppCompatActivity {

    private static final String EXTRA_BAN_ID = "extra_ban_id";

    /**
     * The id passed here becomes generalId in the request body.
     */
    public static void startActivity( Activity activity, String banID ) {
        Intent intent = new Intent( activity, SendInfoActivity.class );
        intent.putExtra( EXTRA_BAN_ID, banID );
        activity.startActivity( intent );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.up_sell__activity_send_info );

        final View loadingAnim = findViewById( R.id.core4__loading_anim );
        final View infoLayout = findViewById( R.id.info_layout );

        findViewById( R.id.up_sell__ok ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // The button disables itself before finishing, so further taps while the screen
                // closes have no effect.
                v.setEnabled( false );
                finish();
            }
        } );

        UpSellRequest request = new UpSellRequest();
        request.session = CookieStore.getSession();
        request.originAlias = "BANNER";
        // The request is built and sent in onCreate, so a recreated activity sends it again with a
        // new timestamp.
        request.timestamp = System.currentTimeMillis();
        request.generalId = getIntent().getStringExtra( EXTRA_BAN_ID );

        final StringRequest stringRequest = new StringRequest( StringResources.getString( R.string.home__upsell_send_info_url ), new Gson().toJson( request ), null, new Response.Listener<String>() {
            @Override
            public void onResponse( String response ) {
                loadingAnim.setVisibility( View.GONE );
                infoLayout.setVisibility( View.VISIBLE );
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse( VolleyError error ) {
                // The toast text comes from VolleyUtils.getErrorMessage, and the screen then
                // closes without showing the info layout.
                Toast.makeText( SendInfoActivity.this, VolleyUtils.getErrorMessage( error ), Toast.LENGTH_LONG ).show();
                finish();
            }
        } );
        stringRequest.setRetryPolicy( RetryPolicies.DEFAULT );
        RequestQueue queue = VolleyUtils.createRequestQueue( this );
        queue.add( stringRequest );

    }

}

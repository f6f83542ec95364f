/*
 * Turns an incoming deep-link intent into a MenuItem2, starts SplashActivity with it, and closes
 * itself at once. parseDeepLink takes the third piece of the URI path as the link reference and
 * compares it against a chain of names read from the vault. For the matching name it creates a new
 * OrderRequest and fills it from the URI's query parameters. If parsing throws anywhere,
 * startSection falls back to opening the splash screen with no item. getDeepLinkParams and
 * bundleToParams work the other way: they rebuild an OrderRequest from intent extras by matching
 * extra keys to OrderRequest field names and letting Gson convert the values.
 */
package mx.ixvenex.capture;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.net.URLDecoder;

import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.splash.SplashActivity;
import mx.fenvomex.core.util.Logger;
import mx.talbetia.model.MenuItem2;
import mx.talbetia.model.OrderRequest;
import mx.com.lanlevo.core41.cash.ZalviFenDeepLinkParams;

public class DeepLinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is notified before the superclass call, the same order used in onPause and
        // onResume.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // No UI is shown: the intent is routed and the activity finishes within onCreate, so it
        // does not stay on the back stack.
        startSection(getIntent());
        finish();
    }

    public final void startSection(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        try {
            // Any exception from parseDeepLink lands in the catch below, which opens the splash
            // screen without a menu item. Examples are a path with too few pieces, or a
            // non-numeric value where a number is parsed.
            SplashActivity.start(this, parseDeepLink(data));
        } catch (Exception e) {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }


    /**
     * link.ref is the piece at index 2 after splitting the path on the vault separator. A path
     * that splits into fewer than three pieces throws ArrayIndexOutOfBoundsException to the
     * caller.
     */
    public static MenuItem2 parseDeepLink(Uri uri) {
        String msg = StringVault.decryptSafe("94168") + uri.toString();
        Logger.e(StringVault.decryptSafe("94169"), msg);
        String[] strings = uri.getPath().split(StringVault.decryptSafe("94170"));
        // Only link.ref and link.parameters are changed below, so every other field keeps the
        // value loadSample gave it.
        MenuItem2 menuItem = MenuItem2.loadSample();

        menuItem.link.ref = strings[2];

        // Each branch replaces parameters with a new OrderRequest. A ref that matches none of them
        // leaves parameters as loadSample set it.
        if (menuItem.link.ref.equals(StringVault.decryptSafe("94171"))) {
            menuItem.link.parameters = new OrderRequest();
            menuItem.link.parameters.account = uri.getQueryParameter(StringVault.decryptSafe("94172"));
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94173"))) {
            menuItem.link.parameters = new OrderRequest();
            menuItem.link.parameters.account = uri.getQueryParameter(StringVault.decryptSafe("94172"));
            // Long.parseLong throws NumberFormatException when either value is absent (null) or
            // not numeric. Nothing catches it here, so the whole link falls back in startSection.
            menuItem.link.parameters.idot = Long.parseLong(uri.getQueryParameter(StringVault.decryptSafe("94174")));
            menuItem.link.parameters.idos = Long.parseLong(uri.getQueryParameter(StringVault.decryptSafe("94175")));
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94176"))) {
            menuItem.link.parameters = new OrderRequest();
            menuItem.link.parameters.qId = uri.getQueryParameter(StringVault.decryptSafe("94177"));
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94178"))) {
            menuItem.link.parameters = new OrderRequest();
            // The query key is the same vault entry that names this branch's ref.
            menuItem.link.parameters.url = uri.getQueryParameter(StringVault.decryptSafe("94178"));
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94179"))) {
            menuItem.link.parameters = new OrderRequest();
            menuItem.link.parameters.productId = uri.getQueryParameter(StringVault.decryptSafe("94180"));
            // The flag counts as set for any value other than "false" or "0" (case-insensitive),
            // and as unset when absent. When set, tag holds the flag's own name, not its value.
            boolean force = uri.getBooleanQueryParameter(StringVault.decryptSafe("94181"), false);
            if (force)
                menuItem.link.parameters.tag = StringVault.decryptSafe("94181");
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94182"))) {
            menuItem.link.parameters = new OrderRequest();
            menuItem.link.parameters.commerceId = uri.getQueryParameter(StringVault.decryptSafe("94184"));
            menuItem.link.parameters.categoryId = uri.getQueryParameter(StringVault.decryptSafe("94185"));
            menuItem.link.parameters.alias = uri.getQueryParameter(StringVault.decryptSafe("94186"));
            menuItem.link.parameters.dishId = uri.getQueryParameter(StringVault.decryptSafe("94187"));
            menuItem.link.parameters.ordenId = uri.getQueryParameter(StringVault.decryptSafe("94183"));
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94188"))) {
            menuItem.link.parameters = new OrderRequest();
            // The ids are optional and a parse failure is swallowed. Because lchId is assigned
            // first, eventId is also skipped when the numeric id is bad.
            try {
                menuItem.link.parameters.lchId = Long.parseLong(uri.getQueryParameter(StringVault.decryptSafe("94189")));
                menuItem.link.parameters.eventId = uri.getQueryParameter(StringVault.decryptSafe("94190"));
            } catch (Exception e) {
            }
            // The url is decoded in its own try, so a missing or malformed url does not undo the
            // ids set above.
            try {
                String url = uri.getQueryParameter(StringVault.decryptSafe("94178"));
                menuItem.link.parameters.url = URLDecoder.decode(url);
            } catch (Exception e) {
            }
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94191"))) {
            menuItem.link.parameters = new OrderRequest();
            // This branch stores the whole query string rather than a single parameter.
            menuItem.link.parameters.tag = uri.getQuery();
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94192"))) {
            menuItem.link.parameters = new OrderRequest();
            menuItem.link.parameters.requestId = uri.getQueryParameter(StringVault.decryptSafe("94193"));
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94194"))) {
            menuItem.link.parameters = new OrderRequest();
            // Unlike the other branches, the query key comes from a constant in
            // ZalviFenDeepLinkParams rather than from the vault.
            menuItem.link.parameters.url = uri.getQueryParameter(ZalviFenDeepLinkParams.CreditActivation.KEY);
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94195"))) {
            menuItem.link.parameters = new OrderRequest();
            menuItem.link.parameters.idStore = uri.getQueryParameter(StringVault.decryptSafe("94196"));
            menuItem.link.parameters.cart = uri.getQueryParameter(StringVault.decryptSafe("94197"));
            menuItem.link.parameters.storeCorporate = uri.getQueryParameter(StringVault.decryptSafe("94198"));
            menuItem.link.parameters.idProduct = uri.getQueryParameter(StringVault.decryptSafe("94180"));
            menuItem.link.parameters.ordenId = uri.getQueryParameter(StringVault.decryptSafe("94183"));
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94199"))) {
            menuItem.link.parameters = new OrderRequest();
            String url = uri.getQueryParameter(StringVault.decryptSafe("94200"));
            // Unlike the similar branch above, decoding is not wrapped in a try, so a failure here
            // propagates to startSection's fallback.
            menuItem.link.parameters.url = URLDecoder.decode(url);
        } else if (menuItem.link.ref.equals(StringVault.decryptSafe("94201"))) {
            menuItem.link.parameters = new OrderRequest();
            menuItem.link.parameters.sellerId = uri.getQueryParameter(StringVault.decryptSafe("94202"));
            menuItem.link.parameters.sellerName = uri.getQueryParameter(StringVault.decryptSafe("94203"));
        }
        return menuItem;
    }

    public static OrderRequest getDeepLinkParams(Intent intent) {
        // An extra under the vault key, when present, overrides productId with its string value
        // after the field-by-field copy.
        OrderRequest params = bundleToParams(intent.getExtras());

        if (intent.hasExtra(StringVault.decryptSafe("94167")))
            params.productId = intent.getStringExtra(StringVault.decryptSafe("94167"));

        return params;
    }


    // Copies extras whose key matches an OrderRequest field name (as is or in lower case)
    public static OrderRequest bundleToParams(Bundle extras) {
        // Values pass through a JsonObject as strings and Gson converts each to its field's type.
        // For example, a long field such as idot receiving "42" is parsed to 42.
        JsonObject paramJson = new JsonObject();
        // getDeclaredFields returns every field declared in OrderRequest whatever its access, but
        // none inherited from superclasses.
        Field[] fields = OrderRequest.class.getDeclaredFields();
        for (Field obj : fields) {
            String key = obj.getName();
            Object value = null;
            // The exact field name wins; the lower-case key is used only when the exact one is
            // absent. For example, field qId matches extra "qId" first, then "qid".
            if (extras.containsKey(key) || extras.containsKey(key.toLowerCase())) {
                if (extras.containsKey(key))
                    value = extras.get(key);
                else value = extras.get(key.toLowerCase());

                paramJson.addProperty(key, value.toString());
                String msg = key + StringVault.decryptSafe("94204") + value.toString();
                Logger.i(StringVault.decryptSafe("94205"), msg);
            }
        }
        // Fields with no matching extra are absent from the JSON, so Gson does not set them.
        return GsonRequest.gson.fromJson(paramJson.toString(), OrderRequest.class);
    }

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

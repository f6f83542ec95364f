/*
 * Loads the channel list off the main thread using the first argument. On the main thread it
 * stores the result in the profile preferences only when the result is a ChannelRegistry, and
 * silently drops anything else.
 */
package mx.vellarel.le27fa135.d1e8ad23a.guide;

import android.os.AsyncTask;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.tv.app.mobile.app.db.TvApiClient;
import mx.almenex.app.data.app.model.ChannelRegistry;

public class ChannelListTask extends AsyncTask<String, Void, Object> {
    @Override
    public Object doInBackground(String... strings)
    {
        TvApiClient tvApiClient = new TvApiClient();
        // Needs at least one argument, otherwise indexing throws.
        return  tvApiClient.ListaCanales(strings[0]);
    }

    @Override
    public void onPostExecute(Object object) {
        if (object instanceof ChannelRegistry)
        {
            ProfilePrefs.setCanalesPorPerfil((ChannelRegistry) object);
        }
    }
}

/*
 * Fetches channels from TotalPlayApi for the first execute argument on a background thread, then
 * on the main thread saves the result to SessionManager only when it is a CanalesPorPerfil.
 */
package channels;

import android.os.AsyncTask;

import app.api.TotalPlayApi;

import mx.com.lanlevo.video.totalplay.model.CanalesPorPerfil;

import app.session.SessionManager;

public class ChannelLoadTask extends AsyncTask<String, Void, Object> {

    @Override
    public  Object doInBackground(String... paramString){
        return  new TotalPlayApi().getChannelsByProfile(paramString[0]);
    }

    @Override
    public void onPostExecute( Object paramObject){
        if ( paramObject instanceof CanalesPorPerfil) {
            SessionManager.saveChannels((CanalesPorPerfil) paramObject);
        }
    }
}

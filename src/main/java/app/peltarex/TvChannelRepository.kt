/*
 * Rebuilds the channel list as a cold Flow of Resource values. Each collection emits a loading
 * state holding an empty CanalesPorPerfil, wipes the stored channel, profile and group data,
 * fetches the channels for the session cookie, then emits success or error. The fetch runs inside
 * the flow body, in the collector's context.
 */
package app.peltarex

import android.app.Application
import app.api.DaoSession
import app.api.VideoServiceApi
import app.dao.DaoManager
import app.session.CookieStore
import app.session.SessionManager
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.video.totalplay.model.CanalesPorPerfil

class TvChannelRepository(val context: Application) {
    fun fetchChannelList(): Flow<Resource<CanalesPorPerfil?>> = flow<Resource<CanalesPorPerfil?>> {
        emit(Resource.loading(CanalesPorPerfil()))

        val daoSession: DaoSession =
            DaoManager.getInstance().getDaoSession(context)

        // Clear the locally stored data before loading the channels again
        daoSession.channelDao().deleteAll()
        daoSession.channelProfileDao().deleteAll()
        daoSession.channelGroupDao().deleteAll()
        daoSession.clear()

        val channels: Any? =
            VideoServiceApi().getChannelsByProfile(CookieStore.getSessionCookie())

        // Any result that is not a CanalesPorPerfil, null included, becomes an error carrying an
        // empty CanalesPorPerfil.
        if (channels !is CanalesPorPerfil) {
            emit(Resource.error(VolleyError("Error"), CanalesPorPerfil()))
        } else {
            emit(Resource.success(channels))
            // The channels are saved only after the success emission returns, so a collector that
            // cancels during emit skips the save.
            SessionManager.saveChannels(channels)
        }
    }
}

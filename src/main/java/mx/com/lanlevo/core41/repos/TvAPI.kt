/*
 * Loads the channel list as a Flow: it emits loading, clears local tables and the session, fetches
 * channels using the current cookie, then emits success or error.
 */
package mx.com.lanlevo.core41.repos

import android.app.Application

import app.strings.StringVault

import com.android.volley.VolleyError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.quanenix.app.mobile.app.db.DatabaseManager
import mx.tv.app.mobile.app.db.TvApiClient
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.almenex.app.data.app.model.ChannelRegistry
import mx.vellarel.le27fa135.model.Resource

class TvAPI(val context: Application) {

  fun fetchChannelList(): Flow<Resource<ChannelRegistry>> = flow {
    emit(Resource.loading(ChannelRegistry()))

    // The tables are cleared before the network call, so they stay empty if the fetch fails.
    val sesion = DatabaseManager.getInstance().openDatabase(context)
    sesion.fechasDao.deleteAll()
    sesion.catalogoVODao.deleteAll()
    sesion.chanelVoDao.deleteAll()
    sesion.clear()

    val result = TvApiClient().ListaCanales(CookieStore.getCurrentGalleta())
    // Any result that is not a ChannelRegistry counts as a failure, and the error carries an empty
    // registry so collectors still get non-null data.
    if (result !is ChannelRegistry) {
      emit(Resource.error(VolleyError(StringVault.decryptSafe("113753")), ChannelRegistry()))
    } else {
      emit(Resource.success(result))
      ProfilePrefs.setCanalesPorPerfil(result)
    }

  }

}

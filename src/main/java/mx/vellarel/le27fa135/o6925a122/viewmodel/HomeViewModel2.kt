/*
 * Keeps the home screen's remote data in a view model: a home configuration, per-alias pages,
 * containers, a popup element and a push-messaging token. The home and page data come from HomeAPI
 * flows, exposed as LiveData or StateFlow held by this class. Page flows are kept in a map by
 * alias, so updatePage only reaches aliases that getPageByAlias created first. Device registration
 * needs the token; startActionSendToken waits for it if needed, then sends the registration. The
 * server's reply fills the supported-version state, which shouldUpdate reads and SessionManager
 * stores.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import android.os.Build
import android.provider.Settings

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import mx.braretro.mobile.cardpay.mutableStateIn
import mx.talrolor.core.cardpay.result.UiResult
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.vellarel.le27fa135.util.SC
import mx.talrolor.onboarding.AppBuildConfig
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.lantafen.ui.model.content.AppConfig
import mx.lantafen.ui.model.content.ContentElement
import mx.lantafen.ui.model.content.DeviceRegistration
import mx.lantafen.ui.model.content.VersionInfo
import mx.com.lanlevo.core41.repos.HomeAPI
import mx.com.lanlevo.core41.repos.MessagingManager

open class HomeViewModel2(val context: Application) : AndroidViewModel(context) {

    private val mMessagingManager: MessagingManager = MessagingManager(context)
    /**
     * Per-key LiveData flags that callers can read and change; this class never touches them.
     */
    val playingItems: MutableMap<String, MutableLiveData<Boolean>> =
        mutableMapOf<String, MutableLiveData<Boolean>>()
    /**
     * Starts as LOADING and is reset to LOADING on each shouldUseNewLogin call.
     */
    private val _useNewLogin = MutableLiveData(ResourceStatus.LOADING)

    private val homeAPI = HomeAPI(context)
    /**
     * The home fetch starts when the view model is built, and updateHome writes into this same
     * LiveData.
     */
    private val _home = homeAPI.fetchHome().asLiveData(viewModelScope.coroutineContext) as MutableLiveData<Resource<AppConfig>>
    private val _firebaseToken: MutableStateFlow<Resource<String>> =
        MutableStateFlow(Resource.loading(null))

    private val _popUpContainer: MutableLiveData<ContentElement> = MutableLiveData()
    private val cachedPages: MutableMap<String, MutableStateFlow<Resource<AppConfig>>> =
        mutableMapOf()
    /**
     * Starts as loading with null data, so shouldUpdate returns false until a registration reply
     * arrives.
     */
    private val _supportedVersion: MutableLiveData<Resource<VersionInfo>> =MutableLiveData(Resource.loading(null))


    /**
     * Collects the token early so that startActionSendToken can often register right away instead
     * of fetching again.
     */
    init {
        viewModelScope.launch {
            mMessagingManager.fetchToken().collectLatest {
                _firebaseToken.value = it
            }
        }
    }


    val home: LiveData<Resource<AppConfig>> get() = _home
    val popUpContainer: LiveData<ContentElement> get() = _popUpContainer

    fun getPhone() = homeAPI.dn

    fun updateHome() {
        viewModelScope.launch {
            homeAPI.fetchHome().collectLatest {
                _home.value = it
            }
        }
    }

    /**
     * With flagCached false, a new flow is always built and replaces any cached flow for the
     * alias, so earlier holders keep the old one.
     */
    fun getPageByAlias(alias: String, flagCached: Boolean = false): StateFlow<Resource<AppConfig>> {
        if(flagCached && cachedPages.containsKey(alias)) return cachedPages[alias]!!
        // The first value is a loading resource whose data is an AppConfig parsed from a bundled
        // asset, so the screen has content before the network answers.
        val stateFlow = homeAPI.fetchPageByAlias(alias).mutableStateIn(
            viewModelScope,
            Resource.loading(
                Gson().fromJson(
                    NetworkUtils.readAssetFile(context, StringVault.decryptSafe("120104")),
                    AppConfig::class.java
                )
            )
        )
        cachedPages[alias] = stateFlow
        return stateFlow
    }

    /**
     * Results are dropped if getPageByAlias has not yet cached a flow for this alias.
     */
    fun updatePage(alias:String){
        viewModelScope.launch {
            homeAPI.fetchPageByAlias(alias).collectLatest {
                cachedPages[alias]?.emit(it)
            }
        }
    }

    /**
     * Does nothing if home has not loaded yet or has no initial popup.
     */
    fun fetchBanner() {
        home.value?.data?.initialPopup?.let {
            _popUpContainer.value = it
        }
    }

    /**
     * Each call makes a separate flow; with Lazily, the fetch runs only once something collects
     * it, and until then the value is UiResult.Empty.
     */
    fun getContainers(pageAlias: String, container: ContentElement): StateFlow<UiResult> {
        return flow {
            emit(homeAPI.fetchContainer(pageAlias, container))
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            UiResult.Empty
        )
    }

        /**
         * Returns null when home has not loaded or the alias is not among its magazines.
         */
        fun getMagazine(alias: String): ContentElement? {
        return home.value?.data?.magazines?.get(alias)
    }


    /**
     * Every call returns the same _supportedVersion LiveData, so observers from earlier calls also
     * see later replies.
     */
    fun startActionSendToken(account:String,phoneNumber:String): LiveData<Resource<VersionInfo>> {
        val registration = DeviceRegistration().apply {
            firebaseAppId = SC.getString(R.string.FIREBESE_APP_ID)
            os = if(AppBuildConfig.FLAVOR.lowercase().contains(StringVault.decryptSafe("120107"))) StringVault.decryptSafe("120108") else StringVault.decryptSafe("120109")
            this.account = account
            this.phoneNumber = phoneNumber
            // lastSession is the time this method runs, not the time the token arrives.
            lastSession = SimpleDateFormat(StringVault.decryptSafe("120110")).format(Date())
            deviceId = Settings.Secure.getString(context.contentResolver,StringVault.decryptSafe("120111"))
            // After a successful reply, collectSupportedVersion stores the server's uuid here, so
            // later registrations send it.
            uuid = SessionManager.getInstance().uuid
            appVersion = AppBuildConfig.VERSION_CODE.toString()
            notificationsEnabled = NetworkUtils.areNotificationsEnabled(context)
            osVersion = Build.VERSION.SDK_INT.toString()
            deviceModel = Build.MANUFACTURER + " " + Build.MODEL
            salesforceId = SessionManager.getInstance().salesforceId
        }

        // Sends right away only when a non-null token is already in hand.
        if(_firebaseToken.value.status == ResourceStatus.SUCCESS&&_firebaseToken.value.data != null){
            registration.firebaseId = _firebaseToken.value.data
            collectSupportedVersion(registration)
        }else{
            // No token yet: fetch it and register once it arrives
            viewModelScope.launch {
                mMessagingManager.fetchToken().collectLatest {
                    _firebaseToken.value = it
                    // Each successful token emission sends the registration again.
                    if(_firebaseToken.value.status == ResourceStatus.SUCCESS&&_firebaseToken.value.data != null){
                        registration.firebaseId = _firebaseToken.value.data
                        collectSupportedVersion(registration)
                    }
                }
            }
        }
        return _supportedVersion
    }

    /**
     * A missing reply or minimum gives 0, so this returns false; for example, a build with version
     * code 120 and a minimum of 125 gives true.
     */
    fun shouldUpdate(): Boolean{
        val update = _supportedVersion.value?.data?.minimalVersion?.general?.android?:0
        return AppBuildConfig.VERSION_CODE<update
    }

    private fun collectSupportedVersion(registration:DeviceRegistration){
        // UNDISPATCHED starts collecting on the caller's thread right away, up to the first
        // suspension.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            homeAPI.sendToken(registration).collectLatest {
                _supportedVersion.value = it
                // The SessionManager values change only on success; loading or error states only
                // update the LiveData.
                if(it.status == ResourceStatus.SUCCESS){
                    SessionManager.getInstance().uuid = it.data?.uuid
                    SessionManager.getInstance().supportedVersion = it.data
                }
            }
        }
    }
    

    fun shouldUseNewLogin(): LiveData<ResourceStatus> {
        _useNewLogin.value = ResourceStatus.LOADING
        viewModelScope.launch {
            val account = Settings.Secure.getString(context.contentResolver, StringVault.decryptSafe("120065"))
            // If there is no account, the answer is SUCCESS without a network call.
            if (account != null) {
                homeAPI.fetchUseNewLogin(account).collect() {
                    _useNewLogin.value = it.status
                }
            } else {
                _useNewLogin.value = ResourceStatus.SUCCESS
            }
        }
        return _useNewLogin
    }
}

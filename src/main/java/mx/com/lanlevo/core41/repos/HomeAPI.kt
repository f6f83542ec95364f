/*
 * Wraps Volley calls for pages, containers, bundles, versions, a login flag and an activation
 * token as suspend functions and cold Flows. Each suspend getter builds a request body, serializes
 * it with Gson, adds it to one lazily created queue, and suspends until a listener resumes its
 * continuation with a Resource. The fetch functions wrap those getters in flows that emit a
 * loading Resource first and then the final result, so each completed collection sees exactly two
 * emissions. The retries counter is shared by every fetchHome collection on the same instance.
 */
package mx.com.lanlevo.core41.repos

import android.app.Application
import android.os.Bundle
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.talrolor.onboarding.RetryPolicies
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.melberio.activation.model.ApplicationRequest
import mx.melberio.activation.model.CategoryRequest
import mx.melberio.activation.model.ContainerRequest
import mx.melberio.activation.model.PageRequest
import mx.melberio.activation.model.TokenBody
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ContactData
import mx.talbetia.model.ContentGroup
import mx.talbetia.model.MenuResponse
import mx.talbetia.model.MenuSection
import mx.talbetia.model.OrderRequest
import mx.talbetia.model.ProductBundle
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.volley.StringRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.lantafen.ui.model.content.AppConfig
import mx.lantafen.ui.model.content.ContentElement
import mx.lantafen.ui.model.content.DeviceRegistration
import mx.lantafen.ui.model.content.VersionInfo
import mx.talrolor.core.cardpay.result.UiResult
import mx.vellarel.le27fa135.util.AnalyticsTracker
import app.util.AppUtils
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.core41.delivery.webservices.pojo.RecommendationsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The application context is used for the request queue, the analytics tracker and the asset reads
 * of the menu and default page.
 */
class HomeAPI(val context: Application) {


    private val gson = Gson()
    /**
     * The lazy delegate runs VolleyUtils.newRequestQueue once per instance, on the first request,
     * and every later request of this instance reuses that queue.
     */
    val mRequestQueue: RequestQueue by lazy { VolleyUtils.newRequestQueue(context) }
    private val mFirebaseAnalytics: AnalyticsTracker by lazy { AnalyticsTracker.getInstance(context) }

    /**
     * Counts failed home loads across all fetchHome collections of this instance; nothing in this
     * class lowers it, so once it passes 2 every later failure is reported.
     */
    private var retries = 0

    /**
     * Read from the session on each access rather than stored.
     */
    val dn: String?
        get() = SessionManager.getInstance().userPhone

    /**
     * Cold flow: the request runs only when collected and runs again on each new collection; the
     * loading value is the shared LOADING_CONTAINER.
     */
    fun fetchPageByAlias(alias: String) = flow<Resource<AppConfig>> {
        emit(Resource.loading(LOADING_CONTAINER))
        val result = getPageByAlias(alias)
        emit(result)
    }

    fun fetchHome(): Flow<Resource<AppConfig>> {
        return flow {
            emit(Resource.loading(LOADING_CONTAINER))
            val result = getPageByAlias(RetryPolicies.HOME_PAGE)

            // Only errors change the counter, and the result is emitted in every case. Example:
            // failures on three collections give counts 1, 2 and 3, and only the third reaches the
            // analytics block.
            if (result.status == ResourceStatus.ERROR) {
                retries++

                if (retries > 2) {

                    // The bundle carries the home page alias under a decoded key for the logged
                    // event.
                    val bundle = Bundle().apply {
                        putString(StringVault.decode("113394"), RetryPolicies.HOME_PAGE)
                    }

                    mFirebaseAnalytics.logEvent(StringVault.decode("113395"), bundle)
                    // The exception message joins a decoded prefix, the alias and the Volley error
                    // message, which reads null when there is no error object.
                    mFirebaseAnalytics.recordException(
                        Exception(
                            "${StringVault.decode("113396")}" +
                                    "${RetryPolicies.HOME_PAGE} ${result.errorMessage?.message}"
                        )
                    )
                }
            }
            // On error the data is the default page that getPageByAlias read from assets, so
            // collectors still get a page.
            emit(result)
        }
    }

    fun fetchMenu(): Flow<Resource<ArrayList<MenuSection>>> {
        return flow {
            emit(Resource.loading(arrayListOf()))

            // The menu comes from a bundled asset file, not the network, so this flow only emits
            // loading and success states.
            val menuJson = AppUtils.readAssetFile(context, StringVault.decode("113398"))
            val parsed = gson.fromJson(menuJson, MenuResponse::class.java)

            val list = arrayListOf<MenuSection>()
            // hasAddOnn gives a nullable Boolean: true becomes not() false, so the entry is kept;
            // false becomes true and null makes the whole chain null, and neither equals false, so
            // both are dropped.
            parsed.menu.forEach {

                // Keep only the entries whose add-on the user has
                val items = it.items?.filterTo(ArrayList()) { sm ->
                    SessionManager.getInstance().hasAddOnn(sm.requiredAddOn)
                        ?.not() == false
                }
                // Sections are mutated in place, so the emitted sections carry the filtered lists.
                it.items = items

                // Sections whose items were null, or that have no entries left after filtering,
                // are left out of the result.
                if (!items.isNullOrEmpty()) {
                    list.add(it)
                }
            }

            emit(Resource.success(list))
        }
    }

    fun fetchDeliveryRecommendations(): Flow<Resource<RecommendationsResponse>> {
        return flow {
            emit(Resource.loading(RecommendationsResponse()))
            emit(getRecommendations())
        }
    }

    fun fetchDisneyBundle(): Flow<Resource<Array<ProductBundle>>> {
        // The decoded alias serves both as the category of the bundle request and as the
        // application of each group request.
        val alias = StringVault.decode("113361")

        return flow {
            emit(Resource.loading(arrayOf()))

            var request = getBundleByCategory(alias)

            var error = false

            // Group requests run one after another, each after the previous has resumed; the group
            // name is the bundle alias plus a decoded suffix. When the bundle call fails its data
            // is an empty array, so the loop does nothing and that original error Resource is
            // emitted.
            request.data?.forEach {
                it.m360 = getGroupData(
                    alias,
                    it.alias +
                            StringVault.decode("113363")
                )
                if (it.m360.status == ResourceStatus.ERROR) {
                    error = true
                }
            }


            // One failed group discards every bundle: a new error with an empty array is emitted
            // instead of partial results.
            if (error) {
                emit(Resource.error(
                    VolleyError(StringVault.decode("113364")),
                    arrayOf()
                ))
            } else {
                emit(request)
            }
        }
    }

    fun fetchDisneyPage(): Flow<Resource<AppConfig>> {
        return flow {
            // Unlike fetchHome, the loading value here is a fresh AppConfig with an empty
            // container list.
            emit(Resource.loading(AppConfig(containers = arrayListOf())))
            val result = getPageByAlias(StringVault.decode("113366"))
            emit(result)
        }
    }

    fun fetchContainerByAlias(parameters: OrderRequest): Flow<Resource<ContentElement?>> {
        return flow {
            emit(Resource.loading(ContentElement()))
            // The URL is baseUrl and service joined without any separator, and the whole
            // OrderRequest also goes into the body as parameters.
            val result = getContainerByAlias(
                parameters.baseUrl + parameters.service,
                parameters.pageAlias,
                parameters.containerAlias,
                parameters
            )
            emit(result)
        }
    }

    fun sendToken(setUpdateToken: DeviceRegistration): Flow<Resource<VersionInfo>> {
        return flow {
            emit(Resource.loading(null))

            emit(getSupportedVersion(setUpdateToken))
        }
    }

    /**
     * Sends the serialized registration to the device data URL; a null response body still resumes
     * as success.
     */
    suspend fun getSupportedVersion(setUpdateToken: DeviceRegistration): Resource<VersionInfo> =
        suspendCoroutine { cn ->
            val request = GsonRequest(
                SC.getString(R.string.device_data_url),
                gson.toJson(setUpdateToken),
                VersionInfo::class.java,
                null,
                FetchVersionSuccess(cn),
                FetchVersionError(cn)
            )

            // The tag lets this request be matched on the queue, for example by
            // RequestQueue.cancelAll with the same tag.
            request.setTag(StringVault.decode("113730"))

            mRequestQueue.add(request)
        }

    /**
     * container.alias!! throws before anything is queued when the container has no alias; the
     * UiResult comes from the listeners built with cn.
     */
    suspend fun fetchContainer(pageAlias: String, container: ContentElement): UiResult =
        suspendCoroutine { cn ->
            val p = ContainerRequest().apply {
                session = CookieStore.getCurrentGalleta()
                this.pageAlias = pageAlias
                containerAlias = container.alias!!
            }

            val request = GsonRequest(
                SC.getString(R.string.kan_gui__menu_get_container_url),
                gson.toJson(p),
                ContentElement::class.java,
                null,
                FetchContainerListener(cn),
                FetchContainerErrorListener(cn)
            )

            mRequestQueue.add(request)
        }

    /**
     * The fallback page is parsed from an asset on every call, before the request is queued, so
     * that PageError can return it as data.
     */
    suspend fun getPageByAlias(pageAlias: String): Resource<AppConfig> = suspendCoroutine { cn ->

        val defaultPage =
            gson.fromJson(
                AppUtils.readAssetFile(context, StringVault.decode("113724")),
                AppConfig::class.java
            )

        val p = PageRequest().apply {
            session = CookieStore.getCurrentGalleta()
            this.pageAlias = pageAlias
            // Parameters with the phone number are set only when the profile has one; otherwise
            // they stay at the PageRequest default.
            ProfilePrefs.getDn()?.let {
                parameters = OrderRequest().apply {
                    phoneNumber = it
                }
            }
        }

        val request = GsonRequest(
            SC.getString(R.string.kan_gui__menu_get_page_url),
            gson.toJson(p),
            AppConfig::class.java,
            null,
            PageSuccess(cn),
            PageError(cn, defaultPage)
        )

        mRequestQueue.add(request)
    }

    /**
     * Unlike fetchContainer, the caller supplies the full URL and the parameters, and an error
     * carries null data.
     */
    suspend fun getContainerByAlias(
        url: String,
        pageAlias: String,
        containerAlias: String,
        parameters: OrderRequest
    ): Resource<ContentElement?> = suspendCoroutine { cn ->
        val p = ContainerRequest().apply {
            session = CookieStore.getCurrentGalleta()
            this.pageAlias = pageAlias
            this.containerAlias = containerAlias
            this.parameters = parameters
        }

        val r = GsonRequest(
            url,
            gson.toJson(p),
            ContentElement::class.java,
            null,
            ContainerByAliasSuccess(cn),
            ContainerByAliasError(cn)
        )

        mRequestQueue.add(r)
    }

    /**
     * Error data is an empty array rather than null, which lets fetchDisneyBundle skip its group
     * loop and emit the error unchanged.
     */
    suspend fun getBundleByCategory(categoryAlias: String): Resource<Array<ProductBundle>> =
        suspendCoroutine {
            val p = CategoryRequest().apply {
                session = CookieStore.getCurrentGalleta()
                this.categoryAlias = categoryAlias
            }

            val request = GsonRequest(
                SC.getString(R.string.billing__get_bundle_categories_url),
                gson.toJson(p),
                Array<ProductBundle>::class.java,
                null,
                BundleSuccess(it),
                BundleError(it)
            )

            mRequestQueue.add(request)
        }

    /**
     * The only request here with an explicit GET and a header map; the session value travels in a
     * header instead of a JSON body, and the URL and body are decoded strings.
     */
    suspend fun getRecommendations(): Resource<RecommendationsResponse> = suspendCoroutine { cn ->

        val headers = mapOf(
            StringVault.decode("113725") to CookieStore.getCurrentGalleta(),
            StringVault.decode("113726") to StringVault.decode("113727")
        )

        val request = GsonRequest(
            Request.Method.GET,
            StringVault.decode("113728"),
            StringVault.decode("113729"),
            RecommendationsResponse::class.java,
            headers,
            RecommendationsSuccess(cn),
            RecommendationsError(cn)
        )

        mRequestQueue.add(request)
    }

    suspend fun getGroupData(application: String, group: String): Resource<ContentGroup> =
        suspendCoroutine {
            val p = ApplicationRequest().apply {
                session = CookieStore.getCurrentGalleta()
                this.application = application
                this.group = group
            }

            val request = GsonRequest(
                SC.getString(R.string.billing__get_360_get_group_data),
                gson.toJson(p),
                ContentGroup::class.java,
                null,
                GroupSuccess(it),
                GroupError(it)
            )

            mRequestQueue.add(request)
        }

    /**
     * Uses StringRequest, so the reply is plain text: UseNewLoginSuccess maps "true" in any letter
     * case to true and anything else, including null, to false.
     */
    suspend fun getUseNewLoginSync(firebaseId: String): Resource<Boolean> = suspendCoroutine {

        val jsonObject = JsonObject()
        jsonObject.apply {
            addProperty(StringVault.decode("113731"), firebaseId)
        }

        val request = StringRequest(
            SC.getString(R.string.new_login_should_use_new_login_url),
            jsonObject.toString(),
            null,
            UseNewLoginSuccess(it),
            UseNewLoginError(it)
        )

        mRequestQueue.add(request)
    }

    /**
     * The selected profile's account is read when the call starts, and it is the only field this
     * code sets on the payload.
     */
    suspend fun getDisneyActivationToken() = suspendCoroutine<Resource<TokenBody>> { cn ->
        val payLoad = ContactData().also {
            it.account = ProfilePrefs.getPerfilSeleccionado().profileVO.account
        }

        val request = GsonRequest(
            SC.getString(R.string.apps_streaming_disney_get_activation_token_url),
            gson.toJson(payLoad),
            TokenBody::class.java,
            null,
            DisneyTokenSuccess(cn),
            DisneyTokenError(cn)
        )

        mRequestQueue.add(request)
    }

    fun fetchUseNewLogin(firebaseId: String): Flow<Resource<Boolean>> = flow {
        emit(Resource.loading(false))
        val result = getUseNewLoginSync(firebaseId)
        emit(result)
    }

    /**
     * The first call is followed by a 5000 ms pause even on success, so even the quickest run
     * takes about five seconds. Each error whose network response has status 501 triggers another
     * request and another pause; a success, any other status, or an error without a network
     * response ends the loop. Example: answers 501, 501, 200 give three requests and about 15
     * seconds before the single result emission.
     */
    fun fetchDisneyToken(): Flow<Resource<TokenBody>> {
        return flow {
            emit(Resource.loading(TokenBody()))
            val r = getDisneyActivationToken()
            delay(5000)

            var result = r

            // Keep asking while the service answers 501
            while (result.status == ResourceStatus.ERROR &&
                result.errorMessage?.networkResponse?.statusCode == 501
            ) {
                result = getDisneyActivationToken()
                delay(5000)
            }

            emit(result)
        }
    }

    /**
     * Success listeners wrap whatever Volley delivers, null included, as a success Resource and
     * resume the continuation they were built with.
     */
    private class FetchVersionSuccess(val cn: Continuation<Resource<VersionInfo>>) :
        Response.Listener<VersionInfo> {

        override fun onResponse(response: VersionInfo?) {
            cn.resume(Resource.success(response))
        }
    }

    /**
     * The error result carries null data, so callers must check status before using it.
     */
    private class FetchVersionError(val cn: Continuation<Resource<VersionInfo>>) :
        Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError?) {
            cn.resume(Resource.error(error, null))
        }
    }


    /**
     * Error data is false, the same value the loading state emits, so a failure never reads as
     * permission to use the new login.
     */
    private class UseNewLoginError(val cn: Continuation<Resource<Boolean>>) :
        Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError?) {
            cn.resume(Resource.error(error, false))
        }
    }

    private class UseNewLoginSuccess(val cn: Continuation<Resource<Boolean>>) :
        Response.Listener<String?> {
        override fun onResponse(response: String?) {
            cn.resume(Resource.success(response?.toBoolean() ?: false))
        }
    }

    /**
     * The error keeps the VolleyError, whose network status fetchDisneyToken reads to decide
     * whether to ask again, with an empty TokenBody as data.
     */
    private class DisneyTokenError(private val cn: Continuation<Resource<TokenBody>>) :
        Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError?) {
            cn.resume(Resource.error(error, TokenBody()))
        }
    }

    private class DisneyTokenSuccess(private val cn: Continuation<Resource<TokenBody>>) :
        Response.Listener<TokenBody> {
        override fun onResponse(response: TokenBody?) {
            cn.resume(Resource.success(response))
        }
    }

    /**
     * Group failures carry null data; fetchDisneyBundle only looks at the status.
     */
    private class GroupError(val cn: Continuation<Resource<ContentGroup>>) : Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError?) {
            cn.resume(Resource.error(error, null))
        }
    }

    private class GroupSuccess(val cn: Continuation<Resource<ContentGroup>>) :
        Response.Listener<ContentGroup> {

        override fun onResponse(response: ContentGroup?) {
            cn.resume(Resource.success(response))
        }
    }

    /**
     * Errors carry an empty RecommendationsResponse, matching the loading value of
     * fetchDeliveryRecommendations.
     */
    private class RecommendationsError(val cn: Continuation<Resource<RecommendationsResponse>>) :
        Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError?) {
            cn.resume(Resource.error(error, RecommendationsResponse()))
        }
    }

    private class RecommendationsSuccess(val cn: Continuation<Resource<RecommendationsResponse>>) :
        Response.Listener<RecommendationsResponse> {

        override fun onResponse(response: RecommendationsResponse?) {
            cn.resume(Resource.success(response))
        }
    }

    private class BundleError(val cn: Continuation<Resource<Array<ProductBundle>>>) :
        Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError?) {
            cn.resume(Resource.error(error, arrayOf()))
        }
    }

    private class BundleSuccess(val cn: Continuation<Resource<Array<ProductBundle>>>) :
        Response.Listener<Array<ProductBundle>> {

        override fun onResponse(response: Array<ProductBundle>?) {
            cn.resume(Resource.success(response))
        }
    }

    /**
     * Holds the asset page so a failed page request still resumes with usable data.
     */
    private class PageError(
        private val cn: Continuation<Resource<AppConfig>>,
        private val default: AppConfig
    ) : Response.ErrorListener {
        override fun onErrorResponse(error: VolleyError?) {
            cn.resume(Resource.error(error, default))
        }
    }

    private class PageSuccess(val cn: Continuation<Resource<AppConfig>>) :
        Response.Listener<AppConfig> {

        override fun onResponse(response: AppConfig) {
            cn.resume(Resource.success(response))
        }
    }

    private class ContainerByAliasError(val cn: Continuation<Resource<ContentElement?>>) :
        Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError?) {
            cn.resume(Resource.error(error, null))
        }
    }

    private class ContainerByAliasSuccess(val cn: Continuation<Resource<ContentElement?>>) :
        Response.Listener<ContentElement?> {

        override fun onResponse(response: ContentElement?) {
            cn.resume(Resource.success(response))
        }
    }

    companion object {
        /**
         * Parsed once, when the companion is first used, from a decoded JSON string;
         * fetchPageByAlias and fetchHome both emit this same instance as their loading value, so
         * changing it would change later loading emissions.
         */
        val LOADING_CONTAINER = Gson().fromJson(
            StringVault.decode("113717"),
            AppConfig::class.java
        )
    }
}

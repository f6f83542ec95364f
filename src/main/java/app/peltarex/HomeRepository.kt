/*
 * Turns Volley network requests into suspend calls and exposes them as Kotlin flows for the home
 * screen, menus, Disney bundles, pages, containers and recommendations. Each private fetch
 * function builds a request body, usually with the session cookie from CookieStore, and queues a
 * GsonRequest on the shared queue. It then suspends until one of its callback pair resumes the
 * continuation with a success or error value. The public flow functions emit a loading Resource
 * first and then the result of one or more of these suspend calls, so collectors always see at
 * least two emissions. The request queue, the analytics tracker and the home failure counter live
 * on the repository instance and are shared by all its calls.
 */
package app.peltarex

import android.app.Application
import android.os.Bundle
import com.TotalPlay.totalplay.R
import com.android.volley.VolleyError
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core4.auth.model.BundlesByCategoryAliasRequest
import mx.com.lanlevo.core4.auth.model.ContainerByAliasRequest
import mx.com.lanlevo.core4.auth.model.GroupDataRequest
import mx.com.lanlevo.core4.auth.model.LoginResponse
import mx.com.lanlevo.core4.auth.model.PageByAliasRequest
import mx.com.lanlevo.core4.auth.security.mode.GetSuscripto
import mx.com.lanlevo.core4.home.model.BundleByCategory
import mx.com.lanlevo.core4.home.model.ContentDetail
import mx.com.lanlevo.core4.home.model.Home
import mx.com.lanlevo.core4.home.model.MenuSection
import mx.com.lanlevo.core4.home.model.Parameters
import mx.com.lanlevo.core4.home.model.Response360
import mx.com.lanlevo.core41.delivery.webservices.pojo.RecommendationsResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core5.home.model.ContainersItem
import mx.com.lanlevo.core5.home.model.ElementsItem
import mx.com.lanlevo.core5.home.model.ResponseGetPage
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils
import app.util.AppUtils
import app.util.AnalyticsTracker
import app.util.StringResources
import mx.garrobex.core.AppPreferences
import app.config.AppSettings
import app.config.RetryPolicies
import mx.garrobex.mobile.onboarding.activation.SessionManager
import app.session.CookieStore
import uistate.ContainerState
import com.android.volley.Response
import com.android.volley.RequestQueue

class HomeRepository(val context: Application) {
    private val gson: Gson = Gson()
    /**
     * Counts failed fetchHome results over the lifetime of this instance; the shown code only
     * increments it, so once it passes 2 every later home failure is reported.
     */
    private var errorCount: Int = 0
    /**
     * Created on first access, so a repository that never reports a home failure never builds the
     * tracker.
     */
    private val analytics: Lazy<AnalyticsTracker> = lazy { AnalyticsTracker.getInstance(context) }
    /**
     * Built on the first request and then reused by every fetch in this instance, so all requests
     * share one queue.
     */
    private val requestQueue: Lazy<RequestQueue> = lazy { VolleyUtils.createRequestQueue(context) }

    /**
     * The id-brm header carries the session cookie, and the call suspends until
     * RecommendationsCallback or RecommendationsErrorCallback resumes it; an error resumes with an
     * empty RecommendationsResponse rather than throwing.
     */
    private suspend fun fetchRecommendations() = suspendCoroutine<Resource<RecommendationsResponse>> {
        val cookie = CookieStore.getSessionCookie()
        val headers = mapOf<String, String>(
            Pair("id-brm", cookie),
            Pair("env", "dev")
        )
        val request = GsonRequest(
            0, // GET
            "https://api.example/streaming/v2/recommendations/according-your-searches?limit=4",
            "",
            RecommendationsResponse::class.java,
            headers,
            RecommendationsCallback(it),
            RecommendationsErrorCallback(it)
        )
        requestQueue.value.add(request)
    }

    /**
     * The URL is plain concatenation with no separator, so a base of "a/" and a service of "b"
     * give "a/b"; the same Parameters object also supplies the aliases and is sent inside the
     * request body.
     */
    fun fetchContainerByAlias(parameters: Parameters) = flow {
        emit(Resource.loading(ElementsItem()))

        val env = parameters.baseUrl
        val service = parameters.service
        emit(fetchElements("$env$service", parameters.pageAlias, parameters.containerAlias, parameters))
    }

    fun fetchDeliveryRecommendations() = flow {
        emit(Resource.loading(RecommendationsResponse()))

        emit(fetchRecommendations())
    }

    /**
     * Fetches the DISNEY categories, then requests the group data for each bundle one after
     * another, storing each result in m360.
     */
    fun fetchDisneyBundle() = flow {
        emit(Resource.loading(arrayOf<BundleByCategory>()))

        val resource = fetchBundleCategories("DISNEY")

        // One failed group-data call turns the whole emission into an error with an empty array,
        // and the successful m360 values are dropped. If the category call itself fails, its data
        // is an empty array, the loop does nothing, and that error resource is emitted unchanged.
        var isError = false
        resource.data?.forEach {
            // The loop does not stop at the first failure, so every bundle still gets its request
            // and m360 is always assigned.
            it.m360 = fetchGroupData("DISNEY", "" + it.alias + "_BENEFICIOS")
            if (it.m360.status == Status.ERROR) isError = true
        }

        if (isError) emit(Resource.error(VolleyError("Detail error"), arrayOf<BundleByCategory>()))
        else emit(resource)
    }

    fun fetchDisneyPage() = flow {
        emit(Resource.loading(ResponseGetPage(containers = arrayListOf())))

        emit(fetchPage("disneyFix"))
    }

    /**
     * Every attempt, including a successful first one, is followed by a 5 second pause. For
     * example, answers of 501, 501 and then 200 make three requests, wait 15 seconds and emit the
     * success; any non-501 error ends the loop and is emitted as it is.
     */
    fun fetchDisneyToken() = flow {
        emit(Resource.loading(LoginResponse()))
        var resource = requestDisneyToken()
        delay(5000)

        // Ask again while the token service answers 501
        while (resource.status == Status.ERROR && resource.errorMessage?.networkResponse?.statusCode == 501) {
            resource = requestDisneyToken()
            delay(5000)
        }

        emit(resource)
    }

    fun fetchHome() = flow {
        // The loading value is a placeholder page parsed from the home_loading asset, so the UI
        // has content to draw before the response arrives.
        emit(Resource.loading(gson.fromJson(AppUtils.readAsset(context, "home_loading"), ResponseGetPage::class.java)))
        val alias = RetryPolicies.HOME_PAGE
        val resource = fetchPage(alias)
        // On error the resource already holds the fallback page parsed from the home_error asset
        // in fetchPage, so it is still emitted to the collector.
        if (resource.status == Status.ERROR) {
            errorCount++
            // After more than two failures, report them and set the stored flag
            if (errorCount > 2) {
                // With the counter at 1 or 2 nothing is reported; the third failure and each one
                // after it log a service_error event, record an exception and write the flag
                // again.
                val bundle = Bundle()
                bundle.putString("item_name", alias)
                analytics.value.logEvent("service_error", bundle)
                AnalyticsTracker.recordException(Exception("Home $alias ${resource.errorMessage?.message}"))
                // commit writes the preference synchronously on the collecting coroutine's thread,
                // unlike apply.
                AppPreferences(context).edit().putBoolean(AppSettings.legacyHomeKey, true).commit()
            }
        }
        emit(resource)
    }

    /**
     * Makes no network call. It reads the home asset and keeps only the items for which
     * AuthManager reports the required add-on.
     */
    fun fetchMenu() = flow {
        emit(Resource.loading(arrayListOf<MenuSection>()))

        val home = gson.fromJson(AppUtils.readAsset(context, "home"), Home::class.java)
        home.menu.forEach { section ->
            val subList = arrayListOf<ContentDetail>()
            section.items?.forEach {
                if (AuthManager.getInstance().hasAddOnn(it.requiredAddOn)) {
                    subList.add(it)
                }
            }
            // Each section gets a new list, so a section whose items were null ends up with an
            // empty list, not null.
            section.items = subList
        }

        emit(Resource.success(home.menu))
    }

    /**
     * The result is a ContainerState, not a Resource. If container.alias is null, the !! throws a
     * NullPointerException before any request is queued.
     */
    suspend fun fetchContainer(pageAlias: String, container: ContainersItem) = suspendCoroutine<ContainerState> {
        val request = ContainerByAliasRequest()
        request.session = CookieStore.getSessionCookie()
        request.pageAlias = pageAlias
        request.containerAlias = container.alias!!
        val jsonRequest = GsonRequest(
            StringResources.getString(R.string.kan_gui__menu_get_container_url),
            gson.toJson(request),
            ContainersItem::class.java,
            null,
            ContainerCallback(it),
            ContainerErrorCallback(it)
        )
        requestQueue.value.add(jsonRequest)
    }

    /**
     * Unlike the other callback pairs, this one resumes with ContainerState instead of Resource.
     */
    internal class ContainerCallback(private val continuation: Continuation<ContainerState>) : Response.Listener<ContainersItem> {

        /**
         * onResponse only forwards to deliver, which resumes the continuation; resuming a
         * suspendCoroutine continuation a second time throws IllegalStateException, so each
         * callback instance serves exactly one request.
         */
        override fun onResponse(response: ContainersItem) = deliver(response)

        fun deliver(response: ContainersItem) = continuation.resume(ContainerState.Success(response))

    }

    internal class ContainerErrorCallback(private val continuation: Continuation<ContainerState>) : Response.ErrorListener {

        /**
         * Hands the VolleyError to the caller inside ContainerState.Error, so failures come back
         * as a value rather than an exception.
         */
        override fun onErrorResponse(error: VolleyError) = continuation.resume(ContainerState.Error(error))

    }

    /**
     * The session cookie and category alias go in the JSON body, and the response is parsed
     * straight into an array of bundles.
     */
    private suspend fun fetchBundleCategories(alias: String) = suspendCoroutine<Resource<Array<BundleByCategory>>> {
        val request = BundlesByCategoryAliasRequest()
        request.session = CookieStore.getSessionCookie()
        request.categoryAlias = alias
        val jsonRequest = GsonRequest(
            StringResources.getString(R.string.billing__get_bundle_categories_url),
            gson.toJson(request),
            Array<BundleByCategory>::class.java,
            null,
            BundleCategoriesCallback(it),
            BundleCategoriesErrorCallback(it)
        )
        requestQueue.value.add(jsonRequest)
    }

    internal class BundleCategoriesCallback(private val continuation: Continuation<Resource<Array<BundleByCategory>>>) : Response.Listener<Array<BundleByCategory>> {

        override fun onResponse(response: Array<BundleByCategory>) = deliver(response)

        fun deliver(response: Array<BundleByCategory>) = continuation.resume(Resource.success(response))

    }

    internal class BundleCategoriesErrorCallback(private val continuation: Continuation<Resource<Array<BundleByCategory>>>) : Response.ErrorListener {

        /**
         * On failure the data is an empty array, so callers that iterate data, such as
         * fetchDisneyBundle, see no bundles instead of null.
         */
        override fun onErrorResponse(error: VolleyError) = continuation.resume(Resource.error(error, arrayOf()))

    }

    /**
     * The caller supplies the full URL, unlike the other fetches, which read theirs from string
     * resources.
     */
    private suspend fun fetchElements(url: String, pageAlias: String, containerAlias: String, parameters: Parameters) = suspendCoroutine<Resource<ElementsItem>> {
        val request = ContainerByAliasRequest()
        request.session = CookieStore.getSessionCookie()
        request.pageAlias = pageAlias
        request.containerAlias = containerAlias
        request.parameters = parameters
        val jsonRequest = GsonRequest(
            url,
            gson.toJson(request),
            ElementsItem::class.java,
            null,
            ElementsCallback(it),
            ElementsErrorCallback(it)
        )
        requestQueue.value.add(jsonRequest)
    }

    internal class ElementsCallback(private val continuation: Continuation<Resource<ElementsItem>>) : Response.Listener<ElementsItem> {

        override fun onResponse(response: ElementsItem) = deliver(response)

        fun deliver(response: ElementsItem) = continuation.resume(Resource.success(response))

    }

    internal class ElementsErrorCallback(private val continuation: Continuation<Resource<ElementsItem>>) : Response.ErrorListener {

        /**
         * The error carries an empty ElementsItem, matching the placeholder emitted while loading.
         */
        override fun onErrorResponse(error: VolleyError) = continuation.resume(Resource.error(error, ElementsItem()))

    }

    /**
     * The only fetch that sends no session cookie; the body holds just the account from the
     * current SessionManager profile.
     */
    private suspend fun requestDisneyToken() = suspendCoroutine<Resource<LoginResponse>> {
        val request = GetSuscripto()
        request.account = SessionManager.getInstance().profileVO.account
        val jsonRequest = GsonRequest(
            StringResources.getString(R.string.apps_streaming_disney_get_activation_token_url),
            gson.toJson(request),
            LoginResponse::class.java,
            null,
            LoginCallback(it),
            LoginErrorCallback(it)
        )
        requestQueue.value.add(jsonRequest)
    }

    internal class LoginCallback(private val continuation: Continuation<Resource<LoginResponse>>) : Response.Listener<LoginResponse> {

        override fun onResponse(response: LoginResponse) = deliver(response)

        fun deliver(response: LoginResponse) = continuation.resume(Resource.success(response))

    }

    internal class LoginErrorCallback(private val continuation: Continuation<Resource<LoginResponse>>) : Response.ErrorListener {

        /**
         * On failure the VolleyError is kept with an empty LoginResponse, so fetchDisneyToken can
         * read its HTTP status code to decide whether to ask again.
         */
        override fun onErrorResponse(error: VolleyError) = continuation.resume(Resource.error(error, LoginResponse()))

    }

    /**
     * Sends the application and group names with the session cookie; fetchDisneyBundle builds
     * group names as the bundle alias plus _BENEFICIOS.
     */
    private suspend fun fetchGroupData(application: String, group: String) = suspendCoroutine<Resource<Response360>> {
        val request = GroupDataRequest()
        request.session = CookieStore.getSessionCookie()
        request.application = application
        request.group = group
        val jsonRequest = GsonRequest(
            StringResources.getString(R.string.billing__get_360_get_group_data),
            gson.toJson(request),
            Response360::class.java,
            null,
            GroupDataCallback(it),
            GroupDataErrorCallback(it)
        )
        requestQueue.value.add(jsonRequest)
    }

    internal class GroupDataCallback(private val continuation: Continuation<Resource<Response360>>) : Response.Listener<Response360> {

        override fun onResponse(response: Response360) = deliver(response)

        fun deliver(response: Response360) = continuation.resume(Resource.success(response))

    }

    internal class GroupDataErrorCallback(private val continuation: Continuation<Resource<Response360>>) : Response.ErrorListener {

        /**
         * The empty Response360 on error still lets callers check status without handling a null.
         */
        override fun onErrorResponse(error: VolleyError) = continuation.resume(Resource.error(error, Response360()))

    }

    /**
     * The fallback page is parsed from the home_error asset on every call, before the request is
     * queued, and is passed only to the error callback.
     */
    private suspend fun fetchPage(alias: String) = suspendCoroutine<Resource<ResponseGetPage>> {
        val page = gson.fromJson(AppUtils.readAsset(context, "home_error"), ResponseGetPage::class.java)

        val request = PageByAliasRequest()
        request.session = CookieStore.getSessionCookie()
        request.pageAlias = alias
        val jsonRequest = GsonRequest(
            StringResources.getString(R.string.kan_gui__menu_get_page_url),
            gson.toJson(request),
            ResponseGetPage::class.java,
            null,
            PageCallback(it),
            PageErrorCallback(it, page)
        )
        requestQueue.value.add(jsonRequest)
    }

    internal class PageCallback(private val continuation: Continuation<Resource<ResponseGetPage>>) : Response.Listener<ResponseGetPage> {

        override fun onResponse(response: ResponseGetPage) = deliver(response)

        fun deliver(response: ResponseGetPage) = continuation.resume(Resource.success(response))

    }

    internal class PageErrorCallback(private val continuation: Continuation<Resource<ResponseGetPage>>, private val page: ResponseGetPage) : Response.ErrorListener {

        /**
         * The only error callback that prints the stack trace; it then resumes with the fallback
         * page as the error data.
         */
        override fun onErrorResponse(error: VolleyError) {
            error.printStackTrace()
            continuation.resume(Resource.error(error, page))
        }

    }

    /**
     * Resumes with the parsed recommendations wrapped as a success.
     */
    internal class RecommendationsCallback(private val continuation: Continuation<Resource<RecommendationsResponse>>) : Response.Listener<RecommendationsResponse> {
        override fun onResponse(response: RecommendationsResponse) = deliver(response)
        fun deliver(response: RecommendationsResponse) = continuation.resume(Resource.success(response))
    }

    internal class RecommendationsErrorCallback(private val continuation: Continuation<Resource<RecommendationsResponse>>) : Response.ErrorListener {

        /**
         * An empty RecommendationsResponse goes with the error, matching the loading value in
         * fetchDeliveryRecommendations.
         */
        override fun onErrorResponse(error: VolleyError) = continuation.resume(Resource.error(error, RecommendationsResponse()))
    }
}

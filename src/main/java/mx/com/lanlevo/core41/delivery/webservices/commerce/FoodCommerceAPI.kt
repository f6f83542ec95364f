/*
 * Provides the food-delivery side of the Commerce interface. It sends Volley requests for the home
 * catalogue, groupers, complements, favourites and product search, and hands each outcome to a
 * callback as a Resource. The suspend *Sync methods wrap those callbacks with suspendCoroutine, so
 * coroutine callers can await one result. The home call downloads a zip archive, writes it under
 * filesDir/Delivery, unpacks it with unpackZip and builds the response from data.json. The home
 * and favourites calls react to HTTP 401 by fetching a delivery token and issuing the same call
 * again with the same listener, while every request goes through the one queue built in init.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import android.content.Context
import android.os.Build
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.delivery.ConnectionInfo
import mx.com.lanlevo.core41.delivery.DeliveryRetryPolicy
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.readFileFrom
import mx.com.lanlevo.core41.delivery.models.AddressManagerMV
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.FeatureResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailsData
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductRelatedResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ReviewsResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.errors.DeliveryProxyCommerceError
import mx.com.lanlevo.core41.delivery.webservices.pojo.CommerceFavoritesList
import mx.com.lanlevo.core41.delivery.webservices.pojo.Favorite
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewListBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyComplementsResponse2
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.TpGrouperFoodItem
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRequest
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.TotalplayRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * The user id given here is used in every favourites route, in the Favorite bodies and in the home
 * request headers, so one instance serves one user.
 */
class FoodCommerceAPI(val context: Context, val idUser: String) : Commerce {

    /**
     * Built once in init; each method adds its request here and returns at once, so results arrive
     * only through the listeners.
     */
    var requestQueue: RequestQueue
    /**
     * Serialises Favorite bodies for the add calls and parses the bodies of 302 replies in the
     * favourites list calls.
     */
    val gson: Gson
    /**
     * Extracts each entry of path/zipname into path, overwriting files of the same name, and
     * returns true once the whole archive has been read or false after any IOException. A file
     * entry is opened with FileOutputStream, which needs its parent directory to exist already, so
     * nested files depend on their directory entries being handled first.
     */
    private fun unpackZip(path: String, zipname: String): Boolean {
        val `is`: InputStream
        val zis: ZipInputStream
        try {
            var filename: String
            `is` = FileInputStream(path + "/" + zipname)
            zis = ZipInputStream(BufferedInputStream(`is`))
            var ze: ZipEntry
            val buffer = ByteArray(1024)
            var count: Int
            // The trailing separator makes the prefix test match whole path components. With path
            // /x/Delivery, an entry that resolves to /x/Delivery2/a does not start with
            // "/x/Delivery/", so it is skipped.
            val targetDir = File(path).canonicalPath + File.separator

            while (true) {
                // nextEntry returns null after the last entry, which ends the loop.
                ze = zis.nextEntry ?: break
                filename = ze.name
                // Skip entries whose names would place them outside the target directory
                if (!File(path, filename).canonicalPath.startsWith(targetDir)) {
                    continue
                }
                // Directory entries only create folders, using mkdirs so that missing parents are
                // made too; they write no data.
                if (ze.isDirectory) {
                    val fmd = File(path + "/" + filename)
                    fmd.mkdirs()
                    continue
                }
                val fout = FileOutputStream(File(path, filename))
                // Copies the current entry in 1024-byte chunks until read signals its end. For
                // example, a 2500-byte entry is written as 1024, 1024 and 452 bytes.
                while (true) {
                    count = zis.read(buffer)
                    if (count <= 0) {
                        break
                    }
                    fout.write(buffer, 0, count)
                }
                // closeEntry moves the stream past the current entry before the next nextEntry
                // call.
                zis.closeEntry()
                fout.close()
            }
            zis.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Suspends until getData passes its Resource to the callback. Failures come back as
     * Resource.error values, not as thrown exceptions.
     */
    override suspend fun getDataSync(): Resource<NewCommerceResponse> = suspendCoroutine { continuation ->
        getData {
            continuation.resume(it)
        }
    }

    /**
     * Awaits getGroupers. Errors are delivered as Resource.error, because that call has no token
     * retry.
     */
    override suspend fun getGroupersSync(idBusiness: String): Resource<Array<TpGrouperFoodItem>> = suspendCoroutine { continuation ->
        getGroupers(idBusiness) {
            continuation.resume(it)
        }
    }

    /**
     * Awaits getComplements in the same way. Any Volley error reaches the caller unchanged inside
     * the Resource.
     */
    override suspend fun getComplementsSync(idProduct: String): Resource<ProxyComplementsResponse2> = suspendCoroutine { continuation ->
        getComplements(idProduct) {
            continuation.resume(it)
        }
    }

    override suspend fun getSearchedProductSync(pagination: Int, searchText: String): Resource<SearchResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun ProductsByCategory(pagination: Int, searchText: String): Resource<SearchResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getProductByIdSync(id: String): Resource<ProductDetailResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getProductReviewsSync(id: String): Resource<ReviewsResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getProductFeatureSync(id: String): Resource<FeatureResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getProductRelatedSync(id: String): Resource<ProductRelatedResponse> {
        TODO("Not yet implemented")
    }


    /**
     * Awaits getProductFavorites, including the result of its 401 retry or the list it parses from
     * a 302 body.
     */
    override suspend fun getFavoritesSync(): Resource<NewListBaseProduct> = suspendCoroutine { continuation ->
        getProductFavorites {
            continuation.resume(it)
        }
    }

    override suspend fun getCarouselProductSync(bannerId: String): Resource<ResponseBanner> {
        TODO("Not yet implemented")
    }

    /**
     * Awaits getBusinessFavorites, which follows the same 401 and 302 rules as the product list.
     */
    override suspend fun getFavoritesCommersSync(): Resource<CommerceFavoritesList> = suspendCoroutine { continuation ->
        getBusinessFavorites {
            continuation.resume(it)
        }
    }

    /**
     * Sends a DELETE with no body to the commerce favourites route delete/<idUser>/<idProduct>,
     * where the given id is the final path segment, and parses the reply into FavResponse.
     */
    override fun removeFavoriteCommers(idProduct: String, listener: (Resource<FavResponse>) -> Unit) {
        val resource =
            FoodRouter.TP_FAVORITES_COMMERCE.div("delete/" + idUser + "/" + idProduct)

        val favoriteRequest = GsonRequest(
            Request.Method.DELETE,
            resource,
            null,
            FavResponse::class.java,
            null,
            Response.Listener {
                listener(Resource.success(it))
            },
            Response.ErrorListener { volleyError ->
                volleyError.printStackTrace()
                // The safe call makes errors that have no network response, such as timeouts, fall
                // through to the error branch. On a 401 the token is fetched synchronously, and
                // then the same removal is sent again with the same listener.
                if (volleyError.networkResponse?.statusCode == 401) {
                    AuthManager.getInstance().getSyncDeliveryToken("prod")
                    removeFavoriteCommers(idProduct, listener)
                } else {
                    listener(Resource.error(volleyError, null))
                }
            }
        )
        requestQueue.add(favoriteRequest)
    }

    override suspend fun getDescriptionProductSync(id: String): Resource<ProductDetailsData> {
        TODO("Not yet implemented")
    }

    override suspend fun setProductReviewSync(id: String, comment: String, headline: String, rating: Double): Resource<ProductReviewResponse> {
        TODO("Not yet implemented")
    }


    /**
     * Same flow as removeFavoriteCommers, but on the product favourites route. The listener
     * receives a single result, either from this request or from its repeat after a 401.
     */
    override fun removeFavorite(idProduct: String, listener: (Resource<FavResponse>) -> Unit) {
        val resource =
            FoodRouter.TP_FAVORITES_PRODUCT.div("delete/" + idUser + "/" + idProduct)

        val favoriteRequest = GsonRequest(
            Request.Method.DELETE,
            resource,
            null,
            FavResponse::class.java,
            null,
            Response.Listener {
                listener(Resource.success(it))
            },
            Response.ErrorListener { volleyError ->
                volleyError.printStackTrace()
                if (volleyError.networkResponse?.statusCode == 401) {
                    AuthManager.getInstance().getSyncDeliveryToken("prod")
                    removeFavorite(idProduct, listener)
                } else {
                    listener(Resource.error(volleyError, null))
                }
            }
        )
        requestQueue.add(favoriteRequest)
    }

    /**
     * POSTs a Favorite that holds only the account and commerce ids, as JSON, to data/<idUser> on
     * the commerce favourites route.
     */
    override fun addFavoriteCommers(idCommerce: String, listener: (Resource<FavResponse>) -> Unit) {
        val resource =
            FoodRouter.TP_FAVORITES_COMMERCE.div("data/" + idUser)

        val favorite = Favorite(idAccount = idUser, idCommerce = idCommerce)

        val favoriteRequest = GsonRequest(
            Request.Method.POST,
            resource,
            gson.toJson(favorite),
            FavResponse::class.java,
            null,
            Response.Listener {
                listener(Resource.success(it))
            },
            Response.ErrorListener { volleyError ->
                volleyError.printStackTrace()
                // A 401 repeats the whole call, which rebuilds the Favorite and its JSON body from
                // the same arguments.
                if (volleyError.networkResponse?.statusCode == 401) {
                    AuthManager.getInstance().getSyncDeliveryToken("prod")
                    addFavoriteCommers(idCommerce, listener)
                } else {
                    listener(Resource.error(volleyError, null))
                }
            }
        )
        requestQueue.add(favoriteRequest)
    }

    /**
     * POSTs a Favorite with account, product, commerce and type to the product favourites route.
     * Apart from that, it follows the same success, 401 and error paths as addFavoriteCommers.
     */
    override fun addFavorite(
        idProduct: String,
        idCommerce: String,
        type: String,
        listener: (Resource<FavResponse>) -> Unit
    ) {
        val resource =
            FoodRouter.TP_FAVORITES_PRODUCT.div("data/" + idUser)

        val favorite = Favorite(idAccount = idUser, idProduct = idProduct, idCommerce = idCommerce, type = type)

        val favoriteRequest = GsonRequest(
            Request.Method.POST,
            resource,
            gson.toJson(favorite),
            FavResponse::class.java,
            null,
            Response.Listener {
                listener(Resource.success(it))
            },
            Response.ErrorListener { volleyError ->
                volleyError.printStackTrace()
                if (volleyError.networkResponse?.statusCode == 401) {
                    AuthManager.getInstance().getSyncDeliveryToken("prod")
                    addFavorite(idProduct, idCommerce, type, listener)
                } else {
                    listener(Resource.error(volleyError, null))
                }
            }
        )
        requestQueue.add(favoriteRequest)
    }

    /**
     * Reply model for all four favourite add and remove calls. Gson fills it only from the
     * "response" field.
     */
    data class FavResponse(
        @SerializedName("response") val response: String
    )

    /**
     * GETs list/<idUser> from the product favourites route and passes the parsed
     * NewListBaseProduct to the listener.
     */
    fun getProductFavorites(listener: (Resource<NewListBaseProduct>) -> Unit){
        val requestLayer = FoodRouter.TP_FAVORITES_PRODUCT.div("list/" + idUser)


        val getResponseNew = object : GsonRequest<NewListBaseProduct>(
            Request.Method.GET,
            requestLayer, "",
            NewListBaseProduct::class.java,
            null,
            Response.Listener { response ->
                response.toString()
                listener(Resource.success(response))
            },
            Response.ErrorListener { volleyError ->
                volleyError.printStackTrace()
                // Status codes are handled in order: 401 fetches a token and calls again, 302 is
                // parsed from the body, and anything else, including an error with no network
                // response, is passed on as an error.
                if(volleyError.networkResponse?.statusCode == 401){
                    AuthManager.getInstance().getSyncDeliveryToken("prod")
                    getProductFavorites(listener)
                }else if (volleyError.networkResponse?.statusCode == 302) {
                    // A 302 response still carries the list in its body
                    val error = String(volleyError.networkResponse.data, Charsets.UTF_8)

                    // Removes only newline characters before parsing. For example, "{\n\"a\":1\n}"
                    // becomes "{\"a\":1}".
                    val regex = Regex("\n")
                    val jsonResponse = regex.replace(error,"")


                    // Parses the body with the class's Gson instance and reports it as success,
                    // even though Volley treated the reply as an error.
                    val response = gson.fromJson(jsonResponse, NewListBaseProduct::class.java)


                    listener(Resource.success(response))
                }else {
                    listener(Resource.error(volleyError, null))
                }
            }
        ) {
        }
        requestQueue.add(getResponseNew)
    }

    /**
     * Commerce counterpart of getProductFavorites. It reads list/<idUser> from the commerce
     * favourites route into CommerceFavoritesList.
     */
    fun getBusinessFavorites(listener: (Resource<CommerceFavoritesList>) -> Unit){
        val requestLayer = FoodRouter.TP_FAVORITES_COMMERCE.div("list/" + idUser)


        val getResponseNew = object : GsonRequest<CommerceFavoritesList>(
            Request.Method.GET,
            requestLayer, "",
            CommerceFavoritesList::class.java,
            null,
            Response.Listener { response ->
                response.toString()
                listener(Resource.success(response))
            },
            Response.ErrorListener { volleyError ->
                volleyError.printStackTrace()
                // Same three-way split as the product list: 401 retries, 302 is read from the
                // body, and everything else goes out as an error.
                if(volleyError.networkResponse?.statusCode == 401){
                    AuthManager.getInstance().getSyncDeliveryToken("prod")
                    getBusinessFavorites(listener)
                }else if (volleyError.networkResponse?.statusCode == 302) {
                    // A 302 response still carries the list in its body
                    val error = String(volleyError.networkResponse.data, Charsets.UTF_8)

                    val regex = Regex("\n")
                    val jsonResponse = regex.replace(error,"")


                    // Gson builds the list from the body once its newlines have been removed.
                    val response = gson.fromJson(jsonResponse, CommerceFavoritesList::class.java)


                    listener(Resource.success(response))
                }else {
                    listener(Resource.error(volleyError, null))
                }
            }
        ) {
        }
        requestQueue.add(getResponseNew)
    }

    /**
     * Searches products through ShopRequest with no extra headers. The search text is appended to
     * the end of the query string exactly as given.
     */
    fun getSearchedProduct(searchText: String, listener: (Resource<SearchResponse>) -> Unit){

        val resource = "https://qa.shop-api.example/shop" + "/" + "products/tpsearch?currentPage=20&fields=DEFAULT&pageSize=0&query=" + searchText


        // There is no token retry here: every Volley error goes straight to the listener as
        // Resource.error.
        val gruperRequest = ShopRequest(
            Request.Method.GET,
            resource, "",
            SearchResponse::class.java,
            customHeaders = emptyMap(),
            listener = {
                listener(Resource.success(it))
            },
            errorListener = { volleyError ->
                listener(Resource.error(volleyError,null))
            }
        )
        requestQueue.add(gruperRequest)
    }

    /**
     * GETs the extras list for one product from the food route. Successes and errors are forwarded
     * as they are, with no retry.
     */
    fun getComplements(idProduct: String, listener: (Resource<ProxyComplementsResponse2>) -> Unit) {
        val resource = FoodRouter.TP_FOOD.div("products/delivery/getExtrasList/" + idProduct)
        val complementsRequest = GsonRequest(
            Request.Method.GET,
            resource,
            null,
            ProxyComplementsResponse2::class.java,
            null,
            Response.Listener {
                listener(Resource.success(it))
            },
            Response.ErrorListener { error: VolleyError? ->
                listener(Resource.error(error, null))
            }
        )
        requestQueue.add(complementsRequest)
    }


    /**
     * The catalog id is built from the business id. For example, idBusiness "123" gives
     * catalogId=123ProductCatalog&catalogVersion=Online. The reply is parsed as a JSON array.
     */
    fun getGroupers(idBusiness: String, listener: (Resource<Array<TpGrouperFoodItem>>) -> Unit) {
        val resource = FoodRouter.TP_FOOD.div("products/delivery/getGroupers?catalogId=" + idBusiness + "ProductCatalog&catalogVersion=Online")

        val gruperRequest = GsonRequest(
            Request.Method.GET,
            resource,
            null,
            Array<TpGrouperFoodItem>::class.java,
            null,
            Response.Listener {
                listener(Resource.success(it))
            },
            Response.ErrorListener { error: VolleyError? ->
                listener(Resource.error(error,null))
            }
        )
        requestQueue.add(gruperRequest)
    }

    /**
     * Loads the home data. It builds headers, checks the default shipment address, downloads a zip
     * archive, unpacks it and parses data.json, then gives the listener exactly one success or
     * error for each request that completes with a body.
     */
    fun getData(listener: (Resource<NewCommerceResponse>) -> Unit) {
        val resource = FoodRouter.TP_HOME.plainRoute()

        // The header entries below are added to the map returned by AuthManager, and that map is
        // then sent with the request.
        val headers = AuthManager.getInstance().totalPlayGoHeaders
        headers.put("system", "14.7.1")
        if ("prod" == "prod") {
            // Sends the environment, the device manufacturer, the user id and the coordinates of
            // the default shipment address.
            headers.put("env", "prod")
            headers["device"] = Build.MANUFACTURER
            headers["id-brm"] = idUser
            // getDefaultShipmentAddress is called again for each coordinate and for the later
            // empty-coordinate check, each time with a fresh list of recent addresses.
            headers.put("latitude", getDefaultShipmentAddress(AddressManagerMV.getRecentAddresses()).lat.toString())
            headers.put("longitude", getDefaultShipmentAddress(AddressManagerMV.getRecentAddresses()).lng.toString())
            val connectionInfo = ConnectionInfo.getConnectionInfo(context)
            // Network type, extended network info and MAC address headers are added only when a
            // connection is reported.
            if (connectionInfo != ConnectionInfo.NO_CONNECTION) {
                headers.put("network", connectionInfo.connection)
                headers.put("network-info", ConnectionInfo.getAdvanceNetInfo(context))
                headers.put("mac-address", ConnectionInfo.getMacAddress())
            }
        } else {
            headers["device"] = "iPhone10,6"
            headers["id-brm"] = idUser
            headers.put("latitude", getDefaultShipmentAddress(AddressManagerMV.getRecentAddresses()).lat.toString())
            headers.put("longitude", getDefaultShipmentAddress(AddressManagerMV.getRecentAddresses()).lng.toString())
            val connectionInfo = ConnectionInfo.getConnectionInfo(context)
            if (connectionInfo != ConnectionInfo.NO_CONNECTION) {
                headers.put("network", "wifi")
                headers.put("network-info", "192.168.100.96")
                headers.put("mac-address", "00:00:5E:00:53:01")
            }
        }
        // When the default address has empty coordinates, no request is sent, and the listener
        // gets success with an empty NewCommerceResponse.
        if (getDefaultShipmentAddress(AddressManagerMV.getRecentAddresses()).hasEmptyCoords()) {
            listener(Resource.success(NewCommerceResponse()))
            return
        }
        // A "?" in either coordinate header ends the call with an error before any request is
        // sent.
        if (headers.get("latitude") == "?" || headers.get("longitude") == "?") {
            listener(Resource.error(VolleyError("No complete data to use service"), null))
            return
        }
        logd(context, "$headers")
        // The reply is typed as raw bytes, because the body is a zip archive and not JSON.
        val totalPlayGoRequest: TotalplayRequest<ByteArray?> = object : TotalplayRequest<ByteArray?>(
            Request.Method.GET,
            resource,
            "",
            headers,
            Response.Listener { response ->
                if (response != null) {
                    //Create directory DELIVERY
                    val path = context.filesDir.toString() + "/" + "Delivery"
                    // mkdir creates only the Delivery folder itself, inside the app's files
                    // directory.
                    val filePath = File(path)
                    if (!filePath.exists()) {
                        filePath.mkdir()
                    }

                    try {
                        // Each download replaces home.zip before it is unpacked into the same
                        // folder.
                        val homeZipFile = File(path, "home.zip")
                        val fos = FileOutputStream(homeZipFile)
                        fos.write(response)
                        fos.close()

                        if (unpackZip(path, "home.zip")) {

                            // A missing or unreadable data.json comes back here as null and is
                            // turned into an empty string before parsing.
                            val jsonString = readFileFrom(context, path, "data.json")

                            val newCommerceResponse: NewCommerceResponse? = parseHomeResponse(
                                jsonString ?: ""
                            )
                            // Both a failed parse and a response without pointsOfService lead to
                            // the same error, so the listener gets success only when
                            // pointsOfService is present.
                            if (newCommerceResponse?.pointsOfService == null) {
                                listener(
                                    Resource.error(
                                        VolleyError("Can't retrive restaurants information"),
                                        null
                                    )
                                )
                            } else {
                                listener(Resource.success(newCommerceResponse))
                            }
                        } else {
                            // unpackZip returning false, after an IOException while extracting,
                            // gives the same error as a failed parse.
                            listener(
                                Resource.error(
                                    VolleyError("Can't retrive restaurants information"),
                                    null
                                )
                            )
                        }
                    } catch (exception: Exception) {
                        // Any exception while writing, unpacking or parsing is printed and
                        // reported with that same message.
                        exception.printStackTrace()
                        listener(Resource.error(VolleyError("Can't retrive restaurants information"), null))
                    }

                }
            },
            Response.ErrorListener { volleyError ->
                volleyError.printStackTrace()
                // A 401 fetches a token and repeats the whole home call, rebuilding the headers
                // and coordinates.
                if (volleyError.networkResponse?.statusCode == 401) {
                    AuthManager.getInstance()
                        .getSyncDeliveryToken("prod")
                    getData(listener)
                } else if (volleyError.networkResponse?.statusCode == 502) {
                    // A 502 is turned into a DeliveryProxyCommerceError built from the status code
                    // and response. If building it throws, the original Volley error is delivered
                    // instead.
                    try {
                        listener(
                            Resource.error(
                                DeliveryProxyCommerceError.fromNetWorkResponse(
                                    volleyError.networkResponse.statusCode,
                                    volleyError.networkResponse
                                ), null
                            )
                        )
                    } catch (jEx: Exception) {
                        jEx.printStackTrace()
                        listener(Resource.error(volleyError, null))
                    }
                } else {
                    listener(Resource.error(volleyError, null))
                }
            }) {
            // Hands Volley the raw body together with cache headers parsed from the response, and
            // skips any decoding.
            override fun parseNetworkResponseChild(response: NetworkResponse?): Response<ByteArray?> {
                return Response.success(
                    response?.data,
                    HttpHeaderParser.parseCacheHeaders(response)
                )
            }
        }
        // The retry policy is set before the request is queued, so it applies to this request.
        totalPlayGoRequest.setRetryPolicy(DeliveryRetryPolicy.getDefault())
        requestQueue.add(totalPlayGoRequest)
    }

    /**
     * Both fields are declared without initialisers, so this block must assign them before any
     * method is called on the instance.
     */
    init {
        gson = Gson()
        requestQueue = VolleyUtils.newRequestQueue(context)
    }
}

/*
 * Fetches a commerce response with GET whose body arrives as a zip archive.
 * parseNetworkResponseChild unzips the bytes with unpackZip, turns them into a string and hands it
 * to parseHomeResponse, which builds a NewCommerceResponse with Gson. Malformed JSON is logged and
 * delivered as a successful null result rather than an error, so listeners must accept null. Cache
 * headers from the response are kept in both outcomes.
 */
package mx.talrolor.commerce

import app.strings.StringVault
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import mx.vellarel.le27fa135.model.BaseRequest
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.AccordingYourSearches
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.utils.FreeStructureTypeAdapter

class CommerceRequest(
    url: String,
    private val customHeaders: Map<String, String>,
    onResponse: (NewCommerceResponse)->Unit,
    onError: (VolleyError)->Unit
): BaseRequest<NewCommerceResponse>(
    Request.Method.GET,
    url,
    StringVault.getString("130305"),
    customHeaders,
    Response.Listener<NewCommerceResponse> { onResponse(it) },
    Response.ErrorListener { onError(it) }
) {
    override fun parseNetworkResponseChild(response: NetworkResponse): Response<NewCommerceResponse> {
        val messagePrefix = StringVault.getString("130309")
        val logTag = StringVault.getString("130310")
        val stream = ByteArrayInputStream(response.data)
        // If the data is not a zip or lacks the expected entry, this yields an empty array; Gson
        // turns the empty string into null, so the listener receives a null success.
        val responseBodyInByteArrayFormat = unpackZip(stream)
        return try {
            val responseJson = String(responseBodyInByteArrayFormat)
            Response.success(parseHomeResponse(responseJson), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            AppLogger.e(logTag, messagePrefix + e.message)
            Response.error(ParseError(e))
        } catch (e: JsonSyntaxException) {
            AppLogger.e(logTag, messagePrefix + e.message)
            Response.success(null, HttpHeaderParser.parseCacheHeaders(response))
        }
    }

    // Copies the bytes of every entry whose name matches the one stored string into a single
    // buffer, skipping directories and other entries. An IOException stops reading and returns
    // what was gathered so far, and both streams are closed either way.
    fun unpackZip(inputStream: InputStream?): ByteArray {
        val output = ByteArrayOutputStream()
        var zis = ZipInputStream(inputStream)
        var byteBuff = ByteArray(1024)
        var zipEntry: ZipEntry? = null
        try {
            while (true) {
                // nextEntry returns null at the end of the archive, which ends the loop.
                zipEntry = zis.nextEntry ?: break
                val zipEntryName = zipEntry.name
                if (!zipEntry.isDirectory && zipEntryName == StringVault.getString("130316")) {
                    var bytesRead: Int
                    while (true) {
                        bytesRead = zis.read(byteBuff)
                        // read returns -1 at the end of the current entry, which ends the copy.
                        if (bytesRead > 0) {
                            output.write(byteBuff, 0, bytesRead)
                        } else {
                            break
                        }
                    }
                    zis.closeEntry()
                }
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        } finally {
            output.close()
            zis.close()
        }
        return output.toByteArray()
    }

    fun parseHomeResponse(json: String?): NewCommerceResponse? {
        val homeResponseType = NewCommerceResponse::class.java
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapterFactory(FreeStructureTypeAdapter())
        val gson = gsonBuilder.create()
        var response = gson.fromJson(json, homeResponseType)
        if (response != null) {
            if (response.accordingYourSearches == null) {
                // A missing accordingYourSearches is replaced with an empty AccordingYourSearches
                // via copy, so callers get a non-null value whenever parsing succeeds.
                response = response.copy(accordingYourSearches = AccordingYourSearches())
            }
        } else {
            AppLogger.e(StringVault.getString("130308"), json)
        }
        return response
    }
}

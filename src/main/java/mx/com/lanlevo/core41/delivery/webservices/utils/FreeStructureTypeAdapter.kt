/*
 * Registers with Gson as a factory that wraps the normal adapter for every type: writes pass
 * through unchanged, but reads are forgiving. When the delegate fails on malformed syntax, an
 * unsupported encoding or a bad number, the offending value is skipped and null is returned. That
 * way one bad field does not abort parsing of the enclosing object.
 */
package mx.com.lanlevo.core41.delivery.webservices.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.io.UnsupportedEncodingException

class FreeStructureTypeAdapter : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
        // otherwise pick, and the wrapper never wraps itself.
        val adapter = gson.getDelegateAdapter<T>(this, type)
        return object : TypeAdapter<T>() {
            @Throws(IOException::class)
            override fun write(jsonWriter: JsonWriter, t: T) {
                adapter.write(jsonWriter, t)
            }

            override fun read(`in`: JsonReader): T? {
                var typeAdapted: T?
                try {
                    typeAdapted = adapter.read(`in`)
                } catch (exception: JsonSyntaxException) {
                    // skipValue moves past the failed value so the reader is positioned at the
                    // next field and the surrounding read can continue.
                    `in`.skipValue()
                    typeAdapted = null
                    ("FreeStructureTypeAdapter: No se pudo convertir el objeto: " + `in`.getPath() + ". Error:" + exception.message)
                } catch (exception: UnsupportedEncodingException) {
                    ("FreeStructureTypeAdapter: Unsupported coding: " + `in`.getPath() + ". Error:" + exception.message)
                    typeAdapted = null
                    `in`.skipValue()
                } catch (exception: NumberFormatException) {
                    ("FreeStructureTypeAdapter: Format Exception:" + `in`.getPath() + ". Error:" + exception.message)
                    typeAdapted = null
                    `in`.skipValue()
                }

                // A null here means either a skipped value or a genuine JSON null, and the caller
                // cannot tell the two apart.
                return typeAdapted
            }
        }
    }
}

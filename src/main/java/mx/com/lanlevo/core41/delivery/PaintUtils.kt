/*
 * Converts dp to pixels and lazily builds the default commerce image path, which is read once from
 * a string resource, adjusted by market type and then cached.
 */
package mx.com.lanlevo.core41.delivery

import android.content.Context
import app.util.StringResources.getString
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMainScreen

/**
 * Utilidades en Kotlin para realizar diferentes operaciones con las vistas.
 *
 */
object PaintUtils {


    /**
     * Multiplies by the screen density without rounding, so 8 dp at density 2.0 gives 16.0 px.
     */
    fun dp2px(context: Context, dpValue: Int): Float {
        return dpValue * context.resources.displayMetrics.density
    }

    var defaultImagePathOnCommerce: String = ""
        get() {
            // The path is worked out only while the field is empty, so marketType is read only at
            // the first access and later changes of marketType leave the cached path as it is.
            if (field.isEmpty()) {
                var value = getString(R.string.default_image_path_on_server);
                if (DeliveryFragmentMainScreen.marketType == MarketType.DELIVERY) {
                    // entorno de comercios de comida
                    value = when ("prod") {
                        "dev" -> value.replace("p1", "d1")
                        "qa" -> value.replace("p1", "s1")
                        else -> value
                    }
                } else {
                    // entorno de comercios de tienda
                    value = when ("qa") {
                        "dev" -> value.replace("p1", "d1")
                        "qa" -> value.replace("p1", "s1")
                        else -> value
                    }
                }
                field = value;
            }
            return field;
        }
}

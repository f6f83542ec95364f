package acfc889b8.e1d93adb1.g64b849e0.treatment

import android.content.Context
import com.elvevo.sdk.utils.UuidStorage

object UuidProvider {
    /**
     * JvmStatic lets Java callers use UuidProvider.getUUID without going through INSTANCE.
     */
    @JvmStatic
    fun getUUID(context: Context): String =
        UuidStorage.getOrCreateUUID(context)
}

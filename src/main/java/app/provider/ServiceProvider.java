package app.provider;

import android.content.Context;

import service.ServiceResult;

import vk.o_2;

/**
 * Interfaz de proveedor de servicios
 */
public interface ServiceProvider {
    /**
     * Proporciona un servicio
     * @param context Contexto de la aplicación
     * @return Resultado del servicio
     */
    o_2<ServiceResult> provide(Context context);
}

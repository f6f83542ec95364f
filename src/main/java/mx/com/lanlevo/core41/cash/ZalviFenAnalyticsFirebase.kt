package mx.com.lanlevo.core41.cash

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The credit screens' analytics events. Each constant is logged to Firebase Analytics under its own
 * name, once [init] has been given a context.
 */
enum class ZalviFenAnalyticsFirebase {
    Credito_Ayuda,
    Credito_Ayuda_Asesor,
    Credito_Ayuda_Report,
    Credito_Ayuda_Whats,
    Credito_CuentaPagar_Minimo,
    Credito_CuentaPagar_NoGenInteres,
    Credito_CuentaPagar_OtraCantidad,
    Credito_CuentaPagar_PagoExitoso,
    Credito_CuentaPagar_PagoNoExitoso,
    Credito_CuentaPagar_SaldoTotal,
    Credito_Home_PagarCredito,
    Credito_Ingreso_0,
    Credito_Ingreso_00,
    Credito_Ingreso_1,
    Credito_Ingreso_2,
    Credito_Ingreso_3,
    Credito_Ingreso_4,
    Credito_Ingreso_5,
    Credito_Ingreso_6,
    Credito_MiCredito,
    Credito_MiCredito_DesconozcoElMovimiento,
    Credito_MiCredito_EstadoDeCuenta,
    Credito_MiCredito_Fisica_Apagar,
    Credito_MiCredito_Fisica_GenerarCvv,
    Credito_MiCredito_Fisica_Prender,
    Credito_MiCredito_MasInformacion,
    Credito_MiCredito_TarjetaFisica,
    Credito_MiCredito_TarjetaVirtual,
    Credito_MiCredito_UltimosMovimientos,
    Credito_MiCredito_VerTodosLosMovimientos,
    Credito_MiCredito_Virtual_Apagar,
    Credito_MiCredito_Virtual_GenerarCvv,
    Credito_MiCredito_Virtual_Prender,
    Credito_MiCredito_pagarcredito;

    /** Logs the event each time it is called. */
    fun fire() {
        analytics?.logEvent(name, null)
    }

    /** Logs the event only the first time it is called while the app runs. */
    fun fireOnce() {
        if (fired.add(this)) fire()
    }

    companion object {
        private var analytics: FirebaseAnalytics? = null
        private val fired = mutableSetOf<ZalviFenAnalyticsFirebase>()

        fun init(context: Context) {
            analytics = FirebaseAnalytics.getInstance(context.applicationContext)
        }
    }
}

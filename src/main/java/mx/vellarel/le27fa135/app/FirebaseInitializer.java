package mx.vellarel.le27fa135.app;

import android.content.Context;

import app.strings.StringVault;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import mx.vellarel.le27fa135.util.AnalyticsTracker;

/**
 * Inicializa Firebase.
 */
public class FirebaseInitializer {

    /**
     * Inicializa los proyectos de Firebase.
     */
    public static void initializeApp(Context ctx) {
        // Inicialización por defecto (usa google-services.json)
        FirebaseApp.initializeApp(ctx);

        // Inicialización con proyecto alternativo
        FirebaseOptions opts = new FirebaseOptions.Builder()
                .setProjectId(StringVault.get("129391"))
                .setApplicationId(StringVault.get("129392"))
                .setApiKey(StringVault.get("129393"))
                .build();
        FirebaseApp.initializeApp(ctx, opts, StringVault.get("129394"));

        // Trigger analytics tracker init
        AnalyticsTracker.getInstance(ctx);
    }
}

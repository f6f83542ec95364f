package mx.almenex.app.data.app.model;

import mx.com.lanlevo.video.totalplay.model.InfoSuscripcion;

/**
 * A subscription bundle (id, name, description, monthly price, whether it is active, and its
 * images) as this package's VOD screens and TvApiClient name it: the same model as
 * InfoSuscripcion.
 */
public class SubscriptionBundle extends InfoSuscripcion {
}

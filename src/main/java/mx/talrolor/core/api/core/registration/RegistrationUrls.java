package mx.talrolor.core.api.core.registration;

import mx.tv.app.client.app.common.UrlBuilder;

/** Builds the account registration URLs (UrlRegistro) as UrlBuilder does. */
public class RegistrationUrls extends UrlBuilder {
}

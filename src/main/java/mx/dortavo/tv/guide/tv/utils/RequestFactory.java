package mx.dortavo.tv.guide.tv.utils;

import mx.tv.app.client.app.common.RequestHelper;

/**
 * Builds the TV guide's service requests (getRequest: the URL's parameters sent as a form post):
 * the TV client's RequestHelper.
 */
public class RequestFactory extends RequestHelper {
}

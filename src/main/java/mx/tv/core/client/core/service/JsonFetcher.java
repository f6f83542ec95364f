package mx.tv.core.client.core.service;

import mx.tv.app.client.app.common.RequestHelper;

/**
 * The TV service's JSON fetches (getJSONfromURL, getDecryptedJSONfromURL) under the name the TV
 * client calls them by: RequestHelper's.
 */
public class JsonFetcher extends RequestHelper {
}

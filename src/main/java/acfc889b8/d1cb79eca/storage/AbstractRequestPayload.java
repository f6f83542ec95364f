package acfc889b8.d1cb79eca.storage;

import sdk.core.security.crypto.message.envelope.source.PayloadSource;
import sdk.core.security.crypto.message.envelope.util.ConfigItem;
import sdk.core.security.crypto.message.envelope.util.ItemValue;

import app.strings.StringVault;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract Base Request Payload.
 */
public abstract class AbstractRequestPayload extends BaseRequestPayload {

  private final URI primaryUri;
  private final PayloadSource payloadSource;
  private final URI secondaryUri;
  private final ItemValue primaryValue;
  private final ItemValue secondaryValue;
  private final List<ConfigItem> errorList;
  private final String stringValue;

  /**
   * Creates a new payload; optional parts may be {@code null}.
   *
   * @param apiContext api context
   * @param requestOptions request options
   * @param transactionId transaction id
   * @param customHeaders set of names passed to the base payload
   * @param primaryUri first optional URI
   * @param payloadSource optional nested payload source
   * @param secondaryUri second optional URI
   * @param primaryValue first optional value
   * @param secondaryValue second optional value
   * @param errorList optional item list, stored as an unmodifiable copy
   * @param stringValue optional string
   * @param parameters extra entries passed to the base payload
   * @param processSetup value passed to the base payload
   */
  public AbstractRequestPayload(
      final ApiContext apiContext,
      final RequestOptions requestOptions,
      final String transactionId,
      final Set<String> customHeaders,
      final URI primaryUri,
      final PayloadSource payloadSource,
      final URI secondaryUri,
      final ItemValue primaryValue,
      final ItemValue secondaryValue,
      final List<ConfigItem> errorList,
      final String stringValue,
      final Map<String, Object> parameters,
      final ItemValue processSetup) {
    super(apiContext, requestOptions, transactionId,
            customHeaders, parameters, processSetup);
    this.primaryUri = primaryUri;
    this.payloadSource = payloadSource;
    this.secondaryUri = secondaryUri;
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
    // A private unmodifiable copy means later changes to the caller's list never reach this
    // payload; null stays null rather than becoming an empty list.
    if (errorList != null) {
      this.errorList = Collections.unmodifiableList(new ArrayList<>(errorList));
    } else {
      this.errorList = null;
    }
    this.stringValue = stringValue;
  }

  /**
   * Returns the item list.
   * @return item list, or {@code null} if none was given
   */
  public List<ConfigItem> getErrorList() {
    // Returns the unmodifiable copy, so callers cannot add or remove items; the result may be
    // null.
    return errorList;
  }

  /**
   * Converts this payload into a payload map, adding only the parts that are set.
   * @return PayloadMap
   */
  @Override
  public PayloadMap toPayloadMap() {
    // Entries are added on top of the base map, and each part below only when set, so an absent
    // part leaves no key at all.
    PayloadMap payloadMap = super.toPayloadMap();
    if (primaryUri != null) {
      // URIs and values go into the map as their string form, not as objects.
      String transactionMode = primaryUri.toString();
      payloadMap.put(StringVault.decryptSafe("45515"), transactionMode);
    }
    if (payloadSource != null) {
      // The nested source is expanded into its own map and stored as a single entry.
      PayloadMap card = payloadSource.configure();
      payloadMap.put(StringVault.decryptSafe("45516"), card);
    }
    if (secondaryUri != null) {
      String tokenId = secondaryUri.toString();
      payloadMap.put(StringVault.decryptSafe("45517"), tokenId);
    }
    if (primaryValue != null) {
      String usage = primaryValue.toString();
      payloadMap.put(StringVault.decryptSafe("45518"), usage);
    }
    if (secondaryValue != null) {
      String description = secondaryValue.toString();
      payloadMap.put(StringVault.decryptSafe("45519"), description);
    }
    // An empty list is treated like null and leaves the key out.
    if (errorList != null && !errorList.isEmpty()) {
      payloadMap.put(StringVault.decryptSafe("45520"), errorList);
    }
    if (stringValue != null) {
      payloadMap.put(StringVault.decryptSafe("45521"), stringValue);
    }
    return payloadMap;
  }

}

package mx.melberio.activation.features.wifi.model;

import mx.melberio.activation.model.BaseRequest;

/**
 * The wifi requests' base: the account, session and token of {@link BaseRequest}, which their
 * senders fill.
 */
public class BaseModel extends BaseRequest {
}

package app.region;

/**
 * The deployment stage an endpoint belongs to.
 */
public enum Stage {
    PROD
}

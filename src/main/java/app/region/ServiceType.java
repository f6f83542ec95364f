package app.region;

/**
 * The services whose endpoints RegionDomainBuilder registers per stage and region.
 */
public enum ServiceType {
    AUTHORIZATION,
    PANDA
}

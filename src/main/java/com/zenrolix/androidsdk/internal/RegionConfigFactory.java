/*
 * Maps the region string in the config to a UrlProvider subclass that fixes the domain and, for
 * some regions, extra TURN servers. Local and test override only the domain; beta, eu and us also
 * list extra ICE URLs, each host given once for UDP and once for TCP on port 443; acceptance lists
 * one such host and also builds its own TURN server list from its domain.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.GliaConfig;
import com.zenrolix.androidsdk.GliaException;

public class RegionConfigFactory {

  public static UrlProvider createRegionConfig(GliaConfig config) {
    // Matching is exact and case-sensitive, so any other spelling falls to the default and throws
    // with cause INVALID_INPUT; a null region makes the string switch throw NullPointerException.
    switch (config.getRegion()) {
      case "local":
        return new LocalRegionConfig(config);
      case "beta":
        return new BetaRegionConfig(config);
      case "test":
        return new TestRegionConfig(config);
      case "eu":
        return new EuRegionConfig(config);
      case "us":
        return new UsRegionConfig(config);
      case "acceptance":
        return new AcceptanceRegionConfig(config);
      default: throw new GliaException("Unexpected region", GliaException.Cause.INVALID_INPUT);
    }
  }

  public static class LocalRegionConfig extends UrlProvider {

    public LocalRegionConfig(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      return "dev.local.example";
    }
  }

  public static class BetaRegionConfig extends UrlProvider {

    public BetaRegionConfig(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      return "beta-region.example";
    }

    /**
     * Six entries: three hosts, each listed once for UDP and once for TCP.
     */
    @Override
    public String[] getExtraIceUrls() {
      return new String[]{
        "turn:203.0.113.7:443?transport=udp",
        "turn:203.0.113.7:443?transport=tcp",
        "turn:203.0.113.8:443?transport=udp",
        "turn:203.0.113.8:443?transport=tcp",
        "turn:203.0.113.9:443?transport=udp",
        "turn:203.0.113.9:443?transport=tcp",
      };
    }
  }

  public static class TestRegionConfig extends UrlProvider {

    public TestRegionConfig(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      return "test.local.example";
    }
  }

  public static class EuRegionConfig extends UrlProvider {

    public EuRegionConfig(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      return "eu-region.example";
    }

    @Override
    public String[] getExtraIceUrls() {
      return new String[]{
        "turn:203.0.113.1:443?transport=udp",
        "turn:203.0.113.1:443?transport=tcp",
        "turn:203.0.113.2:443?transport=udp",
        "turn:203.0.113.2:443?transport=tcp",
        "turn:203.0.113.3:443?transport=udp",
        "turn:203.0.113.3:443?transport=tcp",
      };
    }
  }

  public static class UsRegionConfig extends UrlProvider {

    public UsRegionConfig(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      return "us-region.example";
    }

    @Override
    public String[] getExtraIceUrls() {
      return new String[]{
        "turn:203.0.113.4:443?transport=udp",
        "turn:203.0.113.4:443?transport=tcp",
        "turn:203.0.113.5:443?transport=udp",
        "turn:203.0.113.5:443?transport=tcp",
        "turn:203.0.113.6:443?transport=udp",
        "turn:203.0.113.6:443?transport=tcp",
      };
    }
  }

  public static class AcceptanceRegionConfig extends UrlProvider {

    public AcceptanceRegionConfig(GliaConfig config) {
      super(config);
    }

    @Override
    public String getDomain() {
      return "acceptance-region.example";
    }

    @Override
    public String[] getExtraIceUrls() {
      return new String[]{
        "turn:203.0.113.10:443?transport=udp",
        "turn:203.0.113.10:443?transport=tcp",
      };
    }

    /**
     * Builds two TURN URLs by prefixing turn. to getDomain, one UDP and one TCP on port 443, and
     * hands the extra ICE URLs first and these second to ArrayUtils.concat; a subclass overriding
     * getDomain or getExtraIceUrls changes this list too.
     */
    @Override
    public String[] getTurnServers() {
      String domain = getDomain();
      String[] servers = {
        "turn:turn." + domain + ":443?transport=udp",
        "turn:turn." + domain + ":443?transport=tcp",
      };

      return ArrayUtils.concat(getExtraIceUrls(), servers);
    }
  }
}

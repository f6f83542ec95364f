package mx.tv.core.modules.core.model;

/**
 * A channel of the profile's channel list as the DAI live page reads it (ChannelItem, which the
 * channel registry hands out): its stream url, name, image and ad-stream asset key.
 */
public interface Channel {
    String getUrl();

    String getName();

    String getImageUrl();

    String getAssetKey();
}

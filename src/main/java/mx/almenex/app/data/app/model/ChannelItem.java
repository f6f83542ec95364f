package mx.almenex.app.data.app.model;

/**
 * One channel of the profile's channel list, as the registry and the guide read it: the channel
 * holder {@link ChannelInfo}.
 */
public class ChannelItem extends ChannelInfo {
}

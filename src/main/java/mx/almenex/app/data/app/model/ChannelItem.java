package mx.almenex.app.data.app.model;

/**
 * One channel of the profile's channel list, as the registry and the guide read it: the channel
 * holder {@link ChannelInfo}; the DAI live page reads it as a
 * {@link mx.tv.core.modules.core.model.Channel}.
 */
public class ChannelItem extends ChannelInfo implements mx.tv.core.modules.core.model.Channel {
}

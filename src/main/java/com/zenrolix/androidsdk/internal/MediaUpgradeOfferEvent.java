/*
 * Names the media event that carries a MediaUpgradeOffer as "media-upgrade-offer-event" and gives
 * MediaUpgradeOffer as its payload class.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.comms.Media;
import com.zenrolix.androidsdk.comms.MediaUpgradeOffer;

public class MediaUpgradeOfferEvent implements Media.MediaEvent<MediaUpgradeOffer> {
    @Override
    public String getName() {
        return "media-upgrade-offer-event";
    }

    @Override
    public Class<MediaUpgradeOffer> getType() {
        return MediaUpgradeOffer.class;
    }
}

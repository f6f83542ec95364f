package com.zenrolix.androidsdk.internal;

/**
 * Carries the one_way flag sent under media_options in an engagement request.
 */
public class MediaOptions {
    @zf.c_2("one_way")
    public final boolean oneWay;

    public MediaOptions(boolean oneWay) {
        this.oneWay = oneWay;
    }
}

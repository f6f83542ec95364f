/*
 * Groups home banners into three separate lists for VOD, live and apps, each set and read as a
 * whole list.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class BannerGroups {
    private ArrayList<HomeBanner> bannersVOD;
    private ArrayList<HomeBanner> bannersLive;
    private ArrayList<HomeBanner> bannersApps;

    /**
     * Returns the stored list itself, not a copy, and null until setBannersVOD runs; the other two
     * getters behave the same way.
     */
    public ArrayList<HomeBanner> getBannersVOD() {
        return bannersVOD;
    }

    public void setBannersVOD(ArrayList<HomeBanner> bannersVOD) {
        this.bannersVOD = bannersVOD;
    }

    public ArrayList<HomeBanner> getBannersLive() {
        return bannersLive;
    }

    public void setBannersLive(ArrayList<HomeBanner> bannersLive) {
        this.bannersLive = bannersLive;
    }

    public ArrayList<HomeBanner> getBannersApps() {
        return bannersApps;
    }

    public void setBannersApps(ArrayList<HomeBanner> bannersApps) {
        this.bannersApps = bannersApps;
    }
}

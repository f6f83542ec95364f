/*
 * Groups three lists of BannerVO, one each for apps, live and VOD, with plain getters and setters.
 * Each list is stored and returned by reference, so changes made through a getter's result show up
 * in this object, and each list is null until set.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class LoNuevo {
    private ArrayList<BannerVO> bannersApps, bannersLive, bannersVOD;

    public ArrayList<BannerVO> getBannersApps() {
        return bannersApps;
    }

    public ArrayList<BannerVO> getBannersLive() {
        return bannersLive;
    }

    public ArrayList<BannerVO> getBannersVOD() {
        return bannersVOD;
    }

    public void setBannersApps(ArrayList<BannerVO> bannersApps) {
        this.bannersApps = bannersApps;
    }

    public void setBannersLive(ArrayList<BannerVO> bannersLive) {
        this.bannersLive = bannersLive;
    }

    public void setBannersVOD(ArrayList<BannerVO> bannersVOD) {
        this.bannersVOD = bannersVOD;
    }
}

/*
 * Wraps one list of SearchVodVO results; it is null until setArrSearchVod is called, and
 * getArrSearchVod returns the stored list itself.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class VodRelacionados {
    private ArrayList<SearchVodVO> arrSearchVod;

    public ArrayList<SearchVodVO> getArrSearchVod() {
        return arrSearchVod;
    }

    public void setArrSearchVod(ArrayList<SearchVodVO> arrSearchVod) {
        this.arrSearchVod = arrSearchVod;
    }
}

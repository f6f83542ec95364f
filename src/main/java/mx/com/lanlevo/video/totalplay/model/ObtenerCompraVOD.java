/*
 * Bundles a list of VodUrlVO entries with a DatosCompra object exposed as playerParams. Both are
 * held and returned by reference and are null until set.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class ObtenerCompraVOD {
    private ArrayList<VodUrlVO> arrayUrls;
    private DatosCompra playerParams;

    public ArrayList<VodUrlVO> getArrayUrls() {
        return arrayUrls;
    }

    public DatosCompra getPlayerParams() {
        return playerParams;
    }

    public void setArrayUrls(ArrayList<VodUrlVO> arrayUrls) {
        this.arrayUrls = arrayUrls;
    }

    public void setPlayerParams(DatosCompra playerParams) {
        this.playerParams = playerParams;
    }
}

/*
 * Gson model of a score result: a status, an integer score, two text lines, an id and a uid, each
 * with a getter and setter.
 */
package mx.com.lanlevo.core41.demorodo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetScoreResponse {

    @Expose
    @SerializedName("estatus")
    private String estatus;
    /**
     * A primitive int, so a missing score reads as 0 and can't be told apart from a real zero; a
     * non-numeric value makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName("score")
    private int score;
    @Expose
    @SerializedName("texto1")
    private String texto1;
    @Expose
    @SerializedName("texto2")
    private String texto2;
    @Expose
    @SerializedName("idTotalplay")
    private String idTotalplay;
    @Expose
    @SerializedName("uid")
    private String uid;

    public String getEstatus() {
        return estatus;
    }

    public String getIdTotalplay() {
        return idTotalplay;
    }

    public int getScore() {
        return score;
    }

    public String getTexto1() {
        return texto1;
    }

    public String getTexto2() {
        return texto2;
    }

    public String getUid() {
        return uid;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public void setIdTotalplay(String idTotalplay) {
        this.idTotalplay = idTotalplay;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTexto1(String texto1) {
        this.texto1 = texto1;
    }

    public void setTexto2(String texto2) {
        this.texto2 = texto2;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

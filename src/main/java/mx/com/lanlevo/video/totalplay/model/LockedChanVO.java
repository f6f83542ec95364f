/*
 * Pairs a channel name with its channel number, both kept as Strings. ProfileUsuario holds a list
 * of these as its locked channels.
 */
package mx.com.lanlevo.video.totalplay.model;

public class LockedChanVO {
    private String name, numberChannel;

    public String getName() {
        return name;
    }

    public String getNumberChannel() {
        return numberChannel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberChannel(String numberChannel) {
        this.numberChannel = numberChannel;
    }
}

/*
 * Pairs the player parameters, typed as MovieDetail, with a list of SubtitleTrack entries for one
 * playback; both start null until set.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class PlaybackInfo {
    private MovieDetail playerParams;

    private ArrayList<SubtitleTrack> arrayUrls;

    public MovieDetail getPlayerParams() {
        return playerParams;
    }

    public void setPlayerParams(MovieDetail playerParams) {
        this.playerParams = playerParams;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen by every
     * other holder of this object.
     */
    public ArrayList<SubtitleTrack> getArrayUrls() {
        return arrayUrls;
    }

    public void setArrayUrls(ArrayList<SubtitleTrack> arrayUrls) {
        this.arrayUrls = arrayUrls;
    }
}

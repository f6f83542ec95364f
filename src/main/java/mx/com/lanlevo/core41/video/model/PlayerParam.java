/*
 * Gson model holding four CtvVO objects read from the keys CtvPrevVO, CtvNextVO, CtvActVO and
 * CtvPlayVO. Each field name matches its key with a lower-case first letter, and a field stays
 * null when its key is absent.
 */
package mx.com.lanlevo.core41.video.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerParam {
    @SerializedName("CtvPrevVO")
    @Expose
    public mx.com.lanlevo.core41.video.model.CtvVO ctvPrevVO;
    @SerializedName("CtvNextVO")
    @Expose
    public mx.com.lanlevo.core41.video.model.CtvVO ctvNextVO;
    @SerializedName("CtvActVO")
    @Expose
    public mx.com.lanlevo.core41.video.model.CtvVO ctvActVO;
    @SerializedName("CtvPlayVO")
    @Expose
    public mx.com.lanlevo.core41.video.model.CtvVO ctvPlayVO;
}

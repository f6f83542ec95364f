/*
 * Plain holder for one camera's name, uuid and online flag.
 */
package mx.com.lanlevo.core4.valnetor.model;

public class VideoCamera {
    public String name;
    public String uuid;
    public boolean isOnline;

    public VideoCamera() {
    }

}

/*
 * Wraps a single ProfileVO. The getter returns the same reference that was set, or null before
 * that.
 */
package mx.com.lanlevo.video.totalplay.model;

public class PerfilUsuario {
    private ProfileVO profileVO;

    public ProfileVO getProfileVO() {
        return profileVO;
    }

    public void setProfileVO(ProfileVO profileVO) {
        this.profileVO = profileVO;
    }
}

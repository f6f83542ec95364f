/*
 * Wraps a single UserProfile under profileVO, which stays null until setProfileVO is called.
 */
package mx.almenex.app.data.app.model;

public class ProfileResponse {
    private UserProfile profileVO;

    public UserProfile getProfileVO() {
        return profileVO;
    }

    public void setProfileVO(UserProfile profileVO) {
        this.profileVO = profileVO;
    }
}

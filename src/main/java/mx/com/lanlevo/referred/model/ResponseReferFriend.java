package mx.com.lanlevo.referred.model;

import zf.c_2;

public class ResponseReferFriend {
    /**
     * The key here is spelled "resultDescription", unlike "resultDescripcion" in
     * ResponseMyReferrals.
     */
    @c_2("resultDescription")
    public String resultDescription;
    @c_2("result")
    public String result;

    @Override
    public String toString() {
        return "ResponseReferFriend{" +
                "result = '" + result + '\'' +
                ",resultDescription = '" + resultDescription + '\'' +
                "}";
    }
}

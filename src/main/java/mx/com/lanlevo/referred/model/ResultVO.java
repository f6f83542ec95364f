package mx.com.lanlevo.referred.model;

import java.util.List;

import zf.c_2;

/**
 * All three members are lists, and status holds Integer values rather than strings.
 */
public class ResultVO {
    @c_2("description")
    public List<String> description;
    @c_2("message")
    public List<String> message;
    @c_2("status")
    public List<Integer> status;

    @Override
    public String toString() {
        return "ResultVO{" +
                "description = '" + description + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}

/*
 * Empty marker interface that declares no members.
 */
package auth.token;

public interface HttpMarker {
}

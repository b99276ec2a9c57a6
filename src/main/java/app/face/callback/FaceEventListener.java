/*
 * Declares an interface in this package with no members.
 */
package app.face.callback;

public interface FaceEventListener {
}

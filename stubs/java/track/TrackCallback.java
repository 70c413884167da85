// Stand-in for the analytics SDK's track callback (track.TrackCallback); type only.
package track;

public interface TrackCallback {
}

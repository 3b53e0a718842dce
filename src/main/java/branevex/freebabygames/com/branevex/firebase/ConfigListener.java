package branevex.freebabygames.com.branevex.firebase;

/**
 * Told by RemoteConfig once the ad unit ids have been read.
 */
public interface ConfigListener {
    void onDataLoaded();
}

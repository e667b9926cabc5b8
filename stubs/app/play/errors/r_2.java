// Stand-in for play-services' client connection callbacks (connected, or failed).
package app.play.errors;

import android.os.Bundle;

import playservices.ConnectionFailure;

public interface r_2 {
    void onConnected(Bundle hint);

    void onConnectionFailed(ConnectionFailure failure);
}

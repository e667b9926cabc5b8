// Stand-in for the compat media controller of a session: media buttons go to its controller.
package app.platform;

import app.ipc2.MediaController;

public final class MediaControllerHolder {
    public final MediaController controller;

    public MediaControllerHolder(MediaController controller) {
        this.controller = controller;
    }
}

// Stand-in for a Google Analytics component held by its service container.
package app.credentials;

public final class MediaItemInfo {
}

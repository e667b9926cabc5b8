// Stand-in for the remote service interface that the bundled binder proxy and stub implement.
package app.ipc;

public interface ServiceInterface {
}

// Stand-in for the measurement library's event listener.
package listeners;

public interface OnEventListener {
}

// Stand-in for the result message a ResultCallback receives.
package app.ipc2;

public final class Message {
}

// Stand-in for a task of a serial queue, run with the caller's pass.
package app.context;

public interface ContextTask {
    void run(Context2 pass);
}

// Stand-in for the interpreter's instruction: a call of a function on argument expressions, or a variable read.
package app.credentials;

public final class Instruction extends ProcessedEvent {
    public final EventProcessor function;
    public final ProcessedEvent[] args;
    public final String variable;

    public Instruction(EventProcessor function, ProcessedEvent... args) {
        this.function = function;
        this.args = args;
        this.variable = null;
    }

    public Instruction(String variable) {
        this.function = null;
        this.args = new ProcessedEvent[0];
        this.variable = variable;
    }
}

/*
 * Tests a script interpreter. Each Instruction applies a BuiltinFunction to argument values, and
 * the helpers build arrays, variable reads, assignments and method calls from those instructions.
 * run wraps statements in a block and resolves them against one shared scope, so assignments
 * persist between statements and across runs in a test. Break and return travel as Constants
 * signals that end loops, switches and blocks.
 */
package app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.sentry.e1_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;

public class InterpreterTest {
    private final e1_2 scope = new e1_2();

    private static Instruction op(int opcode, ProcessedEvent... args) {
        return new Instruction(new BuiltinFunction(opcode), args);
    }

    private static Instruction arr(ProcessedEvent... elements) {
        return op(6, elements);
    }

    private static StringValue str(String s) {
        return new StringValue(s);
    }

    private static DoubleValue num(double d) {
        return new DoubleValue(d);
    }

    private static Instruction get(String name) {
        return new Instruction(name);
    }

    private static Instruction set(String name, ProcessedEvent value) {
        return op(4, str(name), value);
    }

    private static Instruction apply(ProcessedEvent target, String method, ProcessedEvent... args) {
        return op(3, target, str(method), arr(args));
    }

    /**
     * The statements are wrapped in one block so that a return or break inside them reaches the
     * result.
     */
    private ProcessedEvent run(ProcessedEvent... statements) {
        return Conversions.resolve(scope, op(5, new ArrayValue(new ArrayList(Arrays.asList(statements)))));
    }

    private void declare(String... names) {
        for (String name : names) {
            // Passes each name with undefined to the scope. The scripts assign only names passed
            // here, since assigning any other name throws IllegalStateException.
            scope.M(Constants.UNDEFINED, name);
        }
    }

    @Test
    public void runsAScriptOfBuiltins() {
        declare("list", "removed", "total", "kind", "message", "word");
        // The reduce callback adds its first two arguments using the same builtin as the script's
        // "+" operator.
        ReferenceValue add = new ReferenceValue((s, a) -> new BuiltinFunction(15).invoke(s, a[0], a[1]));
        // Traced: sorting [10, 9, 1] compares the values as text and gives 1,10,9. The splice
        // removes 10 and inserts 5 and 6, giving 1,5,6,9. reduce from 0 gives 21, and typeof gives
        // "number". 21 * 2 - 8 / 4 % 3 is 42 - 2 = 40. Index 1 of the split is "b". The returned
        // value is the first five characters of "total: 40".
        ProcessedEvent result = run(
                set("list", arr(num(10), num(9), num(1))),
                apply(get("list"), "sort"),
                set("removed", apply(get("list"), "splice", num(1), num(1), num(5), num(6))),
                set("total", apply(get("list"), "reduce", add, num(0))),
                set("kind", op(2, get("total"))),
                // "total: " + (total * 2 - 8 / 4 % 3)
                set("message", op(15, str("total: "), op(19, op(18, get("total"), num(2)), op(17, op(16, num(8), num(4)), num(3))))),
                set("word", op(10, apply(str("a,b,c"), "split", str(",")), num(1))),
                op(12, apply(get("message"), "substring", num(0), num(5))));

        // The outer result is the return signal itself, with the returned value inside it.
        assertTrue(((Constants) result).isReturn);
        assertEquals("total", Conversions.toStr(((Constants) result).value));
        assertEquals("1,5,6,9", Conversions.toStr(scope.variables.get("list")));
        assertEquals("10", Conversions.toStr(scope.variables.get("removed")));
        assertEquals("21", Conversions.toStr(scope.variables.get("total")));
        assertEquals("number", Conversions.toStr(scope.variables.get("kind")));
        assertEquals("total: 40", Conversions.toStr(scope.variables.get("message")));
        assertEquals("b", Conversions.toStr(scope.variables.get("word")));
    }

    @Test
    public void applyingANonFunctionIsATypeError() {
        HashMap properties = new HashMap();
        properties.put("f", num(1));
        ObjectValue object = new ObjectValue(properties);
        IllegalArgumentException notFunction = assertThrows(IllegalArgumentException.class, () -> run(apply(object, "f")));
        assertEquals("Apply TypeError: f is not a function", notFunction.getMessage());
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, () -> run(apply(num(1), "push")));
        assertEquals("Apply TypeError: object has no push property", missing.getMessage());
        // Assigning an undeclared variable, and reading a property of undefined, fail too.
        assertThrows(IllegalStateException.class, () -> run(set("nowhere", num(1))));
        assertThrows(IllegalArgumentException.class, () -> run(op(10, Constants.UNDEFINED, str("x"))));
        // reduce of an empty array needs an initial value.
        ReferenceValue add = new ReferenceValue((s, a) -> a[0]);
        assertThrows(IllegalStateException.class, () -> run(apply(arr(), "reduce", add)));
    }

    @Test
    public void controlSignalsLeaveLoopsSwitchesAndBlocks() {
        declare("key", "seen", "sum");
        // for (key in [5, 6, 7]) { if (key == 2) break; seen = seen + key }
        run(set("seen", str("")),
                op(9, str("key"), arr(num(5), num(6), num(7)), new ArrayValue(new ArrayList(Arrays.asList(
                        op(11, new Instruction(new ArrayBuiltin(20), get("key"), num(2)), new ArrayValue(new ArrayList(Arrays.asList(Constants.BREAK)))),
                        set("seen", op(15, get("seen"), get("key"))))))));
        assertEquals("01", Conversions.toStr(scope.variables.get("seen")));

        // switch (2) { case 1: sum = 1; case 2: sum = 2; case 3: sum = 3; break; default: sum = 9 }
        run(op(14, num(2), arr(num(1), num(2), num(3)), new ArrayValue(new ArrayList(Arrays.asList(
                set("sum", num(1)), set("sum", num(2)), op(5, new ArrayValue(new ArrayList(Arrays.asList(set("sum", num(3)), Constants.BREAK)))),
                set("sum", num(9)))))));
        assertEquals("3", Conversions.toStr(scope.variables.get("sum")));

        // switch (1) { case 1: { sum = 1 } case 2: sum = sum + 2 }: a body ending as a block falls through too.
        run(op(14, num(1), arr(num(1), num(2)), new ArrayValue(new ArrayList(Arrays.asList(
                op(5, new ArrayValue(new ArrayList(Arrays.asList(set("sum", num(1)))))), set("sum", op(15, get("sum"), num(2))))))));
        assertEquals("3", Conversions.toStr(scope.variables.get("sum")));

        // A return inside a block ends it with the signal.
        ProcessedEvent result = run(op(12, num(4)), set("sum", num(0)));
        assertEquals(num(4), ((Constants) result).value);
        assertEquals("3", Conversions.toStr(scope.variables.get("sum")));
    }

    @Test
    public void arithmeticAndIndexingFollowScriptRules() {
        // Division by positive and negative zero gives infinities of matching sign, and the
        // remainder takes the dividend's sign: -7 % 3 is -1.
        assertEquals(num(Double.POSITIVE_INFINITY), run(op(12, op(16, num(1), num(0)))).getValue());
        assertEquals(num(Double.NEGATIVE_INFINITY), run(op(12, op(16, num(1), num(-0.0d)))).getValue());
        assertEquals(num(-1), run(op(12, op(17, num(-7), num(3)))).getValue());
        // Multiplication turns numeric strings into numbers, while "+" with a string operand joins
        // as text, giving "12".
        assertEquals(num(10), run(op(12, op(18, str("5"), str("2")))).getValue());
        assertEquals(str("12"), run(op(12, op(15, num(1), str("2")))).getValue());
        assertEquals(str("object"), run(op(12, op(2, Constants.NULL))).getValue());
        // "01" is no index; past the end of a string reads undefined.
        ArrayValue list = new ArrayValue(new ArrayList(Arrays.asList(num(1), num(2))));
        // "01" is not a canonical index, so it is read as a missing property instead of element 1.
        assertSame(Constants.UNDEFINED, run(op(12, op(10, list, str("01")))).getValue());
        assertSame(Constants.UNDEFINED, run(op(12, op(10, str("ab"), num(2)))).getValue());
        // Writing past the end grows the array with holes, which join as empty text.
        run(op(13, list, num(3), num(4)));
        assertEquals(str("1,2,,4"), run(op(12, apply(list, "join"))).getValue());
        // A negative start counts back from the length: 4 + (-2) = 2, so the search begins at
        // index 2 and finds 4 at 3.
        assertEquals(num(3), run(op(12, apply(list, "indexOf", num(4), num(-2)))).getValue());
    }
}

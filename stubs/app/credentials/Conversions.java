// Stand-in for the tag manager's helpers: the interpreter's value conversions, comparisons and evaluation, index checks, and its log.
package app.credentials;

import android.text.TextUtils;
import android.util.Log;
import io.sentry.e1_2;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public final class Conversions {
    static final String TAG = "GoogleTagManager";

    // A statement's value: an instruction runs its function on its resolved arguments, a variable
    // read gives the variable, and any other value is itself.
    public static ProcessedEvent resolve(e1_2 scope, ProcessedEvent value) {
        if (!(value instanceof Instruction)) {
            return value;
        }
        Instruction instruction = (Instruction) value;
        if (instruction.function == null) {
            if (!scope.N(instruction.variable)) {
                throw new IllegalStateException(instruction.variable + " is not defined");
            }
            return scope.variables.get(instruction.variable);
        }
        ProcessedEvent[] args = new ProcessedEvent[instruction.args.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = resolve(scope, instruction.args[i]);
        }
        return instruction.function.process(scope, args);
    }

    // Runs the statements in order; a break, continue or return signal ends them and is returned.
    public static Constants evaluateAll(e1_2 scope, List statements) {
        for (Object statement : statements) {
            ProcessedEvent result = resolve(scope, (ProcessedEvent) statement);
            if (isInternal(result)) {
                return (Constants) result;
            }
        }
        return Constants.UNDEFINED;
    }

    // A break, continue or return signal.
    public static boolean isInternal(ProcessedEvent value) {
        return value instanceof Constants && value != Constants.UNDEFINED && value != Constants.NULL;
    }

    // A primitive: undefined, null, a boolean, a number or a string.
    public static boolean isObjectLike(ProcessedEvent value) {
        return value == Constants.UNDEFINED || value == Constants.NULL || value instanceof BooleanValue
                || value instanceof DoubleValue || value instanceof StringValue;
    }

    public static String toStr(ProcessedEvent value) {
        if (value == null) {
            return "";
        }
        if (value instanceof DoubleValue) {
            double number = ((DoubleValue) value).value;
            if (Double.isNaN(number)) {
                return "NaN";
            }
            if (Double.isInfinite(number)) {
                return number > 0 ? "Infinity" : "-Infinity";
            }
            if (number == Math.rint(number) && Math.abs(number) < 1e21) {
                return new BigDecimal(number).toPlainString();
            }
            return Double.toString(number);
        }
        return value.toString();
    }

    public static double toNumber(ProcessedEvent value) {
        if (value == null || value == Constants.UNDEFINED) {
            return Double.NaN;
        }
        if (value == Constants.NULL) {
            return 0.0d;
        }
        if (value instanceof DoubleValue) {
            return ((DoubleValue) value).value;
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value ? 1.0d : 0.0d;
        }
        if (value instanceof ObjectValue || value instanceof ReferenceValue || value instanceof Constants) {
            return Double.NaN;
        }
        String text = toStr(value).trim();
        if (text.isEmpty()) {
            return 0.0d;
        }
        try {
            return Character.isLetter(text.charAt(text.length() - 1)) && !text.endsWith("Infinity") ? Double.NaN : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    // The number truncated toward zero; NaN gives 0.
    public static double toInteger(ProcessedEvent value) {
        double number = toNumber(value);
        if (Double.isNaN(number)) {
            return 0.0d;
        }
        if (Double.isInfinite(number) || number == 0.0d) {
            return number;
        }
        return Math.signum(number) * Math.floor(Math.abs(number));
    }

    public static boolean toBoolean(ProcessedEvent value) {
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value;
        }
        if (value instanceof DoubleValue) {
            double number = ((DoubleValue) value).value;
            return number != 0.0d && !Double.isNaN(number);
        }
        if (value instanceof StringValue) {
            return !((StringValue) value).value.isEmpty();
        }
        return !(value == null || value instanceof Constants);
    }

    public static double addNumbers(ProcessedEvent left, ProcessedEvent right) {
        return toNumber(left) + toNumber(right);
    }

    public static boolean strictEquals(ProcessedEvent left, ProcessedEvent right) {
        if (left == null || right == null || left.getClass() != right.getClass()) {
            return left == right;
        }
        if (left instanceof DoubleValue) {
            return ((DoubleValue) left).value.doubleValue() == ((DoubleValue) right).value.doubleValue();
        }
        if (left instanceof StringValue || left instanceof BooleanValue) {
            return left.equals(right);
        }
        return left == right;
    }

    public static boolean looseEquals(ProcessedEvent left, ProcessedEvent right) {
        boolean leftNullish = left == Constants.UNDEFINED || left == Constants.NULL;
        boolean rightNullish = right == Constants.UNDEFINED || right == Constants.NULL;
        if (leftNullish || rightNullish) {
            return leftNullish && rightNullish;
        }
        if (left.getClass() == right.getClass()) {
            return strictEquals(left, right);
        }
        if (left instanceof BooleanValue) {
            return looseEquals(new DoubleValue(toNumber(left)), right);
        }
        if (right instanceof BooleanValue) {
            return looseEquals(left, new DoubleValue(toNumber(right)));
        }
        boolean leftPrimitive = left instanceof DoubleValue || left instanceof StringValue;
        boolean rightPrimitive = right instanceof DoubleValue || right instanceof StringValue;
        if (leftPrimitive && rightPrimitive) {
            return toNumber(left) == toNumber(right);
        }
        if (leftPrimitive && !(right instanceof Constants)) {
            return looseEquals(left, new StringValue(toStr(right)));
        }
        if (rightPrimitive && !(left instanceof Constants)) {
            return looseEquals(new StringValue(toStr(left)), right);
        }
        return false;
    }

    // Two strings compare by text, anything else by number; NaN gives false.
    public static boolean lessThan(ProcessedEvent left, ProcessedEvent right) {
        if (left instanceof StringValue && right instanceof StringValue) {
            return ((StringValue) left).value.compareTo(((StringValue) right).value) < 0;
        }
        return toNumber(left) < toNumber(right);
    }

    // "en-us" from a locale; empty without a language.
    public static String localeToString(Locale locale) {
        String language = locale.getLanguage();
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        String country = locale.getCountry();
        return TextUtils.isEmpty(country) ? language.toLowerCase(Locale.ROOT) : (language + "-" + country).toLowerCase(Locale.ROOT);
    }

    public static int checkElementIndex(int index, int size) {
        // A negative index and a negative size both get this one exception and message here,
        // unlike Guava's checkElementIndex, which says a negative index must not be negative and
        // throws IllegalArgumentException for a negative size when the index is not negative.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    public static int checkPositionIndex(int index, int size) {
        // A negative index gets the size message here too, where Guava's checkPositionIndex says
        // the index must not be negative.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be greater than size (" + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // One combined message here, unlike Guava's checkPositionIndexes, which names the start or
        // end index that is out of range, or says the end index must not be less than the start
        // index.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + ") and end (" + end + ") must lie within size (" + size + ")");
        }
    }

    // Spreads a hash code's bits, for hash tables with a power-of-two size.
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}

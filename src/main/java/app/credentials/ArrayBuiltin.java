/*
 * Implements array methods, comparison operators and unary operators for ProcessedEvent values,
 * with the operation code choosing one switch branch in invoke(). Each branch first checks its
 * argument count and kinds with Assert, and Conversions supplies every coercion: string, number,
 * boolean, integer, and loose or strict equality. Callback branches take a ReferenceValue and call
 * its target.process with the facade, the element, the element's index as a DoubleValue, and the
 * array itself. Pop, push, shift, unshift, reverse, sort and splice change the ArrayValue's
 * element list in place. The other branches build new values.
 */
package app.credentials;

import android.text.TextUtils;

import checks.Assert;

import io.sentry.e1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * One stateless class serves every built-in operation; the operation code fixed at construction
 * picks the branch in invoke(). INSTANCE runs operation 0.
 */
public final class ArrayBuiltin extends BuiltinBase {
    public static final ArrayBuiltin INSTANCE = new ArrayBuiltin(0);

    // Selects which built-in operation invoke() performs.
    public final int operation;

    /**
     * Any code can be passed in; codes with no matching case, including negative ones, reach the
     * default branch.
     */
    public ArrayBuiltin(int i) {
        this.operation = i;
    }

    /**
     * args[0] is the array or the left operand in every branch, and args[1] is the callback
     * wherever a callback is required.
     */
    @java.lang.Override
    public final ProcessedEvent invoke(e1_2 facade, ProcessedEvent... args) {
        switch (this.operation) {
            case 0: {
                // True for "length", an in-range integral index, or an own property key.
                Assert.checkArgument(args.length == 2);
                ProcessedEvent target = args[0];
                ProcessedEvent property = args[1];
                Assert.checkArgument(!Conversions.isInternal(target));
                Assert.checkArgument(!Conversions.isInternal(property));
                String key = Conversions.toStr(property);
                if (target instanceof ArrayValue) {
                    if ("length".equals(key)) {
                        return new BooleanValue(true);
                    }
                    // An array key counts as an index only when it converts to a whole number
                    // whose decimal text is exactly the key. A key such as "01" therefore does not
                    // match index 1, even if it converts to 1. Keys that are not indexes fall
                    // through to the property-map check below.
                    double number = Conversions.toNumber(property);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (key.equals(Integer.toString(index)) && index >= 0 && index < ((ArrayValue) target).elements.size()) {
                            return new BooleanValue(true);
                        }
                    }
                } else if (target instanceof StringValue) {
                    if ("length".equals(key)) {
                        return new BooleanValue(true);
                    }
                    double number = Conversions.toNumber(property);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (key.equals(Integer.toString(index)) && index >= 0 && index < ((StringValue) target).value.length()) {
                            return new BooleanValue(true);
                        }
                    }
                    // Strings get no property-map lookup, so any key other than length or a valid
                    // character index gives false.
                    return new BooleanValue(false);
                }
                // Other targets, and array keys that are not indexes, are answered from the
                // property map; a null map means the target has no properties.
                HashMap properties = target.properties;
                return new BooleanValue(properties != null && properties.containsKey(key));
            }
            case 1: {
                // Builds a new list from the first array's elements and then each further
                // argument, in order. Array arguments are flattened one level and other values are
                // added as they are, so no source array is modified.
                Assert.checkArgument(args.length > 0);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                ArrayList result = new ArrayList();
                Iterator it = array.elements.iterator();
                while (it.hasNext()) {
                    result.add((ProcessedEvent) it.next());
                }
                for (int i = 1; i < args.length; i++) {
                    ProcessedEvent arg = args[i];
                    if (arg instanceof ArrayValue) {
                        Iterator nested = ((ArrayValue) arg).elements.iterator();
                        while (nested.hasNext()) {
                            result.add((ProcessedEvent) nested.next());
                        }
                    } else {
                        result.add(arg);
                    }
                }
                return new ArrayValue(result);
            }
            case 2: {
                Assert.checkArgument(args.length == 2);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                Assert.checkArgument(args[1] instanceof ReferenceValue);
                ArrayValue array = (ArrayValue) args[0];
                ReferenceValue callback = (ReferenceValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                // Stops at the first falsy callback result. An empty array, or one made only of
                // holes, gives true. Holes are indices that hasIndex rejects, and they are skipped
                // without a call.
                boolean result = true;
                // The bound uses the size taken before the loop, so elements the callback appends
                // are not visited. The live size check keeps get in range if the callback shortens
                // the list. The same pair of bounds appears in the other callback loops.
                for (int i = 0; result && i < size && i < array.elements.size(); i++) {
                    if (array.hasIndex(i)) {
                        result = Conversions.toBoolean(callback.target.process(facade, (ProcessedEvent) elements.get(i), new DoubleValue((double) i), array));
                    }
                }
                return new BooleanValue(result);
            }
            case 3: {
                Assert.checkArgument(args.length == 2);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                Assert.checkArgument(args[1] instanceof ReferenceValue);
                ArrayValue array = (ArrayValue) args[0];
                ReferenceValue callback = (ReferenceValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                // Collects each present element whose callback result is truthy into a new array,
                // in original order; holes never pass.
                ArrayList result = new ArrayList();
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    if (array.hasIndex(i) && Conversions.toBoolean(callback.target.process(facade, (ProcessedEvent) elements.get(i), new DoubleValue((double) i), array))) {
                        result.add((ProcessedEvent) elements.get(i));
                    }
                }
                return new ArrayValue(result);
            }
            case 4: {
                Assert.checkArgument(args.length == 2);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                Assert.checkArgument(args[1] instanceof ReferenceValue);
                ArrayValue array = (ArrayValue) args[0];
                ReferenceValue callback = (ReferenceValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                // Calls the callback once per present element for its side effects and returns
                // undefined.
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    if (array.hasIndex(i)) {
                        callback.target.process(facade, (ProcessedEvent) elements.get(i), new DoubleValue((double) i), array);
                    }
                }
                return Constants.UNDEFINED;
            }
            case 5: {
                int length = args.length;
                Assert.checkArgument(length > 0 && length <= 3);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                ProcessedEvent searchElement = length >= 2 ? args[1] : Constants.UNDEFINED;
                ProcessedEvent fromIndex = length >= 3 ? args[2] : Constants.UNDEFINED;
                ArrayList elements = array.elements;
                int size = elements.size();
                // The search starts at 0 unless a from-index is given. A negative from-index
                // counts back from the end and is clamped at 0: with size 5, -2 starts at 3 and -9
                // starts at 0. A from-index at or past the size gives -1 at once.
                int index = 0;
                if (fromIndex != Constants.UNDEFINED) {
                    index = (int) Conversions.toInteger(fromIndex);
                    if (index < 0) {
                        index = Math.max(size - Math.abs(index), 0);
                    }
                }
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    } else if (array.hasIndex(index) && Conversions.strictEquals(searchElement, (ProcessedEvent) elements.get(index))) {
                        break;
                    } else {
                        index++;
                    }
                }
                // Matching uses strict equality and skips holes; the result is the found index, or
                // -1, as a DoubleValue.
                return new DoubleValue((double) index);
            }
            case 6: {
                int length = args.length;
                Assert.checkArgument(length == 1 || length == 2);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                ArrayList<ProcessedEvent> elements = ((ArrayValue) args[0]).elements;
                ProcessedEvent separatorArg = length >= 2 ? args[1] : Constants.UNDEFINED;
                // The separator is a comma when it is absent or undefined. Null and undefined
                // elements become empty strings, so the elements "a", null, "b" join to "a,,b".
                String separator = separatorArg == Constants.UNDEFINED ? "," : Conversions.toStr(separatorArg);
                ArrayList parts = new ArrayList();
                for (ProcessedEvent element : elements) {
                    if (element != Constants.NULL && element != Constants.UNDEFINED) {
                        parts.add(Conversions.toStr(element));
                    } else {
                        parts.add("");
                    }
                }
                return new StringValue(TextUtils.join(separator, parts));
            }
            case 7: {
                int length = args.length;
                Assert.checkArgument(length > 0 && length <= 3);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                ProcessedEvent searchElement = length >= 2 ? args[1] : Constants.UNDEFINED;
                ArrayList elements = array.elements;
                int size = elements.size();
                // Searches backward from the last index by default. A non-negative from-index is
                // capped at size-1, and a negative one counts from the end. With size 5, -2 starts
                // at 3, while -9 gives -4 and the loop returns -1 at once.
                int index = size - 1;
                if (length == 3) {
                    int fromIndex = (int) Conversions.toInteger(args[2]);
                    index = fromIndex >= 0 ? Math.min(fromIndex, index) : size - Math.abs(fromIndex);
                }
                while (true) {
                    if (index < 0) {
                        index = -1;
                        break;
                    } else if (array.hasIndex(index) && Conversions.strictEquals(searchElement, (ProcessedEvent) elements.get(index))) {
                        break;
                    } else {
                        index--;
                    }
                }
                return new DoubleValue((double) index);
            }
            case 8: {
                Assert.checkArgument(args.length == 2);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                Assert.checkArgument(args[1] instanceof ReferenceValue);
                ArrayValue array = (ArrayValue) args[0];
                ReferenceValue callback = (ReferenceValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                ArrayList result = new ArrayList();
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    // Holes stay in place as null entries, so the result keeps the input's length
                    // and positions. A callback result that is an internal value fails the
                    // checkState.
                    ProcessedEvent mapped = null;
                    if (array.hasIndex(i)) {
                        ProcessedEvent process = callback.target.process(facade, (ProcessedEvent) elements.get(i), new DoubleValue((double) i), array);
                        Assert.checkState(!Conversions.isInternal(process));
                        mapped = process;
                    }
                    result.add(mapped);
                }
                return new ArrayValue(result);
            }
            case 9: {
                Assert.checkArgument(args.length == 1);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                ArrayList elements = ((ArrayValue) args[0]).elements;
                // Removes and returns the last element; an empty array gives undefined and stays
                // unchanged.
                return !elements.isEmpty() ? (ProcessedEvent) elements.remove(elements.size() - 1) : Constants.UNDEFINED;
            }
            case 10: {
                int length = args.length;
                Assert.checkArgument(length > 0);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                int size = array.elements.size();
                // Grows the array once to its final length, the current size plus the number of
                // new values, before anything is written. For example, size 2 with three values
                // becomes length 5, and the values go to indices 2, 3 and 4.
                array.setLength(length + size - 1);
                for (int i = 1; i < args.length; i++) {
                    ProcessedEvent element = args[i];
                    if (size >= 0) {
                        ArrayList elements = array.elements;
                        // Grows the list again if it is still shorter than the write position, so
                        // that set stays in range.
                        if (size >= elements.size()) {
                            array.setLength(size + 1);
                        }
                        elements.set(size, element);
                        size++;
                    } else {
                        throw new IndexOutOfBoundsException();
                    }
                }
                // The returned number is the new length.
                return new DoubleValue((double) size);
            }
            case 11: {
                int length = args.length;
                Assert.checkArgument(length == 2 || length == 3);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                Assert.checkArgument(args[1] instanceof ReferenceValue);
                ArrayValue array = (ArrayValue) args[0];
                ReferenceValue callback = (ReferenceValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                ProcessedEvent accumulator;
                int index;
                // With an initial value, the fold starts from that value and takes in every
                // present element from index 0.
                if (length != 3) {
                    // Without an initial value, start from the first present element.
                    Assert.checkState(size > 0);
                    accumulator = array.getElement(0);
                    int first = 0;
                    while (first < size && !array.hasIndex(first)) {
                        first++;
                    }
                    if (first < size) {
                        accumulator = array.getElement(first);
                        // For example, with a hole at 0 and elements at 1 and 2, the accumulator
                        // starts as element 1 and the callback runs once, for index 2.
                        index = first + 1;
                    } else {
                        index = 1;
                    }
                    // An array made only of holes fails this check because there is no starting
                    // value.
                    Assert.checkState(first < size);
                } else {
                    accumulator = args[2];
                    index = 0;
                }
                while (index < size && index < array.elements.size()) {
                    if (array.hasIndex(index)) {
                        // The callback receives the accumulator, the element, its index and the
                        // array, and its result becomes the next accumulator.
                        accumulator = callback.target.process(facade, accumulator, (ProcessedEvent) elements.get(index), new DoubleValue((double) index), array);
                    }
                    index++;
                }
                return accumulator;
            }
            case 12: {
                int length = args.length;
                Assert.checkArgument(length == 2 || length == 3);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                Assert.checkArgument(args[1] instanceof ReferenceValue);
                ArrayValue array = (ArrayValue) args[0];
                ReferenceValue callback = (ReferenceValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                // The fold walks from the last index down to 0. With an initial value it starts at
                // size-1.
                int index = size - 1;
                ProcessedEvent accumulator;
                if (length != 3) {
                    // Without an initial value, start from the last present element.
                    Assert.checkState(size > 0);
                    accumulator = array.getElement(index);
                    int start = size - 2;
                    for (; index >= 0; index--) {
                        if (array.hasIndex(index)) {
                            accumulator = array.getElement(index);
                            // Folding resumes one index below the last present element, which
                            // becomes the starting accumulator.
                            start = index - 1;
                            break;
                        }
                    }
                    // Fails when every slot is a hole.
                    Assert.checkState(index >= 0);
                    index = start;
                } else {
                    accumulator = args[2];
                }
                while (index >= 0) {
                    if (array.hasIndex(index)) {
                        accumulator = callback.target.process(facade, accumulator, (ProcessedEvent) elements.get(index), new DoubleValue((double) index), array);
                    }
                    index--;
                }
                return accumulator;
            }
            case 13:
                Assert.checkArgument(args.length == 1);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                // Reverses the element list in place and returns the same array object, not a
                // copy.
                Collections.reverse(((ArrayValue) args[0]).elements);
                return args[0];
            case 14: {
                Assert.checkArgument(args.length == 1);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                ArrayList elements = ((ArrayValue) args[0]).elements;
                // Removes and returns the first element, which moves the rest down one index; an
                // empty array gives undefined.
                return !elements.isEmpty() ? (ProcessedEvent) elements.remove(0) : Constants.UNDEFINED;
            }
            case 15: {
                int length = args.length;
                Assert.checkArgument(length == 2 || length == 3);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                // A negative start counts from the end and is clamped at 0; a start past the end
                // is clamped to the size.
                int start = (int) Conversions.toInteger(args[1]);
                if (start < 0) {
                    start = Math.max(array.elements.size() + start, 0);
                } else if (start > array.elements.size()) {
                    start = array.elements.size();
                }
                int end = array.elements.size();
                if (length == 3) {
                    int endArg = (int) Conversions.toInteger(args[2]);
                    // End defaults to the size and is clamped the same way. Max(start, end) makes
                    // the slice empty when end comes before start. With size 5, the arguments (1,
                    // -1) copy indices 1 to 3, and (-2) copies indices 3 and 4.
                    end = endArg < 0 ? Math.max(array.elements.size() + endArg, 0) : Math.min(endArg, array.elements.size());
                }
                // Copying the subList view into a new ArrayList keeps the result from changing
                // when the source list changes.
                return new ArrayValue(new ArrayList(array.elements.subList(start, Math.max(start, end))));
            }
            case 16: {
                Assert.checkArgument(args.length == 2);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                Assert.checkArgument(args[1] instanceof ReferenceValue);
                ArrayValue array = (ArrayValue) args[0];
                ReferenceValue callback = (ReferenceValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                boolean result = false;
                // Stops at the first truthy callback result; an empty or all-hole array gives
                // false.
                for (int i = 0; !result && i < size && i < array.elements.size(); i++) {
                    if (array.hasIndex(i)) {
                        result = Conversions.toBoolean(callback.target.process(facade, (ProcessedEvent) elements.get(i), new DoubleValue((double) i), array));
                    }
                }
                return new BooleanValue(result);
            }
            case 17: {
                int length = args.length;
                Assert.checkArgument(length == 1 || length == 2);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                ReferenceValue comparator;
                if (length == 2) {
                    Assert.checkArgument(args[1] instanceof ReferenceValue);
                    comparator = (ReferenceValue) args[1];
                } else {
                    // Without a comparator argument, a DefaultFunction(0) wrapped in a
                    // ReferenceValue orders the elements.
                    comparator = new ReferenceValue(new DefaultFunction(0));
                }
                // Sorts the element list in place through a FunctionComparator built from the
                // comparator and the facade, then returns the same array.
                Collections.sort(array.elements, new FunctionComparator(comparator, 0, facade));
                return args[0];
            }
            case 18: {
                Assert.checkArgument(args.length >= 3);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                int startArg = (int) Conversions.toInteger(args[1]);
                // A negative start counts from the end, and start is clamped to the range 0 to
                // size. The delete count is clamped to the range 0 to size minus start, so end
                // never passes the list. For example, size 5 with start -2 and count 10 removes
                // indices 3 and 4.
                int start = startArg >= 0 ? Math.min(startArg, array.elements.size()) : Math.max(array.elements.size() + startArg, 0);
                int end = Math.min(Math.max((int) Conversions.toInteger(args[2]), 0), array.elements.size() - start) + start;
                // The removed elements are copied before the range is cleared, because clearing
                // the subList view changes the backing list.
                ArrayValue removed = new ArrayValue(new ArrayList(array.elements.subList(start, end)));
                array.elements.subList(start, end).clear();
                ArrayList inserted = new ArrayList();
                for (int i = 3; i < args.length; i++) {
                    inserted.add(args[i]);
                }
                // Arguments from index 3 on are inserted at start in their given order, and the
                // removed elements are returned as a new array.
                array.elements.addAll(start, inserted);
                return removed;
            }
            case 19: {
                Assert.checkArgument(args.length > 0);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                ArrayList inserted = new ArrayList();
                for (int i = 1; i < args.length; i++) {
                    inserted.add(args[i]);
                }
                // Prepends the remaining arguments in their given order and returns the new
                // length.
                array.elements.addAll(0, inserted);
                return new DoubleValue((double) array.elements.size());
            }
            case 20:
                Assert.checkArgument(args.length == 2);
                // Loose equality of the two operands.
                return new BooleanValue(Conversions.looseEquals(args[0], args[1]));
            case 21:
                Assert.checkArgument(args.length == 2);
                // The operands are swapped, so this is true when the first operand is
                // less-than-compared greater than the second.
                return new BooleanValue(Conversions.lessThan(args[1], args[0]));
            case 22: {
                Assert.checkArgument(args.length == 2);
                ProcessedEvent left = args[0];
                // Objects, arrays and references are converted to strings before the comparison.
                if ((left instanceof ObjectValue) || (left instanceof ArrayValue) || (left instanceof ReferenceValue)) {
                    left = new StringValue(Conversions.toStr(left));
                }
                ProcessedEvent right = args[1];
                if ((right instanceof ObjectValue) || (right instanceof ArrayValue) || (right instanceof ReferenceValue)) {
                    right = new StringValue(Conversions.toStr(right));
                }
                boolean result = false;
                // The result stays false unless both operands are strings or both convert to
                // non-NaN numbers. In that case it is true when the first operand is not less than
                // the second.
                if ((left instanceof StringValue && right instanceof StringValue)
                        || (!Double.isNaN(Conversions.toNumber(left)) && !Double.isNaN(Conversions.toNumber(right)))) {
                    result = !Conversions.lessThan(left, right);
                }
                return new BooleanValue(result);
            }
            case 23:
                Assert.checkArgument(args.length == 2);
                // Strict equality of the two operands, tested with the second operand passed
                // first.
                return new BooleanValue(Conversions.strictEquals(args[1], args[0]));
            case 24:
                Assert.checkArgument(args.length == 2);
                // Strict inequality, the negation of the previous branch.
                return new BooleanValue(!Conversions.strictEquals(args[1], args[0]));
            case 25:
                Assert.checkArgument(args.length == 2);
                // True when the first operand is less than the second.
                return new BooleanValue(Conversions.lessThan(args[0], args[1]));
            case 26: {
                Assert.checkArgument(args.length == 2);
                ProcessedEvent left = args[0];
                if ((left instanceof ObjectValue) || (left instanceof ArrayValue) || (left instanceof ReferenceValue)) {
                    left = new StringValue(Conversions.toStr(left));
                }
                ProcessedEvent right = args[1];
                if ((right instanceof ObjectValue) || (right instanceof ArrayValue) || (right instanceof ReferenceValue)) {
                    right = new StringValue(Conversions.toStr(right));
                }
                boolean result = false;
                if ((left instanceof StringValue && right instanceof StringValue)
                        || (!Double.isNaN(Conversions.toNumber(left)) && !Double.isNaN(Conversions.toNumber(right)))) {
                    // Same coercion and NaN guard as the greater-or-equal branch, with the
                    // operands swapped. This branch is true when the second operand is not less
                    // than the first.
                    result = !Conversions.lessThan(right, left);
                }
                return new BooleanValue(result);
            }
            case 27:
                Assert.checkArgument(args.length == 1);
                // Numeric negation of the single operand, returned as a DoubleValue.
                return new DoubleValue(-Conversions.toNumber(args[0]));
            case 28:
                Assert.checkArgument(args.length == 1);
                // Logical not of the operand's truthiness.
                return new BooleanValue(!Conversions.toBoolean(args[0]));
            default:
                // Every code without a case computes loose inequality of the two operands.
                Assert.checkArgument(args.length == 2);
                return new BooleanValue(!Conversions.looseEquals(args[1], args[0]));
        }
    }
}

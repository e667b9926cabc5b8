/*
 * Runs the built-in operations of a small script interpreter. Each instance fixes one opcode when
 * it is built, and invoke switches on that opcode to do one of these jobs: control flow (blocks,
 * if, switch, for-in, return), building values (arrays, objects), reading and writing properties,
 * arithmetic, or string methods. Control-flow cases resolve nested statements through Conversions.
 * They pass break, continue and return results outward instead of throwing, so an enclosing block
 * or loop decides what to do. Argument counts and types are checked first with
 * Assert.checkArgument. Any opcode outside 0 to 28 falls to the substring branch.
 */
package app.credentials;

import checks.Assert;
import io.sentry.e1_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.ui.dispatch.StringFormatter;

/**
 * Built-in operations of the script interpreter, selected by opcode.
 */
public final class BuiltinFunction extends BuiltinBase {
    /**
     * Selects the branch that invoke takes. It is final and set only in the constructor, so an
     * instance always performs the same operation. Values 0 to 28 have their own cases; every
     * other value, negative ones included, runs substring.
     */
    public final int opcode;

    /**
     * Runs this opcode's operation over the passed arguments. Some cases resolve statements or
     * case expressions themselves through globalFacade. Bad arity or argument kinds fail in
     * Assert.checkArgument, and script type errors are thrown as IllegalArgumentException or
     * IllegalStateException.
     */
    @Override
    public final ProcessedEvent invoke(e1_2 globalFacade, ProcessedEvent... args) {
        // Signals are compared by identity below, so statements must return these shared
        // instances, not equal copies, for break and continue to be recognised.
        Constants continueSignal = Constants.CONTINUE;
        Constants breakSignal = Constants.BREAK;
        // Default regex for match and search when no pattern argument is given. An empty pattern
        // matches at position 0 of any text, so match then gives an array with one empty string
        // and search gives 0.
        String pattern = "";
        ProcessedEvent nullValue = Constants.NULL;
        ProcessedEvent undefinedValue = Constants.UNDEFINED;
        switch (this.opcode) {
            case 0:
                // Requires exactly two arguments and yields the first; the second is ignored.
                Assert.checkArgument(args.length == 2);
                return args[0];
            case 1:
                // Identity for a single argument: it is returned unchanged.
                Assert.checkArgument(args.length == 1);
                return args[0];
            case 2:
                // typeof
                Assert.checkArgument(args.length == 1);
                // Symbols and internal signal values have no type name here; passing one fails the
                // check instead of being reported as "object".
                Assert.checkArgument(!(args[0] instanceof SymbolEvent));
                Assert.checkArgument(!Conversions.isInternal(args[0]));
                ProcessedEvent operand = args[0];
                String typeName;
                // Undefined is matched by identity before the instanceof chain. The null constant
                // is a Constants instance, as the literal checks below show, so it falls through
                // to "object".
                if (operand == undefinedValue) {
                    typeName = "undefined";
                } else if (operand instanceof BooleanValue) {
                    typeName = "boolean";
                } else if (operand instanceof DoubleValue) {
                    typeName = "number";
                } else if (operand instanceof StringValue) {
                    typeName = "string";
                } else if (operand instanceof ReferenceValue) {
                    typeName = "function";
                } else {
                    typeName = "object";
                }
                return new StringValue(typeName);
            case 3:
                // calls a property function, falling back to a native method of the target
                Assert.checkArgument(args.length == 3);
                Assert.checkArgument(args[1] instanceof StringValue);
                Assert.checkArgument(args[2] instanceof ArrayValue);
                ProcessedEvent target = args[0];
                String propertyName = ((StringValue) args[1]).value;
                ArrayList callArgs = ((ArrayValue) args[2]).elements;
                HashMap properties = target.properties;
                // An own property takes priority over a native method. It must hold a function
                // reference, or a TypeError-style exception is thrown. That function receives only
                // the listed arguments, with no receiver added.
                if (properties != null && properties.containsKey(propertyName)) {
                    ProcessedEvent property = target.getProperty(propertyName);
                    if (!(property instanceof ReferenceValue)) {
                        throw new IllegalArgumentException(StringFormatter.concat("Apply TypeError: ", propertyName, " is not a function"));
                    }
                    EventProcessor eventProcessor = ((ReferenceValue) property).target;
                    return eventProcessor.process(globalFacade, (ProcessedEvent[]) callArgs.toArray(new ProcessedEvent[callArgs.size()]));
                } else if (!target.hasNative(propertyName)) {
                    throw new IllegalArgumentException(StringFormatter.concat("Apply TypeError: object has no ", propertyName, " property"));
                } else {
                    EventProcessor resolveNative = target.resolveNative(propertyName);
                    // Native methods take the receiver as their first argument, so the target is
                    // inserted at position 0. This changes the element list of the passed
                    // ArrayValue itself, which grows by one each time this path runs.
                    callArgs.add(0, target);
                    return resolveNative.process(globalFacade, (ProcessedEvent[]) callArgs.toArray(new ProcessedEvent[callArgs.size()]));
                }
            case 4:
                // Variable assignment: args[0] is the variable name and args[1] the new value.
                Assert.checkArgument(args.length == 2);
                Assert.checkArgument(args[0] instanceof StringValue);
                String variableName = ((StringValue) args[0]).value;
                // When globalFacade.N(variableName) is false the call throws, so M is reached only
                // for names that pass that check.
                if (!globalFacade.N(variableName)) {
                    throw new IllegalStateException("Attempting to assign to undefined variable ".concat(String.valueOf(variableName)));
                }
                globalFacade.M(args[1], variableName);
                // The assigned value is the result of the expression, so an assignment can be used
                // inside another expression.
                return args[1];
            case 5:
                // runs a block; break, continue and return signals leave it early
                Assert.checkArgument(args.length == 1);
                Assert.checkArgument(args[0] instanceof ArrayValue);
                // Statements are resolved in order. The first break, continue or return signal
                // stops the block and is passed up unchanged, so an enclosing loop or function can
                // act on it. Other results are dropped, and a block that runs to its end yields
                // undefined.
                for (ProcessedEvent statement : (ArrayList<ProcessedEvent>) ((ArrayValue) args[0]).elements) {
                    ProcessedEvent statementResult = Conversions.resolve(globalFacade, statement);
                    // The cast to Constants is reached only after the instanceof test succeeds, so
                    // any other result type simply continues the loop.
                    if (statementResult instanceof Constants && (statementResult == breakSignal || statementResult == continueSignal || ((Constants) statementResult).isReturn)) {
                        return statementResult;
                    }
                }
                return undefinedValue;
            case 6:
                // Array literal: each argument becomes an element, in order. Internal constants
                // are rejected except undefined and null, and zero arguments give an empty array.
                ArrayList arrayElements = new ArrayList();
                for (ProcessedEvent element : args) {
                    Assert.checkArgument(!(element instanceof Constants) || element == undefinedValue || element == nullValue);
                    arrayElements.add(element);
                }
                return new ArrayValue(arrayElements);
            case 7:
                HashMap objectProperties = new HashMap();
                // Object literal: arguments are read as key, value pairs. The bound args.length -
                // 1 drops a trailing unpaired key; five arguments give keys from args[0] and
                // args[2], and args[4] is ignored. A repeated key keeps the last value because
                // HashMap.put overwrites.
                for (int pairIndex = 0; pairIndex < args.length - 1; pairIndex += 2) {
                    String objectKey = Conversions.toStr(args[pairIndex]);
                    ProcessedEvent objectValueArg = args[pairIndex + 1];
                    // Same rule as array literals: undefined and null are the only internal
                    // constants that may be stored.
                    if ((objectValueArg instanceof Constants) && objectValueArg != nullValue && objectValueArg != undefinedValue) {
                        throw new IllegalStateException("Illegal InternalType found in CreateObject.");
                    }
                    objectProperties.put(objectKey, objectValueArg);
                }
                return new ObjectValue(objectProperties);
            case 8:
                int argCount = args.length;
                // Sequence: yields the last argument, so three arguments a, b, c give c. At least
                // one argument is required.
                Assert.checkArgument(argCount > 0);
                return args[argCount - 1];
            case 9:
                // for-in loop over the values of an iterable
                Assert.checkArgument(args.length == 3);
                Assert.checkArgument(args[0] instanceof StringValue);
                String loopVariable = ((StringValue) args[0]).value;
                // The loop variable must already pass the globalFacade.N check. It is then written
                // through M with each value before the body runs.
                Assert.checkArgument(globalFacade.N(loopVariable));
                ProcessedEvent iterable = args[1];
                Assert.checkNotNull(iterable);
                ProcessedEvent loopBody = args[2];
                Assert.checkArgument(loopBody instanceof ArrayValue);
                ArrayList bodyStatements = ((ArrayValue) loopBody).elements;
                // Values come from the iterable's own iterator. Each step stores the value, then
                // evaluates the whole body with evaluateAll.
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    globalFacade.M((ProcessedEvent) iterator.next(), loopVariable);
                    Constants loopResult = Conversions.evaluateAll(globalFacade, bodyStatements);
                    // Break ends the loop and the loop yields undefined. A return signal is passed
                    // up. Any other result moves on to the next value, which covers continue.
                    if (loopResult == breakSignal) {
                        break;
                    } else if (loopResult.isReturn) {
                        return loopResult;
                    }
                }
                return undefinedValue;
            case 10:
                // property read
                Assert.checkArgument(args.length == 2);
                // Property read of key args[1] on container args[0]. The key is converted to a
                // string first. Arrays and strings get length and index handling before the
                // general getProperty lookup.
                ProcessedEvent container = args[0];
                boolean containerIsString = container instanceof StringValue;
                ProcessedEvent keyValue = args[1];
                Assert.checkArgument(containerIsString || !Conversions.isObjectLike(container));
                Assert.checkArgument(!Conversions.isInternal(container));
                Assert.checkArgument(!Conversions.isInternal(keyValue));
                String keyName = Conversions.toStr(keyValue);
                if (container instanceof ArrayValue) {
                    ArrayValue arrayContainer = (ArrayValue) container;
                    // Length is answered from the element count, before any named property is
                    // consulted.
                    if ("length".equals(keyName)) {
                        return new DoubleValue((double) arrayContainer.elements.size());
                    }
                    double arrayIndex = Conversions.toNumber(keyValue);
                    // An index is used only when the key converts to a whole number whose plain
                    // decimal text equals the key string. So "2" selects element 2, while "02" or
                    // "2.0" fall through to a named lookup. Likewise "1.5" converts to 1.5, fails
                    // the floor test and is looked up as a property.
                    if (arrayIndex == Math.floor(arrayIndex)) {
                        int intArrayIndex = (int) arrayIndex;
                        if (keyName.equals(Integer.toString(intArrayIndex))) {
                            ProcessedEvent arrayElement = arrayContainer.getElement(intArrayIndex);
                            // An undefined element does not end the read; it falls through to
                            // getProperty with the same key name.
                            if (arrayElement != undefinedValue) {
                                return arrayElement;
                            }
                        }
                    }
                } else if (containerIsString) {
                    StringValue stringContainer = (StringValue) container;
                    // Strings are handled entirely here and never reach getProperty: the result is
                    // the length, the character at a valid index, or undefined. For "abc", key "1"
                    // gives "b", and "3" or "-1" give undefined. A key like "foo" converts to NaN,
                    // fails the floor test and also gives undefined.
                    if ("length".equals(keyName)) {
                        return new DoubleValue((double) stringContainer.value.length());
                    }
                    double charIndex = Conversions.toNumber(keyValue);
                    if (charIndex == Math.floor(charIndex)) {
                        int intCharIndex = (int) charIndex;
                        if (keyName.equals(Integer.toString(intCharIndex))) {
                            if (intCharIndex >= 0) {
                                String containerText = stringContainer.value;
                                if (intCharIndex < containerText.length()) {
                                    return new StringValue(String.valueOf(containerText.charAt(intCharIndex)));
                                }
                            }
                            return undefinedValue;
                        }
                    }
                    return undefinedValue;
                }
                // Every other container, and array keys not served above, use the value's own
                // property lookup.
                return container.getProperty(keyName);
            case 11:
                // if / else
                int branchArgCount = args.length;
                // args[0] is the already evaluated condition, args[1] the then-branch statements,
                // and the optional args[2] the else-branch statements.
                Assert.checkArgument(branchArgCount == 2 || branchArgCount == 3);
                Assert.checkArgument(args[1] instanceof ArrayValue);
                if (branchArgCount == 3) {
                    Assert.checkArgument(args[2] instanceof ArrayValue);
                }
                // An empty list stands for a missing else, so evaluateAll runs with no statements
                // when the condition is false and there are only two arguments.
                ArrayList branch = new ArrayList();
                if (Conversions.toBoolean(args[0])) {
                    branch = ((ArrayValue) args[1]).elements;
                } else if (branchArgCount > 2) {
                    branch = ((ArrayValue) args[2]).elements;
                }
                Constants branchResult = Conversions.evaluateAll(globalFacade, branch);
                // Results that isInternal accepts are passed up for the enclosing construct to
                // handle; any other branch result becomes undefined.
                return Conversions.isInternal(branchResult) ? branchResult : undefinedValue;
            case 12:
                // return
                int returnArgCount = args.length;
                // Return takes at most one argument; a bare return carries undefined.
                Assert.checkArgument(returnArgCount <= 1);
                ProcessedEvent returnValue = returnArgCount > 0 ? args[0] : undefinedValue;
                // The value is wrapped in a new Constants instead of being returned directly, so a
                // return stays distinguishable from an ordinary result as it travels up through
                // the isReturn checks in blocks, loops and switches.
                return new Constants(returnValue);
            case 13:
                // property write
                Assert.checkArgument(args.length == 3);
                // Property write: target, key and value. The target may not be null or undefined,
                // and none of the three may be an internal value.
                ProcessedEvent assignTarget = args[0];
                ProcessedEvent assignKey = args[1];
                ProcessedEvent assignValue = args[2];
                Assert.checkArgument(assignTarget != nullValue);
                Assert.checkArgument(assignTarget != undefinedValue);
                Assert.checkArgument(!Conversions.isInternal(assignTarget));
                Assert.checkArgument(!Conversions.isInternal(assignKey));
                Assert.checkArgument(!Conversions.isInternal(assignValue));
                // The store below runs only when isObjectLike is false for the target. Either way
                // the assigned value is the result.
                if (!Conversions.isObjectLike(assignTarget)) {
                    String assignKeyName = Conversions.toStr(assignKey);
                    if (assignTarget instanceof ObjectValue) {
                        ObjectValue objectValue = (ObjectValue) assignTarget;
                        // A frozen object ignores the write without error, and the expression
                        // still yields the value.
                        if (!objectValue.frozen) {
                            objectValue.setProperty(assignValue, assignKeyName);
                        }
                    } else if (assignTarget instanceof ArrayValue) {
                        ArrayValue arrayTarget = (ArrayValue) assignTarget;
                        // Writing length resizes the array through setLength. The new length must
                        // be a finite whole number, so 2.5 fails the check, and so does NaN,
                        // because NaN never equals its floor.
                        if ("length".equals(assignKeyName)) {
                            double newLength = Conversions.toNumber(assignValue);
                            Assert.checkArgument(!Double.isInfinite(newLength) && newLength == Math.floor(newLength));
                            arrayTarget.setLength((int) newLength);
                            return assignValue;
                        }
                        double elementIndex = Conversions.toNumber(assignKey);
                        // A key becomes an element index only when it is finite, non-negative and
                        // its integer text matches the key string, as in reads. So "3" writes
                        // element 3, while "3.5" or "-1" become named properties.
                        if (!Double.isInfinite(elementIndex) && elementIndex >= 0.0d) {
                            int intElementIndex = (int) elementIndex;
                            if (assignKeyName.equals(Integer.toString(intElementIndex))) {
                                if (intElementIndex < 0) {
                                    throw new IndexOutOfBoundsException();
                                }
                                ArrayList targetElements = arrayTarget.elements;
                                // Writing past the end first grows the array to index + 1 through
                                // setLength. Writing index 5 into a 3-element array grows it to 6
                                // and then fills the last slot; ArrayList.set would throw on an
                                // index at or beyond the size.
                                if (intElementIndex >= targetElements.size()) {
                                    arrayTarget.setLength(intElementIndex + 1);
                                }
                                targetElements.set(intElementIndex, assignValue);
                                return assignValue;
                            }
                        }
                        // Keys on arrays that are not element indexes are stored as named
                        // properties.
                        assignTarget.setProperty(assignValue, assignKeyName);
                    } else {
                        assignTarget.setProperty(assignValue, assignKeyName);
                    }
                }
                return assignValue;
            case 14:
                // switch: cases after the first match fall through
                Assert.checkArgument(args.length == 3);
                Assert.checkArgument(args[1] instanceof ArrayValue);
                Assert.checkArgument(args[2] instanceof ArrayValue);
                ProcessedEvent switchValue = args[0];
                ArrayList caseValues = ((ArrayValue) args[1]).elements;
                ArrayList caseBodies = ((ArrayValue) args[2]).elements;
                Assert.checkArgument(caseBodies.size() <= caseValues.size() + 1);
                boolean fallingThrough = false;
                // Case expressions are resolved in order and compared with strictEquals. Once one
                // matches, fallingThrough makes every later body run without resolving its
                // expression. Cases 1, 2, 3 switched on 2 run the second and third bodies.
                for (int caseIndex = 0; caseIndex < caseValues.size(); caseIndex++) {
                    if (fallingThrough || Conversions.strictEquals(switchValue, Conversions.resolve(globalFacade, (ProcessedEvent) caseValues.get(caseIndex)))) {
                        ProcessedEvent caseResult = Conversions.resolve(globalFacade, (ProcessedEvent) caseBodies.get(caseIndex));
                        if (caseResult instanceof Constants) {
                            // Continue and return leave the switch for the enclosing loop or
                            // function. Break is consumed here and ends the switch with undefined.
                            if (caseResult == continueSignal || ((Constants) caseResult).isReturn) {
                                return caseResult;
                            }
                            if (caseResult == breakSignal) {
                                return undefinedValue;
                            }
                        }
                        fallingThrough = true;
                    }
                }
                // The default body runs whenever bodies outnumber case values. This happens when
                // no case matched, or when matched cases ran to the end without a break. A break
                // inside the default is not passed up; like any other non-signal result it gives
                // undefined.
                if (caseValues.size() < caseBodies.size()) {
                    ProcessedEvent defaultResult = Conversions.resolve(globalFacade, (ProcessedEvent) caseBodies.get(caseBodies.size() - 1));
                    if ((defaultResult instanceof Constants) && (defaultResult == continueSignal || ((Constants) defaultResult).isReturn)) {
                        return defaultResult;
                    }
                }
                return undefinedValue;
            case 15:
                // add or concatenate
                Assert.checkArgument(args.length == 2);
                // Add works like JavaScript +. Internal constants other than undefined and null
                // are rejected. Objects, arrays and function references are turned into strings.
                // Then, if either side is a string, the two sides are concatenated; otherwise
                // addNumbers adds them. The string "1" plus the number 2 gives "12".
                ProcessedEvent left = args[0];
                boolean leftIsInternal = left instanceof Constants;
                ProcessedEvent right = args[1];
                if ((leftIsInternal && left != undefinedValue && left != nullValue) || ((right instanceof Constants) && right != undefinedValue && right != nullValue)) {
                    throw new IllegalArgumentException("Illegal InternalType passed to Add.");
                }
                if ((left instanceof ObjectValue) || (left instanceof ArrayValue) || (left instanceof ReferenceValue)) {
                    left = new StringValue(Conversions.toStr(left));
                }
                if ((right instanceof ObjectValue) || (right instanceof ArrayValue) || (right instanceof ReferenceValue)) {
                    right = new StringValue(Conversions.toStr(right));
                }
                if ((left instanceof StringValue) || (right instanceof StringValue)) {
                    String leftText = Conversions.toStr(left);
                    String rightText = Conversions.toStr(right);
                    StringBuilder concatenated = new StringBuilder(String.valueOf(leftText).length() + String.valueOf(rightText).length());
                    concatenated.append(leftText);
                    concatenated.append(rightText);
                    return new StringValue(concatenated.toString());
                }
                return new DoubleValue(Conversions.addNumbers(left, right));
            case 16:
                // divide
                Assert.checkArgument(args.length == 2);
                // Division handles the special cases in order. NaN in either operand gives NaN,
                // infinity over infinity gives NaN, infinity over a finite number gives a signed
                // infinity, and a finite number over infinity gives 0.
                double dividend = Conversions.toNumber(args[0]);
                double divisor = Conversions.toNumber(args[1]);
                if (!Double.isNaN(dividend) && !Double.isNaN(divisor)) {
                    if (Double.isInfinite(dividend) && Double.isInfinite(divisor)) {
                        return new DoubleValue(Double.NaN);
                    }
                    // Signs come from Double.compare, which orders -0.0 below 0.0, so negative
                    // zero counts as negative: 1 divided by -0 gives negative infinity.
                    boolean dividendNegative = Double.compare(dividend, 0.0d) < 0;
                    boolean divisorNegative = Double.compare(divisor, 0.0d) < 0;
                    if (Double.isInfinite(dividend) && !Double.isInfinite(divisor)) {
                        return new DoubleValue((dividendNegative ^ divisorNegative) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                    } else if (!Double.isInfinite(dividend) && Double.isInfinite(divisor)) {
                        // A finite number over infinity yields positive 0 here, whatever the
                        // signs.
                        return new DoubleValue(0.0d);
                    } else {
                        if (dividend == 0.0d) {
                            // Zero over zero is NaN, and zero over any other finite number is
                            // positive 0, so 0 / 5 gives 0.
                            return divisor == 0.0d ? new DoubleValue(Double.NaN) : new DoubleValue(0.0d);
                        } else if (!Double.isInfinite(dividend) && dividend != 0.0d && divisor == 0.0d) {
                            return new DoubleValue((dividendNegative ^ divisorNegative) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                        } else {
                            return new DoubleValue(dividend / divisor);
                        }
                    }
                }
                return new DoubleValue(Double.NaN);
            case 17:
                // remainder
                Assert.checkArgument(args.length == 2);
                double remainderDividend = Conversions.toNumber(args[0]);
                double remainderDivisor = Conversions.toNumber(args[1]);
                // Remainder: NaN operands, an infinite dividend or a zero divisor give NaN. A
                // finite dividend over an infinite divisor keeps the dividend, so 5 % Infinity
                // gives 5.
                if (!(Double.isNaN(remainderDividend) || Double.isNaN(remainderDivisor))) {
                    if (!Double.isInfinite(remainderDividend) && remainderDivisor != 0.0d) {
                        if (!Double.isInfinite(remainderDividend) && Double.isInfinite(remainderDivisor)) {
                            return new DoubleValue(remainderDividend);
                        }
                        // A zero dividend is returned as it is, which keeps the sign of -0.
                        if (remainderDividend == 0.0d && remainderDivisor != 0.0d && !Double.isInfinite(remainderDivisor)) {
                            return new DoubleValue(remainderDividend);
                        }
                        // Otherwise Java's % applies, and its result takes the dividend's sign, so
                        // -7 % 3 gives -1.
                        return new DoubleValue(remainderDividend % remainderDivisor);
                    }
                    return new DoubleValue(Double.NaN);
                }
                return new DoubleValue(Double.NaN);
            case 18:
                // multiply
                Assert.checkArgument(args.length == 2);
                double multiplicand = Conversions.toNumber(args[0]);
                double multiplier = Conversions.toNumber(args[1]);
                if (!Double.isNaN(multiplicand) && !Double.isNaN(multiplier)) {
                    // Infinity times zero, in either order, is NaN. Any other product with an
                    // infinite factor is an infinity whose sign is the XOR of the operand signs,
                    // with -0 counted as negative, so -Infinity * 2 gives -Infinity.
                    if ((Double.isInfinite(multiplicand) && multiplier == 0.0d) || (multiplicand == 0.0d && Double.isInfinite(multiplier))) {
                        return new DoubleValue(Double.NaN);
                    }
                    return (Double.isInfinite(multiplicand) || Double.isInfinite(multiplier)) ? new DoubleValue(((Double.compare(multiplicand, 0.0d) < 0) ^ (Double.compare(multiplier, 0.0d) < 0)) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY) : new DoubleValue(multiplicand * multiplier);
                }
                return new DoubleValue(Double.NaN);
            case 19:
                // subtract
                Assert.checkArgument(args.length == 2);
                // Subtraction reuses addNumbers with the negated right operand, so a - b is
                // computed as a + (-b). The right side is converted to a number first.
                return new DoubleValue(Conversions.addNumbers(args[0], new DoubleValue(-Conversions.toNumber(args[1]))));
            case 20:
                // charAt
                int charAtArgCount = args.length;
                Assert.checkArgument(charAtArgCount == 1 || charAtArgCount == 2);
                Assert.checkArgument(args[0] instanceof StringValue);
                String charAtText = ((StringValue) args[0]).value;
                int charPosition;
                if (charAtArgCount == 2) {
                    // The position comes from toInteger and is cast to int; an omitted position
                    // means 0.
                    charPosition = (int) Conversions.toInteger(args[1]);
                } else {
                    charPosition = 0;
                }
                // Out-of-range positions return an empty string, not undefined, so "abc" at 5
                // gives "".
                if (charPosition >= 0 && charPosition < charAtText.length()) {
                    return new StringValue(String.valueOf(charAtText.charAt(charPosition)));
                }
                return new StringValue("");
            case 21:
                // concat
                Assert.checkArgument(args.length > 0);
                Assert.checkArgument(args[0] instanceof StringValue);
                String concatBase = ((StringValue) args[0]).value;
                StringBuilder concatBuilder = new StringBuilder(concatBase);
                // The receiver string comes first; each further argument is converted with toStr
                // and appended in order.
                for (int partIndex = 1; partIndex < args.length; partIndex++) {
                    concatBuilder.append(Conversions.toStr(args[partIndex]));
                }
                return new StringValue(concatBuilder.toString());
            case 22:
                // indexOf
                int indexOfArgCount = args.length;
                Assert.checkArgument(indexOfArgCount == 2 || indexOfArgCount == 3);
                Assert.checkArgument(args[0] instanceof StringValue);
                String indexOfText = ((StringValue) args[0]).value;
                String indexOfSearch = Conversions.toStr(args[1]);
                double fromIndex = 0.0d;
                if (indexOfArgCount >= 3) {
                    fromIndex = Conversions.toInteger(args[2]);
                }
                // The start is clamped into 0..length before String.indexOf. A start of -3
                // searches from 0, and a start past the end searches from the end, where only an
                // empty search string can still match. The result is -1 when nothing is found.
                return new DoubleValue((double) indexOfText.indexOf(indexOfSearch, (int) Math.min(Math.max(fromIndex, 0.0d), indexOfText.length())));
            case 23:
                // lastIndexOf
                int lastIndexOfArgCount = args.length;
                Assert.checkArgument(lastIndexOfArgCount == 2 || lastIndexOfArgCount == 3);
                Assert.checkArgument(args[0] instanceof StringValue);
                String lastIndexOfText = ((StringValue) args[0]).value;
                String lastIndexOfSearch = Conversions.toStr(args[1]);
                // With no third argument, or one that converts to NaN, the start defaults to
                // infinity and clamps to the text length, so the whole string is searched. In
                // "abcabc", searching "b" gives 4, and with start 3 gives 1.
                return new DoubleValue((double) lastIndexOfText.lastIndexOf(lastIndexOfSearch, (int) Math.min(Math.max(lastIndexOfArgCount == 3 && !Double.isNaN(Conversions.toNumber(args[2])) ? Conversions.toInteger(args[2]) : Double.POSITIVE_INFINITY, 0.0d), lastIndexOfText.length())));
            case 24:
                // match: array with the first match, or null
                int matchArgCount = args.length;
                Assert.checkArgument(matchArgCount == 1 || matchArgCount == 2);
                Assert.checkArgument(args[0] instanceof StringValue);
                String matchText = ((StringValue) args[0]).value;
                if (matchArgCount >= 2) {
                    pattern = Conversions.toStr(args[1]);
                }
                // The pattern is compiled as a Java regex on every call, so bad syntax throws
                // PatternSyntaxException. Only the whole text of the first match is returned,
                // never capture groups.
                Matcher matcher = Pattern.compile(pattern).matcher(matchText);
                if (matcher.find()) {
                    ArrayList matches = new ArrayList();
                    matches.add(new StringValue(matcher.group()));
                    return new ArrayValue(matches);
                }
                return nullValue;
            case 25:
                // replace the first occurrence, optionally through a replacer function
                int replaceArgCount = args.length;
                Assert.checkArgument(replaceArgCount > 0 && replaceArgCount <= 3);
                Assert.checkArgument(args[0] instanceof StringValue);
                String replaceText = ((StringValue) args[0]).value;
                // With only the receiver, the text comes back unchanged in a new StringValue.
                if (replaceArgCount == 1) {
                    return new StringValue(replaceText);
                }
                String searchText = Conversions.toStr(args[1]);
                ProcessedEvent replacement = undefinedValue;
                if (replaceArgCount >= 3) {
                    replacement = args[2];
                }
                // Only the first literal occurrence is replaced; here the search text is matched
                // as plain text, not as a regex.
                int foundIndex = replaceText.indexOf(searchText);
                if (foundIndex == -1) {
                    return new StringValue(replaceText);
                }
                // A function replacement is called with the matched text, its index and the whole
                // text, and its result is then converted with toStr. Any other replacement,
                // including the undefined default, is converted directly.
                if (replacement instanceof ReferenceValue) {
                    EventProcessor replacementFunction = ((ReferenceValue) replacement).target;
                    replacement = replacementFunction.process(globalFacade, new StringValue(searchText), new DoubleValue((double) foundIndex), new StringValue(replaceText));
                }
                String replacementText = Conversions.toStr(replacement);
                // The three pieces passed are the text before the match, the replacement text, and
                // the text after the match, which starts at foundIndex plus the search length.
                // Replacing "b" in "abc" with "X" passes "a", "X" and "c".
                return new StringValue(com.google.android.gms.internal.measurement.w1_2.k(replaceText.substring(0, foundIndex), replacementText, replaceText.substring(searchText.length() + foundIndex)));
            case 26:
                // search
                int searchArgCount = args.length;
                Assert.checkArgument(searchArgCount == 1 || searchArgCount == 2);
                Assert.checkArgument(args[0] instanceof StringValue);
                String searchSource = ((StringValue) args[0]).value;
                if (searchArgCount >= 2) {
                    pattern = Conversions.toStr(args[1]);
                }
                Matcher searchMatcher = Pattern.compile(pattern).matcher(searchSource);
                // Gives the start offset of the first regex match, or -1 when there is none.
                return searchMatcher.find() ? new DoubleValue((double) searchMatcher.start()) : new DoubleValue(-1.0d);
            case 27:
                // slice; negative positions count from the end
                int sliceArgCount = args.length;
                Assert.checkArgument(sliceArgCount > 0 && sliceArgCount <= 3);
                Assert.checkArgument(args[0] instanceof StringValue);
                String sliceText = ((StringValue) args[0]).value;
                // Start defaults to 0 and end to the length; an explicit undefined end also means
                // the length.
                double sliceStart = sliceArgCount < 2 ? 0.0d : Conversions.toInteger(args[1]);
                double sliceEnd = sliceText.length();
                if (sliceArgCount == 3) {
                    ProcessedEvent sliceEndArg = args[2];
                    if (sliceEndArg != undefinedValue) {
                        sliceEnd = Conversions.toInteger(sliceEndArg);
                    }
                }
                // Negative positions count back from the end and clamp at 0; others clamp at the
                // length. For "hello" with start -3, the start becomes 2 and the result is "llo".
                double startPosition = sliceStart < 0.0d ? Math.max(sliceText.length() + sliceStart, 0.0d) : Math.min(sliceStart, sliceText.length());
                int startIndex = (int) startPosition;
                double endPosition = sliceEnd < 0.0d ? Math.max(sliceText.length() + sliceEnd, 0.0d) : Math.min(sliceEnd, sliceText.length());
                // An end before the start gives an empty string instead of throwing, because
                // max(0, end - start) is never negative. Start 3 with end 1 calls substring(3, 3).
                return new StringValue(sliceText.substring(startIndex, Math.max(0, ((int) endPosition) - startIndex) + startIndex));
            case 28:
                // split
                int splitArgCount = args.length;
                Assert.checkArgument(splitArgCount == 1 || splitArgCount == 2);
                Assert.checkArgument(args[0] instanceof StringValue);
                ArrayList splitParts = new ArrayList();
                if (splitArgCount == 1) {
                    // With no separator the result is a one-element array that holds the receiver
                    // value itself.
                    splitParts.add(args[0]);
                } else {
                    String splitText = ((StringValue) args[0]).value;
                    String separator = Conversions.toStr(args[1]);
                    boolean separatorEmpty = separator.isEmpty();
                    // String.split treats the separator as a regex. A limit of -1 keeps trailing
                    // empty pieces, so "a,b," split on "," gives "a", "b" and "". An empty
                    // separator uses limit 0, and any leading empty piece is skipped, so "abc"
                    // gives "a", "b", "c".
                    String[] pieces = splitText.split(separator, !separatorEmpty ? -1 : 0);
                    int pieceIndex = 0;
                    if (separatorEmpty && pieces.length > 0 && pieces[0].isEmpty()) {
                        pieceIndex = 1;
                    }
                    while (pieceIndex < pieces.length) {
                        splitParts.add(new StringValue(pieces[pieceIndex]));
                        pieceIndex++;
                    }
                }
                return new ArrayValue(splitParts);
            default:
                // substring; bounds are clamped and swapped when reversed
                int substringArgCount = args.length;
                Assert.checkArgument(substringArgCount > 0 && substringArgCount <= 3);
                Assert.checkArgument(args[0] instanceof StringValue);
                String substringText = ((StringValue) args[0]).value;
                // An omitted start goes through toInteger as undefined. The end, when present and
                // not undefined, is resolved through globalFacade before conversion, unlike the
                // other arguments.
                int substringStart = (int) Conversions.toInteger(substringArgCount < 2 ? undefinedValue : args[1]);
                int substringEnd = substringText.length();
                if (substringArgCount == 3) {
                    ProcessedEvent substringEndArg = args[2];
                    if (substringEndArg != undefinedValue) {
                        substringEnd = (int) Conversions.toInteger(Conversions.resolve(globalFacade, substringEndArg));
                    }
                }
                // Both bounds are clamped into 0..length and the smaller one is used as the start,
                // so "hello" with 4 and 1 gives "ell".
                int min = Math.min(Math.max(substringStart, 0), substringText.length());
                int min2 = Math.min(Math.max(substringEnd, 0), substringText.length());
                return new StringValue(substringText.substring(Math.min(min, min2), Math.max(min, min2)));
        }
    }

    /**
     * Stores the opcode that every later invoke call switches on.
     */
    public BuiltinFunction(int opcode) {
        this.opcode = opcode;
    }
}

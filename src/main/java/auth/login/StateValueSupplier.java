/*
 * Function0 that reads a Compose State on each call, so the caller always sees the current value.
 * Tags 0 and 1 return the value as is. Any other tag requires a Number and returns its float
 * value, throwing ClassCastException otherwise.
 */
package auth.login;

import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public final int tag;
    public final androidx.compose.runtime.State state;

    public StateValueSupplier(androidx.compose.runtime.State loginState, int tag) {
        this.tag = tag;
        this.state = loginState;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
            case 1:
                // Tags 0 and 1 both return the value unchanged.
                return this.state.getValue();
            case 2:
                // For example, a state holding the Integer 3 yields the Float 3.0.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 3:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}

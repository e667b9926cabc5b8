// Stand-in for Google Analytics' logger component, which hides values it logs.
package app.credentials;

import app.player.PlayerBase;

public abstract class BaseResponseCompanion extends PlayerBase {
    public BaseResponseCompanion(ServiceRegistry registry) {
        super(registry);
    }

    /** Numbers become their order of magnitude, throwables their class; other values "-". */
    public static java.io.Serializable formatArg(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Integer) {
            value = Long.valueOf((Integer) value);
        }
        if (value instanceof Long) {
            long number = (Long) value;
            if (Math.abs(number) < 100) {
                return String.valueOf(value);
            }
            String sign = number < 0 ? "-" : "";
            int digits = String.valueOf(Math.abs(number)).length();
            return sign + Math.round(Math.pow(10, digits - 1)) + "..." + sign + Math.round(Math.pow(10, digits) - 1);
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Throwable) {
            return value.getClass().getCanonicalName();
        }
        return "-";
    }
}

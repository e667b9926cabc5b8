/*
 * Contract of four int getters; ScreenResourceIds answers them from a per-variant switch.
 */
package app.account;

public interface ScreenResourceSpec {
    int getIcon();

    int getPrimaryLabel();

    int getSecondaryLabel();

    int getTitle();
}

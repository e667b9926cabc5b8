/*
 * Implements ScreenResourceSpec by mapping a variant number to four fixed int ids, one switch per
 * getter. Variants 0, 1 and 2 each have their own set, and every other value shares the default
 * set.
 */
package app.account;

public final class ScreenResourceIds implements ScreenResourceSpec {
    /**
     * Not range-checked: any value outside 0 to 2, negatives included, falls to the default ids.
     */
    public final int variant;

    public ScreenResourceIds(int variant) {
        this.variant = variant;
    }

    @Override
    public int getTitle() {
        // Example: variant 2 gives 2131755063 here, and variant 5 falls to the default 2131755052.
        switch (this.variant) {
            case 0:
                return 2131755057;
            case 1:
                return 2131755040;
            case 2:
                return 2131755063;
            default:
                return 2131755052;
        }
    }

    @Override
    public int getIcon() {
        // Example: variant 1 gives 2131755038, and variant -1 gives the default 2131755050.
        switch (this.variant) {
            case 0:
                return 2131755055;
            case 1:
                return 2131755038;
            case 2:
                return 2131755061;
            default:
                return 2131755050;
        }
    }

    @Override
    public int getSecondaryLabel() {
        switch (this.variant) {
            case 0:
                return 2131755053;
            case 1:
                return 2131755035;
            case 2:
                return 2131755058;
            default:
                return 2131755041;
        }
    }

    @Override
    public int getPrimaryLabel() {
        switch (this.variant) {
            case 0:
                return 2131755056;
            case 1:
                return 2131755039;
            case 2:
                return 2131755062;
            default:
                return 2131755051;
        }
    }
}

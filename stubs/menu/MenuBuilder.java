// Stand-in for the appcompat menu builder.
package menu;

public final class MenuBuilder {
    public boolean suspended;

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }
}

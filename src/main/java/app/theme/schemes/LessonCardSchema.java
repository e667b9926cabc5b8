/*
 * Holds a container color and a content color for each of three lesson card states, completed, in
 * progress and default, as six packed longs fixed at construction. equals checks the six in
 * constructor order with u_2.c, and hashCode folds them in that same order. toString prints them
 * through u_2.i. SchemeDefaults supplies its lessonCardScheme from palette colors.
 */
package app.theme.schemes;

import l0.u_2;

public final class LessonCardSchema {

    public final long completedContainerColor;

    public final long completedContentColor;

    public final long defaultContainerColor;

    public final long defaultContentColor;

    public final long inProgressContainerColor;

    public final long inProgressContentColor;

    /**
     * Arguments run completed, in progress, then default, each as container color then content
     * color. The fields are declared in alphabetical order instead, so match them by name, not by
     * position.
     */
    public LessonCardSchema(long completedContainerColor, long completedContentColor,
                            long inProgressContainerColor, long inProgressContentColor,
                            long defaultContainerColor, long defaultContentColor) {
        this.completedContainerColor = completedContainerColor;
        this.completedContentColor = completedContentColor;
        this.inProgressContainerColor = inProgressContainerColor;
        this.inProgressContentColor = inProgressContentColor;
        this.defaultContainerColor = defaultContainerColor;
        this.defaultContentColor = defaultContentColor;
    }

    /**
     * The same instance gives true, and null or any other type gives false. Otherwise the first
     * field pair that u_2.c rejects ends the check with false.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (other instanceof LessonCardSchema) {
            if (!u_2.c(this.completedContainerColor, ((LessonCardSchema)other).completedContainerColor)) { return false; }
            if (!u_2.c(this.completedContentColor, ((LessonCardSchema)other).completedContentColor)) { return false; }
            if (!u_2.c(this.inProgressContainerColor, ((LessonCardSchema)other).inProgressContainerColor)) { return false; }
            if (!u_2.c(this.inProgressContentColor, ((LessonCardSchema)other).inProgressContentColor)) { return false; }
            if (!u_2.c(this.defaultContainerColor, ((LessonCardSchema)other).defaultContainerColor)) { return false; }
            if (!u_2.c(this.defaultContentColor, ((LessonCardSchema)other).defaultContentColor)) { return false; }
            return true;
        } else { return false; }
    }

    /**
     * Multiplies the first hash by 31, folds the middle four fields with s.a_2.b, then adds
     * defaultContentColor's hash.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.completedContainerColor) * 31;
        result = s.a_2.b(result, 31, this.completedContentColor);
        result = s.a_2.b(result, 31, this.inProgressContainerColor);
        result = s.a_2.b(result, 31, this.inProgressContentColor);
        result = s.a_2.b(result, 31, this.defaultContainerColor);
        return Long.hashCode(this.defaultContentColor) + result;
    }

    @Override
    public String toString() {
        return "LessonCardSchema(completedContainerColor=" + u_2.i(this.completedContainerColor) + ", completedContentColor=" + u_2.i(this.completedContentColor) + ", inProgressContainerColor=" + u_2.i(this.inProgressContainerColor) + ", inProgressContentColor=" + u_2.i(this.inProgressContentColor) + ", defaultContainerColor=" + u_2.i(this.defaultContainerColor) + ", defaultContentColor=" + u_2.i(this.defaultContentColor) + ")";
    }
}

// kotlin.jvm.internal.Intrinsics under a shortened name: hands on to kotlin-stdlib.
package x.r.c;

public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Throws when value is null and otherwise returns without doing anything else.
     */
    public static void checkParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Same check as checkParam, but it names an expression instead of a parameter.
     */
    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

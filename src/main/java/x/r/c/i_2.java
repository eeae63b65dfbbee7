// kotlin.jvm.internal.Intrinsics under its minified name: hands on to kotlin-stdlib.
package x.r.c;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() {
    }

    /**
     * Same null check as Intrinsics.checkParam, with paramName naming the parameter.
     */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Same null check as Intrinsics.checkExpression, with expression naming the checked
     * expression.
     */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

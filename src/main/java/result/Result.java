/*
 * Serializable holder whose nested Failure wraps a non-null Throwable and is compared and hashed
 * by that exception; exceptionOrNull returns the wrapped throwable when given a Failure, otherwise
 * null.
 */
package result;

import java.io.Serializable;

import app.util.Checks;

public final class Result<T> implements Serializable {
    public static final class Failure implements Serializable {

        public final Throwable exception;

        public Failure(Throwable throwable) {
            // A null throwable is rejected here, so hashCode and toString can use exception
            // directly.
            Checks.checkNotNullParameter(throwable, "exception");
            this.exception = throwable;
        }

        public final boolean equals(Object other) {
            return ((other instanceof Failure) && Checks.areEqual(exception, ((Failure)other).exception));
        }

        public final int hashCode() {
            return exception.hashCode();
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Failure(");
            builder.append(exception);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final Throwable exceptionOrNull(Object obj) {
        return (obj instanceof Result.Failure) ? ((Result.Failure)obj).exception : null;
    }
}

/*
 * Pins down Result.Failure and Result.exceptionOrNull: a failure equals another only when both
 * hold the same exception object, since two exceptions with the same message still differ, and it
 * hashes as that exception; exceptionOrNull unwraps only a Failure, giving null for a bare
 * exception or null; a Failure needs a non-null exception.
 */
package result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ResultTest {

    @Test
    public void failuresAreEqualByTheirExceptions() {
        IllegalStateException cause = new IllegalStateException("x");
        assertEquals(new Result.Failure(cause), new Result.Failure(cause));
        assertEquals(new Result.Failure(cause).hashCode(), cause.hashCode());
        assertNotEquals(new Result.Failure(cause), new Result.Failure(new IllegalStateException("x")));
        // A failure never equals the bare exception it wraps, even though both give the same hash
        // code.
        assertNotEquals(new Result.Failure(cause), cause);
    }

    @Test
    public void exceptionOrNullGivesOnlyAFailuresException() {
        IllegalStateException cause = new IllegalStateException();
        assertSame(cause, Result.exceptionOrNull(new Result.Failure(cause)));
        assertNull(Result.exceptionOrNull(cause));
        assertNull(Result.exceptionOrNull(null));
    }

    @Test(expected = NullPointerException.class)
    public void failureNeedsAnException() {
        new Result.Failure(null);
    }
}

/*
 * Robolectric tests for two pieces of the Rx request plumbing. UnwrapFunction turns a response
 * Model into a stream, and FilterResultScope's flag decides whether a success with no data
 * completes empty or fails. RealPipeline runs a list of handlers in turn, where each proceed call
 * hands a new payload to the next handler.
 */
package retrofit.nio.rx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class RxPipelineTest {

    @Test
    public void unwrapGivesDataErrorsOnFailureAndCompletesEmptyOnlyWhenAllowed() throws Exception {
        Model<String> ok = new Model<>("success", null, "payload");
        new UnwrapFunction<String>(new FilterResultScope(false)).apply(ok).test().assertValue("payload");

        Model<String> failed = new Model<>("fail", "denied", "payload");
        // A failed Model errors with NServiceException whatever the flag, and the exception
        // carries the very same Model instance.
        TestObserver<String> error = new UnwrapFunction<String>(new FilterResultScope(true)).apply(failed).test();
        error.assertError(NServiceException.class);
        assertSame(failed, ((NServiceException) error.errors().get(0)).getModel());

        Model<String> empty = new Model<>("success", null, null);
        // Success with null data completes without a value only when the flag is true. With false,
        // the same Model errors instead.
        new UnwrapFunction<String>(new FilterResultScope(true)).apply(empty).test().assertNoValues().assertComplete();
        new UnwrapFunction<String>(new FilterResultScope(false)).apply(empty).test().assertError(NServiceException.class);
    }

    @Test
    public void pipelineRunsHandlersInOrderWithEachPayload() {
        Application app = RuntimeEnvironment.getApplication();
        Pipeline.Handler first = p -> p.proceed("to second");
        Pipeline.Handler second = p -> "second got " + ((RealPipeline) p).getPayload();
        // The pipeline starts at index 0 with the payload "start". Each proceed moves one handler
        // on with its argument as the payload, so the second handler reads "to second".
        RealPipeline pipeline = new RealPipeline(Arrays.asList(first, second), 0, app, "start");
        assertEquals("second got to second", pipeline.proceed("to first"));
        try {
            // Index 2 equals the number of handlers, so proceeding from it throws
            // IllegalStateException instead of running a handler.
            pipeline.copy(2, "end").proceed("past the end");
            throw new AssertionError("ran past the last handler");
        } catch (IllegalStateException expected) {
        }
    }
}

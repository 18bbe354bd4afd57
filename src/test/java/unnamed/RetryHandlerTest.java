package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryHandlerTest {
	private static final HttpGet GET = new HttpGet("http://localhost/");

	private static boolean retry(IOException e, int count, HttpUriRequest request) {
		HttpContext context = new BasicHttpContext();
		if (request != null) {
			context.setAttribute("http.request", request);
		}
		return new RetryHandler().retryRequest(e, count, context);
	}

	@Test
	public void aLostGetIsRetriedAfterAPause() {
		long start = SystemClock.uptimeMillis();
		assertTrue(retry(new NoHttpResponseException("no response"), 1, GET));
		assertEquals(1500, SystemClock.uptimeMillis() - start);
	}

	@Test
	public void noRetryPastFiveTriesOnTimeoutsForPostsOrWithoutARequest() {
		assertTrue(retry(new UnknownHostException(), 5, GET));
		assertFalse(retry(new UnknownHostException(), 6, GET));
		assertFalse(retry(new SocketTimeoutException(), 1, GET));
		assertFalse(retry(new SocketException(), 1, new HttpPost("http://localhost/")));
		assertFalse(retry(new SocketException(), 1, null));
	}
}

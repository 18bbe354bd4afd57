/*
 * Retry policy for Apache HttpClient that decides after each I/O failure whether to resend,
 * sleeping 1.5 seconds before every retry. Failures after the fifth execution, or of a type in the
 * non-retriable set, are not retried. All other failures are retried unless the request is a POST
 * or is missing from the context. Both exception sets are filled once in the static block and
 * shared by every instance.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

final class RetryHandler implements HttpRequestRetryHandler {
	private static HashSet retriableExceptions;
	private static HashSet nonRetriableExceptions;
	private final int maxRetries = 5;
	private final int retryDelayMs = 1500;

	public RetryHandler() {
	}

	/**
	 * Matches by isInstance, so subclasses count: a ConnectException is a SocketException and
	 * therefore falls in the retriable set.
	 */
	private static boolean containsInstanceOf(HashSet classes, Throwable error) {
		Iterator iterator = classes.iterator();

		Class type;
		do {
			if (!iterator.hasNext()) {
				return false;
			}

			type = (Class) iterator.next();
		} while (!type.isInstance(error));

		return true;
	}

	@Override
	public final boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
		Boolean sentAttribute = (Boolean) context.getAttribute("http.request_sent");
		boolean requestSent;
		if (sentAttribute != null && sentAttribute.booleanValue()) {
			requestSent = true;
		} else {
			requestSent = false;
		}

		boolean retry;
		// HttpClient counts executions from 1, so failures of executions one to five may be
		// retried, giving at most six tries.
		if (executionCount > this.maxRetries) {
			retry = false;
		} else if (containsInstanceOf(nonRetriableExceptions, exception)) {
			retry = false;
		} else if (containsInstanceOf(retriableExceptions, exception)) {
			retry = true;
		} else if (requestSent) {
			retry = true;
		} else {
			retry = true;
		}

		boolean result;
		if (retry) {
			HttpUriRequest request = (HttpUriRequest) context.getAttribute("http.request");
			if (request == null) {
				return false;
			}

			// POST requests are never repeated
			result = !request.getMethod().equals("POST");
		} else {
			result = retry;
		}

		if (result) {
			SystemClock.sleep(this.retryDelayMs);
			return result;
		} else {
			exception.printStackTrace();
			return result;
		}
	}

	static {
		retriableExceptions = new HashSet();
		retriableExceptions.add(NoHttpResponseException.class);
		retriableExceptions.add(UnknownHostException.class);
		retriableExceptions.add(SocketException.class);
		nonRetriableExceptions = new HashSet();
		nonRetriableExceptions.add(InterruptedIOException.class);
		nonRetriableExceptions.add(SSLException.class);
	}
}

package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Class RequestParams.
 *
 * The form parameters of an AdRequester request.
 */
public final class RequestParams {

	/** The parameters, in the order they were put. */
	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public final void put(String name, String value) {
		params.put(name, value);
	}

	/**
	 * Gets the parameters as a URL-encoded form body.
	 */
	@Override
	public final String toString() {
		StringBuilder body = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			WSAdLog.warnMessage("Encode request parameters error");
		}
		return body.toString();
	}
}

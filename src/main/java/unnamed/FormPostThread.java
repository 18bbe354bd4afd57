/*
 * Background thread that builds a form from the accessor's entry and file names plus the given
 * pairs, posts it, and hands the reply to the handler.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

final class FormPostThread extends Thread {
	private final BasicNameValuePair[] pairs;
	private final InfoHandler handler;
	private HttpRequest accessor;

	FormPostThread(HttpRequest accessor, BasicNameValuePair[] pairs, InfoHandler handler) {
		this.accessor = accessor;
		this.pairs = pairs;
		this.handler = handler;
	}

	@Override
	public final void run() {
		ArrayList list = new ArrayList();
		// The entry pair always comes first; a null pairs array sends only this pair.
		list.add(new BasicNameValuePair(this.accessor.entryName, this.accessor.fileName));
		if (this.pairs != null) {
			for (int i = 0; i < this.pairs.length; ++i) {
				list.add(this.pairs[i]);
			}
		}

		if (this.handler != null) {
			// With no handler the post is never sent at all.
			this.handler.onResponse(this.accessor.postForm(list));
		}

	}
}

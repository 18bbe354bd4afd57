/*
 * Runs the load step of every job off the UI thread, then marks each job done in onPostExecute.
 * The execute call must pass an AsyncJob[], or the cast fails.
 */
package unnamed;

import android.os.AsyncTask;

public final class BackgroundJobRunner extends AsyncTask {

	private AsyncJob[] jobs;
	
	@Override
	protected Object doInBackground(Object... updatejobs) {
		this.jobs = ((AsyncJob[]) updatejobs);
		for (AsyncJob j : this.jobs) {
			j.execute();
		}
		return true;
	}

	@Override
	protected void onPostExecute(Object result) {
		for (AsyncJob j : this.jobs) {
			j.markDone();
		}
	}
}

/*
 * Wraps a BaseLoader so a runner can load its resources and later set the loader's finished flag.
 */
package unnamed;

public class AsyncJob {
	
    public final BaseLoader payload;

    public AsyncJob(final BaseLoader payload) {
        this.payload = payload;
    }
    
    public void execute() {
        this.payload.loadResources();
    }

    public void markDone() {
        this.payload.finished = true;
    }
}

/*
 * When its 0.5 timer fires, reloads the resource and then calls stop(true).
 */
package unnamed;

final class ResourceReloadTask extends TimedTask {
	private ResourceData resource;
	ResourceReloadTask(ResourceData resource, float time) {
		super(0.5f);
		this.resource = resource;
	}

	@Override
	public void onFire() {
		this.resource.reload();
		this.stop(true);
	}
}

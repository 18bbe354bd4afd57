/*
 * Starts the server stand-ins on 127.0.0.1 at the ports the code names: HTTP on 80 (wallet fallback,
 * time, promotion), the wallet socket on 4000, the report socket on 4999. Arguments pick some of
 * "wallet", "time", "promo", "report" (none: all). The code's hosts reach them through stubs/hosts.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

public final class StandIns {

	public static void main(String[] args) throws Exception {
		List<String> names = Arrays.asList(args.length == 0 ? new String[]{"wallet", "time", "promo", "report"} : args);
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 50);
		if (names.contains("wallet")) {
			WalletServer wallet = new WalletServer();
			wallet.listen(4000);
			wallet.register(http);
		}
		if (names.contains("time")) {
			new TimeServer().register(http);
		}
		if (names.contains("promo")) {
			new PromoServer(new File("stubs/standin/promo")).register(http);
		}
		if (names.contains("report")) {
			new ReportServer().listen(4999);
		}
		http.start();
		System.out.println("Stand-ins running: " + names);
	}
}

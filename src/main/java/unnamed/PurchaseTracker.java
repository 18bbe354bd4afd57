/*
 * Reports one in-app purchase to Google Analytics through EasyTracker: each call sends one
 * transaction with one item.
 */
package unnamed;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Item;
import com.google.analytics.tracking.android.Transaction;

public final class PurchaseTracker {

	private static PurchaseTracker instance;
	
	public static PurchaseTracker getInstance() {
		if (instance == null) {
			instance = new PurchaseTracker();
		}
		return instance;
	}
	
	/**
	 * The transaction id is the fixed text "Transaction", with a 1000000-micros total and zero tax
	 * and shipping. The item uses itemName as both SKU and name, type as its category, price as
	 * given and a quantity of 1.
	 */
	public static void trackPurchase(String type, String itemName, int price, int quantity) {
		// Transaction
		 Transaction myTrans = (new Transaction.Builder("Transaction", 1000000L))
		 		.setAffiliation("In-App Store")
		 		.setTotalTaxInMicros(0L)
		 		.setShippingCostInMicros(0L)
		 		.build();

		 // Item
		 myTrans.addItem((new Item.Builder(itemName, itemName, price, 1L)).setProductCategory(type).build());

		 // Report transaction
		 EasyTracker.getTracker().trackTransaction(myTrans);
	 }
}

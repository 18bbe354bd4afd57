/*
 * Stand-in for Google Analytics v2's Transaction (not served by any registry): an e-commerce
 * transaction with its items, built by its Builder.
 */
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public final class Transaction {

	final String id;
	final long totalCostInMicros;
	String affiliation;
	long totalTaxInMicros;
	long shippingCostInMicros;
	final List<Item> items = new ArrayList<Item>();

	private Transaction(Builder builder) {
		id = builder.id;
		totalCostInMicros = builder.totalCostInMicros;
		affiliation = builder.affiliation;
		totalTaxInMicros = builder.totalTaxInMicros;
		shippingCostInMicros = builder.shippingCostInMicros;
	}

	public void addItem(Item item) {
		items.add(item);
	}

	@Override
	public String toString() {
		return "Transaction[" + id + ", " + affiliation + ", " + totalCostInMicros + ", items=" + items + "]";
	}

	public static final class Builder {
		private final String id;
		private final long totalCostInMicros;
		private String affiliation;
		private long totalTaxInMicros;
		private long shippingCostInMicros;

		public Builder(String transactionId, long totalCostInMicros) {
			this.id = transactionId;
			this.totalCostInMicros = totalCostInMicros;
		}

		public Builder setAffiliation(String affiliation) {
			this.affiliation = affiliation;
			return this;
		}

		public Builder setTotalTaxInMicros(long totalTaxInMicros) {
			this.totalTaxInMicros = totalTaxInMicros;
			return this;
		}

		public Builder setShippingCostInMicros(long shippingCostInMicros) {
			this.shippingCostInMicros = shippingCostInMicros;
			return this;
		}

		public Transaction build() {
			return new Transaction(this);
		}
	}
}

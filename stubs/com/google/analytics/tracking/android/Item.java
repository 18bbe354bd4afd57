/*
 * Stand-in for Google Analytics v2's Item (not served by any registry): one line of a transaction,
 * built by its Builder.
 */
package com.google.analytics.tracking.android;

public final class Item {

	final String sku;
	final String name;
	final long priceInMicros;
	final long quantity;
	String productCategory;

	private Item(Builder builder) {
		sku = builder.sku;
		name = builder.name;
		priceInMicros = builder.priceInMicros;
		quantity = builder.quantity;
		productCategory = builder.productCategory;
	}

	@Override
	public String toString() {
		return "Item[" + sku + ", " + name + ", " + productCategory + ", " + priceInMicros + " x " + quantity + "]";
	}

	public static final class Builder {
		private final String sku;
		private final String name;
		private final long priceInMicros;
		private final long quantity;
		private String productCategory;

		public Builder(String sku, String name, long priceInMicros, long quantity) {
			this.sku = sku;
			this.name = name;
			this.priceInMicros = priceInMicros;
			this.quantity = quantity;
		}

		public Builder setProductCategory(String productCategory) {
			this.productCategory = productCategory;
			return this;
		}

		public Item build() {
			return new Item(this);
		}
	}
}

/*
 * A plain holder with public fields and no checks, so any field left unset stays null.
 */
package com.galrovel.helper;

/** One product of the shop, as GalrovelPay.initProducts fills it. */
public class ProductInfo {
	public String code;
	public String title;
	public String dec;
	public String priceStr;
}

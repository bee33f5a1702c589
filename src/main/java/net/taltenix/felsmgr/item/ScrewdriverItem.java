/*
 * Animated tool whose behavior all comes from GeoToolItem.
 */
package net.taltenix.felsmgr.item;

public class ScrewdriverItem extends GeoToolItem {
}

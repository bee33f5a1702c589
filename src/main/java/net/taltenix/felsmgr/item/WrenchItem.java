/*
 * Animated tool whose behavior all comes from GeoToolItem.
 */
package net.taltenix.felsmgr.item;

public class WrenchItem extends GeoToolItem {
}

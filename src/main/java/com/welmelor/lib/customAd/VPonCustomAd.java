/*
 * Empty class with no members or behaviour.
 */
package com.welmelor.lib.customAd;

public class VPonCustomAd {
}

/*
 * Stand-in for the legacy AdMob SDK's MediationAdRequest (not served by any registry): the request
 * the mediation SDK hands to a custom event. The project's custom events read nothing from it.
 */
package com.google.ads.mediation;

public class MediationAdRequest {
}

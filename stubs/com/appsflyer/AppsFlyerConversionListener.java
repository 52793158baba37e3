// Stand-in for AppsFlyer's conversion listener type, named in AppsFlyerLib.init's signature; App passes none.
package com.appsflyer;

/**
 * Empty, unlike AppsFlyer's interface, which declares the conversion callbacks.
 */
public interface AppsFlyerConversionListener {
}

// Stand-in for the AppsFlyer SDK (not served): receiver of install conversion data. The stand-in has
// no attribution server, so it reports none.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}

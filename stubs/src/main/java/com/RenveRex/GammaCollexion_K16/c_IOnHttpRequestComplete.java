// Stand-in for Monkey's brl.httprequest listener interface. No request is ever made here.
package com.RenveRex.GammaCollexion_K16;

/**
 * Empty here, unlike Monkey's, which declares OnHttpRequestComplete.
 */
interface c_IOnHttpRequestComplete{
}

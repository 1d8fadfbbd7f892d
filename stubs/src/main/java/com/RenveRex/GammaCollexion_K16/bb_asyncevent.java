// Stand-in for Monkey's asyncevent module. This host has no asynchronous sources (no HTTP
// requests, no async loads), so there is never anything to dispatch.
package com.RenveRex.GammaCollexion_K16;

final class bb_asyncevent{
	/**
	 * Empty body here, whereas Monkey's UpdateAsyncEvents hands finished asynchronous operations
	 * to their handlers.
	 */
	static int g_UpdateAsyncEvents(){
		return 0;
	}
}

/*
 * Checks that a fresh start begins with the loader at 1 and reaches the menu once it is 0. The
 * listed image slots and sound 96 must be loaded, and sound 96 must be the one that played.
 */
package com.RenveRex.GammaCollexion_K16;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

class StartTest{
	@Test
	void loaderRunsItsStepsAndTheMenuShows(){
		c_MyApp app=Play.start(2017,1,10);
		assertEquals(1,app.m_J_Loader);
		Play.until(()->app.m_J_Loader==0,200);
		assertEquals(1,app.m_GameMode);
		// every image slot the loader fills has loaded
		for(int slot:new int[]{0,1,2,3,4,5,11,50,70,71,80,90,91,93,94,95,96,97,98,99}){
			assertNotNull(app.m_img[slot],"image slot "+slot);
		}
		assertNotNull(app.m_sfx[96]);
		assertEquals("sfx/096.wav",bb_audio.g_channelSound[app.m_chan[app.m_LChan]].m_path,"the jingle played");
	}
}

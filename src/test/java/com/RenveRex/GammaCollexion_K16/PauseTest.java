/*
 * Checks pausing in game 17: the pause menu's resume, options and quit entries, and how the arrow
 * keys change the pause pattern. It also covers the sound and iCade options and their saving, and
 * coming back paused after a suspend.
 */
package com.RenveRex.GammaCollexion_K16;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class PauseTest{
	static c_MyApp playing(){
		c_MyApp app=Play.menu();
		Play.startGame(17);
		return app;
	}
	static void pause(c_MyApp app){
		// Escape pauses the game; 30 frames then pass before the caller presses anything.
		Play.tap(27);
		assertEquals(1,app.m_Paused);
		Play.frames(30);
	}

	@Test
	void pauseMenuResumesQuitsAndOpensOptions(){
		c_MyApp app=playing();
		pause(app);
		Play.tap(90);
		Play.until(()->app.m_Paused==0,30);
		assertEquals(0,app.m_EndofGame,"resumed");
		pause(app);
		// From the first entry, down then Z opens the options; after they close, two ups then Z
		// reach quit.
		Play.tap(40);
		Play.tap(90);
		assertEquals(1,app.m_OptionsOn,"down, then Z opens the options");
		Play.frames(30);
		Play.tap(27);
		assertEquals(0,app.m_OptionsOn);
		Play.frames(30);
		Play.tap(38);
		Play.tap(38);
		Play.tap(90);
		assertEquals(1,app.m_EndofGame,"up, then Z quits the game");
		Play.until(()->app.m_GameMode==1,200);
	}

	@Test
	void arrowsShapeThePausePattern(){
		c_MyApp app=playing();
		pause(app);
		float pulse=app.m_PausePulse;
		float wave=app.m_PauseWave;
		// Holding right for 8 frames is expected to raise the pulse by 2, and holding down for 5
		// frames to raise the wave by 5.
		Play.hold(39,8);
		Play.hold(40,5);
		assertEquals(pulse+2.0f,app.m_PausePulse);
		assertEquals(wave+5.0f,app.m_PauseWave);
	}

	@Test
	void soundSettingCyclesAndIsSavedWhenOptionsClose() throws Exception{
		c_MyApp app=playing();
		pause(app);
		Play.tap(40);
		Play.tap(90);
		Play.frames(30);
		Play.tap(40);
		assertEquals(1,app.m_OptionsSelect);
		assertEquals(1,app.m_Set[5]);
		Play.tap(90);
		assertEquals(2,app.m_Set[5],"SFX");
		assertEquals(0,bb_audio.g_musicState,"the tune stops");
		Play.tap(90);
		assertEquals(3,app.m_Set[5],"Music");
		Play.tap(90);
		assertEquals(0,app.m_Set[5],"Off");
		// The next channel's sound is cleared first, so the check sees whether PlaySFX put
		// anything there.
		bb_audio.g_channelSound[app.m_chan[(app.m_LChan+1)%24]]=null;
		app.p_PlaySFX(9,1.0f,1.0f,0.0f);
		assertEquals(null,bb_audio.g_channelSound[app.m_chan[(app.m_LChan+1)%24]],"no sound while Off");
		Play.tap(40);
		Play.tap(90);
		assertEquals(1,bb_.g_iCadeControls,"iCade on");
		// held for two frames, it toggles once
		Play.hold(13,2);
		Play.frames(1);
		assertEquals(0,bb_.g_iCadeControls,"iCade off");
		Play.tap(27);
		assertEquals(0,app.m_OptionsOn);
		assertTrue(Files.readString(Play.state).startsWith("0|0|0|0|0|0|"),"saved with sound off");
	}

	@Test
	void minimisedGameComesBackPausedAndStateWasSaved(){
		c_MyApp app=playing();
		MonkeyGame.g_Suspend();
		assertTrue(Files.exists(Play.state));
		// Suspending drops the update rate to 5, and resuming restores 60.
		assertEquals(5,MonkeyGame.g_updateRate);
		MonkeyGame.g_Resume();
		assertEquals(60,MonkeyGame.g_updateRate);
		assertEquals(1,app.m_Paused);
	}
}

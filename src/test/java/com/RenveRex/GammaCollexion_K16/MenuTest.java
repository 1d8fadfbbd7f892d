/*
 * Checks the game menu: moving the selection with keys and the mouse, locking games by date with
 * an override, and seating the keyboard. It also covers starting a game with its tune and
 * countdown, ending the program, and drawing a game's scores.
 */
package com.RenveRex.GammaCollexion_K16;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MenuTest{
	/**
	 * The path of the sound on the channel the app used last, read through the audio globals.
	 */
	static String played(c_MyApp app){
		return bb_audio.g_channelSound[app.m_chan[app.m_LChan]].m_path;
	}

	@Test
	void arrowsAndTheMouseSelectAGameAndShowItsName(){
		c_MyApp app=Play.menu();
		app.m_MenuSelect=3;
		// 39 (right) moves the selection from 3 to 4 and plays the move sound; later 65 (A) moves
		// it back to 3.
		Play.tap(39);
		assertEquals(4,app.m_MenuSelect);
		assertEquals("Duelling",app.m_NameA);
		assertEquals("Ostriches",app.m_NameB);
		assertEquals("sfx/099.wav",played(app));
		Play.frames(30);
		Play.tap(65);
		assertEquals(3,app.m_MenuSelect);
		// the mouse held over bar 10 (40 px bars from x=40) picks game 10
		Play.click(420.0f,700.0f);
		assertEquals(10,app.m_MenuSelect);
		assertEquals("Jet",app.m_NameA);
	}

	@Test
	void theDateLocksGamesAndTheOverrideOpensThem(){
		// On 20 November only game 1 is open. On 5 December games up to 6 are open, so game 7
		// still shows Locked.
		c_MyApp app=Play.start(2016,11,20);
		Play.until(()->app.m_J_Loader==0,200);
		Play.frames(40);
		assertEquals(1,app.m_MenuSelect);
		Play.tap(39);
		assertEquals(2,app.m_MenuSelect);
		assertEquals("Locked",app.m_NameA);
		Play.tap(90);
		assertEquals(1,app.m_GameMode,"a locked game does not start");
		// holding down, each press of N moves the override one game on
		MonkeyGame.g_KeyDown(40);
		Play.tap(78);
		assertEquals(1,app.m_ForceTo);
		Play.tap(78);
		assertEquals(2,app.m_ForceTo);
		MonkeyGame.g_KeyUp(40);
		Play.frames(2);
		assertEquals("Bumpy",app.m_NameA);

		Play.start(2016,12,5);
		Play.until(()->Play.app.m_J_Loader==0,200);
		Play.frames(40);
		Play.app.m_MenuSelect=6;
		Play.frames(1);
		assertEquals("Flappin'",Play.app.m_NameA);
		Play.app.m_MenuSelect=7;
		Play.frames(1);
		assertEquals("Locked",Play.app.m_NameA);
	}

	@Test
	void keyboardTakesTheFirstCpuSeatAndLeavesIt(){
		c_MyApp app=Play.menu();
		Play.tap(67);
		assertEquals(0,app.m_Controller[0],"C frees the keyboard's seat");
		// -10 marks a computer seat, as the test name has it. X turns the first such seat into the
		// keyboard's -1, and a second X leaves seat 1 at 0.
		app.m_Controller[0]=-10;
		Play.tap(88);
		assertEquals(-1,app.m_Controller[0],"X seats the keyboard in the first free seat");
		Play.tap(88);
		assertEquals(0,app.m_Controller[1],"only once");
	}

	@Test
	void zStartsTheGameWithItsTuneAndCountdown(){
		c_MyApp app=Play.menu();
		app.m_MenuSelect=2;
		MonkeyGame.g_KeyDown(90);
		Play.frames(1);
		// The frame with Z down gives mode 11; the next frame gives mode 10, with the tune
		// playing.
		assertEquals(11,app.m_GameMode);
		Play.frames(1);
		MonkeyGame.g_KeyUp(90);
		assertEquals(10,app.m_GameMode);
		assertEquals("sfx/Valid.ogg",bb_audio.g_musicPath);
		assertEquals(1,bb_audio.g_musicState);
		Play.until(()->app.m_StartGame==0,200);
		assertEquals(0,app.m_EndofGame);
	}

	@Test
	void escapeOrClosingTheWindowEndsTheProgram(){
		Play.menu();
		MonkeyGame.g_KeyDown(27);
		// The program ends by throwing ThrowableObject with an empty message, which the window
		// loop turns into exit code 0.
		bb_std_lang.ThrowableObject end=assertThrows(bb_std_lang.ThrowableObject.class,()->Play.frames(1));
		assertEquals("",end.getMessage());
		Play.menu();
		MonkeyGame.g_Close();
		assertEquals("",assertThrows(bb_std_lang.ThrowableObject.class,()->Play.frames(1)).getMessage());
	}

	/** Whether the sprite list holds the glyphs of a number one after another. */
	static boolean drawn(c_MyApp app,String number){
		// Each sprite takes 15 floats, and field 6 holds the character code minus 32. The scan
		// moves one sprite at a time and needs the digits in consecutive sprites; "12345" needs 5
		// sprites, or 75 floats.
		for(int r=0;r+number.length()*15<=app.m_sprtup;r+=15){
			boolean all=true;
			for(int c=0;c<number.length() && all;c++){
				all=app.m_sprt[r+c*15+6]==number.charAt(c)-32;
			}
			if(all){
				return true;
			}
		}
		return false;
	}

	@Test
	void theMenuShowsTheGamesTopAndLastScores(){
		c_MyApp app=Play.menu();
		// The game's top score sits at (game-1)*10 and its last score 260 further on. m_sprtup is
		// zeroed so only this Menu call's sprites are searched.
		app.m_High[(app.m_MenuSelect-1)*10]=12345;
		app.m_High[(app.m_MenuSelect-1)*10+260]=67890;
		app.m_sprtup=0;
		app.p_Menu();
		assertTrue(drawn(app,"12345"),"top");
		assertTrue(drawn(app,"67890"),"last");
	}
}

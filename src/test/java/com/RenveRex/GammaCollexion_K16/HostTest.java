/*
 * Checks the host-facing features: the credits opened from the logo, saving and loading the state
 * file with its two checksums, and the F1 and F2 keys. It also covers iCade letter input,
 * resizing, and the Ouya, on-screen pad and accelerometer options.
 */
package com.RenveRex.GammaCollexion_K16;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class HostTest{
	@Test
	void logoOpensTheCreditsWhichScrollAndCloseOnZ(){
		c_MyApp app=Play.menu();
		// A click near the top-right corner, where the test expects the logo.
		Play.click(1210.0f,32.0f);
		assertEquals(1,app.m_CreditsOn);
		float scroll=app.m_credscrA;
		int line=app.m_credscrB;
		Play.frames(60);
		assertTrue(app.m_credscrA!=scroll || app.m_credscrB!=line,"the credit lines scroll");
		Play.tap(90);
		assertEquals(0,app.m_CreditsOn);
		assertEquals(1,app.m_GameMode,"Z closed the credits, no game started");
	}

	@Test
	void stateIsSavedAndLoadedAndABadBlockIsReset() throws Exception{
		c_MyApp app=Play.menu();
		// Values that differ from a fresh start (m_Set[5] starts at 1), so reading them back shows
		// they came from the file.
		app.m_Set[5]=2;
		app.m_Badge[40]=true;
		app.m_High[0]=77;
		// Suspending writes the state file, and toMenu2 boots a new app on the same file.
		MonkeyGame.g_Suspend();
		c_MyApp again=Play.toMenu2();
		assertEquals(2,again.m_Set[5]);
		assertTrue(again.m_Badge[40]);
		assertEquals(77,again.m_High[0]);
		// a wrong settings checksum resets the settings and keeps the rest
		String[] bits=Files.readString(Play.state).split("\\|",-1);
		bits[25]=String.valueOf(Integer.parseInt(bits[25])+1);
		Files.writeString(Play.state,String.join("|",bits));
		c_MyApp third=Play.toMenu2();
		assertEquals(1,third.m_Set[5]);
		assertTrue(third.m_Badge[40]);
		assertEquals(77,third.m_High[0]);
		// a wrong badge checksum clears the badges only
		bits[25]=String.valueOf(Integer.parseInt(bits[25])-1);
		bits[34]=String.valueOf(Integer.parseInt(bits[34])+1);
		Files.writeString(Play.state,String.join("|",bits));
		c_MyApp fourth=Play.toMenu2();
		assertEquals(2,fourth.m_Set[5]);
		assertEquals(false,fourth.m_Badge[40]);
		assertEquals(77,fourth.m_High[0]);
	}

	@Test
	void f1ShowsDebugTextAndF2HidesThePauseButton(){
		c_MyApp app=Play.menu();
		Play.tap(112);
		assertEquals(1,bb_.g_DebugMode);
		Play.startGame(1);
		Play.tap(113);
		assertEquals(1,app.m_ScreenshotMode);
		// 16,16 is where the final click pauses the game; with screenshot mode on, the same press
		// must leave m_Paused at 0.
		MonkeyGame.g_MouseMove(16.0f,16.0f);
		MonkeyGame.g_KeyDown(1);
		Play.frames(2);
		assertEquals(0,app.m_Paused,"no pause button in screenshot mode");
		MonkeyGame.g_KeyUp(1);
		Play.tap(113);
		Play.click(16.0f,16.0f);
		assertEquals(1,app.m_Paused);
	}

	@Test
	void iCadeLettersPressAndReleaseButtons(){
		c_MyApp app=Play.menu();
		app.m_MenuSelect=5;
		app.p_iCade(1);
		MonkeyGame.g_Type('d');
		Play.frames(2);
		assertEquals(2,app.m_but[5]);
		assertEquals(6,app.m_MenuSelect,"D pressed right");
		MonkeyGame.g_Type('c');
		Play.frames(1);
		assertEquals(0,app.m_but[5]);
		MonkeyGame.g_Type('w');
		Play.frames(1);
		assertEquals(2,app.m_but[0]);
		MonkeyGame.g_Type('e');
		Play.frames(1);
		assertEquals(0,app.m_but[0]);
	}

	@Test
	void resizeRescalesAndRunsTheLoaderAgain(){
		c_MyApp app=Play.menu();
		// m_J_Retina is 4 at 1280x720 and is expected to be 2 at 960x540.
		assertEquals(4,app.m_J_Retina);
		MonkeyGame.g_Resize(960,540);
		Play.frames(1);
		// The loader counter is set again on the frame after the resize and must reach 0 within
		// 200 frames.
		assertTrue(app.m_J_Loader>0);
		Play.until(()->app.m_J_Loader==0,200);
		assertEquals(2,app.m_J_Retina);
		// 0.75 is 960/1280: the layout stays 1280 wide and the scale maps it onto the new width.
		assertEquals(0.75f,app.m_scaleX);
		assertEquals(1280.0f,bb_.g_jscrw);
		assertEquals(720.0f,bb_.g_jscrh);
	}

	@Test
	void ouyaHasAQuitBoxAndAnOverscanSlider(){
		// reset without boot, so the Ouya flag is already set when the app starts.
		Play.reset(2017,1,10);
		bb_.g_isOuya=1;
		c_MyApp app=Play.toMenu2();
		assertEquals(1,app.m_Controller[0]);
		// The expected starting overscan on Ouya; one press of N while paused raises it by 16 to
		// 80, which is also stored in m_Set[14].
		assertEquals(64.0f,bb_.g_overscan);
		MonkeyGame.g_KeyDown(27);
		Play.frames(1);
		MonkeyGame.g_KeyUp(27);
		assertEquals(4,app.m_GameMode,"the quit box");
		app.m_GameMode=1;
		app.m_MenuSelect=1;
		Play.frames(5);
		// -1 is the keyboard's seat value, so the keyboard drives the game that starts next.
		app.m_Controller[0]=-1;
		Play.startGame(1);
		app.m_Paused=1;
		app.m_PausedMove=1;
		Play.frames(30);
		Play.tap(78);
		assertEquals(80.0f,bb_.g_overscan);
		assertEquals(80,app.m_Set[14]);
	}

	@Test
	void onScreenPadPressesTheArrowsAndIsDraggedWhilePaused(){
		Play.reset(2017,1,10);
		bb_.g_OnScreenControls=1;
		c_MyApp app=Play.toMenu2();
		Play.startGame(17);
		// The bottom-left corner, where the pad's left arrow is expected.
		MonkeyGame.g_MouseMove(32.0f,656.0f);
		MonkeyGame.g_KeyDown(1);
		Play.frames(3);
		assertEquals(1,app.m_but[3],"left arrow held");
		assertTrue(app.p_Control(1,0)<0.0f,"the keyboard player steers left");
		MonkeyGame.g_KeyUp(1);
		Play.frames(2);
		app.m_Paused=1;
		app.m_PausedMove=1;
		Play.frames(2);
		// While paused, a press at 64,656 dragged to 80,640 moves the pad; its position is
		// expected to end at 80 in both m_Set[10] and m_Set[11].
		MonkeyGame.g_MouseMove(64.0f,656.0f);
		MonkeyGame.g_KeyDown(1);
		Play.frames(1);
		MonkeyGame.g_MouseMove(80.0f,640.0f);
		Play.frames(1);
		MonkeyGame.g_KeyUp(1);
		assertEquals(80,app.m_Set[10]);
		assertEquals(80,app.m_Set[11]);
	}

	@Test
	void tiltFollowsTheAccelerometerAndItsButtonSetsTheZero(){
		Play.reset(2017,1,10);
		bb_.g_AccelerometerControls=1;
		c_MyApp app=Play.toMenu2();
		// With a zero level of 0.5, one frame is expected to give m_J_AX of -0.5 and m_J_AXU of a
		// quarter of that, -0.125.
		app.m_J_AX_Level=0.5f;
		Play.frames(1);
		assertEquals(-0.5f,app.m_J_AX);
		assertEquals(-0.125f,app.m_J_AXU);
		// The click lands on the zero button in the bottom-left corner, which sets the level back
		// to 0.
		Play.click(24.0f,696.0f);
		assertEquals(0.0f,app.m_J_AX_Level);
	}
}

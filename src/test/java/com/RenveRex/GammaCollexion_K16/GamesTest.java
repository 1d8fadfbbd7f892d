/*
 * Plays each of the 26 games to its end with a scripted keyboard player. It then checks that the
 * placings shown at the end are added to the win tally of each of the four seats.
 */
package com.RenveRex.GammaCollexion_K16;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class GamesTest{
	/** The keyboard player's moves: runs right and left, steps up and down, and presses the action button. */
	static void keyboardMoves(int frame){
		// All five keys are released first, because g_KeyDown counts a new hit only for a key that
		// is not already down.
		MonkeyGame.g_KeyUp(37);
		MonkeyGame.g_KeyUp(39);
		MonkeyGame.g_KeyUp(38);
		MonkeyGame.g_KeyUp(40);
		MonkeyGame.g_KeyUp(90);
		// The direction flips every 80 frames: frames 0 to 79 of each 160 hold right (39), and
		// frames 80 to 159 hold left (37).
		MonkeyGame.g_KeyDown(frame%160<80 ? 39 : 37);
		if(frame%50==10){
			MonkeyGame.g_KeyDown(38);
		}
		if(frame%50==35){
			MonkeyGame.g_KeyDown(40);
		}
		if(frame%12<3){
			MonkeyGame.g_KeyDown(90);
		}
	}

	@ParameterizedTest
	@ValueSource(ints={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26})
	void eachGameIsPlayedToItsEndAndThePlacingsAreAddedToTheWins(int game){
		c_MyApp app=Play.menu();
		Play.startGame(game);
		assertEquals(game,app.m_GameType);
		int frame=0;
		// The 40000-frame cap stops a game that never ends from hanging the run; the assertion
		// below then fails instead.
		while(app.m_EndofGame==0 && frame<40000){
			keyboardMoves(frame++);
			MonkeyGame.g_Step();
		}
		keyboardMoves(1);
		assertEquals(1,app.m_EndofGame,"game "+game+" ended");
		// play runs on under the game-over box, so the placings are those it last showed
		Play.until(()->app.m_GameMode==1,200);
		// Copied before more frames run, so the wins are compared with the placings as they stood
		// when the menu came back.
		int[] points=app.m_Point.clone();
		Play.frames(200);
		int placed=0;
		for(int seat=0;seat<4;seat++){
			assertEquals(points[seat],app.m_wins[seat]);
			placed+=points[seat];
		}
		assertTrue(placed>0,"someone placed");
	}
}

/*
 * Checks single game rules and shared helpers by setting the app to a chosen state, running a
 * frame or a call, and reading its arrays. Players sit in m_plr in blocks of 100 floats, one per
 * seat (n*100+k). m_grid and m_obj hold each game's field and objects, with a layout that differs
 * per game, so each test writes only the offsets it needs.
 */
package com.RenveRex.GammaCollexion_K16;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class RulesTest{
	@Test
	void ostrichesFlapOncePerPressLandAndTheHigherBopTakesAnEgg(){
		c_MyApp app=Play.menu();
		Play.startGame(4);
		// After waiting for m_plr[7] to be 1, a held Z must flap once: offset 4 goes negative on
		// the press frame and rises on the next.
		Play.until(()->app.m_plr[7]==1.0f,200);
		MonkeyGame.g_KeyDown(90);
		Play.frames(1);
		assertTrue(app.m_plr[4]<0.0f,"the press flaps");
		float rising=app.m_plr[4];
		Play.frames(1);
		assertTrue(app.m_plr[4]>rising,"holding does not flap again");
		MonkeyGame.g_KeyUp(90);
		Play.until(()->app.m_plr[7]==1.0f,200);
		// ostrich 1 just above ostrich 2, clear of the ledges
		for(int n=1;n<=2;n++){
			app.m_plr[n*100+1]=600.0f;
			app.m_plr[n*100+3]=0.0f;
			app.m_plr[n*100+4]=0.0f;
			app.m_plr[n*100+20]=0.0f;
		}
		app.m_plr[102]=300.0f;
		app.m_plr[202]=320.0f;
		// Offset 99 is 0 for seats 0 and 3 and 2 for seats 1 and 2. After the bop the upper
		// ostrich (y 300) is expected to go to 3 and the lower one (y 320) to 1.
		app.m_plr[99]=0.0f;
		app.m_plr[399]=0.0f;
		app.m_plr[199]=2.0f;
		app.m_plr[299]=2.0f;
		Play.frames(1);
		assertEquals(3.0f,app.m_plr[199]);
		assertEquals(1.0f,app.m_plr[299]);
		assertTrue(app.m_plr[103]*app.m_plr[203]<0.0f,"they bounce apart");
	}

	@Test
	void aCpuBugDropsATargetThatIsOut(){
		c_MyApp app=Play.menu();
		Play.startGame(2);
		// Once seat 1's offset 197 is 0, bug 4 (offset 399) is set to 0 and bug 2's target (offset
		// 115) is pointed at it.
		Play.until(()->app.m_plr[197]==0.0f,200);
		app.m_plr[399]=0.0f;
		app.m_plr[115]=4.0f;
		Play.frames(1);
		assertTrue(app.m_plr[115]!=4.0f,"bug 4 is out, so bug 2 stops seeking it");
	}

	@Test
	void virusSpreadsShotsClearItAndTouchingItCostsALife(){
		c_MyApp app=Play.menu();
		Play.startGame(22);
		Play.frames(1);
		float seeded=app.m_plr[60];
		assertTrue(seeded>0.0f);
		Play.frames(200);
		assertTrue(app.m_plr[60]>seeded,"spread");
		// one virus cell three cells above the keyboard player, who faces up and fires
		Arrays.fill(app.m_grid,0,40*22*10,0.0f);
		app.m_plr[58]=100000.0f;
		app.m_plr[56]=0.0f;
		app.m_plr[1]=20.0f*app.m_fz+app.m_cx;
		app.m_plr[2]=10.0f*app.m_fz+app.m_cy;
		app.m_plr[5]=0.0f;
		app.m_plr[6]=0.0f;
		app.m_plr[7]=0.0f;
		int target=(7*40+20)*10;
		app.m_grid[target]=1.0f;
		app.m_grid[(12*40+2)*10]=1.0f;
		MonkeyGame.g_KeyDown(90);
		Play.frames(12);
		MonkeyGame.g_KeyUp(90);
		assertEquals(0.0f,app.m_grid[target],"the shot cleared the cell");
		assertEquals(1.0f,app.m_grid[(12*40+2)*10],"a cell off its line stays");
		// With offset 8 cleared, a virus cell on the player's own square (row 10, column 20) must
		// bring offset 99 to 2 in one frame and leave it there five frames later.
		app.m_plr[8]=0.0f;
		app.m_grid[(10*40+20)*10]=1.0f;
		Play.frames(1);
		assertEquals(2.0f,app.m_plr[99]);
		Play.frames(5);
		assertEquals(2.0f,app.m_plr[99],"safe for a while");
	}

	@Test
	void virusPlayersBackedToTheRightOrBottomEdgeStillStandOnTheGridAndTheGameEnds(){
		c_MyApp app=Play.menu();
		Play.startGame(22);
		app.m_plr[99]=0.0f;
		// the grid full of virus; the computer players held where they back away to
		Play.until(()->{
			Arrays.fill(app.m_grid,0,40*22*10,1.0f);
			app.m_plr[101]=bb_.g_jscrw;
			app.m_plr[102]=24.0f;
			app.m_plr[201]=600.0f;
			app.m_plr[202]=bb_.g_jscrh;
			app.m_plr[301]=bb_.g_jscrw;
			app.m_plr[302]=bb_.g_jscrh;
			return app.m_EndofGame==1;
		},600);
		assertEquals(96,app.m_Crop,"the side panel stays");
		for(int n=1;n<4;n++){
			assertEquals(0.0f,app.m_plr[n*100+99]);
		}
	}

	@Test
	void yarnLoopsEndsWhenTheLastPlayerGoesOutWhileAClosedLoopStillShows(){
		c_MyApp app=Play.menu();
		Play.startGame(25);
		Play.frames(20);
		// a closed loop of player 1 from trail point 0, shrinking round the middle
		app.m_grid[10000]=60.0f;
		app.m_grid[10001]=640.0f;
		app.m_grid[10002]=360.0f;
		app.m_grid[10003]=0.0f;
		app.m_grid[10004]=0.0f;
		// Every seat's offset 99 is set to 0 while the loop record at 10000 is still set; the game
		// must end on the very next frame anyway.
		for(int n=0;n<4;n++){
			app.m_plr[n*100+95]=0.0f;
			app.m_plr[n*100+99]=0.0f;
		}
		Play.frames(1);
		assertEquals(1,app.m_EndofGame);
		Play.until(()->app.m_GameMode==1,200);
	}

	@Test
	void placingsGiveTwoToEveryLeaderAndOneToTheNextScore(){
		c_MyApp app=Play.menu();
		Play.startGame(17);
		// Two seats tie on 5 and both get 2; the next score, 3, gets 1; and the 1 gets nothing.
		float[] scores={5.0f,5.0f,3.0f,1.0f};
		for(int n=0;n<4;n++){
			app.m_plr[n*100+95]=scores[n];
		}
		app.p_ScoreDisplay(1,0.5f);
		assertArrayEquals(new int[]{2,2,1,0},Arrays.copyOf(app.m_Point,4));
		// Mode 0 counts only seats whose offset 99 is not 0. With seat 1 at 0, seat 0's 5 gets 2,
		// seat 2's 3 gets 1 and seat 3's 1 gets nothing.
		app.m_plr[99]=1.0f;
		app.m_plr[199]=0.0f;
		app.p_ScoreDisplay(0,0.5f);
		assertArrayEquals(new int[]{2,1,0,0},Arrays.copyOf(app.m_Point,4),"mode 0 scores the living");
	}

	@Test
	void aScoreGoesIntoItsPlaceInTheTableAndTheRecentList(){
		c_MyApp app=Play.menu();
		app.m_GameType=3;
		int[] best={100,60,40,30,20,10,9,8,7,6};
		// Game 3's table is m_High[20..29] and its recent list starts at m_High[280], that is
		// (3-1)*10 and 260 further on.
		System.arraycopy(best,0,app.m_High,20,10);
		app.m_High[280]=11;
		// 50 goes in between 60 and 40 and pushes the 6 off the end; the recent list takes 50 at
		// its head and moves 11 down one place.
		app.m_Score=50;
		app.p_LoadMenu();
		assertArrayEquals(new int[]{100,60,50,40,30,20,10,9,8,7},Arrays.copyOfRange(app.m_High,20,30));
		assertEquals(50,app.m_High[280]);
		assertEquals(11,app.m_High[281]);
		// A second 60 goes in after the stored 60 at index 21, landing at 22 and moving 50 to 23.
		app.m_Score=60;
		app.p_LoadMenu();
		assertEquals(60,app.m_High[22],"a tie goes below the stored score");
		assertEquals(50,app.m_High[23]);
	}

	@Test
	void keysMapToButtonsForTheKeyboardAndForICade(){
		c_MyApp app=Play.menu();
		// Each pair is a button number and a key code. With a third argument of -1 the key must
		// press the button; with 0 it must not.
		int[][] map={{0,87},{0,38},{3,65},{5,68},{8,83},{10,90},{10,13},{11,75},{12,16},{13,86},{14,85},{15,79},{99,192},{99,8}};
		for(int[] pair:map){
			MonkeyGame.g_KeyDown(pair[1]);
			assertEquals(1,app.p_PlayKey(pair[0],0,-1),"key "+pair[1]);
			assertEquals(0,app.p_PlayKey(pair[0],0,0),"no joypad");
			MonkeyGame.g_KeyUp(pair[1]);
		}
		// Clears the hit counts left by the presses above, so the iCade checks start from none.
		Arrays.fill(bb_input.g_hits,0);
		app.p_iCade(1);
		MonkeyGame.g_KeyDown(90);
		assertEquals(0,app.p_PlayKey(10,0,-1),"Z is a letter for iCade");
		MonkeyGame.g_KeyUp(90);
		MonkeyGame.g_KeyDown(32);
		assertEquals(1,app.p_PlayKey(10,0,-1));
	}

	@Test
	void textLaysOutGlyphsAndBreaksLines(){
		c_MyApp app=Play.menu();
		app.p_ResetDraw();
		app.m_sprtup=0;
		app.p_Text(100.0f,100.0f,"AB\\nC",0.0f,1.0f);
		assertEquals(45,app.m_sprtup,"three glyphs");
		float[][] at={{107,100,33},{114,100,34},{100,110,35}};
		for(int g=0;g<3;g++){
			assertEquals(at[g][0],app.m_sprt[g*15+1],0.01f);
			assertEquals(at[g][1],app.m_sprt[g*15+2],0.01f);
			assertEquals(at[g][2],app.m_sprt[g*15+6]);
		}
		// rstr pads on the left with the fill up to the length, or keeps only the last digits: 42
		// becomes 00042 and 123456 becomes 456.
		assertEquals("00042",app.p_rstr(42,5,"0"));
		assertEquals("456",app.p_rstr(123456,3,"0"));
	}

	@Test
	void hitBoxesAreStrictAndCountOnlyWhileTouched(){
		c_MyApp app=Play.menu();
		MonkeyGame.g_MouseMove(110.0f,60.0f);
		MonkeyGame.g_KeyDown(1);
		Play.frames(1);
		// With the mouse at 110,60, a box from 100,50 of size 20 holds it. A box from 110 puts it
		// on the left edge, which fails.
		assertEquals(1,app.p_MouseIn(100.0f,50.0f,20.0f,20.0f));
		assertEquals(0,app.p_MouseIn(110.0f,50.0f,20.0f,20.0f),"an edge does not count");
		assertEquals(1,app.p_MouseIn_Centered(110.0f,60.0f,4.0f,4.0f));
		assertEquals(1,app.p_Touch(112.0f,62.0f,10.0f,10.0f),"6 px of slack");
		app.p_SetSize(1.0f,-3717.0f);
		// icons are 32 px cells: 16 px either side at scale 1
		assertEquals(1,app.p_Button(97,125.0f,60.0f,0));
		// At 126 the mouse is 16 px from the centre, exactly on the edge, so the strict check
		// fails.
		assertEquals(0,app.p_Button(97,126.0f,60.0f,0));
		MonkeyGame.g_KeyUp(1);
		Play.frames(1);
		assertEquals(0,app.p_MouseIn(100.0f,50.0f,20.0f,20.0f));
		assertEquals(0,app.p_Button(97,110.0f,60.0f,0));
	}

	@Test
	void turningTakesTheShortWayRound(){
		// From 350 to 10 the short way is +20 through 0, and from -90 to 0 it is +90; the reverse
		// pairs give a negative turn.
		assertEquals(20,c_MyApp.m_WhichWayDoIGo(350.0f,10.0f,0,359));
		assertEquals(90,c_MyApp.m_WhichWayDoIGo(-90.0f,0.0f,0,359));
		assertTrue(c_MyApp.m_WhichWayDoIGo(10.0f,350.0f,0,359)<0);
		assertTrue(c_MyApp.m_WhichWayDoIGo(90.0f,0.0f,0,359)<0);
	}

	@Test
	void anacondasStartOnTheirMarkersAndTurnOncePerStep(){
		c_MyApp app=Play.menu();
		Play.startGame(1);
		for(int n=0;n<4;n++){
			// Offsets 3 and 4 are grid places and offsets 93 and 94 are screen positions: place
			// times m_fz plus m_cx or m_cy, to within 0.5.
			assertEquals(app.m_plr[n*100+3]*app.m_fz+app.m_cx,app.m_plr[n*100+93],0.5f,"player "+n+" x");
			assertEquals(app.m_plr[n*100+4]*app.m_fz+app.m_cy,app.m_plr[n*100+94],0.5f,"player "+n+" y");
		}
		// heading down, the stick pushed left and up at once
		app.m_plr[5]=3.0f;
		MonkeyGame.g_KeyDown(37);
		MonkeyGame.g_KeyDown(38);
		Play.until(()->app.m_plr[5]!=3.0f,60);
		MonkeyGame.g_KeyUp(37);
		MonkeyGame.g_KeyUp(38);
		assertEquals(4.0f,app.m_plr[5],"left, not back up");
	}

	@Test
	void bumpyBugsRespawnAndWanderAcrossTheWholeCircle(){
		c_MyApp app=Play.menu();
		Play.startGame(2);
		Play.until(()->app.m_plr[197]==0.0f && app.m_plr[297]==0.0f,200);
		// Seat 1's offset 197 is set to -59.9, its destination (211, 212) made equal to its
		// position, offset 215 cleared and the seed fixed, so one frame respawns it and picks a
		// new destination.
		app.m_plr[197]=-59.9f;
		app.m_plr[211]=app.m_plr[201];
		app.m_plr[212]=app.m_plr[202];
		app.m_plr[215]=0.0f;
		bb_random.g_Seed=1234;
		Play.frames(1);
		// The board centre is half of the width less m_Crop, and half the height; equal x and y
		// offsets from it would put a point on the diagonal.
		float cx=(bb_.g_jscrw-app.m_Crop)/2.0f;
		float cy=bb_.g_jscrh/2.0f;
		assertTrue(Math.abs((app.m_plr[101]-cx)-(app.m_plr[102]-cy))>1.0f,"respawn off the diagonal");
		assertTrue(Math.abs((app.m_plr[211]-cx)-(app.m_plr[212]-cy))>1.0f,"destination off the diagonal");
	}

	@Test
	void aDefenderHitLeavesTheOtherEnemiesFireDelays(){
		c_MyApp app=Play.menu();
		Play.startGame(7);
		// Defender enemies take 20 floats each in m_grid and shots take 10 in m_obj, so 101 of
		// each are cleared.
		Arrays.fill(app.m_grid,0,2020,0.0f);
		Arrays.fill(app.m_obj,0,1010,0.0f);
		for(int e=0;e<2;e++){
			int i=e*20;
			app.m_grid[i]=1.0f;
			// Two enemies at x 200 and 500, y 70, both with 200 at offset 15; the second must keep
			// more than 150 there after the first is hit.
			app.m_grid[i+1]=200.0f+e*300.0f;
			app.m_grid[i+2]=70.0f;
			app.m_grid[i+3]=2.0f;
			app.m_grid[i+12]=70.0f;
			app.m_grid[i+14]=1.0f;
			app.m_grid[i+15]=200.0f;
		}
		// player 1's shot on the first enemy
		app.m_obj[0]=1.0f;
		// The shot is 2 px right of the first enemy, at the same y.
		app.m_obj[1]=202.0f;
		app.m_obj[2]=70.0f;
		Play.frames(1);
		assertEquals(0.0f,app.m_grid[0],"hit");
		assertTrue(app.m_grid[35]>150.0f,"the second enemy keeps its delay");
	}

	@Test
	void nightmarePathsBuildsRowZeroFromTheFirstPatternBit(){
		c_MyApp app=Play.menu();
		Play.startGame(14);
		app.m_plr[51]=-257.0f;
		app.m_plr[52]=5.0f;
		app.m_plr[53]=1.0f;
		app.m_plr[58]=100.0f;
		Play.frames(1);
		assertTrue(app.m_grid[24]>0.0f,"bit 1 fills row 0");
	}

	@Test
	void xFireTriggersArePerPlayer(){
		c_MyApp app=Play.menu();
		Play.startGame(24);
		// player 2 on an idle pad
		app.m_Controller[1]=1;
		MonkeyGame.g_KeyDown(90);
		Play.frames(1);
		// Offset 7 of each seat holds its trigger: 1 for seat 0 while Z is held, and 0 for seat 1
		// on the idle pad.
		assertEquals(1.0f,app.m_plr[7],"the keyboard player fired");
		assertEquals(0.0f,app.m_plr[107],"the idle pad did not");
		MonkeyGame.g_KeyUp(90);
		Play.frames(1);
		assertEquals(0.0f,app.m_plr[7],"released");
	}

	@Test
	void yarnLoopsShrinkRoundTheirOwnCentreToTheEnd(){
		c_MyApp app=Play.menu();
		Play.startGame(25);
		// Clears the first float of each 1000-float record from 10000 to 30000, so any loop found
		// live afterwards was made in this frame.
		for(int r=10;r<=30;r++){
			app.m_grid[r*1000]=0.0f;
		}
		// after the shift: points 0..49 far off, then a circle round (640,360) from the player at (540,360)
		for(int k=0;k<=150;k++){
			// From k=50 the points run once round a circle of radius 100 about 640,360 starting at
			// angle pi, which is 540,360, where the player stands.
			double a=Math.PI+(k-50)*2.0*Math.PI/100.0;
			float x=k<50 ? 100.0f : (float)(640.0+100.0*Math.cos(a));
			float y=k<50 ? 100.0f : (float)(360.0+100.0*Math.sin(a));
			app.m_grid[(k+1)*2]=x;
			app.m_grid[(k+1)*2+1]=y;
		}
		app.m_plr[1]=540.0f;
		app.m_plr[2]=360.0f;
		app.m_plr[3]=0.0f;
		app.m_plr[4]=0.0f;
		// a loop of player 2 on its last frame
		app.m_grid[10000]=1.0f;
		app.m_grid[10001]=300.0f;
		app.m_grid[10002]=300.0f;
		app.m_grid[10003]=0.0f;
		app.m_grid[10004]=1.0f;
		// All 151 points of player 2's loop sit at one place, 250,280; every point must still be
		// finite after the frame.
		for(int k=0;k<=150;k++){
			app.m_grid[10010+k*2]=250.0f;
			app.m_grid[10011+k*2]=280.0f;
		}
		Play.frames(1);
		int q=-1;
		for(int r=11;r<=30;r++){
			// A closed loop is taken to be a record with a positive first float and 0 at offset 4;
			// its centre is read from offsets 1 and 2.
			if(app.m_grid[r*1000]>0.0f && app.m_grid[r*1000+4]==0.0f){
				q=r*1000;
			}
		}
		assertTrue(q>-1,"the loop closed");
		assertEquals(640.0f,app.m_grid[q+1],10.0f);
		assertEquals(360.0f,app.m_grid[q+2],10.0f);
		for(int k=0;k<=150;k++){
			assertTrue(Float.isFinite(app.m_grid[10010+k*2]) && Float.isFinite(app.m_grid[10011+k*2]),"point "+k);
		}
	}

	@Test
	void zapWeaponsLevelUpAndPlayersStayOnScreen(){
		c_MyApp app=Play.menu();
		Play.startGame(26);
		for(int n=0;n<4;n++){
			app.m_plr[n*100+19]=0.0f;
		}
		app.m_plr[19]=100.0f;
		app.m_plr[9]=0.0f;
		MonkeyGame.g_KeyDown(90);
		Play.frames(1);
		MonkeyGame.g_KeyUp(90);
		int shots=0;
		// Counts the objects of type 3 in the first 251 ten-float slots; one press at the level
		// set above must add three.
		for(int n=0;n<=250;n++){
			if(app.m_obj[n*10]==3.0f){
				shots++;
			}
		}
		assertEquals(3,shots,"level 3 fires three");
		// Starting 12 px from the left edge and held left for 30 frames, x must not drop below 8.
		app.m_plr[1]=12.0f;
		Play.hold(37,30);
		assertTrue(app.m_plr[1]>=8.0f,"held at the left edge");
	}

	@Test
	void popcornSplitsAHazardIntoAFreeSlotWhenAPickupIsTakenTheSameFrame(){
		c_MyApp app=Play.menu();
		Play.startGame(16);
		app.m_plr[55]=40.0f;
		Arrays.fill(app.m_obj,0,410,0.0f);
		boolean split=false;
		for(int frame=0;frame<3000 && !split;frame++){
			// the keyboard player stands on pickup 0, hazards 4..30 rest in a corner, slots 31..40 are free
			for(int n=0;n<=40;n++){
				int i=n*10;
				app.m_obj[i]=n<4 ? 1.0f : n<=30 ? 5.0f : 0.0f;
				// Pickup 0 is moved onto the player every frame, and all the other objects sit at
				// 60,60.
				app.m_obj[i+1]=n==0 ? app.m_plr[1] : 60.0f;
				app.m_obj[i+2]=n==0 ? app.m_plr[2] : 60.0f;
				app.m_obj[i+3]=0.0f;
				app.m_obj[i+4]=0.0f;
				app.m_obj[i+7]=2.0f;
				app.m_obj[i+8]=0.0f;
			}
			for(int n=0;n<4;n++){
				app.m_plr[n*100+97]=0.0f;
				app.m_plr[n*100+99]=1.0f;
			}
			Play.frames(1);
			assertEquals(0.0f,app.m_obj[8],"pickup slots untouched");
			for(int n=31;n<=40;n++){
				// A split shows as a used slot among 31 to 40 whose position lies inside the
				// screen.
				split|=app.m_obj[n*10]>0.0f && app.m_obj[n*10+1]>0.0f && app.m_obj[n*10+1]<bb_.g_jscrw && app.m_obj[n*10+2]>0.0f && app.m_obj[n*10+2]<bb_.g_jscrh;
			}
		}
		assertTrue(split,"a hazard split");
	}
}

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
		app.m_plr[8]=0.0f;
		app.m_grid[(10*40+20)*10]=1.0f;
		Play.frames(1);
		assertEquals(2.0f,app.m_plr[99]);
		Play.frames(5);
		assertEquals(2.0f,app.m_plr[99],"safe for a while");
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
		float[] scores={5.0f,5.0f,3.0f,1.0f};
		for(int n=0;n<4;n++){
			app.m_plr[n*100+95]=scores[n];
		}
		app.p_ScoreDisplay(1,0.5f);
		assertArrayEquals(new int[]{2,2,1,0},Arrays.copyOf(app.m_Point,4));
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
		System.arraycopy(best,0,app.m_High,20,10);
		app.m_High[280]=11;
		app.m_Score=50;
		app.p_LoadMenu();
		assertArrayEquals(new int[]{100,60,50,40,30,20,10,9,8,7},Arrays.copyOfRange(app.m_High,20,30));
		assertEquals(50,app.m_High[280]);
		assertEquals(11,app.m_High[281]);
		app.m_Score=60;
		app.p_LoadMenu();
		assertEquals(60,app.m_High[22],"a tie goes below the stored score");
		assertEquals(50,app.m_High[23]);
	}

	@Test
	void keysMapToButtonsForTheKeyboardAndForICade(){
		c_MyApp app=Play.menu();
		int[][] map={{0,87},{0,38},{3,65},{5,68},{8,83},{10,90},{10,13},{11,75},{12,16},{13,86},{14,85},{15,79},{99,192},{99,8}};
		for(int[] pair:map){
			MonkeyGame.g_KeyDown(pair[1]);
			assertEquals(1,app.p_PlayKey(pair[0],0,-1),"key "+pair[1]);
			assertEquals(0,app.p_PlayKey(pair[0],0,0),"no joypad");
			MonkeyGame.g_KeyUp(pair[1]);
		}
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
		assertEquals("00042",app.p_rstr(42,5,"0"));
		assertEquals("456",app.p_rstr(123456,3,"0"));
	}

	@Test
	void hitBoxesAreStrictAndCountOnlyWhileTouched(){
		c_MyApp app=Play.menu();
		MonkeyGame.g_MouseMove(110.0f,60.0f);
		MonkeyGame.g_KeyDown(1);
		Play.frames(1);
		assertEquals(1,app.p_MouseIn(100.0f,50.0f,20.0f,20.0f));
		assertEquals(0,app.p_MouseIn(110.0f,50.0f,20.0f,20.0f),"an edge does not count");
		assertEquals(1,app.p_MouseIn_Centered(110.0f,60.0f,4.0f,4.0f));
		assertEquals(1,app.p_Touch(112.0f,62.0f,10.0f,10.0f),"6 px of slack");
		app.p_SetSize(1.0f,-3717.0f);
		// icons are 32 px cells: 16 px either side at scale 1
		assertEquals(1,app.p_Button(97,125.0f,60.0f,0));
		assertEquals(0,app.p_Button(97,126.0f,60.0f,0));
		MonkeyGame.g_KeyUp(1);
		Play.frames(1);
		assertEquals(0,app.p_MouseIn(100.0f,50.0f,20.0f,20.0f));
		assertEquals(0,app.p_Button(97,110.0f,60.0f,0));
	}

	@Test
	void turningTakesTheShortWayRound(){
		assertEquals(20,c_MyApp.m_WhichWayDoIGo(350.0f,10.0f,0,359));
		assertEquals(90,c_MyApp.m_WhichWayDoIGo(-90.0f,0.0f,0,359));
		assertTrue(c_MyApp.m_WhichWayDoIGo(10.0f,350.0f,0,359)<0);
		assertTrue(c_MyApp.m_WhichWayDoIGo(90.0f,0.0f,0,359)<0);
	}
}

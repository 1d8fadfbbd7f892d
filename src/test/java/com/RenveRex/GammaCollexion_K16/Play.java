/*
 * Drives the program headless for the tests. reset fixes the host globals, the date and a fresh
 * state-file path; boot starts the engine; the frame helpers step it while pressing keys and the
 * mouse. The static app and state fields are shared by every test, so each one starts with menu,
 * start or reset followed by boot.
 */
package com.RenveRex.GammaCollexion_K16;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.function.BooleanSupplier;

/** Test helper: runs the program as the window does, through the headless engine. */
final class Play{
	static c_MyApp app;
	static Path state;

	/** A fresh start on a given day, with no saved state, at 1280x720. */
	static c_MyApp start(int year,int month,int day){
		reset(year,month,day);
		return boot();
	}
	/** The host globals of a desktop, a fixed day and no saved state. */
	static void reset(int year,int month,int day){
		bb_.g_isOuya=0;
		bb_.g_iCadeControls=0;
		bb_.g_DebugMode=0;
		bb_.g_AccelerometerControls=0;
		bb_.g_OnScreenControls=0;
		bb_.g_overscan=0.0f;
		// A fixed clock at noon UTC on the given day, so the date locks come out the same on any
		// machine.
		bb_app.g_today=Clock.fixed(LocalDateTime.of(year,month,day,12,0).toInstant(ZoneOffset.UTC),ZoneOffset.UTC);
		try{
			// The temp file is made only to get a unique path and is then deleted, so the program
			// starts with no saved state.
			state=Files.createTempFile("state",".txt");
			Files.delete(state);
		}catch(IOException t_e){
			throw new RuntimeException(t_e);
		}
		// The path goes into the monkey.state property; the tests read and edit the same file as
		// Play.state.
		System.setProperty("monkey.state",state.toString());
	}
	/** The program started headless, reading whatever state file is set. */
	static c_MyApp boot(){
		MonkeyGame.g_Start(1280,720);
		app=(c_MyApp)MonkeyGame.g_app;
		return app;
	}
	/** Started and through the loader to the menu. */
	static c_MyApp menu(){
		start(2017,1,10);
		return toMenu();
	}
	/** Started again with the state file and globals as they are, through the loader to the menu. */
	static c_MyApp toMenu2(){
		boot();
		return toMenu();
	}
	static c_MyApp toMenu(){
		until(()->app.m_J_Loader==0 && app.m_GameMode==1,200);
		frames(40);
		return app;
	}
	static void frames(int n){
		for(int i=0;i<n;i++){
			MonkeyGame.g_Step();
		}
	}
	/**
	 * The condition is checked before each step, so a result of 0 means it already held. After
	 * most steps it is checked once more, and the test fails if it is still false.
	 */
	static int until(BooleanSupplier done,int most){
		for(int i=0;i<most;i++){
			if(done.getAsBoolean()){
				return i;
			}
			MonkeyGame.g_Step();
		}
		assertTrue(done.getAsBoolean(),"not reached in "+most+" frames");
		return most;
	}
	/** Press a key for one frame, release it, and let one more frame pass. */
	static void tap(int key){
		MonkeyGame.g_KeyDown(key);
		frames(1);
		MonkeyGame.g_KeyUp(key);
		frames(1);
	}
	/** Press the mouse at a point for one frame, release it, and let one more frame pass. */
	static void click(float x,float y){
		MonkeyGame.g_MouseMove(x,y);
		tap(1);
	}
	static void hold(int key,int n){
		MonkeyGame.g_KeyDown(key);
		frames(n);
		MonkeyGame.g_KeyUp(key);
	}
	/** From the menu, pick a game with the arrow keys and start it with Z; play begins after the count. */
	static void startGame(int game){
		// Taps right (39) while below the target and left (37) while above it, with two extra
		// frames after each tap.
		while(app.m_MenuSelect!=game){
			tap(app.m_MenuSelect<game ? 39 : 37);
			frames(2);
		}
		tap(90);
		// Up to 400 frames are allowed for mode 10 with the count at 0.
		until(()->app.m_GameMode==10 && app.m_StartGame==0,400);
	}
}

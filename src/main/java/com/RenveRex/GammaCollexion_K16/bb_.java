/*
 * Static globals shared by the app and the host: layout size, overscan, host type, control
 * options, the debug flag and the credit lines. bbMain only constructs the app and always returns
 * 0.
 */
package com.RenveRex.GammaCollexion_K16;

/** The game's own main module: the globals c_MyApp reads, and bbMain, which creates the app. */
final class bb_{
	/**
	 * The layout starts at 1280x720. The resize test expects these to stay 1280 and 720 after the
	 * window becomes 960x540, with the scale factor of 0.75 taking up the difference.
	 */
	static float g_jscrw=1280.0f;
	static float g_jscrh=720.0f;
	static float g_rawscrw=1280.0f;
	static float g_rawscrh=720.0f;
	static float g_overscan=0.0f;
	static int g_isOuya=0;
	static int g_iCadeControls=0;
	static int g_HasMusicStream=1;
	static int g_DebugMode=0;
	static int g_AccelerometerControls=0;
	static int g_OnScreenControls=0;
	static String[] g_CreditText={"GammaCollexion K16","Anaconda Arena","Bumpy Bugs","Catching Fishies","Duelling Ostriches","Elevator Patrol","Flappin' Fishies","Galactic Defenders","Hectic Headers","Ice Hoppers","Jet Fighters","Kane Adventure","Leaping Frogs","Missile Mayhem","Nightmare Paths","Octagon Of Obstacles","Popcorn Panic","Quartz Rocks","Retro Racing","Senseless Soccer","Tank Warfare","Upside Downside","Virus Vengeance","Wandering Sheep","Xtreme X-Fire","Yarn Loops","Zap Everything",""};
	static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}

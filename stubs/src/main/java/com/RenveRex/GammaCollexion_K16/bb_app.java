// Stand-in for Monkey's app module functions: the engine clock, the drawing area, the update
// rate, the saved state (a text file) and today's date.
package com.RenveRex.GammaCollexion_K16;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDateTime;

final class bb_app{
	/** Where today's date comes from; a test may set a fixed clock. */
	static Clock g_today=Clock.systemDefaultZone();

	static int g_Millisecs(){
		return MonkeyGame.g_clock;
	}
	static int g_DeviceWidth(){
		return MonkeyGame.g_width;
	}
	static int g_DeviceHeight(){
		return MonkeyGame.g_height;
	}
	static int g_SetUpdateRate(int t_rate){
		MonkeyGame.g_updateRate=t_rate;
		return 0;
	}
	static Path p_StatePath(){
		return Paths.get(System.getProperty("monkey.state","state.txt"));
	}
	static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(p_StatePath()),StandardCharsets.UTF_8);
		}catch(IOException t_absent){
			return "";
		}
	}
	static int g_SaveState(String t_state){
		try{
			Files.write(p_StatePath(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_failed){
			System.err.println("State not saved: "+t_failed);
		}
		return 0;
	}
	static int[] g_GetDate2(){
		LocalDateTime t_now=LocalDateTime.now(g_today);
		return new int[]{t_now.getYear(),t_now.getMonthValue(),t_now.getDayOfMonth(),t_now.getHour(),t_now.getMinute(),t_now.getSecond(),t_now.getNano()/1000000};
	}
}

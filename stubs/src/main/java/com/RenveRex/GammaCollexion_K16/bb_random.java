// Stand-in for Monkey's random module: a linear congruential generator on g_Seed, so the same
// seed gives the same sequence.
package com.RenveRex.GammaCollexion_K16;

final class bb_random{
	static int g_Seed=1234;
	static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		float t_unit=(float)((g_Seed>>>8)/16777216.0);
		float t_result=t_low+t_unit*(t_high-t_low);
		if(t_result>=t_high && t_high>t_low){
			t_result=Math.nextDown(t_high);
		}
		return t_result;
	}
}

// Stand-in for Monkey's math module: the absolute values the game calls.
package com.RenveRex.GammaCollexion_K16;

final class bb_math{
	static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
	static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}

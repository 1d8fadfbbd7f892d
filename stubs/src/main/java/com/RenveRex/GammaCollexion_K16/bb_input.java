// Stand-in for Monkey's input module: keys and the mouse as the engine (MonkeyGame) feeds them
// from the window; the mouse is touch 0. This host has no joypad and no accelerometer.
package com.RenveRex.GammaCollexion_K16;

import java.util.ArrayDeque;

final class bb_input{
	static boolean[] g_down=new boolean[512];
	static int[] g_hits=new int[512];
	static float g_mouseX=0.0f;
	static float g_mouseY=0.0f;
	static boolean g_keyboardOn=false;
	static ArrayDeque<Integer> g_typed=new ArrayDeque<Integer>();

	/** Down now, or pressed since the last update (a tap shorter than a frame still counts). */
	static int g_KeyDown(int t_key){
		return t_key>=0 && t_key<512 && (g_down[t_key] || g_hits[t_key]>0) ? 1 : 0;
	}
	static int g_KeyHit(int t_key){
		return t_key>=0 && t_key<512 ? g_hits[t_key] : 0;
	}
	static int g_MouseDown(int t_button){
		return g_KeyDown(1+t_button);
	}
	static int g_MouseHit(int t_button){
		return g_KeyHit(1+t_button);
	}
	static float g_MouseX(){
		return g_mouseX;
	}
	static float g_MouseY(){
		return g_mouseY;
	}
	static int g_TouchDown(int t_index){
		return t_index==0 ? g_MouseDown(0) : 0;
	}
	static float g_TouchX(int t_index){
		return t_index==0 ? g_mouseX : 0.0f;
	}
	static float g_TouchY(int t_index){
		return t_index==0 ? g_mouseY : 0.0f;
	}
	static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	static float g_JoyX(int t_stick,int t_unit){
		return 0.0f;
	}
	static float g_JoyY(int t_stick,int t_unit){
		return 0.0f;
	}
	static float g_AccelX(){
		return 0.0f;
	}
	static float g_AccelY(){
		return 0.0f;
	}
	static int g_EnableKeyboard(){
		g_keyboardOn=true;
		return 0;
	}
	static int g_DisableKeyboard(){
		g_keyboardOn=false;
		g_typed.clear();
		return 0;
	}
	static int g_GetChar(){
		Integer t_next=g_typed.poll();
		return t_next==null ? 0 : t_next;
	}
}

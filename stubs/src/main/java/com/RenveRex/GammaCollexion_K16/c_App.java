// Stand-in for Monkey's app module class App: the base class of the game, registered with the
// engine (MonkeyGame), which calls its On... methods.
package com.RenveRex.GammaCollexion_K16;

class c_App{
	public c_App m_App_new(){
		MonkeyGame.g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}

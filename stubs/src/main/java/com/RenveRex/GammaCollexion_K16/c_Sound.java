// Stand-in for Monkey's audio Sound: what bb_audio.g_LoadSound found, kept by its path.
package com.RenveRex.GammaCollexion_K16;

class c_Sound{
	String m_path;
}

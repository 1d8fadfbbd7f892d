// Stand-in for Monkey's audio module. This host has no audio device: sounds and music are looked
// up in the classpath folder data/ and what is played is recorded per channel, not heard.
package com.RenveRex.GammaCollexion_K16;

final class bb_audio{
	static c_Sound[] g_channelSound=new c_Sound[33];
	static float[] g_channelVolume=new float[33];
	static float[] g_channelRate=new float[33];
	static float[] g_channelPan=new float[33];
	static String g_musicPath="";
	/** 0 stopped, 1 playing, 2 paused. */
	static int g_musicState=0;

	static boolean p_Exists(String t_path){
		return bb_audio.class.getResource("/data/"+t_path)!=null;
	}
	static c_Sound g_LoadSound(String t_path){
		if(!p_Exists(t_path)){
			return null;
		}
		c_Sound t_sound=new c_Sound();
		t_sound.m_path=t_path;
		return t_sound;
	}
	/**
	 * t_flags is ignored here, so a looping sound (flag 1 in Monkey) is recorded the same as a
	 * one-shot one.
	 */
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null){
			g_channelSound[t_channel]=t_sound;
			g_channelVolume[t_channel]=1.0f;
			g_channelRate[t_channel]=1.0f;
			g_channelPan[t_channel]=0.0f;
		}
		return 0;
	}
	static int g_StopChannel(int t_channel){
		g_channelSound[t_channel]=null;
		return 0;
	}
	static int g_SetChannelVolume(int t_channel,float t_volume){
		g_channelVolume[t_channel]=t_volume;
		return 0;
	}
	static int g_SetChannelRate(int t_channel,float t_rate){
		g_channelRate[t_channel]=t_rate;
		return 0;
	}
	static int g_SetChannelPan(int t_channel,float t_pan){
		g_channelPan[t_channel]=t_pan;
		return 0;
	}
	static int g_PlayMusic(String t_path,int t_flags){
		if(!p_Exists(t_path)){
			g_musicPath="";
			g_musicState=0;
			return -1;
		}
		g_musicPath=t_path;
		g_musicState=1;
		return 0;
	}
	static int g_StopMusic(){
		g_musicPath="";
		g_musicState=0;
		return 0;
	}
	static int g_PauseMusic(){
		if(g_musicState==1){
			g_musicState=2;
		}
		return 0;
	}
	static int g_ResumeMusic(){
		if(g_musicState==2){
			g_musicState=1;
		}
		return 0;
	}
}

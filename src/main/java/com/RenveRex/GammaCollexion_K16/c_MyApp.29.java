package com.RenveRex.GammaCollexion_K16;

//6////////////////////////////////////////////// My APP
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse = 0;
	int m_n = 0;
	int m_GameMode = 0;
	int m_MenuIn = 0;
	int m_Paused = 0;
	int m_PausedMove = 0;
	int m_PausedIn = 0;
	int[] m_Set = new int[25];
	int m_b = 0;
	int m_g = 0;
	int m_r = 0;
	int m_Orientation = 0;
	int m_ScreenshotMode = 0;
	int m_mdis = 0;
	int m_kdis = 0;
	int m_OptionsOn = 0;
	int m_x = 0;
	int m_y = 0;
	c_Sound[] m_sfx = new c_Sound[100];
	float[] m_plr = new float[1012];
	int m_Score = 0;
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	int m_gw = 0;
	int m_gh = 0;
	float m_fz = 0.0f;
	float m_cx = 0.0f;
	float[] m_grid = new float[5000000];
	int m_StartGame = 0;
	int m_EndofGame = 0;
	int m_MostParticles = 250;
	float[] m_Part = new float[5100];
	int m_Crop = 0;
	int m_Winner = 0;
	float[] m_obj = new float[5100];
	int m_PausedMenu = 0;
	float m_PauseRot = 0.0f;
	float m_PauseRotB = 0.0f;
	float m_PausePulse = 25.0f;
	float m_PauseRotC = 0.0f;
	float m_PauseWave = 25.0f;
	float[] m_PauseBit = new float[512];
	float m_CogSpin = 0.0f;
	int m_Ending = 0;
	int m_Tallied = 0;
	int m_ScoreTopBot = 0;
	/**
	 * Draws the pause overlay for one frame. PausedIn slides 24 px per frame toward half the
	 * screen height while opening; while closing it drops past -32, which clears Paused.
	 */
	public final int p_PauseMenu(){
		p_DoBG();
		p_ResetDraw();
		// Backdrop opacity follows the slide. For example, PausedIn 300 on a 750 px screen gives
		// 300/600 = 0.5.
		p_SetCol(0.0f,0.0f,0.0f,(float)bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f+96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		// The orbit radius is 45% of the height, capped by 45% of the width less 96, so the
		// pattern stays on screen in either orientation.
		float t_fd=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
		t_fx+=(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy-=(float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fx+=(float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		t_fy-=(float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		// Keys 0 and 8 both reshape the wave here and move the button highlight further down.
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		if(m_PauseWave>t_fd){
			m_PauseWave=t_fd;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse-=0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse+=0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)m_PauseWave)+":"+String.valueOf((int)m_PausePulse),2.0f,2.0f);
		// Slots 202/203 hold the newest point. The loop below shifts every pair down one slot, so
		// the 101 drawn segments trail the last 102 positions. It reads up to slot 203, well
		// inside the 512 slots.
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		m_n=0;
		while(m_n<=100){
			m_r=(int)((float)m_n+(float)Math.sin((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)m_n);
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)((float)m_n+(float)Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)m_n);
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)((float)m_n-(float)Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)m_n);
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n=m_n+1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f);
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// Set[14] is clamped to 1..96 below, so 2.67 per step spans about 256 px, the width of
			// the bar.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,-1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// Each press steps overscan by 16. Setting kdis blocks any other key check in this
			// frame.
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			// The clamped slider value is applied straight to the global overscan every frame.
			bb_.g_overscan=(float)(m_Set[14]);
		}
		float t_py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		// This button only starts the slide-out; Paused drops to 0 once PausedIn falls below -32.
		if(p_Button(97,m_x,m_y,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			// PausedMenu -1, 0 and 1 pick the highlighted button: quit, resume and options.
			// Setting kdis stops the later branch for the new selection from acting on the same
			// press.
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=96;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			// Quitting jumps PausedIn straight to -64, skipping the slide-out, and flags the end
			// of the game.
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=296;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		if(p_Button(95,m_x,m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,-1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// Pausing is accepted only while not already paused and only when no key press has been
		// consumed this frame.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			// The on-screen pause button is faint unless KeyPadMouse is 2.
			if(m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	/**
	 * t_fs indexes m_sfx, so it must be 0..99. Names are zero-padded to three digits: 7 gives
	 * "sfx/007.wav". A positive t_ff picks a subfolder. The slot is cleared first, so a negative
	 * t_ff leaves it null.
	 */
	public final int p_LoadSFX(int t_fs,int t_ff){
		m_sfx[t_fs] = null;
		if(t_ff==0){
			if(t_fs<10){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>9 && t_fs<100){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>99){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
			}
		}
		if(t_ff>0){
			String t_ft=p_rstr(t_ff,2,"0");
			if(t_fs<10){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+t_ft+"/00"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>9 && t_fs<100){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+t_ft+"/0"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>99){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+t_ft+"/"+String.valueOf(t_fs)+".wav");
			}
		}
		return 0;
	}
	/**
	 * Only counts 1..499 replace the particle limit. Records are 10 floats. Clearing field 0 of
	 * each empties it, and the inclusive loop covers MostParticles+1 records.
	 */
	public final int p_ResetParticles(int t_newfigure){
		m_ScoreTopBot=0;
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetGrid(){
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			m_grid[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		m_n=0;
		while(m_n<=1000){
			m_plr[m_n]=0.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	/**
	 * Player data uses 100 floats per player. The resets run before the per-player values below so
	 * those values survive.
	 */
	public final int p_FreshGame(){
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_Winner=-1;
		m_Tallied=0;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetGrid();
		p_ResetPlayers();
		m_n=0;
		while(m_n<=5000){
			m_obj[m_n]=0.0f;
			m_n=m_n+1;
		}
		m_n=1;
		while(m_n<=4){
			// This writes slot 99 of players 1 to 4: indices 199, 299, 399 and 499.
			m_plr[m_n*100+99]=3.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	public final int p_LoadGame_A(){
		p_FreshGame();
		p_SetGrid(40,20);
		p_Start(0,(int)((float)m_gw*0.25f*m_fz+m_cx),(int)((float)m_gh*0.25f*m_fz+m_cx));
		p_Start(1,(int)((float)m_gw*0.75f*m_fz+m_cx),(int)((float)m_gh*0.75f*m_fz+m_cx));
		p_Start(2,(int)((float)m_gw*0.75f*m_fz+m_cx),(int)((float)m_gh*0.25f*m_fz+m_cx));
		p_Start(3,(int)((float)m_gw*0.25f*m_fz+m_cx),(int)((float)m_gh*0.75f*m_fz+m_cx));
		m_plr[5]=2.0f;
		// These are grid cell coordinates. With gw 40 they are 10 and 30.
		m_plr[3]=(float)(Math.floor((float)m_gw*0.25f));
		m_plr[4]=(float)(Math.floor((float)m_gh*0.25f));
		m_plr[305]=2.0f;
		m_plr[303]=(float)(Math.floor((float)m_gw*0.75f));
		m_plr[304]=(float)(Math.floor((float)m_gh*0.75f));
		m_plr[105]=4.0f;
		m_plr[103]=(float)(Math.floor((float)m_gw*0.75f));
		m_plr[104]=(float)(Math.floor((float)m_gh*0.25f));
		m_plr[205]=4.0f;
		m_plr[203]=(float)(Math.floor((float)m_gw*0.25f));
		m_plr[204]=(float)(Math.floor((float)m_gh*0.75f));
		m_x=0;
		while(m_x<=m_gw){
			m_y=0;
			while(m_y<=m_gh){
				// Grid cells are 10 floats at (y*gw+x)*10. Edge cells get type 4 with value 10.
				m_grid[(m_y*m_gw+m_x)*10]=0.0f;
				if(m_x==0 || m_y==0 || m_x==m_gw || m_y==m_gh){
					m_grid[(m_y*m_gw+m_x)*10]=4.0f;
					m_grid[(m_y*m_gw+m_x)*10+1]=10.0f;
				}
				m_y=m_y+1;
			}
			m_x=m_x+1;
		}
		m_plr[21]=60.0f;
		m_plr[121]=60.0f;
		m_plr[221]=60.0f;
		m_plr[321]=60.0f;
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_B(){
		p_FreshGame();
		m_Crop=96;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)(bb_.g_jscrh/2.0f-32.0f));
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)(bb_.g_jscrh/2.0f-32.0f));
		m_StartGame=160;
		m_n=0;
		while(m_n<=3){
			// This runs after p_Start, so it copies whatever p_Start left in fields 1 and 2.
			m_plr[m_n*100+11]=m_plr[m_n*100+1];
			m_plr[m_n*100+12]=m_plr[m_n*100+2];
			m_plr[m_n*100+16]=1.0f;
			m_plr[m_n*100+99]=3.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	public final int p_LoadGame_C2(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)*0.25f),(int)(bb_.g_jscrh*0.25f));
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)*0.75f),(int)(bb_.g_jscrh*0.75f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)*0.25f),(int)(bb_.g_jscrh*0.75f));
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)*0.75f),(int)(bb_.g_jscrh*0.25f));
		// plr[55] is the object count. The inclusive loop fills records 0..20, all at the centre
		// of the uncropped area.
		m_plr[55]=20.0f;
		m_n=0;
		while(m_n<=m_plr[55]){
			m_obj[m_n*10]=1.0f;
			m_obj[m_n*10+1]=(bb_.g_jscrw-m_Crop)/2.0f;
			m_obj[m_n*10+2]=bb_.g_jscrh/2.0f;
			m_obj[m_n*10+3]=0.0f;
			m_obj[m_n*10+4]=0.0f;
			m_n=m_n+1;
		}
		m_StartGame=160;
		return 0;
	}
	/**
	 * Appends one object at record plr[55], 10 floats each. For example, plr[55] of 20 writes
	 * obj[200..202], then the count becomes 21.
	 */
	public final int p_AddDragonLand(int t_fx,int t_fy){
		m_n=(int)(m_plr[55]*10.0f);
		m_obj[m_n]=1.0f;
		m_obj[m_n+1]=(float)(t_fx);
		m_obj[m_n+2]=(float)(t_fy);
		m_plr[55]=m_plr[55]+1.0f;
		return 0;
	}
}

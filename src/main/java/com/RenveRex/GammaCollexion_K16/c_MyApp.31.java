package com.RenveRex.GammaCollexion_K16;

/**
 * Level setup routines, music control and the game-over overlay of the
 * main application class.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	
	int m_Set[]=new int[25];
	int m_J_MusicPlaying=0;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_Crop=0;
	int m_Ending=0;
	
	
	
	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			// Builds the path "sfx/<name>.ogg". Nothing happens at all without a music stream.
			String t_LoadIt="sfx/"+t_fname;
			t_LoadIt=t_LoadIt+".ogg";
			// Any playing tune is stopped first, even when the new one will not start. m_Set[5]
			// values other than 1 or 3 leave the music silent.
			if(m_J_MusicPlaying!=0){
				bb_audio.g_StopMusic();
				m_J_MusicPlaying=0;
			}
			if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
				bb_audio.g_PlayMusic(t_LoadIt,t_floop);
				m_J_MusicPlaying=1;
			}
		}
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	public final int p_GameOver(){
		float t_Fader=.0f;
		if(m_Ending>0){
			// Both flags are set to 1 on every frame the overlay is visible.
			m_kdis=1;
			m_mdis=1;
			// The fade grows by 1/40 per frame and stops at 0.7 from frame 28 on. For example,
			// m_Ending 20 gives 0.5.
			t_Fader=(float)(m_Ending)/40.0f;
			if(t_Fader>0.7f){
				t_Fader=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_Fader);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			// The slide moves 12 pixels per frame and stops at 45% of the screen height. On a
			// 720-pixel screen that limit is 324, reached at frame 27.
			m_y=m_Ending*12;
			if((float)(m_y)>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,m_y*2,16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)(bb_.g_jscrw)-(float)(m_y)*2.0f,bb_.g_jscrh*0.55f-8.0f,m_y*2+1,16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"GAME",1.0f,1.0f);
			p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-(float)(m_y),"OVER",1.0f,1.0f);
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,125.0f,255.0f,0.5f);
			p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(100.0f,255.0f,100.0f,1.0f);
			// Counts the players whose m_Point is 2. Exactly one shows the m_Winner text for 0 to
			// 3, more than one shows a draw, and none shows no result.
			m_t=0;
			for(m_n=0;m_n<=3;m_n=m_n+1){
				if(m_Point[m_n]==2){
					m_t+=1;
				}
			}
			if(m_t==1){
				if(m_Winner==0){
					p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"Red    \\n    Wins!",0.5f,2.0f);
				}
				if(m_Winner==1){
					p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"Blue   \\n    Wins!",0.5f,2.0f);
				}
				if(m_Winner==2){
					p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"Yellow \\n    Wins!",0.5f,2.0f);
				}
				if(m_Winner==3){
					p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"Green  \\n    Wins!",0.5f,2.0f);
				}
			}
			if(m_t>1){
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"Game   \\n   Drawn!",0.5f,2.0f);
			}
			if(m_Tallied==0 && m_Winner<10){
				m_Tallied=1;
			}
		}
		if(m_GameMode==10){
			m_Ending+=1;
			// After 90 frames the mode drops to 2 and m_Ending is set back to 75. The mode<10
			// branch below then runs in the same frame, so the overlay fades out from 73 at two
			// steps per frame.
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending-=2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	int m_mdis=0;
	int m_GameMode=0;
	int m_kdis=0;
	int m_i=0;
	int m_f=0;
	int m_n=0;
	int m_m=0;
	int m_t=0;
	int m_Point[]=new int[10];
	float m_plr[]=new float[1012];
	int m_gw=0;
	int m_gh=0;
	float m_fz=0.0f;
	float m_cx=0.0f;
	float m_cy=0.0f;
	float m_grid[]=new float[5000000];
	int m_Winner=0;
	float m_obj[]=new float[5100];
	public final int p_LoadGame_Q(){
		p_FreshGame();
		p_SetGrid(40,22);
		// Zero crop gives this level the full screen width for placement.
		m_Crop=0;
		p_Start(0,(int)((float)(bb_.g_jscrw-m_Crop)*0.2f),(int)((float)(bb_.g_jscrh)-32.0f));
		p_Start(1,(int)((float)(bb_.g_jscrw-m_Crop)*0.4f),(int)((float)(bb_.g_jscrh)-32.0f));
		p_Start(2,(int)((float)(bb_.g_jscrw-m_Crop)*0.6f),(int)((float)(bb_.g_jscrh)-32.0f));
		p_Start(3,(int)((float)(bb_.g_jscrw-m_Crop)*0.8f),(int)((float)(bb_.g_jscrh)-32.0f));
		for(m_m=0;m_m<=3;m_m=m_m+1){
			// Player data uses a stride of 100, so fields 1 and 2 of each player are copied into
			// its fields 11 and 12.
			m_plr[m_m*100+11]=m_plr[m_m*100+1];
			m_plr[m_m*100+12]=m_plr[m_m*100+2];
		}
		m_y=-32;
		m_plr[55]=30.0f;
		m_plr[56]=0.5f;
		// Sets up 101 objects of ten floats each. The first starts at y=-32 and each next one sits
		// 24 to 64 pixels higher, so they are staggered above the top of the screen.
		for(m_m=0;m_m<=100;m_m=m_m+1){
			m_i=m_m*10;
			m_obj[m_i+0]=p_Rand(1.0f,4.0f);
			m_obj[m_i+1]=p_Rand(32.0f,(float)(bb_.g_jscrw-m_Crop)-32.0f);
			m_obj[m_i+2]=(float)(m_y);
			m_obj[m_i+3]=bb_random.g_Rnd2(2.0f,5.0f);
			m_obj[m_i+6]=bb_random.g_Rnd2(-5.0f,5.0f);
			m_y=(int)((float)(m_y)-bb_random.g_Rnd2(24.0f,64.0f));
		}
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_R(){
		p_FreshGame();
		p_Start(0,(int)((float)(bb_.g_jscrw)/2.0f-32.0f),(int)((float)(bb_.g_jscrh)/2.0f-32.0f));
		p_Start(1,(int)((float)(bb_.g_jscrw)/2.0f+32.0f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		p_Start(2,(int)((float)(bb_.g_jscrw)/2.0f-32.0f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		p_Start(3,(int)((float)(bb_.g_jscrw)/2.0f+32.0f),(int)((float)(bb_.g_jscrh)/2.0f-32.0f));
		m_StartGame=160;
		p_MakeRoad();
		return 0;
	}
	public final int p_LoadGame_S(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((float)(bb_.g_jscrw-m_Crop)*0.25f),32);
		p_Start(1,(int)((float)(bb_.g_jscrw-m_Crop)*0.75f),(int)((float)(bb_.g_jscrh)-32.0f));
		p_Start(2,(int)((float)(bb_.g_jscrw-m_Crop)*0.75f),32);
		p_Start(3,(int)((float)(bb_.g_jscrw-m_Crop)*0.25f),(int)((float)(bb_.g_jscrh)-32.0f));
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_plr[m_n*100+11]=(float)(bb_.g_jscrw-m_Crop)/2.0f;
			m_plr[m_n*100+12]=(float)(bb_.g_jscrh)/2.0f;
		}
		m_plr[51]=(float)(bb_.g_jscrw-m_Crop)/2.0f;
		m_plr[52]=(float)(bb_.g_jscrh)/2.0f;
		m_plr[53]=0.0f;
		m_plr[54]=0.0f;
		m_StartGame=160;
		return 0;
	}
	int m_Tallied=0;
	public final int p_LoadGame_T(){
		p_FreshGame();
		m_Crop=96;
		p_SetGrid_Crop(36,22);
		// Regenerate the maze until all four corner start cells are marked by p_SeekLocale
		do{
			for(m_x=0;m_x<=m_gw;m_x=m_x+1){
				for(m_y=0;m_y<=m_gh;m_y=m_y+1){
					// The rules below run in order and each later one overrides the earlier ones.
					// Borders, centre lines and random blocks come first, then the centre block is
					// carved into a cross, and last the start areas are cleared.
					m_s=0;
					if(m_x==0 || m_y==0 || m_x==m_gw || m_y==m_gh){
						m_s=1;
					}
					if(m_x==m_gw/2 || m_y==m_gh/2){
						m_s=1;
					}
					if(bb_math.g_Abs(m_x-m_gw/2)<6 && bb_math.g_Abs(m_y-m_gh/2)<6){
						m_s=0;
					}
					if(m_x>0 && m_y>0 && m_x<m_gw && m_y<m_gh){
						if(((m_y+m_x)%2)==0 && bb_random.g_Rnd2(0.0f,10.0f)<3.0f){
							m_s=1;
						}
					}
					if(m_x>0 && m_y>0 && m_x<m_gw && m_y<m_gh){
						if(bb_random.g_Rnd2(0.0f,25.0f)<3.0f){
							m_s=1;
						}
					}
					if(bb_math.g_Abs(m_x-m_gw/2)<3 && bb_math.g_Abs(m_y-m_gh/2)<3){
						m_s=1;
					}
					if(bb_math.g_Abs(m_x-m_gw/2)<1 && bb_math.g_Abs(m_y-m_gh/2)<3){
						m_s=0;
					}
					if(bb_math.g_Abs(m_x-m_gw/2)<3 && bb_math.g_Abs(m_y-m_gh/2)<1){
						m_s=0;
					}
					if(bb_math.g_Abs(m_x-m_gw/2)<2 && bb_math.g_Abs(m_y-m_gh/2)<2){
						m_s=0;
					}
					// Clears every cell within one step of each corner start cell (3,3),
					// (m_gw-3,3), (3,m_gh-3) and (m_gw-3,m_gh-3), so no player starts inside a
					// wall.
					if(bb_math.g_Abs(m_x-3)<2 && bb_math.g_Abs(m_y-3)<2){
						m_s=0;
					}
					if(bb_math.g_Abs(m_x-(m_gw-3))<2 && bb_math.g_Abs(m_y-3)<2){
						m_s=0;
					}
					if(bb_math.g_Abs(m_x-3)<2 && bb_math.g_Abs(m_y-(m_gh-3))<2){
						m_s=0;
					}
					if(bb_math.g_Abs(m_x-(m_gw-3))<2 && bb_math.g_Abs(m_y-(m_gh-3))<2){
						m_s=0;
					}
					m_grid[(m_y*m_gw+m_x)*10+0]=(float)(m_s);
					m_grid[(m_y*m_gw+m_x)*10+8]=0.0f;
					if(m_s>0){
						m_grid[(m_y*m_gw+m_x)*10+8]=1.0f;
					}
				}
			}
			// Field 9 of each start cell is only read after this call. A zero in any of the four
			// makes the maze be built again.
			p_SeekLocale(m_gw/2,m_gh/2,m_gw,m_gh,10,64);
			m_f=1;
			if(m_grid[(((m_gw*3)+3)*10)+9]==0.0f){
				m_f=0;
			}
			if(m_grid[(((m_gw*3)+(m_gw-3))*10)+9]==0.0f){
				m_f=0;
			}
			if(m_grid[(((((m_gh-3)*m_gw)+3)*10)+9)]==0.0f){
				m_f=0;
			}
			if(m_grid[(((((m_gh-3)*m_gw)+(m_gw-3))*10)+9)]==0.0f){
				m_f=0;
			}
		}while(!(m_f==1));
		m_x=3;
		m_y=3;
		// Start cells become pixel positions through m_fz and the m_cx/m_cy offset.
		p_Start(0,(int)(((float)(m_x)*m_fz)+m_cx),(int)(((float)(m_y)*m_fz)+m_cy));
		m_x=m_gw-3;
		m_y=m_gh-3;
		p_Start(1,(int)(((float)(m_x)*m_fz)+m_cx),(int)(((float)(m_y)*m_fz)+m_cy));
		m_x=3;
		m_y=m_gh-3;
		p_Start(2,(int)(((float)(m_x)*m_fz)+m_cx),(int)(((float)(m_y)*m_fz)+m_cy));
		m_x=m_gw-3;
		m_y=3;
		p_Start(3,(int)(((float)(m_x)*m_fz)+m_cx),(int)(((float)(m_y)*m_fz)+m_cy));
		m_plr[0]=0.0f;
		m_plr[100]=0.0f;
		m_plr[200]=0.0f;
		m_plr[300]=0.0f;
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_U(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((float)(bb_.g_jscrw-m_Crop)*0.2f),(int)((float)(bb_.g_jscrh)/2.0f-32.0f));
		p_Start(1,(int)((float)(bb_.g_jscrw-m_Crop)*0.4f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		p_Start(2,(int)((float)(bb_.g_jscrw-m_Crop)*0.6f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		p_Start(3,(int)((float)(bb_.g_jscrw-m_Crop)*0.8f),(int)((float)(bb_.g_jscrh)/2.0f-32.0f));
		m_plr[50]=0.0f;
		m_plr[55]=3.0f;
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_V(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f-16.0f),(int)((float)(bb_.g_jscrh)/2.0f-16.0f));
		p_Start(1,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f+16.0f),(int)((float)(bb_.g_jscrh)/2.0f+16.0f));
		p_Start(2,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f-16.0f),(int)((float)(bb_.g_jscrh)/2.0f+16.0f));
		p_Start(3,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f+16.0f),(int)((float)(bb_.g_jscrh)/2.0f-16.0f));
		// Fields 5 and 6 get the same angle for each player, and the four players sit 16 pixels
		// off the centre diagonally.
		m_plr[5]=-45.0f;
		m_plr[105]=135.0f;
		m_plr[205]=225.0f;
		m_plr[305]=45.0f;
		m_plr[6]=-45.0f;
		m_plr[106]=135.0f;
		m_plr[206]=225.0f;
		m_plr[306]=45.0f;
		m_plr[55]=1.0f;
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_W(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,48,(int)((float)(bb_.g_jscrh)-160.0f));
		p_Start(1,64,(int)((float)(bb_.g_jscrh)-160.0f));
		p_Start(2,80,(int)((float)(bb_.g_jscrh)-160.0f));
		p_Start(3,96,(int)((float)(bb_.g_jscrh)-160.0f));
		// Three 21-entry tables inside m_grid sit at offsets 0, 200 and 400. The flag at offset 0
		// is 1 only for x = 11, 15 and 19.
		for(m_x=0;m_x<=20;m_x=m_x+1){
			m_grid[m_x]=0.0f;
			m_grid[m_x+200]=bb_random.g_Rnd2(0.0f,360.0f);
			m_grid[m_x+400]=bb_random.g_Rnd2(4.0f,6.0f);
			if((m_x%4)==3 && m_x>8){
				m_grid[m_x]=1.0f;
			}
		}
		m_StartGame=160;
		m_plr[55]=0.0f;
		m_plr[56]=0.0f;
		m_plr[57]=2.0f;
		m_plr[58]=2.0f;
		return 0;
	}
	int m_StartGame=0;
	public final int p_LoadGame_X(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((float)(bb_.g_jscrw-m_Crop)*0.2f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		p_Start(1,(int)((float)(bb_.g_jscrw-m_Crop)*0.4f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		p_Start(2,(int)((float)(bb_.g_jscrw-m_Crop)*0.6f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		p_Start(3,(int)((float)(bb_.g_jscrw-m_Crop)*0.8f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_plr[m_n*100+11]=m_plr[m_n*100+1];
		}
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_Y(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((float)(bb_.g_jscrw-m_Crop)*0.35f),(int)((float)(bb_.g_jscrh)*0.35f));
		p_Start(1,(int)((float)(bb_.g_jscrw-m_Crop)*0.65f),(int)((float)(bb_.g_jscrh)*0.65f));
		p_Start(2,(int)((float)(bb_.g_jscrw-m_Crop)*0.35f),(int)((float)(bb_.g_jscrh)*0.65f));
		p_Start(3,(int)((float)(bb_.g_jscrw-m_Crop)*0.65f),(int)((float)(bb_.g_jscrh)*0.35f));
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_plr[m_n*100+11]=m_plr[m_n*100+1];
			m_plr[m_n*100+12]=m_plr[m_n*100+2];
		}
		m_plr[55]=3.0f;
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_Z2(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)((float)(bb_.g_jscrh)/2.0f-32.0f));
		p_Start(1,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		p_Start(2,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		p_Start(3,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)((float)(bb_.g_jscrh)/2.0f-32.0f));
		p_FreeObj(250);
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)((float)(bb_.g_jscrh)/2.0f-32.0f));
		p_Start(1,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		p_Start(2,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)((float)(bb_.g_jscrh)/2.0f+32.0f));
		p_Start(3,(int)((float)(bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)((float)(bb_.g_jscrh)/2.0f-32.0f));
		m_StartGame=160;
		return 0;
	}
}

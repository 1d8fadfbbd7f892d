package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int m_Controller[]=new int[10];
	int m_w=0;
	int m_g=0;
	int m_h=0;
	int m_r=0;
	float m_braim=0.0f;
	float m_bgaim=0.0f;
	float m_bbaim=0.0f;
	int m_s=0;
	int m_x=0;//位置
	int m_y=0;
	int m_i=0;
	int m_o=0;
	int m_l=0;
	int m_m=0;
	float m_dx=0.0f;
	float m_PSX=0.0f;
	float m_dy=0.0f;
	/**
	 * Four player records of 100 floats each: +1/+2 position, +3 x velocity, +5 rotation, +11
	 * steering target x, +15 dodge side, +99 alive when above 0.
	 */
	float m_plr[]=new float[1012];
	int m_u=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;//(aim)
	float m_scry=0.0f;
	float m_aimy=0.0f;//(aim)
	float m_fzs=0.0f;
	int m_gw=0;
	int m_gh=0;
	float m_fz=0.0f;
	float m_cx=0.0f;
	float m_cy=0.0f;
	/**
	 * Ten floats per grid cell: slot 0 tile type, slot 1 step count along the road, slot 2
	 * heading.
	 */
	float m_grid[]=new float[5000000];
	int m_p=0;
	int m_StartGame=0;
	int m_d=0;
	int m_EndofGame=0;
	int m_Crop=0;
	int m_e=0;
	/**
	 * Ten floats per falling object: type, x, y, fall speed, rotation at +5 and spin at +6.
	 */
	float m_obj[]=new float[5100];
	public final int p_Game_Q(){
		m_braim=0.0f;
		m_bgaim=0.0f;
		m_bbaim=0.0f;
		float t_dx=0.0f;
		float t_dy=0.0f;
		// The camera closes one eighth of the gap each frame, so a gap of 80 becomes 70.
		t_dx=(m_scrx-m_aimx)/8.0f;
		t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,2.0f+t_dy);
		m_w=0;
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_i=m_n*100;
			if(m_plr[m_i+99]>0.0f){
				m_w+=1;
				p_SetRot(m_plr[m_i+5]);
				p_SetSize(2.0f,-3717.0f);
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+212);
				t_dx=p_Control(1,m_n);
				if(bb_random.g_Rnd2(0.0f,100.0f)<2.0f){
					m_plr[m_i+15]=p_Rand(0.0f,1.0f);
				}
				// A controller value of 0 steers toward the target in slot 11, with a 5 px dead
				// zone so the player does not jitter around it.
				if(m_Controller[m_n]==0){
					t_dx=0.0f;
					if(m_plr[m_i+11]<m_plr[m_i+1]-4.0f){
						t_dx=-1.0f;
					}
					if(m_plr[m_i+11]>m_plr[m_i+1]+4.0f){
						t_dx=1.0f;
					}
					if(bb_math.g_Abs2(m_plr[m_i+1]-m_plr[m_i+11])<5.0f){
						t_dx=0.0f;
					}
					if(bb_random.g_Rnd2(0.0f,50.0f)<1.0f){
						m_plr[m_i+11]=m_plr[m_i+11]+bb_random.g_Rnd2(-32.0f,32.0f);
					}
					// The bound is inclusive, so m_plr[55] holds the last object index, not the
					// count.
					for(m_m=0;m_m<=m_plr[55];m_m=m_m+1){
						if(bb_math.g_Abs2(m_obj[m_m*10+1]-m_plr[m_i+11])<36.0f && m_obj[m_m*10+2]>bb_.g_jscrh-120.0f){
							if(m_plr[m_i+15]==1.0f){
								m_plr[m_i+11]=m_plr[m_i+11]-4.0f;
							}
							if(m_plr[m_i+15]==0.0f){
								m_plr[m_i+11]=m_plr[m_i+11]+4.0f;
							}
						}
						// Checks the point halfway to the target, so the target snaps back to 32
						// px away when an object is low in that path.
						m_x=(int)((m_plr[m_i+11]-m_plr[m_i+1])/2.0f+m_plr[m_i+1]);
						if(bb_math.g_Abs2(m_obj[m_m*10+1]-(float)m_x)<36.0f && m_obj[m_m*10+2]>bb_.g_jscrh-60.0f && bb_math.g_Abs2(m_plr[m_i+11]-m_plr[m_i+1])>32.0f){
							if(m_plr[m_i+15]==1.0f){
								m_plr[m_i+11]=m_plr[m_i+1]+32.0f;
							}
							if(m_plr[m_i+15]==0.0f){
								m_plr[m_i+11]=m_plr[m_i+1]-32.0f;
							}
						}
					}
				}
				// At either edge the target is clamped and the dodge side flips to point back
				// inward.
				if(m_plr[m_i+11]<32.0f){
					m_plr[m_i+11]=32.0f;
					m_plr[m_i+15]=0.0f;
				}
				if(m_plr[m_i+11]>(float)bb_.g_jscrw-(float)m_Crop-32.0f){
					m_plr[m_i+11]=(float)bb_.g_jscrw-(float)m_Crop-32.0f;
					m_plr[m_i+15]=1.0f;
				}
				// Input is ignored while the start countdown is above 1.
				if(m_StartGame>1){
					t_dx=0.0f;
				}
				// Position moves by last frame's velocity before this frame's input is applied.
				m_plr[m_i+1]=m_plr[m_i+1]+m_plr[m_i+3];
				if(m_plr[m_i+1]<32.0f){
					m_plr[m_i+1]=32.0f;
				}
				if(m_plr[m_i+1]>(float)bb_.g_jscrw-(float)m_Crop-32.0f){
					m_plr[m_i+1]=(float)bb_.g_jscrw-(float)m_Crop-32.0f;
				}
				// Accelerates 0.25 per frame up to ±8, so 32 frames from rest to full speed.
				m_plr[m_i+3]=m_plr[m_i+3]+0.25f*t_dx;
				if(m_plr[m_i+3]>8.0f){
					m_plr[m_i+3]=8.0f;
				}
				if(m_plr[m_i+3]<-8.0f){
					m_plr[m_i+3]=-8.0f;
				}
				// With no input, speed decays by 0.5 per frame and is clamped at 0 so it cannot
				// overshoot and change sign.
				if(bb_math.g_Abs2(t_dx)<0.25f){
					if(m_plr[m_i+3]>0.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-0.5f;
						if(m_plr[m_i+3]<0.0f){
							m_plr[m_i+3]=0.0f;
						}
					}
					if(m_plr[m_i+3]<0.0f){
						m_plr[m_i+3]=m_plr[m_i+3]+0.5f;
						if(m_plr[m_i+3]>0.0f){
							m_plr[m_i+3]=0.0f;
						}
					}
				}
			}
		}
		// With fewer than two players alive this counts frames, and the game ends after 60 more.
		if(m_w<2){
			m_plr[66]=m_plr[66]+1.0f;
		}
		if(m_plr[66]>60.0f){
			m_EndofGame=1;
		}
		p_SetSize(1.0f,-3717.0f);
		for(m_m=0;m_m<=m_plr[55];m_m=m_m+1){
			m_i=m_m*10;
			p_SetRot(m_obj[m_i+5]);
			p_DrawGfx(m_obj[m_i+1],m_obj[m_i+2],(int)(m_obj[m_i]+239.0f));
			for(m_n=0;m_n<=3;m_n=m_n+1){
				// A 20 px box hit kills only a living player; the loop throws 42 particles.
				if(bb_math.g_Abs2(m_obj[m_i+1]-m_plr[m_n*100+1])<20.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[m_n*100+2])<20.0f && m_plr[m_n*100+99]>0.0f){
					m_plr[m_n*100+99]=0.0f;
					p_PlaySFX(9,-1.0f,1.0f,0.0f);
					p_PlaySFX(6,-1.0f,1.0f,0.0f);
					for(m_e=0;m_e<=20;m_e=m_e+1){
						p_ThrowParticle(m_plr[m_n*100+1],m_plr[m_n*100+2],1,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),6.0f);
						p_ThrowParticle(m_plr[m_n*100+1],m_plr[m_n*100+2],1,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),9.0f);
					}
				}
			}
			m_obj[m_i+5]=m_obj[m_i+5]+m_obj[m_i+6];
			if(m_StartGame<1){
				m_obj[m_i+2]=m_obj[m_i+2]+m_obj[m_i+3]*m_plr[56];
			}
			// An object that leaves the bottom is respawned above the top, and every respawn
			// raises the fall speed multiplier by 0.001.
			if(m_obj[m_i+2]>(float)bb_.g_jscrh+128.0f){
				m_plr[56]=m_plr[56]+0.001f;
				m_obj[m_i]=p_Rand(1.0f,4.0f);
				m_obj[m_i+1]=p_Rand(16.0f,(float)bb_.g_jscrw-(float)m_Crop-16.0f);
				m_obj[m_i+2]=bb_random.g_Rnd2(-32.0f,-96.0f);
				m_obj[m_i+3]=bb_random.g_Rnd2(2.0f,5.0f);
				m_obj[m_i+6]=bb_random.g_Rnd2(-5.0f,5.0f);
			}
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0,0.5f);
		return 0;
	}
	//将网格大小设置为x,y，并计算zoomsize，网格宽度，高度，单元大小和偏移
	public final int p_SetGrid(int t_fx,int t_fy){
		m_gw=t_fx;
		m_gh=t_fy;
		// Integer cell size that fits both axes: 1280x720 on 80x44 gives 16, so fzs 0.5, cx 0 and
		// cy 8.
		m_fz=bb_.g_jscrw/m_gw;
		if(bb_.g_jscrh/m_gh<m_fz){
			m_fz=bb_.g_jscrh/m_gh;
		}
		m_fzs=m_fz/32.0f;
		m_cx=(float)bb_.g_jscrw/2.0f-m_fz*(float)m_gw*0.5f;
		m_cy=(float)bb_.g_jscrh/2.0f-m_fz*(float)m_gh*0.5f;
		return 0;
	}
	public final int p_Start(int t_player,int t_startX,int t_startY){
		m_h=(int)((float)bb_.g_jscrh/5.0f);
		// Screen height is split into five bands and player n sits mid band n+1: with height 720,
		// player 0 is at 216.
		float t_dy=(float)((t_player+1)*m_h+m_h/2);
		m_plr[t_player*100+91]=m_PSX;
		m_plr[t_player*100+92]=t_dy;
		m_plr[t_player*100+93]=(float)t_startX;
		m_plr[t_player*100+94]=(float)t_startY;
		m_plr[t_player*100+1]=(float)t_startX;
		m_plr[t_player*100+2]=(float)t_startY;
		m_plr[t_player*100+99]=3.0f;
		return 0;
	}
	//创建道路
	public final int p_MakeRoad(){
		p_SetGrid(40,22);
		p_SetGrid(80,44);
		m_plr[82]=10.0f;
		int t_tries=0;
		int t_retry;
		do{
			t_retry=0;
			int t_dist=0;
			m_plr[66]=-1.0f;
			for(m_x=0;m_x<=m_gw-1;m_x=m_x+1){
				for(m_y=0;m_y<=m_gh-1;m_y=m_y+1){
					m_grid[(m_y*m_gw+m_x)*10]=0.0f;
					m_grid[(m_y*m_gw+m_x)*10+1]=0.0f;
				}
			}
			m_p=25;
			float t_fx=20.0f;
			float t_fy=4.0f;
			m_x=20;
			m_y=4;
			m_g=4;
			m_d=2;
			do{
				// The heading d counts steps of 45 degrees; d=2 moves +x by 0.25 cells per step.
				t_fx+=(float)Math.sin((float)m_d*45.0f*bb_std_lang.D2R)*0.25f;
				t_fy-=(float)Math.cos((float)m_d*45.0f*bb_std_lang.D2R)*0.25f;
				// Hitting the 4 cell margin turns the heading by 45 degrees.
				if(t_fx>(float)(m_gw-m_g)){
					t_fx=(float)(m_gw-m_g);
					m_d+=1;
				}
				if(t_fy>(float)(m_gh-m_g)){
					t_fy=(float)(m_gh-m_g);
					m_d+=1;
				}
				if(t_fx<(float)m_g){
					t_fx=(float)m_g;
					m_d+=1;
				}
				if(t_fy<(float)m_g){
					t_fy=(float)m_g;
					m_d+=1;
				}
				m_s=p_Rand(-3.0f,3.0f);
				if(bb_random.g_Rnd2(0.0f,10.0f)<1.0f){
					m_d+=p_Rand(-1.0f,1.0f);
				}
				if(t_fx<20.0f && t_fy<8.0f && m_d==2 && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
					if(t_fy<4.0f){
						t_fy+=bb_random.g_Rnd2(0.3f,0.7f);
					}
					if(t_fy>4.0f){
						t_fy-=bb_random.g_Rnd2(0.3f,0.7f);
					}
				}
				// Five cells across the path are tested for crossings, but only the middle three
				// are laid as road.
				for(m_w=-2;m_w<=2;m_w=m_w+1){
					m_x=(int)(float)Math.floor((float)Math.sin((float)(m_d*45-90)*bb_std_lang.D2R)*(float)m_w+t_fx);
					m_y=(int)(float)Math.floor(t_fy-(float)Math.cos((float)(m_d*45-90)*bb_std_lang.D2R)*(float)m_w);
					if(m_x>-1 && m_y>-1 && m_x<m_gw+1 && m_y<m_gh+1){
						// Road laid more than 50 steps earlier means the path crossed itself.
						if(m_grid[(m_y*m_gw+m_x)*10+1]>0.0f && m_grid[(m_y*m_gw+m_x)*10+1]<(float)(t_dist-50)){
							t_retry=1;
						}
						if(m_w>-2 && m_w<2 && m_grid[(m_y*m_gw+m_x)*10]!=3.0f){
							m_s=1;
							if(t_dist==0){
								m_s=3;
							}
							m_grid[(m_y*m_gw+m_x)*10]=(float)m_s;
							m_grid[(m_y*m_gw+m_x)*10+1]=(float)t_dist;
							m_grid[(m_y*m_gw+m_x)*10+2]=(float)m_d;
						}
					}
				}
				t_dist+=1;
				m_p-=1;
				// Every 8 steps a checkpoint position in pixels is stored at obj[2k] and
				// obj[2k+1].
				if(t_dist%8==1){
					m_plr[66]=m_plr[66]+1.0f;
					if(m_plr[66]<2400.0f){
						m_o=(int)(m_plr[66]*2.0f);
						m_obj[m_o]=m_fz*t_fx;
						m_obj[m_o+1]=m_fz*t_fy;
					}
				}
				if(m_plr[66]>2300.0f){
					t_retry=1;
				}
			}while((!(bb_math.g_Abs2(t_fx-20.0f)<1.0f) || !(bb_math.g_Abs2(t_fy-4.0f)<1.0f) || m_p>=1) && t_dist<=2500);
			if(t_dist<500){
				t_retry=1;
			}
			t_tries+=1;
			if(t_retry==0){
				m_l=m_gw;
				m_r=0;
				m_u=m_gh;
				m_d=0;
				for(m_x=0;m_x<=m_gw;m_x=m_x+1){
					for(m_y=0;m_y<=m_gh;m_y=m_y+1){
						// Slot 2 is overwritten with the road type before border cells are added.
						m_grid[(m_y*m_gw+m_x)*10+2]=m_grid[(m_y*m_gw+m_x)*10];
						if(m_grid[(m_y*m_gw+m_x)*10]==0.0f){
							if(m_x>0){
								if(m_grid[(m_y*m_gw+(m_x-1))*10]==1.0f || m_grid[(m_y*m_gw+(m_x-1))*10]==3.0f){
									m_grid[(m_y*m_gw+m_x)*10]=2.0f;
								}
							}
							if(m_y>0){
								if(m_grid[((m_y-1)*m_gw+m_x)*10]==1.0f || m_grid[((m_y-1)*m_gw+m_x)*10]==3.0f){
									m_grid[(m_y*m_gw+m_x)*10]=2.0f;
								}
							}
							if(m_x<m_gw){
								if(m_grid[(m_y*m_gw+(m_x+1))*10]==1.0f || m_grid[(m_y*m_gw+(m_x+1))*10]==3.0f){
									m_grid[(m_y*m_gw+m_x)*10]=2.0f;
								}
							}
							if(m_y<m_gh){
								if(m_grid[((m_y+1)*m_gw+m_x)*10]==1.0f || m_grid[((m_y+1)*m_gw+m_x)*10]==3.0f){
									m_grid[(m_y*m_gw+m_x)*10]=2.0f;
								}
							}
						}
						if(m_grid[(m_y*m_gw+m_x)*10]>0.0f){
							if(m_x<m_l){
								m_l=m_x;
							}
							if(m_x>m_r){
								m_r=m_x;
							}
							if(m_y<m_u){
								m_u=m_y;
							}
							if(m_y>m_d){
								m_d=m_y;
							}
						}
					}
				}
				m_plr[61]=(float)m_r/4.0f*m_fz*0.5f;
				m_plr[62]=(float)m_d/4.0f*m_fz*0.5f;
				m_dx=20.0f*m_fz+m_cx;
				m_dy=4.0f*m_fz+m_cy;
				p_Start(0,(int)m_dx,(int)(m_dy-12.0f));
				p_Start(1,(int)m_dx,(int)(m_dy-4.0f));
				p_Start(2,(int)m_dx,(int)(m_dy+4.0f));
				p_Start(3,(int)m_dx,(int)(m_dy+12.0f));
				m_plr[5]=90.0f;
				m_plr[105]=90.0f;
				m_plr[205]=90.0f;
				m_plr[305]=90.0f;
			}
			if(t_tries>1 && t_retry==1){
				t_retry=0;
				for(m_x=0;m_x<=m_gw;m_x=m_x+1){
					for(m_y=0;m_y<=m_gh;m_y=m_y+1){
						m_grid[(m_y*m_gw+m_x)*10]=0.0f;
					}
				}
			}
		}while(!(t_retry==0));
		m_plr[55]=0.0f;
		// Countdown frames before input and falling objects start.
		m_StartGame=160;
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_plr[m_n*100+13]=bb_random.g_Rnd2(0.95f,1.15f);
			m_plr[m_n*100+7]=0.0f;
			m_plr[m_n*100+3]=0.0f;
			m_plr[m_n*100+4]=0.0f;
			m_plr[m_n*100+5]=90.0f;
		}
		return 0;
	}
}

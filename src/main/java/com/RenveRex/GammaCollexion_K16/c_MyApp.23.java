package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	
	int m_n=0;
	int[] m_Controller = new int[10];
	int m_c=0;
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_r=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
	int m_l=0;
	int m_m=0;
	int m_f=0;
	float[] m_plr=new float[1012];
	int m_u=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	float m_fzs=0.0f;
	int m_gw=0;
	int m_gh=0;
	float m_fz=0.0f;
	float m_cx=0.0f;
	float m_cy=0.0f;
	float[] m_grid=new float[5000000];
	int m_StartGame=0;
	int m_d=0;
	int m_q=0;
	int m_EndofGame=0;
	int m_e=0;
	float[] m_obj=new float[5100];
	
	public final int p_Game_T(){
		// The camera closes one eighth of the remaining gap each frame; an 80 px gap shrinks by 10
		// px.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_SetSize(m_fzs,-3717.0f);
		m_x=0;
		while(m_x<=m_gw){
			m_y=0;
			while(m_y<=m_gh){
				// Each grid cell is 10 floats, row-major with row width m_gw. Slot 0 set to 1
				// marks a blocking cell, and slot 9 holds the step value that the AI follows
				// downhill.
				m_i=(m_y*m_gw+m_x)*10;
				if(m_grid[m_i]>0.0f){
					p_DrawGfx((float)(m_x)*m_fz+m_cx,(float)(m_y)*m_fz+m_cy,168);
				}
				m_u=(int)(m_grid[m_i+9]);
				m_y+=1;
			}
			m_x+=1;
		}
		// Index 55 cycles through 0..3, so p_SeekLocale runs from one player's cell per frame. For
		// example, 2 reads the player block at 200.
		m_plr[55]+=1.0f;
		if(m_plr[55]>(float)(3)){
			m_plr[55]=0.0f;
		}
		m_i=(int)(m_plr[55]*100.0f);
		m_x=(int)((m_plr[m_i+1]-m_cx)/m_fz+1.0f);
		m_y=(int)((m_plr[m_i+2]-m_cy)/m_fz+1.0f);
		if(m_x>-1 && m_y>-1 && m_x<m_gw && m_y<m_gh){
			p_SeekLocale(m_x,m_y,m_gw,m_gh,10,64);
		}
		p_ResetDraw();
		p_SetSize(m_fzs,-3717.0f);
		m_n=0;
		while(m_n<=3){
			m_i=m_n*100;
			// Each player has 100 floats at n*100. Slot 0 is a countdown: 120 is set on a hit, it
			// drops by 1 per frame, and only at 0 can the player act.
			if(m_plr[m_i]>0.0f){
				m_plr[m_i]-=1.0f;
				if(bb_math.g_Abs2((m_plr[m_i]-120.0f))<10.0f){
					m_e=0;
					while(m_e<=4){
						p_ThrowParticle(m_plr[m_i+1],m_plr[m_i+2],1,p_Rand(1.0f,3.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,4.0f));
						m_e+=1;
					}
				}
				// This window spans several frames, so the search repeats until a target is found.
				// Each search makes at most 26 tries, and setting m_t to 50 ends it.
				if(bb_math.g_Abs2((m_plr[m_i]-100.0f))<9.0f){
					// Try random cells until one is free and away from the other players
					m_t=0;
					while(m_t<=25){
						m_c=1;
						m_x=p_Rand(3.0f,(float)(m_gw-3));
						m_y=p_Rand(3.0f,(float)(m_gh-3));
						m_e=0;
						while(m_e<=3){
							if(m_e!=m_n && bb_math.g_Abs2((float)(m_x)*m_fz+m_cx-m_plr[m_e*100+1])<120.0f && bb_math.g_Abs2((float)(m_y)*m_fz+m_cy-m_plr[m_e*100+2])<120.0f){
								m_c=0;
							}
							m_e+=1;
						}
						if(m_grid[(m_y*m_gw+m_x)*10]==1.0f){
							m_c=0;
						}
						if(m_c==1){
							m_plr[m_i+11]=(float)(m_x)*m_fz+m_cx;
							m_plr[m_i+12]=(float)(m_y)*m_fz+m_cy;
							m_t=50;
						}
						m_t+=1;
					}
				}
				// The divisors stack as the countdown falls, so the glide toward the target at
				// slots 11/12 speeds up. Below 2 it snaps onto the target.
				if(m_plr[m_i]<90.0f && m_plr[m_i]>0.0f){
					m_plr[m_i+1]-=(m_plr[m_i+1]-m_plr[m_i+11])/40.0f;
					m_plr[m_i+2]-=(m_plr[m_i+2]-m_plr[m_i+12])/40.0f;
					if(m_plr[m_i]<40.0f){
						m_plr[m_i+1]-=(m_plr[m_i+1]-m_plr[m_i+11])/30.0f;
						m_plr[m_i+2]-=(m_plr[m_i+2]-m_plr[m_i+12])/30.0f;
					}
					if(m_plr[m_i]<30.0f){
						m_plr[m_i+1]-=(m_plr[m_i+1]-m_plr[m_i+11])/20.0f;
						m_plr[m_i+2]-=(m_plr[m_i+2]-m_plr[m_i+12])/20.0f;
					}
					if(m_plr[m_i]<10.0f){
						m_plr[m_i+1]-=(m_plr[m_i+1]-m_plr[m_i+11])/10.0f;
						m_plr[m_i+2]-=(m_plr[m_i+2]-m_plr[m_i+12])/10.0f;
					}
					if(m_plr[m_i]<3.0f){
						m_plr[m_i+1]-=(m_plr[m_i+1]-m_plr[m_i+11])/2.0f;
						m_plr[m_i+2]-=(m_plr[m_i+2]-m_plr[m_i+12])/2.0f;
					}
					if(m_plr[m_i]<2.0f){
						m_plr[m_i+1]=m_plr[m_i+11];
						m_plr[m_i+2]=m_plr[m_i+12];
					}
					p_Alpha(0.75f);
					p_SetRot(m_plr[m_i+5]);
					p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],(160+m_n));
					if(m_n==0){
						p_SetCol(255.0f,100.0f,100.0f,0.15f);
					}
					if(m_n==1){
						p_SetCol(100.0f,180.0f,255.0f,0.15f);
					}
					if(m_n==2){
						p_SetCol(255.0f,255.0f,100.0f,0.15f);
					}
					if(m_n==3){
						p_SetCol(100.0f,255.0f,100.0f,0.15f);
					}
					t_dx=m_plr[m_i+1];
					t_dy=m_plr[m_i+2];
					p_Oval(t_dx,t_dy,m_fz,m_fz);
					p_Oval(t_dx,t_dy,m_fz*1.5f,m_fz*1.5f);
					p_Oval(t_dx,t_dy,m_fz*2.0f,m_fz*2.0f);
					p_Alpha(1.0f);
					p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				}
				// A strict "<1" around whole-number counts fires each burst on exactly one frame.
				if(bb_math.g_Abs2((m_plr[m_i]-20.0f))<1.0f || bb_math.g_Abs2((m_plr[m_i]-30.0f))<1.0f || bb_math.g_Abs2((m_plr[m_i]-60.0f))<1.0f){
					m_e=0;
					while(m_e<=7){
						p_ThrowParticle(m_plr[m_i+1],m_plr[m_i+2],1,p_Rand(1.0f,3.0f),m_e*45,bb_random.g_Rnd2(1.0f,2.0f));
						m_e+=1;
					}
				}
			}
			if(m_plr[m_i]<1.0f){
				m_plr[m_i]=0.0f;
				p_SetRot(m_plr[m_i+5]);
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],(160+m_n));
				m_l=0;
				m_r=0;
				m_f=0;
				m_t=0;
				if(m_Controller[m_n]!=0){
					// Axis 1 steers, axis 2 throttles (negative means forward), and axis 7 fires.
					// There is a 0.3 dead zone.
					if(p_Control(1,m_n)<-0.3f){
						m_l=1;
					}
					if(p_Control(1,m_n)>0.3f){
						m_r=1;
					}
					if(p_Control(2,m_n)<-0.3f){
						m_f=1;
					}
					if(p_Control(2,m_n)>0.3f){
						m_f=-1;
					}
					if(p_Control(7,m_n)!=0.0f){
						m_t=1;
					}
				}
				if(m_Controller[m_n]==0){
					// Slot 61 picks which of the four frame slots this AI replans on. This spreads
					// path updates across frames.
					if(bb_random.g_Rnd2(0.0f,240.0f)<1.0f || m_plr[m_i+61]==(float)(m_n)){
						m_plr[m_i+61]=p_Rand(0.0f,3.0f);
					}
					float t_SlotToPick=m_plr[m_i+5];
					m_d=-1;
					m_x=(int)((m_plr[m_i+1]+m_fz/2.0f-m_cx)/m_fz);
					m_y=(int)((m_plr[m_i+2]+m_fz/2.0f-m_cy)/m_fz);
					m_v=(int)(m_grid[(m_y*m_gw+m_x)*10+9]);
					if(m_plr[55]==m_plr[m_i+61]){
						if(m_x>0 && m_y>0 && m_x<m_gw && m_y<m_gh){
							m_q=m_v;
							if(m_v==0){
								m_q=100;
							}
							// Later matches override earlier ones, so down beats up, up beats
							// right, and right beats left. Direction d becomes heading (d-1)*90: 1
							// is up, 3 is down.
							m_w=(int)(m_grid[(m_y*m_gw+(m_x-1))*10+9]);
							if(m_w==m_v-1){
								m_d=4;
							}
							m_w=(int)(m_grid[(m_y*m_gw+(m_x+1))*10+9]);
							if(m_w==m_v-1){
								m_d=2;
							}
							m_w=(int)(m_grid[((m_y-1)*m_gw+m_x)*10+9]);
							if(m_w==m_v-1){
								m_d=1;
							}
							m_w=(int)(m_grid[((m_y+1)*m_gw+m_x)*10+9]);
							if(m_w==m_v-1){
								m_d=3;
							}
						}
						m_plr[m_i+63]=(float)(m_d);
					}
					m_d=(int)(m_plr[m_i+63]);
					if(m_d>-1 && m_v>0){
						t_dx=(float)((m_d-1)*90);
						m_d=m_WhichWayDoIGo(m_plr[m_i+5],t_dx,0,359);
						if(m_d<-0.3f){
							m_l=1;
						}
						if(m_d>0.3f){
							m_r=1;
						}
					}
					if(m_v==0){
						if(bb_random.g_Rnd2(0.0f,40.0f)<1.0f){
							// Index 62 is absolute, so all AI players share one wander choice.
							m_plr[62]=p_Rand(0.0f,1.0f);
						}
						if(m_plr[62]<0.5f){
							m_l=1;
						}
						if(m_plr[62]>0.5f){
							m_r=1;
						}
					}
					m_f=1;
					if(bb_random.g_Rnd2(0.0f,60.0f)<0.0f){
						m_plr[m_i+26]=p_Rand(5.0f,10.0f);
					}
					if(m_plr[m_i+26]>0.0f){
						m_plr[m_i+26]-=1.0f;
						m_f=0;
					}
					if(bb_random.g_Rnd2(0.0f,30.0f)<1.0f){
						m_t=1;
					}
				}
				if(m_StartGame>0){
					m_t=0;
					m_l=0;
					m_f=0;
					m_r=0;
				}
				// Each player has one shot slot at n*10. The shot starts with 6 lives and moves 2
				// px per frame along the heading.
				if(m_t==1 && m_obj[m_n*10]==0.0f){
					m_obj[m_n*10]=6.0f;
					m_obj[m_n*10+1]=m_plr[m_i+1];
					m_obj[m_n*10+2]=m_plr[m_i+2];
					m_obj[m_n*10+3]=((float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R))*2.0f;
					m_obj[m_n*10+4]=(-(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R))*2.0f;
					m_obj[m_n*10+5]=0.0f;
					p_PlaySFX(5,-1.0f,1.0f,0.0f);
				}
				m_plr[m_i+5]=m_plr[m_i+5]+((float)(m_r)-(float)(m_l))*1.5f;
				t_dx=0.0f;
				t_dy=0.0f;
				if(m_f==1){
					t_dx=((float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R))*0.5f;
					t_dy=(-(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R))*0.5f;
				}
				if(m_f==-1){
					t_dx=((float)Math.sin((m_plr[m_i+5]+180.0f)*bb_std_lang.D2R))*0.15f;
					t_dy=(-(float)Math.cos((m_plr[m_i+5]+180.0f)*bb_std_lang.D2R))*0.15f;
				}
				// X and Y are probed separately at twice the step, so a blocked axis stops while
				// the other keeps moving, letting the player slide along walls.
				m_x=(int)((m_plr[m_i+1]+t_dx*2.0f-m_cx+m_fz/2.0f)/m_fz);
				m_y=(int)((m_plr[m_i+2]-m_cy+m_fz/2.0f)/m_fz);
				if(m_x>-1 && m_y>-1 && m_x<m_gw+1 && m_y<m_gh+1){
					m_u=(m_y*m_gw+m_x)*10;
					if(m_grid[m_u]==1.0f){
						t_dx=0.0f;
					}
				}
				m_x=(int)((m_plr[m_i+1]-m_cx+m_fz/2.0f)/m_fz);
				m_y=(int)((m_plr[m_i+2]+t_dy*2.0f-m_cy+m_fz/2.0f)/m_fz);
				if(m_x>-1 && m_y>-1 && m_x<m_gw+1 && m_y<m_gh+1){
					m_u=(m_y*m_gw+m_x)*10;
					if(m_grid[m_u]==1.0f){
						t_dy=0.0f;
					}
				}
				m_plr[m_i+1]=m_plr[m_i+1]+t_dx;
				m_plr[m_i+2]=m_plr[m_i+2]+t_dy;
			}
			m_n+=1;
		}
		p_ResetDraw();
		p_SetSize(m_fzs*0.35f,-3717.0f);
		m_n=0;
		while(m_n<=3){
			m_i=m_n*10;
			if(m_obj[m_i]>0.0f){
				t_dx=m_obj[m_i+3];
				t_dy=m_obj[m_i+4];
				m_x=(int)((m_obj[m_i+1]+t_dx*2.0f-m_cx+m_fz/2.0f)/m_fz);
				m_y=(int)((m_obj[m_i+2]-m_cy+m_fz/2.0f)/m_fz);
				m_b=0;
				if(m_x>-1 && m_y>-1 && m_x<m_gw+1 && m_y<m_gh+1){
					m_u=(m_y*m_gw+m_x)*10;
					if(m_grid[m_u]==1.0f){
						t_dx=-t_dx;
						m_obj[m_i+3]=-m_obj[m_i+3];
						m_b=1;
					}
				}
				m_x=(int)((m_obj[m_i+1]-m_cx+m_fz/2.0f)/m_fz);
				m_y=(int)((m_obj[m_i+2]+t_dy*2.0f-m_cy+m_fz/2.0f)/m_fz);
				if(m_x>-1 && m_y>-1 && m_x<m_gw+1 && m_y<m_gh+1){
					m_u=(m_y*m_gw+m_x)*10;
					if(m_grid[m_u]==1.0f){
						t_dy=-t_dy;
						m_obj[m_i+4]=-m_obj[m_i+4];
						m_b=1;
					}
				}
				m_obj[m_i+1]=m_obj[m_i+1]+t_dx;
				m_obj[m_i+2]=m_obj[m_i+2]+t_dy;
				// Each frame with a bounce costs one life.
				if(m_b==1){
					m_obj[m_i]-=1.0f;
					p_PlaySFX(4,-1.0f,1.0f,0.0f);
				}
				if(m_obj[m_i]<1.0f){
					m_obj[m_i]=0.0f;
				}
				m_obj[m_i+5]+=3.0f;
				p_SetRot(m_obj[m_i+5]);
				p_DrawGfx(m_obj[m_i+1],m_obj[m_i+2],m_n);
				m_m=0;
				while(m_m<=3){
					if(m_m!=m_n){
						m_u=m_m*100;
						// Only a player whose countdown is 0 can be hit. The shooter's score is
						// kept at slot 95.
						if(bb_math.g_Abs2((m_plr[m_u+1]-m_obj[m_i+1]))<m_fz*0.5f && bb_math.g_Abs2((m_plr[m_u+2]-m_obj[m_i+2]))<m_fz*0.5f && m_plr[m_u]==0.0f){
							m_obj[m_i]=0.0f;
							m_plr[m_n*100+95]+=1.0f;
							m_plr[m_u]=120.0f;
							p_PlaySFX(6,-1.0f,1.0f,0.0f);
						}
					}
					m_m+=1;
				}
			}
			m_n+=1;
		}
		m_n=0;
		while(m_n<=3){
			// The game ends when any score passes 4, which means 5 hits.
			if(m_plr[m_n*100+95]>4.0f){
				m_EndofGame=1;
			}
			m_n+=1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1,0.5f);
		return 0;
	}
}

package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int[] m_Controller=new int[10];
	int m_b=0;
	int m_g=0;
	int m_a=0;
	float m_braim=0.0f;
	float m_bgaim=0.0f;
	float m_bbaim=0.0f;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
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
	int m_p=0;
	int m_StartGame=0;
	int m_d=0;
	int m_q=0;
	int m_EndofGame=0;
	int m_e=0;
	float[] m_obj=new float[5100];
	public final int p_Game_R(){
		m_braim=0.0f;
		m_bgaim=220.0f;
		m_bbaim=0.0f;
		// ease the scroll position towards its target
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		if(bb_input.g_KeyDown(80)==99){
			p_MakeRoad();
		}
		p_SetSize(m_fzs,-3717.0f);
		// draw the road tiles
		m_a=0;
		m_x=0;
		while(m_x<=m_gw){
			m_y=0;
			while(m_y<=m_gh){
				m_i=(m_y*m_gw+m_x)*10;
				t_dx=m_x*m_fz+m_cx;
				t_dy=m_y*m_fz+m_cy;
				if(m_grid[m_i]==1.0f){
					m_a=1;
					p_DrawGfx(t_dx,t_dy,((m_x+m_y)%2+36));
				}
				if(m_grid[m_i]==3.0f){
					m_a=1;
					p_DrawGfx(t_dx,t_dy,39);
				}
				if(m_grid[m_i]==2.0f){
					p_DrawGfx(t_dx,t_dy,38);
				}
				m_y++;
			}
			m_x++;
		}
		if(m_a==0){
			p_MakeRoad();
		}
		// update and draw the four cars; m_plr[32] counts those still alive
		m_plr[32]=0.0f;
		m_n=0;
		while(m_n<=3){
			// Each car owns 100 floats of m_plr. Slots 32, 35, 55 and 66 are used as shared values
			// inside car 0's block, so per-car fields must not use those offsets.
			m_i=m_n*100;
			p_SetRot(m_plr[m_i+5]);
			p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],40+m_n);
			m_g=0;
			m_x=(int)((m_plr[m_i+1]-m_cx)/m_fz);
			m_y=(int)((m_plr[m_i+2]-m_cy)/m_fz);
			if(m_x<0 || m_y<0 || m_x>m_gw || m_y>m_gh){
				m_g=1;
			}
			if(m_x>-1 && m_y>-1 && m_x<m_gw && m_y<m_gh){
				m_u=(int)(m_grid[(m_y*m_gw+m_x)*10]);
				if(m_u==0){
					m_g=1;
				}
			}
			if(m_g==1 && m_plr[m_i+4]>4.0f){
				m_plr[m_i+4]=m_plr[m_i+4]-0.8f;
			}
			if(m_g==0 && m_plr[m_i+4]<14.0f){
				m_plr[m_i+4]=m_plr[m_i+4]+0.8f;
			}
			m_plr[m_i+5]=m_plr[m_i+5]+p_Control(1,m_n)*3.0f;
			if(m_StartGame<1){
				if(m_Controller[m_n]!=0){
					// Heading is in degrees with 0 pointing up, so x uses sin and y uses -cos.
					m_plr[m_i+1]=m_plr[m_i+1]+(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*(m_plr[m_i+3]*0.1f);
					m_plr[m_i+2]=m_plr[m_i+2]-(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R)*(m_plr[m_i+3]*0.1f);
				}
				if(m_Controller[m_n]==0){
					m_plr[m_i+1]=m_plr[m_i+1]+(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*(m_plr[m_i+3]*0.1f*m_plr[m_i+13]);
					m_plr[m_i+2]=m_plr[m_i+2]-(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R)*(m_plr[m_i+3]*0.1f*m_plr[m_i+13]);
					if(bb_random.g_Rnd2(0.0f,600.0f)<1.0f){
						m_plr[m_i+13]=bb_random.g_Rnd2(0.95f,1.15f);
					}
				}
			}
			if(bb_math.g_Abs2(p_Control(1,m_n))>0.3f){
				m_plr[m_i+4]=m_plr[m_i+4]-0.4f;
			}
			m_t=(int)p_Control(7,m_n);
			m_b=(int)p_Control(8,m_n);
			// computer-driven car steers towards a point a few waypoints ahead
			if(m_Controller[m_n]==0 && m_StartGame<1){
				m_t=1;
				// Aims three waypoints ahead and wraps on the waypoint count in m_plr[66]. With 40
				// waypoints and waypoint 38 last passed, the target is (38+3)%40 = 1.
				m_u=(int)((m_plr[m_i+7]+3.0f)%m_plr[66]);
				t_dx=m_obj[m_u*2]-m_plr[m_i+1];
				// The y difference is reversed so atan2 uses the same 0-is-up convention as the
				// heading.
				t_dy=m_plr[m_i+2]-m_obj[m_u*2+1];
				t_dx=(float)(Math.atan2(t_dx,t_dy)*bb_std_lang.R2D);
				m_d=m_WhichWayDoIGo(m_plr[m_i+5],t_dx,0,359);
				if(bb_math.g_Abs(m_d)>20 && bb_random.g_Rnd2(0.0f,8.0f)<2.0f){
					if(m_plr[m_i+3]>10.0f){
						m_t=0;
					}
				}
				if(bb_math.g_Abs(m_d)>40 && bb_random.g_Rnd2(0.0f,6.0f)<2.0f){
					if(m_plr[m_i+3]>8.0f){
						m_t=0;
					}
				}
				if(bb_math.g_Abs(m_d)>70 && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
					if(m_plr[m_i+3]>6.0f){
						m_t=0;
					}
				}
				if(bb_random.g_Rnd2(0.0f,125.0f)<1.0f){
					m_t=0;
				}
				t_dx=bb_random.g_Rnd2(0.75f,2.25f)*m_plr[m_i+13];
				// Braking uses the heading to the jittered next waypoint, not the three-ahead
				// target.
				m_d=m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+15],0,359);
				if(bb_math.g_Abs(m_d)>10){
					if(m_plr[m_i+3]>10.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-bb_random.g_Rnd2(0.2f,0.4f);
					}
				}
				if(bb_math.g_Abs(m_d)>20){
					if(m_plr[m_i+3]>10.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-bb_random.g_Rnd2(0.15f,0.25f);
					}
				}
				if(bb_math.g_Abs(m_d)>30){
					if(m_plr[m_i+3]>10.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-bb_random.g_Rnd2(0.1f,0.15f);
					}
				}
				if(bb_math.g_Abs(m_d)>45){
					if(m_plr[m_i+3]>10.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-bb_random.g_Rnd2(0.1f,0.15f);
					}
				}
				// A 3-degree dead zone stops the car from oscillating around the target heading.
				if(m_d<-3){
					m_plr[m_i+5]=m_plr[m_i+5]-t_dx;
					m_plr[m_i+4]=m_plr[m_i+4]-0.2f;
				}
				if(m_d>3){
					m_plr[m_i+5]=m_plr[m_i+5]+t_dx;
					m_plr[m_i+4]=m_plr[m_i+4]-0.2f;
				}
			}
			if(m_StartGame>0){
				m_t=0;
				m_b=0;
			}
			if(m_plr[m_i+99]<1.0f){
				m_plr[m_i+95]=m_plr[m_i+95]+1.0f;
				m_t=0;
				m_b=0;
			}
			if(m_t!=0){
				m_plr[m_i+3]=m_plr[m_i+3]+0.5f;
			}
			if(m_b!=0){
				m_plr[m_i+3]=m_plr[m_i+3]-1.5f;
				m_plr[m_i+4]=m_plr[m_i+4]-0.5f;
			}
			if(m_t==0 && m_b==0){
				if(m_plr[m_i+3]>0.0f){
					m_plr[m_i+3]=m_plr[m_i+3]-0.3f;
					if(m_plr[m_i+3]<0.0f){
						m_plr[m_i+3]=0.0f;
					}
				}
				if(m_plr[m_i+3]<0.0f){
					m_plr[m_i+3]=m_plr[m_i+3]+0.3f;
					if(m_plr[m_i+3]>0.0f){
						m_plr[m_i+3]=0.0f;
					}
				}
			}
			// These floors run after every cap reduction above, so the cap never ends a frame
			// below 14/12 for computer cars or 11/9 for human cars.
			if(m_Controller[m_n]==0){
				if(m_plr[m_i+4]<14.0f && m_g==0){
					m_plr[m_i+4]=14.0f;
				}
				if(m_plr[m_i+4]<12.0f && m_g==1){
					m_plr[m_i+4]=12.0f;
				}
			}
			if(m_Controller[m_n]!=0){
				if(m_plr[m_i+4]<11.0f && m_g==0){
					m_plr[m_i+4]=11.0f;
				}
				if(m_plr[m_i+4]<9.0f && m_g==1){
					m_plr[m_i+4]=9.0f;
				}
			}
			// Slot 77 counts frames since the last waypoint. At 90 and 120 frames a hint line is
			// drawn, and at 150 frames the car is put back on its last waypoint.
			m_plr[m_i+77]=m_plr[m_i+77]+1.0f;
			if(m_StartGame>0){
				m_plr[m_i+77]=0.0f;
			}
			// When speed is clipped to the cap, the cap creeps up 0.1 per frame.
			if(m_plr[m_i+3]>m_plr[m_i+4]){
				m_plr[m_i+3]=m_plr[m_i+4];
				m_plr[m_i+4]=m_plr[m_i+4]+0.1f;
			}
			if(m_plr[m_i+3]<-3.0f){
				m_plr[m_i+3]=-3.0f;
			}
			if(m_plr[m_i+99]>0.0f){
				m_plr[32]=m_plr[32]+1.0f;
			}
			m_n++;
		}
		// With one car left, the end counter rises 1 per frame (about 360 frames). With none left
		// it rises 10 per frame (37 frames).
		if(m_plr[32]==1.0f){
			m_plr[35]=m_plr[35]+1.0f;
		}
		if(m_plr[32]<1.0f){
			m_plr[35]=m_plr[35]+10.0f;
		}
		if(m_plr[35]>360.0f){
			m_EndofGame=1;
		}
		// The fade-in overlay clears over 20 frames.
		m_plr[55]=m_plr[55]+0.05f;
		if(m_plr[55]>1.0f){
			m_plr[55]=1.0f;
		}
		if(m_plr[55]<1.0f){
			p_SetCol(0.0f,0.0f,0.0f,1.0f-m_plr[55]);
			p_Rect(-128.0f,-128.0f,bb_.g_jscrw+256.0f,bb_.g_jscrh+256.0f);
		}
		p_ResetDraw();
		// walk the waypoints: checkpoint progress, laps and respawn markers
		if(m_plr[66]<2400.0f){
			m_n=0;
			while(m_n<=m_plr[66]){
				t_dx=m_obj[m_n*2]+m_cx;
				t_dy=m_obj[m_n*2+1]+m_cy;
				float t_qx=m_obj[(m_n+1)*2]+m_cx;
				float t_qy=m_obj[(m_n+1)*2+1]+m_cy;
				float t_qr=(float)(Math.atan2(t_qx-t_dx,t_dy-t_qy)*bb_std_lang.R2D);
				if(m_StartGame<1){
					m_q=0;
					while(m_q<=3){
						m_p=m_q*100;
						if(m_plr[m_p+99]>0.0f){
							if(m_plr[m_p+7]==m_n && m_plr[m_p+77]>90.0f){
								if(m_q==0){
									p_SetCol(80.0f,0.0f,0.0f,-3717.0f);
								}
								if(m_q==1){
									p_SetCol(0.0f,0.0f,80.0f,-3717.0f);
								}
								if(m_q==2){
									p_SetCol(80.0f,80.0f,0.0f,-3717.0f);
								}
								if(m_q==3){
									p_SetCol(0.0f,80.0f,0.0f,-3717.0f);
								}
								m_e=-2;
								while(m_e<=2){
									p_Line(m_plr[m_p+1]+m_e*0.5f,m_plr[m_p+2]+m_e*0.5f,m_e*0.5f+t_dx,m_e*0.5f+t_dy);
									m_e++;
								}
								p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
								p_SetRot(t_qr);
								p_Alpha(0.5f);
								p_DrawGfx(t_dx,t_dy,m_q+40);
								p_Alpha(1.0f);
								p_SetRot(0.0f);
							}
							if(m_plr[m_p+7]==m_n && m_plr[m_p+77]>120.0f){
								if(m_q==0){
									p_SetCol(250.0f,0.0f,0.0f,-3717.0f);
								}
								if(m_q==1){
									p_SetCol(0.0f,0.0f,250.0f,-3717.0f);
								}
								if(m_q==2){
									p_SetCol(250.0f,250.0f,0.0f,-3717.0f);
								}
								if(m_q==3){
									p_SetCol(0.0f,250.0f,0.0f,-3717.0f);
								}
								m_e=-2;
								while(m_e<=2){
									p_Line(m_plr[m_p+1]+m_e*0.5f,m_plr[m_p+2]+m_e*0.5f,m_e*0.5f+t_dx,m_e*0.5f+t_dy);
									m_e++;
								}
								p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
								p_SetRot(t_qr);
								p_DrawGfx(t_dx,t_dy,m_q+40);
								p_Alpha(1.0f);
								p_SetRot(0.0f);
							}
							if(m_plr[m_p+7]==m_n && m_plr[m_p+77]>150.0f){
								m_plr[m_p+1]=t_dx;
								m_plr[m_p+2]=t_dy;
								m_plr[m_p+5]=t_qr;
								m_plr[m_p+77]=0.0f;
							}
						}
						// Coming within 2.5 tiles on both axes reaches the waypoint. It only
						// advances from n, n-1 or n-2, so at most one waypoint can be skipped.
						if(bb_math.g_Abs2(t_dx-m_plr[m_p+1])<m_fz*2.5f && bb_math.g_Abs2(t_dy-m_plr[m_p+2])<m_fz*2.5f){
							if(m_plr[m_p+7]==m_n || m_plr[m_p+7]==m_n-1 || m_plr[m_p+7]==m_n-2){
								m_plr[m_p+7]=m_n;
								m_plr[m_p+77]=0.0f;
							}
							// Going from the last or second-last waypoint to 0 or 1 completes a
							// lap and decrements slot 99. A car whose slot 99 drops below 1 stops
							// counting as alive.
							if((m_plr[m_p+7]==m_plr[66] || m_plr[m_p+7]==m_plr[66]-1.0f) && (m_n==0 || m_n==1)){
								m_plr[m_p+7]=m_n;
								m_plr[m_p+77]=0.0f;
								m_plr[m_p+99]=m_plr[m_p+99]-1.0f;
								p_PlaySFX(14,-1.0f,1.0f,0.0f);
								if(m_plr[m_p+99]<1.0f){
									p_PlaySFX(5,-1.0f,1.0f,0.0f);
								}
							}
						}
						// Picks a jittered point within 0.3 tiles of the next waypoint, only once
						// per waypoint (slot 17 remembers which). Slot 15 then holds the heading
						// to that point.
						if((m_plr[m_p+7]+1.0f)%m_plr[66]==m_n){
							if(m_plr[m_p+17]!=m_n){
								m_plr[m_p+11]=bb_random.g_Rnd2(-m_fz*0.3f,m_fz*0.3f)+t_dx;
								m_plr[m_p+12]=bb_random.g_Rnd2(-m_fz*0.3f,m_fz*0.3f)+t_dy;
								m_plr[m_p+17]=m_n;
							}
							m_plr[m_p+15]=(float)(Math.atan2(m_plr[m_p+11]-m_plr[m_p+1],0.0f-(m_plr[m_p+12]-m_plr[m_p+2]))*bb_std_lang.R2D);
						}
						m_q++;
					}
				}
				m_n++;
			}
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(-1,0.5f);
		return 0;
	}
}

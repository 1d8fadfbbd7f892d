package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	int[] m_Controller = new int[10];
	int m_h = 0;
	int m_r = 0;
	float m_braim = 0.0f;
	float m_bgaim = 0.0f;
	float m_bbaim = 0.0f;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	int m_t = 0;
	float[] m_plr = new float[1012];
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	float[] m_grid = new float[5000000];
	int m_StartGame = 0;
	int m_d = 0;
	int m_EndofGame = 0;
	int m_Crop = 0;
	int m_e = 0;
	public final int p_Game_S(){
		m_braim=30.0f;
		m_bgaim=180.0f;
		m_bbaim=30.0f;
		// Camera closes one eighth of the remaining gap to its aim point each frame, so it eases
		// in rather than snapping.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		// Ball moves by angle (slot 55, degrees, 0 pointing up) and speed (slot 56); velocity
		// slots 53/54 are rebuilt from them each frame.
		m_plr[53]=(float)Math.sin(m_plr[55]*bb_std_lang.D2R)*m_plr[56];
		m_plr[54]=-(float)Math.cos(m_plr[55]*bb_std_lang.D2R)*m_plr[56];
		m_plr[51]+=m_plr[53];
		m_plr[52]+=m_plr[54];
		// Bounces clamp the ball inside a 4px margin and force the velocity sign away from the
		// wall, so a ball still overlapping next frame is not flipped back in.
		if(m_plr[51]<(float)4){
			m_plr[51]=(float)4;
			m_plr[53]=bb_math.g_Abs2(m_plr[53]);
		}
		if(m_plr[51]>(float)bb_.g_jscrw-(float)m_Crop-(float)4){
			m_plr[51]=(float)bb_.g_jscrw-(float)m_Crop-(float)4;
			m_plr[53]=-bb_math.g_Abs2(m_plr[53]);
		}
		if(m_plr[52]<(float)4){
			m_plr[52]=(float)4;
			m_plr[54]=bb_math.g_Abs2(m_plr[54]);
		}
		if(m_plr[52]>(float)bb_.g_jscrh-4.0f){
			m_plr[52]=(float)bb_.g_jscrh-4.0f;
			m_plr[54]=-bb_math.g_Abs2(m_plr[54]);
		}
		// Within 24px of a wall, speed along that axis is kept at least 0.2 away from it, so the
		// ball cannot stall against the edge.
		if(m_plr[51]<24.0f){
			if(bb_math.g_Abs2(m_plr[53])<0.2f){
				m_plr[53]=0.2f;
			}
		}
		if(m_plr[52]<24.0f){
			if(bb_math.g_Abs2(m_plr[54])<0.2f){
				m_plr[54]=0.2f;
			}
		}
		if(m_plr[51]>(float)bb_.g_jscrw-(float)m_Crop-24.0f){
			if(bb_math.g_Abs2(m_plr[53])<0.2f){
				m_plr[53]=-0.2f;
			}
		}
		if(m_plr[52]>(float)bb_.g_jscrh-24.0f){
			if(bb_math.g_Abs2(m_plr[54])<0.2f){
				m_plr[54]=-0.2f;
			}
		}
		m_plr[55]=(float)(Math.atan2((double)(m_plr[53]),(double)(-m_plr[54]))*bb_std_lang.R2D);
		// Friction of 0.1 per frame; a kick at speed 8 comes to rest after about 80 frames.
		m_plr[56]=(float)Math.sqrt(m_plr[53]*m_plr[53]+m_plr[54]*m_plr[54])-0.1f;
		if(m_plr[56]<0.1f){
			m_plr[56]=0.0f;
			m_plr[55]=0.0f;
		}
		p_Oval(m_plr[51],m_plr[52],12.0f,12.0f);
		// Goal mouth width is 20% of screen height.
		m_h=(int)((float)bb_.g_jscrh*0.2f);
		{
			m_n=0;
			while(m_n<=3){
				// Each frame, every slot 95 value above 4 adds 1 to slot 66; once slot 66 exceeds
				// 60 the game ends.
				if(m_plr[m_n*100+95]>4.0f){
					m_plr[66]+=1.0f;
				}
				int t_onf2=m_n;
				if(t_onf2==0){
					m_x=(int)((bb_.g_jscrw-m_Crop)*0.25f);
					m_y=4;
					p_SetCol(50.0f,0.0f,0.0f,-3717.0f);
					m_r=180;
				}else if(t_onf2==1){
					m_x=(int)((bb_.g_jscrw-m_Crop)*0.75f);
					m_y=(int)((float)bb_.g_jscrh-4.0f);
					p_SetCol(0.0f,25.0f,50.0f,-3717.0f);
					m_r=0;
				}else if(t_onf2==2){
					m_x=(int)((bb_.g_jscrw-m_Crop)*0.75f);
					m_y=4;
					p_SetCol(50.0f,50.0f,0.0f,-3717.0f);
					m_r=180;
				}else if(t_onf2==3){
					m_x=(int)((bb_.g_jscrw-m_Crop)*0.25f);
					m_y=(int)((float)bb_.g_jscrh-4.0f);
					p_SetCol(0.0f,50.0f,0.0f,-3717.0f);
					m_r=0;
				}
				m_e=3;
				while(m_e>=0){
					// Four nested rects, widest first; scaling the colour by 1.7 each pass
					// brightens the inner ones.
					p_Rect(m_x-m_h/2-m_e,m_y-m_e,m_h+m_e*2,m_e*2);
					m_J_R*=1.7f;
					m_J_G*=1.7f;
					m_J_B*=1.7f;
					m_e+=-1;
				}
				// ball reached this player's goal
				if(m_plr[51]>m_x-m_h/2&&m_plr[51]<m_x+m_h/2&&bb_math.g_Abs2(m_plr[52]-m_y)<6.0f){
					m_e=0;
					while(m_e<=50){
						float t_x2=bb_random.g_Rnd2(m_x-m_h/2,m_x+m_h/2);
						float t_y2=m_y;
						int t_type=p_Rand(1.0f,9.0f);
						float t_dir=bb_random.g_Rnd2(-12.0f,12.0f);
						p_ThrowParticle(t_x2,t_y2,t_type,1,m_r+t_dir,bb_random.g_Rnd2(5.0f,12.0f));
						m_e+=1;
					}
					m_plr[m_n*100+95]=m_plr[m_n*100+95]+1.0f;
					// Respawn at rest, at least 100px from the sides and 64px from top and bottom.
					m_plr[51]=bb_random.g_Rnd2(100.0f,(float)bb_.g_jscrw-(float)m_Crop-100.0f);
					m_plr[52]=bb_random.g_Rnd2(64.0f,(float)bb_.g_jscrh-64.0f);
					m_plr[53]=0.0f;
					m_plr[54]=0.0f;
					m_plr[55]=0.0f;
					m_plr[56]=0.0f;
					m_e=0;
					while(m_e<=15){
						// 16 particles at 22.5 degree steps make a full ring; the second loop adds
						// a faster ring.
						p_ThrowParticle(m_plr[51],m_plr[52],9,4,22.5f*(float)m_e,2.0f);
						m_e+=1;
					}
					m_e=0;
					while(m_e<=15){
						p_ThrowParticle(m_plr[51],m_plr[52],9,4,22.5f*(float)m_e,4.0f);
						m_e+=1;
					}
				}
				m_n+=1;
			}
		}
		p_ResetDraw();
		{
			m_n=0;
			while(m_n<=3){
				m_i=m_n*100;
				p_SetRot(m_plr[m_i+5]);
				m_t=8;
				if(m_plr[m_i+17]>0.0f){m_t=44;};
				if(bb_random.g_Rnd2(0.0f,10.0f)<2.0f){m_plr[m_i+26]=bb_random.g_Rnd2(-8.0f,8.0f);};
				m_plr[m_i+25]=(m_plr[m_i+25]-(m_plr[m_i+25]-m_plr[m_i+26])/4.0f);
				p_SetRot(m_plr[m_i+25]);
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+m_t);
				// Clamping runs after drawing and before movement, so the drawn position can sit
				// outside the 24px margin for a frame.
				if(m_plr[m_i+1]<24.0f){m_plr[m_i+1]=(float)24;};
				if(m_plr[m_i+2]<24.0f){m_plr[m_i+2]=(float)24;};
				if(m_plr[m_i+1]>(float)bb_.g_jscrw-(float)m_Crop-24.0f){m_plr[m_i+1]=(float)bb_.g_jscrw-(float)m_Crop-24.0f;};
				if(m_plr[m_i+2]>(float)bb_.g_jscrh-24.0f){m_plr[m_i+2]=(float)bb_.g_jscrh-24.0f;};
				if(m_StartGame<1){
					m_plr[m_i+1]=m_plr[m_i+1]+p_Control(1,m_n)*2.0f;
					m_plr[m_i+2]=m_plr[m_i+2]+p_Control(2,m_n)*2.0f;
				}
				m_t=0;
				float t_ang;
				float t_dist;
				// computer-controlled player
				if(m_Controller[m_n]==0){
					m_t=0;
					if(bb_random.g_Rnd2(0.0f,60.0f)<1.0f){m_plr[m_i+15]=bb_random.g_Rnd2(-16.0f,16.0f);};
					if(bb_random.g_Rnd2(0.0f,60.0f)<1.0f){m_plr[m_i+16]=bb_random.g_Rnd2(1.5f,2.2f);};
					int t_onf3=m_n;
					if(t_onf3==0){
						m_x=(int)((bb_.g_jscrw-m_Crop)*0.25f);
						m_y=4;
					}else if(t_onf3==1){
						m_x=(int)((bb_.g_jscrw-m_Crop)*0.75f);
						m_y=(int)((float)bb_.g_jscrh-4.0f);
					}else if(t_onf3==2){
						m_x=(int)((bb_.g_jscrw-m_Crop)*0.75f);
						m_y=4;
					}else if(t_onf3==3){
						m_x=(int)((bb_.g_jscrw-m_Crop)*0.25f);
						m_y=(int)((float)bb_.g_jscrh-4.0f);
					}
					t_dx=m_plr[51]-m_x;
					t_dy=m_plr[52]-m_y;
					t_ang=(float)(Math.atan2((double)(-t_dx),(double)(t_dy))*bb_std_lang.R2D)+180.0f;
					t_dx=m_plr[m_i+1]-m_plr[51];
					t_dy=m_plr[m_i+2]-m_plr[52];
					t_dist=64.0f;
					m_d=(int)(t_dx*t_dx+t_dy*t_dy);
					// 5184 is 72 squared: within 72px the stand-off distance drops from 64 to 6.
					if(m_d<5184){
						t_dist=6.0f;
					}
					t_dx=(float)(Math.atan2((double)(-t_dx),(double)(t_dy))*bb_std_lang.R2D);
					m_e=m_WhichWayDoIGo(t_dx,180.0f+t_ang,0,359);
					if(m_d>1600){
					}
					if(bb_math.g_Abs(m_e)<20&&m_d<144&&bb_random.g_Rnd2(0.0f,10.0f)<6.0f){
						m_t=1;
					}
					if(m_d<144&&p_Rand(0.0f,60.0f)<6){
						m_t=1;
					}
					if(bb_random.g_Rnd2(0.0f,60.0f)<3.0f){
						// Target lies on the line from this goal through the ball, t_dist past the
						// ball, turned by slot 15 degrees.
						m_plr[m_i+11]=m_plr[51]+(float)Math.sin((m_plr[m_i+15]+t_ang)*bb_std_lang.D2R)*t_dist;
						m_plr[m_i+12]=m_plr[52]-(float)Math.cos((m_plr[m_i+15]+t_ang)*bb_std_lang.D2R)*t_dist;
					}
					if(bb_random.g_Rnd2(0.0f,10.0f)<1.0f){
						if(t_dist<12.0f){
							m_plr[m_i+11]=m_plr[51]+(float)Math.sin((m_plr[m_i+15]+t_ang)*bb_std_lang.D2R)*t_dist;
							m_plr[m_i+12]=m_plr[52]-(float)Math.cos((m_plr[m_i+15]+t_ang)*bb_std_lang.D2R)*t_dist;
						}
					}
					if(m_StartGame<1){
						if(m_plr[m_i+1]<m_plr[m_i+11]){m_plr[m_i+1]=m_plr[m_i+1]+m_plr[m_i+16];};
						if(m_plr[m_i+1]>m_plr[m_i+11]){m_plr[m_i+1]=m_plr[m_i+1]-m_plr[m_i+16];};
						if(m_plr[m_i+2]<m_plr[m_i+12]){m_plr[m_i+2]=m_plr[m_i+2]+m_plr[m_i+16];};
						if(m_plr[m_i+2]>m_plr[m_i+12]){m_plr[m_i+2]=m_plr[m_i+2]-m_plr[m_i+16];};
					}
				}
				t_dx=m_plr[m_i+1]-m_plr[51];
				t_dy=m_plr[m_i+2]-m_plr[52];
				t_dist=t_dx*t_dx+t_dy*t_dy;
				t_ang=(float)(Math.atan2((double)(-t_dx),(double)(t_dy))*bb_std_lang.R2D);
				// m_t was reset above, so for human players only control 7 can trigger a kick.
				if(p_Control(7,m_n)!=0.0f){if(m_Controller[m_n]!=0){m_t=1;};};
				if(m_t==0){m_plr[m_i+7]=0.0f;};
				// kick the ball when close enough
				if(m_t==1&&t_dist<324.0f){
					if(m_plr[m_i+7]==0.0f){
						m_plr[55]=t_ang;
						m_plr[56]=8.0f;
						m_plr[m_i+7]=1.0f;
						m_plr[m_i+17]=30.0f;
					}
				}
				m_plr[m_i+17]=m_plr[m_i+17]-1.0f;
				if(m_plr[m_i+17]<0.0f){m_plr[m_i+17]=(float)0;};
				m_n+=1;
			}
		}
		if(m_plr[66]>60.0f){
			m_EndofGame=1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1,0.5f);
		return 0;
	}
	// Spreads step counts outward from (SX,SY) into the last layer of each grid cell.
	public final int p_SeekLocale(int t_SX,int t_SY,int t_XSize,int t_YSize,int t_Depth,int t_Far){
		for(int t_i2=1;t_i2<=t_Far;t_i2=t_i2+1){
			for(int t_x=0;t_x<=t_XSize;t_x=t_x+1){
				for(int t_y=0;t_y<=t_YSize;t_y=t_y+1){
					int t_bit=(t_y*t_XSize+t_x)*t_Depth;
					if(t_i2==1){
						m_grid[t_bit+t_Depth-1]=0.0f;
						if(t_y==t_SY&&t_x==t_SX){
							m_grid[t_bit+t_Depth-1]=1.0f;
						}
					}
					// A cell is filled only when it is unreached and its layer Depth-2 is zero,
					// which marks it open.
					if(t_i2>1&&m_grid[t_bit+t_Depth-1]==0.0f){
						if(m_grid[t_bit+t_Depth-1-1]==0.0f){
							if(t_x>0){
								int t_Xt=(t_y*t_XSize+(t_x-1))*t_Depth;
								// Cells filled this pass hold i, not i-1, so they cannot spread
								// within the same pass; each cell ends with its step count from
								// the start, or 0 if farther than t_Far.
								if(m_grid[t_Xt+t_Depth-1]==t_i2-1){
									m_grid[t_bit+t_Depth-1]=(float)(t_i2);
								}
							}
							if(t_x<t_XSize){
								int t_Xt2=(t_y*t_XSize+(t_x+1))*t_Depth;
								if(m_grid[t_Xt2+t_Depth-1]==t_i2-1){
									m_grid[t_bit+t_Depth-1]=(float)(t_i2);
								}
							}
							if(t_y>0){
								int t_Yt=((t_y-1)*t_XSize+t_x)*t_Depth;
								if(m_grid[t_Yt+t_Depth-1]==t_i2-1){
									m_grid[t_bit+t_Depth-1]=(float)(t_i2);
								}
							}
							if(t_y<t_YSize){
								int t_Yt2=((t_y+1)*t_XSize+t_x)*t_Depth;
								if(m_grid[t_Yt2+t_Depth-1]==t_i2-1){
									m_grid[t_bit+t_Depth-1]=(float)(t_i2);
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
}

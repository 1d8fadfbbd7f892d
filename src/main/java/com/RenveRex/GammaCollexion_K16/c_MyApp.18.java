package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_n=0;
	int[] m_Controller = new int[10];
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_r=0;
	int m_a=0;
	float m_J_Scale_X=0;
	float m_J_Scale_Y=0;
	float m_J_Rot=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
	int m_m=0;
	int m_f=0;
	/**
	 * Each player owns a 100-slot block starting at n*100: +1/+2 position, +4 vertical speed, +5
	 * angle, +7 grounded, +9 row or ring y, +95 score, +99 alive. Shared state sits in slots 51–79
	 * of player 0's block, so new per-player offsets must stay clear of those.
	 */
	float m_plr[]=new float[1012];
	float m_scrx=0;
	float m_aimx=0;
	float m_scry=0;
	float m_aimy=0;
	float m_cx=0;
	float m_cy=0;
	float m_grid[]=new float[5000000];
	int m_p=0;
	int m_StartGame=0;
	int m_d=0;
	int m_k=0;
	int m_q=0;
	int m_EndofGame=0;
	int m_e=0;

	public final int p_Game_N2(){
		// The camera eases 1/8 of the remaining distance each frame. For example, scrx=80 and
		// aimx=0 gives dx=10, so scrx becomes 70.
		float t_dx=(m_scrx-m_aimx)/8.0F;
		float t_dy=(m_scry-m_aimy)/8.0F;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		m_plr[51]-=2.0F;
		// The blocks scroll 2px per frame. Each time the offset passes -256, shift the grid by one
		// 64px column and add 64 back.
		if(m_plr[51]<-256.0F){
			m_plr[51]+=64.0F;
			// scroll the grid one column to the left
			m_x=0;
			while(m_x<=31){
				m_y=0;
				while(m_y<=7){
					m_grid[m_y*100+m_x]=m_grid[m_y*100+(m_x+1)];
					m_y+=1;
				}
				m_x+=1;
			}
			m_plr[58]-=1.0F;
			m_plr[52]-=1.0F;
			if(m_plr[52]<0.0F){
				m_plr[53]=p_Rand(1.0F,255.0F);
				m_plr[52]=p_Rand(2.0F,5.0F);
			}
			// build the new column from the bits of the current pattern
			m_x=24;
			m_b=0;
			m_y=0;
			while(m_y<=7){
				m_a=p_GetFlag((int)m_plr[53],m_y);
				m_grid[m_y*100+m_x]=m_a;
				m_r=p_Rand(-10.0F,3.0F);
				if(m_a==1 && m_r>1){
					m_grid[m_y*100+m_x]=m_r;
				}
				if(m_a==1 && m_plr[58]<1.0F){
					m_plr[58]=bb_random.g_Rnd2(0.0F,2.0F);
					m_grid[m_y*100+m_x]=0.0F;
				}
				if(m_grid[m_y*100+m_x]>0.0F){
					m_b=1;
				}
				m_y+=1;
			}
			// A column with no solid block gets one in row 3, so no column is ever entirely empty.
			if(m_b==0){
				m_grid[m_x+300]=1.0F;
			}
		}
		m_x=0;
		while(m_x<=31){
			m_y=0;
			while(m_y<=7){
				if(m_grid[m_y*100+m_x]>0.0F){
					p_SetSize(2.0F,0.25F);
					t_dx=m_x*64+m_plr[51];
					p_DrawGfx(t_dx,bb_.g_jscrh-256.0F+m_y*32,0);
					// A value of 2 marks a collectible. Touching it turns the block back into a
					// plain 1 and adds to the player's score in +95.
					if(m_grid[m_y*100+m_x]==2.0F){
						p_SetSize((float)Math.sin((m_x*4+m_y*8+bb_app.g_Millisecs()/2)*bb_std_lang.D2R),1.0F);
						p_DrawGfx(m_x*64+m_plr[51],bb_.g_jscrh-256.0F+m_y*32-12.0F,193);
						m_n=0;
						while(m_n<=3){
							m_i=m_n*100;
							if(m_plr[m_i+9]==m_y && t_dx>64.0F && t_dx<bb_.g_jscrw*0.9F){
								m_plr[m_i+11]=t_dx;
							}
							if(m_plr[m_i+9]<m_y && t_dx>64.0F && t_dx<bb_.g_jscrw*0.9F){
								m_plr[m_i+11]=t_dx;
							}
							if(bb_math.g_Abs2(m_plr[m_i+2]-(bb_.g_jscrh-256.0F+m_y*32-12.0F))<12.0F
									&& bb_math.g_Abs2(m_plr[m_i+1]-(m_x*64+m_plr[51]))<12.0F){
								m_grid[m_y*100+m_x]=1.0F;
								m_plr[m_i+95]+=1.0F;
								p_PlaySFX(14,-1.0F,1.0F,0.0F);
							}
							m_n+=1;
						}
					}
					// land players standing on this block
					m_n=0;
					while(m_n<=3){
						m_i=m_n*100;
						if(bb_math.g_Abs2(m_plr[m_i+1]-(m_x*64+m_plr[51]))<40.0F
								&& bb_math.g_Abs2(m_plr[m_i+2]-(bb_.g_jscrh-256.0F+m_y*32-12.0F))<12.0F
								&& m_plr[m_i+4]>0.0F){
							m_plr[m_i+4]=0.25F;
							m_plr[m_i+2]=bb_.g_jscrh-256.0F+m_y*32-12.0F;
							m_plr[m_i+7]=1.0F;
							m_plr[m_i+9]=m_y;
						}
						m_n+=1;
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		p_ResetDraw();
		m_w=0;
		m_v=0;
		m_n=0;
		while(m_n<=3){
			m_i=m_n*100;
			if(m_plr[m_i+95]>m_v){
				m_v=((int)(m_plr[m_i+95]));
			}
			if(m_plr[m_i+99]>0.0F){
				m_w+=1;
				if(bb_random.g_Rnd2(0.0F,10.0F)<2.0F){
					m_plr[m_i+5]=bb_random.g_Rnd2(-20.0F,20.0F);
				}
				p_SetRot(m_plr[m_i+5]);
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+20);
				m_t=0;
				t_dx=p_Control(1,m_n);
				if(p_Control(7,m_n)!=0.0F){
					m_t=1;
				}
				if(m_Controller[m_n]==0){
					t_dx=0.0F;
					m_t=0;
					if(bb_random.g_Rnd2(0.0F,100.0F)<1.0F){
						m_plr[m_i+11]=p_Rand(96.0F,bb_.g_jscrw*0.7F);
					}
					if(m_plr[m_i+7]==1.0F){
						t_dx=bb_random.g_Rnd2(0.6F,0.8F);
						if(m_plr[m_i+11]<m_plr[m_i+1]){
							t_dx=0.0F;
						}
					}
					if(m_plr[m_i+7]==0.0F){
						if(m_plr[m_i+11]<m_plr[m_i+1]){
							t_dx=-bb_random.g_Rnd2(0.3F,0.6F);
						}
						if(m_plr[m_i+11]>m_plr[m_i+1]){
							t_dx=bb_random.g_Rnd2(0.3F,0.6F);
						}
					}
					if(bb_random.g_Rnd2(0.0F,60.0F)<1.0F){
						m_t=1;
					}
				}
				if(m_plr[m_i+7]==0.0F){
					m_t=0;
				}
				if(m_StartGame<1){
					// A grounded player is carried left at the 2px-per-frame scroll speed.
					if(m_plr[m_i+7]==1.0F){
						m_plr[m_i+1]-=2.0F;
					}
					m_plr[m_i+4]+=0.4F;
					if(m_plr[m_i+4]>12.0F){
						m_plr[m_i+4]=12.0F;
					}
					m_plr[m_i+1]+=2.5F*t_dx;
					m_plr[m_i+2]+=m_plr[m_i+4];
					if(m_t==0){
						m_plr[m_i+12]=0.0F;
					}
					// The +12 latch means a held button jumps only once. It has to be released
					// before the next jump.
					if(m_t==1 && m_plr[m_i+12]==0.0F && m_plr[m_i+7]>0.0F){
						m_plr[m_i+12]=1.0F;
						m_plr[m_i+4]=-8.0F;
						p_PlaySFX(3,-1.0F,1.0F,0.0F);
					}
				}
				// The grounded flag is cleared every frame. The block loop above sets it again
				// before the next update whenever the player is still standing.
				m_plr[m_i+7]=0.0F;
				if(m_plr[m_i+1]<8.0F){
					m_plr[m_i+99]=0.0F;
				}
				if(m_plr[m_i+2]>bb_.g_jscrh+16.0F){
					m_plr[m_i+99]=0.0F;
				}
			}
			m_n+=1;
		}
		m_t=0;
		m_n=0;
		while(m_n<=3){
			if(m_plr[m_n*100+95]==m_v){
				m_t+=1;
			}
			m_n+=1;
		}
		// The countdown also runs with one player left who holds the sole top score. When nobody
		// is alive and the top score is unique, both lines apply and it counts 2 per frame.
		if(m_w<2 && m_t==1){
			m_plr[66]+=1.0F;
		}
		if(m_w<1){
			m_plr[66]+=1.0F;
		}
		if(m_plr[66]>90.0F){
			m_EndofGame=1;
		}
		p_ResetDraw();
		m_y=0;
		while(m_y<=bb_.g_jscrh){
			p_Text((float)Math.sin((bb_app.g_Millisecs()+m_y*16)*bb_std_lang.D2R)*8.0F+4.0F,m_y,">",1.0F,1.0F);
			m_y+=16;
		}
		p_DoParticles(1.0F);
		p_ScoreDisplay(1,0.5F);
		return 0;
	}
	
	public final int p_DoStarfield(float flx){
		p_ResetDraw();
		int t_astar=0;
		// The loop includes m_MostStars itself. With stride 10, m_Star holds 510 stars, so
		// m_MostStars must stay at or below 509.
		while(t_astar<=m_MostStars){
			// The angle points from the star toward the centre, and +180 pushes the star outward.
			// A star right of centre gets -90°, so sin(90°)=1 moves it right.
			m_Star[4+t_astar*10]=(float)(Math.atan2(bb_.g_jscrw/2.0F-m_Star[1+t_astar*10],m_Star[2+t_astar*10]-bb_.g_jscrh/2.0F)*bb_std_lang.R2D);
			m_Star[1+t_astar*10]=m_Star[1+t_astar*10]+(float)Math.sin((m_Star[4+t_astar*10]+180.0F)*bb_std_lang.D2R)*(m_Star[3+t_astar*10]*flx);
			m_Star[2+t_astar*10]=m_Star[2+t_astar*10]-(float)Math.cos((m_Star[4+t_astar*10]+180.0F)*bb_std_lang.D2R)*(m_Star[3+t_astar*10]*flx);
			if(m_Star[1+t_astar*10]<-(16.0F+bb_.g_overscan)){
				m_Star[1+t_astar*10]=bb_.g_jscrw/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[2+t_astar*10]=bb_.g_jscrh/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.5F,0.8F);
				m_Star[0+t_astar*10]=p_Rand(0.0F,255.0F);
			}
			if(m_Star[1+t_astar*10]>bb_.g_jscrw+(16.0F+bb_.g_overscan)){
				m_Star[1+t_astar*10]=bb_.g_jscrw/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[2+t_astar*10]=bb_.g_jscrh/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.5F,0.8F);
				m_Star[0+t_astar*10]=p_Rand(0.0F,255.0F);
			}
			if(m_Star[2+t_astar*10]<-(16.0F+bb_.g_overscan)){
				m_Star[1+t_astar*10]=bb_.g_jscrw/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[2+t_astar*10]=bb_.g_jscrh/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.5F,0.8F);
				m_Star[0+t_astar*10]=p_Rand(0.0F,255.0F);
			}
			if(m_Star[2+t_astar*10]>bb_.g_jscrh+(16.0F+bb_.g_overscan)){
				m_Star[1+t_astar*10]=bb_.g_jscrw/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[2+t_astar*10]=bb_.g_jscrh/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.5F,0.8F);
				m_Star[0+t_astar*10]=p_Rand(0.0F,255.0F);
			}
			m_Star[5+t_astar*10]+=m_Star[6+t_astar*10];
			p_Alpha(m_Star[3+t_astar*10]);
			p_DrawImg(96,m_Star[1+t_astar*10],m_Star[2+t_astar*10],m_Star[0+t_astar*10]);
			t_astar+=1;
		}
		p_ResetDraw();
		return 0;
	}
	
	public final int p_SetFlag(int index,int i2,int mode){
		if(mode==0){
			// Bit positions are 1-based, and `1<<i2-1` shifts by i2-1 because subtraction binds
			// tighter than shift. Mode 0 clears the bit (-1-mask equals ~mask), mode 1 sets it,
			// and any other mode returns 0.
			return (-1-(1<<i2-1))& index;
		}
		if(mode==1){
			return (1<<i2-1)| index;
		}
		return 0;
	}
	
	public final int p_Game_O(){
		float t_dx=(m_scrx-m_aimx)/8.0F;
		float t_dy=(m_scry-m_aimy)/8.0F;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		//defines starfield speed/direction
		p_DoStarfield(m_plr[58]);
		m_cx=bb_.g_jscrw/2.0F;
		m_cy=bb_.g_jscrh/2.0F;
		if(m_StartGame==1){
			m_plr[56]=0.0F;
			m_plr[55]=0.0F;
		}
		if(m_StartGame<1){
			m_plr[56]-=m_plr[58];
			m_plr[58]+=0.01F;
			if(m_plr[58]>1.0F){
				m_plr[58]=1.0F;
			}
		}
		m_t=256;
		m_k=-1;
		m_x=m_t;
		// Walk the rings from the outside in, so that copying m_grid[m_x-1] into m_grid[m_x] moves
		// each ring out by one slot without the same value being carried all the way to the edge.
		while(m_x>=1){
			if(m_grid[m_x]>0.0F){
				if(m_x==30){
					m_k=((int)(m_grid[m_x]));
				}
				if(m_x==40){
					m_q=((int)(m_grid[m_x]));
				}
				m_n=0;
				while(m_n<=7){
					m_b=p_GetFlag((int)m_grid[m_x],m_n+1);
					if(m_b==1){
						m_J_Scale_X=m_x/30.0F;
						m_J_Scale_Y=m_J_Scale_X/3.0F;
						m_J_Rot=-(m_n*45.0F);
						t_dx=m_cx+(float)Math.sin(m_n*45*bb_std_lang.D2R)*(m_x*2);
						t_dy=m_cy-(float)Math.cos(m_n*45*bb_std_lang.D2R)*(m_x*2);
						m_p=-2;
						float t_fx;
						float t_fy;
						while(m_p<=2){
							t_fx=t_dx+(float)Math.sin((m_n*45+90)*bb_std_lang.D2R)*m_p*(m_x/6.0F);
							t_fy=t_dy-(float)Math.cos((m_n*45+90)*bb_std_lang.D2R)*m_p*(m_x/6.0F);
							p_DrawGfx(t_fx,t_fy,192);
							m_p+=1;
						}
						if(m_n>-1){
							m_p=-14;
							while(m_p<=14){
								// Walls sit at radius m_x*2 and the ships orbit at radius 160, so
								// only rings near 80 can actually touch a ship. The 29 sample
								// points cover ±3.5*m_x/6 across the segment.
								t_fx=t_dx+(float)Math.sin((m_n*45+90)*bb_std_lang.D2R)*(m_p/4.0F)*(m_x/6.0F);
								t_fy=t_dy-(float)Math.cos((m_n*45+90)*bb_std_lang.D2R)*(m_p/4.0F)*(m_x/6.0F);
								m_m=0;
								while(m_m<=3){
									if(m_plr[m_m*100+99]>0.0F
											&& bb_math.g_Abs2(m_plr[m_m*100+8]-t_fx)<18.0F
											&& bb_math.g_Abs2(m_plr[m_m*100+9]-t_fy)<18.0F){
										//make sparks
										m_e=0;
										while(m_e<=32){
											p_ThrowParticle(m_plr[m_m*100+8],m_plr[m_m*100+9],1,9,bb_random.g_Rnd2(0.0F,360.0F),bb_random.g_Rnd2(0.0F,5.0F));
											m_e+=1;
										}
										m_plr[m_m*100+99]=0.0F;
										p_PlaySFX(9,-1.0F,1.0F,0.0F);
									}
									m_m+=1;
								}
								m_p+=1;
							}
						}
					}
					m_n+=1;
				}
			}
			if(m_plr[56]<=0.0F){
				m_grid[m_x]=m_grid[m_x-1];
			}
			m_x-=1;
		}
		if(m_plr[56]<=0.0F){
			m_plr[56]=1.0F;
			m_plr[55]-=1.0F;
			m_grid[0]=0.0F;
			if(m_plr[55]<1.0F){
				// Java's % keeps the sign of the left side, so a negative drift would leave a
				// negative direction. Add 8 to wrap it back into 0..7.
				m_plr[71]=((int)(m_plr[71]+m_plr[72]))%8;
				if(m_plr[71]<0.0F){
					m_plr[71]=8.0F+m_plr[71];
				}
				if(bb_random.g_Rnd2(0.0F,3.0F)<1.0F || m_plr[72]==0.0F){
					m_plr[72]=p_Rand(-2.0F,2.0F);
				}
				// start with a full ring, then open random gaps plus the guaranteed one
				m_m=0;
				m_e=1;
				while(m_e<=8){
					m_m=p_SetFlag(m_m,m_e,1);
					m_e+=1;
				}
				// The loop runs while m_e<=m_r, so a roll of -2 or -1 opens no extra gaps, 0 opens
				// one and 1 opens two. They may land on the same bit.
				m_r=p_Rand(-2.0F,1.0F);
				m_e=0;
				while(m_e<=m_r){
					m_m=p_SetFlag(m_m,p_Rand(1.0F,8.0F),0);
					m_e+=1;
				}
				m_i=((int)(m_plr[71]%8.0F));
				if(m_i<0){
					m_i+=8;
				}
				// This bit is always cleared, so every ring keeps at least one gap.
				m_m=p_SetFlag(m_m,m_i+1,0);
				m_plr[55]=bb_random.g_Rnd2(m_plr[57]-5.0F,m_plr[57]+5.0F);
				m_grid[0]=m_m;
				m_plr[57]=m_plr[57]-0.25F;
				// plr[78] and plr[79] still hold last frame's counts here, because they are reset
				// and recounted further down.
				if(m_plr[78]<2.0F){
					m_plr[57]=m_plr[57]-0.5F;
				}
				if(m_plr[79]<1.0F){
					m_plr[57]=m_plr[57]-2.0F;
				}
			}
			if(m_plr[57]<30.0F){
				m_plr[57]=30.0F;
			}
		}
		p_SetSize(1.0F,-3717.0F);
		m_plr[78]=0.0F;
		m_plr[79]=0.0F;
		m_n=0;
		while(m_n<=3){
			m_i=m_n*100;
			if(m_plr[m_i+99]>0.0F){
				m_plr[78]+=1.0F;
				if(m_Controller[m_n]!=0){
					m_plr[79]+=1.0F;
				}
				t_dx=0.0F;
				if(m_Controller[m_n]!=0){
					t_dx=p_Control(1,m_n)*6.0F;
				}
				m_f=500;
				//direction wanted
				if(m_k>-1){
					m_m=0;
					while(m_m<=7){
						m_b=p_GetFlag(m_k,m_m+1);
						if(m_b==0){
							m_r=((int)(m_m*45+bb_random.g_Rnd2(-20.0F,20.0F)));
							m_e=m_WhichWayDoIGo(m_plr[m_i+5],m_r,0,359);
							if(bb_math.g_Abs(m_e)<m_f){
								m_f=bb_math.g_Abs(m_e);
								m_plr[m_i+15]=m_r;
							}
						}
						m_m+=1;
					}
				}
				if(bb_random.g_Rnd2(0.0F,100.0F)<1.0F){
					m_plr[m_i+21]=bb_random.g_Rnd2(0.4F,1.0F);
				}
				if(m_Controller[m_n]==0){
					if(bb_random.g_Rnd2(0.0F,140.0F)<2.0F){
						m_plr[m_i+15]=m_plr[m_i+15]+bb_random.g_Rnd2(-2.0F,2.0F);
					}
					m_d=m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+15],0,359);
					t_dx=m_d;
					if(t_dx<-6.0F){
						t_dx=-6.0F;
					}
					if(t_dx>6.0F){
						t_dx=6.0F;
					}
					t_dx*=m_plr[m_i+21];
					// Within 4° of the target heading, the CPU adopts its current heading as the
					// target, so it stops hunting.
					if(bb_math.g_Abs(m_d)<4){
						m_plr[m_i+15]=m_plr[m_i+5];
					}
				}
				m_plr[m_i+5]=m_plr[m_i+5]+t_dx;
				t_dx=m_cx+(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*160.0F;
				t_dy=m_cy-(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R)*160.0F;
				m_plr[m_i+8]=t_dx;
				m_plr[m_i+9]=t_dy;
				p_SetRot(m_plr[m_i+5]);
				p_Alpha(0.75F);
				p_SetSize(0.75F,-3717.0F);
				p_DrawGfx(t_dx,t_dy,m_n+204);
			}
			m_n+=1;
		}
		if(m_plr[78]==0.0F){
			m_plr[61]=m_plr[61]+1.0F;
			if(m_plr[61]>60.0F){
				m_EndofGame=1;
			}
		}
		p_DoParticles(1.0F);
		p_ScoreDisplay(0,0.5F);
		return 0;
	}
}

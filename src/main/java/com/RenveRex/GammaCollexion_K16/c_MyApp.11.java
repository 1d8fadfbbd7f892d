package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int[] m_Controller=new int[10];
	int m_b=0;
	int m_h=0;
	int m_a=0;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
	int m_f=0;
	float[] m_plr=new float[1012];
	float m_scrx=0.0F;
	float m_aimx=0.0F;
	float m_scry=0.0F;
	float m_aimy=0.0F;
	float[] m_grid=new float[5000000];
	int m_StartGame=0;
	int m_d=0;
	int m_k=0;
	int m_EndofGame=0;
	int m_Winner=0;
	int m_e=0;
	float[] m_obj=new float[5100];
	/**
	 * Each frame eases the camera an eighth of the way toward its aim, scrolls the tile grid,
	 * moves up to four players and ends the game when none are left in play.
	 */
	public final int p_Game_F(){
		float t_dx=0;
		float t_dy=0;
		t_dx=(m_scrx-m_aimx)/8.0F;
		t_dy=(m_scry-m_aimy)/8.0F;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		m_plr[55]+=m_plr[50]*0.5F;
		// The grid scrolls by plr[55] until it passes -32; adding 40 (one cell width) and shifting
		// every column left keeps the drawn tiles in place.
		if(m_plr[55]<-32.0F){
			m_plr[55]+=40.0F;
			m_plr[56]+=0.1F;
			if(m_plr[56]>0.0F){
				m_plr[56]=0.0F;
			}
			m_f=p_Rand(m_plr[56],8.0F);
			m_e=p_Rand(m_plr[56],8.0F);
			m_x=0;
			while(m_x<=19){
				m_y=0;
				while(m_y<=8){
					// Rows have a stride of 50; only columns 0 to 20 are used, and column 20 is
					// refilled after the shift.
					m_grid[m_y*50+m_x]=m_grid[m_y*50+m_x+1];
					if(m_x==19){
						m_grid[m_y*50+20]=0.0F;
						if(m_y==m_f){
							m_grid[m_y*50+20]=p_Rand(1.0F,4.0F);
						}
						// A second tile row is added only once plr[56] has climbed to zero.
						if((m_plr[56])==0.0F){
							if(m_e==m_y){
								m_grid[m_y*50+20]=p_Rand(1.0F,4.0F);
							}
						}
					}
					m_y+=1;
				}
				m_x+=1;
			}
		}
		if(m_StartGame<30){
			m_plr[50]=m_plr[50]-0.025F;
		}
		if(m_plr[50]<-4.0F){
			m_plr[50]=-4.0F;
		}
		m_plr[51]=m_plr[51]-m_plr[50];
		m_aimx=m_plr[51]-64.0F;
		m_n=0;
		while(m_n<=8){
			m_obj[m_n]=1.0F;
			m_n+=1;
		}
		// The screen is split into nine row bands, for example 720 / 9 = 80 pixels each.
		m_h=(int)(bb_.g_jscrh/9.0F);
		m_y=0;
		while(m_y<=8){
			m_x=0;
			while(m_x<=19){
				t_dx=(float)(m_x*40)+m_plr[55];
				t_dy=(float)(m_y*m_h);
				if(m_grid[m_y*50+m_x]>0.0F){
					// A tile in the first five columns marks its row as blocked in m_obj[0..8] for
					// the steering code below.
					if(m_x<5){
						m_obj[m_y]=0.0F;
					}
					m_n=0;
					while(m_n<=3){
						m_i=m_n*100;
						if(bb_math.g_Abs2(m_plr[m_i+1]-t_dx)<24.0F){
							if(bb_math.g_Abs2(m_plr[m_i+2]-t_dy)<20.0F){
								if(m_plr[m_i+99]>0.0F){
									m_plr[m_i+99]=0.0F;
									p_PlaySFX(4,-1.0F,1.0F,0.0F);
									m_e=0;
									while(m_e<=16){
										p_ThrowParticle(t_dx+m_scrx,t_dy,2,p_Rand(1.0F,9.0F),bb_random.g_Rnd2(0.0F,360.0F),bb_random.g_Rnd2(2.0F,4.0F));
										m_e+=1;
									}
								}
							}
						}
						m_n+=1;
					}
					p_DrawGfx(t_dx,t_dy,(int)(m_grid[m_y*50+m_x]-1.0F));
				}
				m_x+=1;
			}
			m_y+=1;
		}
		m_a=0;
		m_b=-1;
		m_n=0;
		while(m_n<=3){
			m_i=m_n*100;
			if((m_plr[m_i+99])==0.0F){
				p_SetSize(1.0F,-1.0F);
				m_plr[m_i+1]+=m_plr[50]*0.5F;
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+4);
				if(m_plr[m_i+2]>bb_.g_jscrh+256.0F){
					m_plr[m_i+2]=bb_.g_jscrh+256.0F;
					m_plr[m_i+4]=0.0F;
				}
			}
			if((m_plr[m_i+99])==1.0F){
				m_a+=1;
				m_b=m_n;
				p_SetSize((float)Math.sin((bb_app.g_Millisecs()+m_n*90)*bb_std_lang.D2R)*0.2F+1.0F,(float)Math.sin((bb_app.g_Millisecs()+90+m_n*90)*bb_std_lang.D2R)*0.2F+1.0F);
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+4);
				m_plr[m_i+1]+=p_Control(1,m_n)*3.0F;
				m_plr[m_i+2]+=m_plr[m_i+4];
				if(m_plr[m_i+1]<32.0F){
					m_plr[m_i+1]=32.0F;
				}
				if(m_plr[m_i+1]>bb_.g_jscrw-64.0F){
					m_plr[m_i+1]=bb_.g_jscrw-64.0F;
				}
				// Players with no controller steer themselves toward a row whose neighbours are
				// clear.
				if(m_Controller[m_n]==0){
					m_t=0;
					if(bb_random.g_Rnd2(0.0F,100.0F)<1.0F){
						m_plr[m_i+11]=p_Rand(16.0F,128.0F);
					}
					if(m_plr[m_i+11]<m_plr[m_i+1]){
						m_plr[m_i+1]=m_plr[m_i+1]-0.25F;
					}
					if(m_plr[m_i+11]>m_plr[m_i+1]){
						m_plr[m_i+1]=m_plr[m_i+1]+0.25F;
					}
					m_y=(int)(m_plr[m_i+12]/m_h);
					m_d=0;
					if(m_y>-1 && m_y<9){
						if((m_obj[m_y])==0.0F){
							m_d=1;
						}
					}
					if(m_y>0 && m_y<9){
						if((m_obj[m_y-1])==0.0F){
							m_d=1;
						}
					}
					if(m_y>-1 && m_y<8){
						if((m_obj[m_y+1])==0.0F){
							m_d=1;
						}
					}
					if(m_d==0){
						m_plr[m_i+13]=-1.0F;
					}
					if(m_d==1){
						m_t=0;
						// A row is accepted at once if it and both neighbours are clear, or after
						// 40 tries if two are. The loop always stops by the 50th try.
						do{
							m_s=p_Rand(2.0F,7.0F);
							if(m_plr[m_i+13]>-1.0F){
								m_s=(int)(m_plr[m_i+13]);
								m_plr[m_i+13]=-1.0F;
							}
							m_t+=1;
							m_k=0;
							if((m_obj[m_s])==1.0F){
								m_k+=1;
							}
							if((m_obj[m_s-1])==1.0F){
								m_k+=1;
							}
							if((m_obj[m_s+1])==1.0F){
								m_k+=1;
							}
							if(m_k==3){
								m_t=50;
							}
							if(m_k>1){
								if(m_t>40){
									m_t=50;
								}
							}
						}while(!(m_t>49));
						// For example, row 3 with 80-pixel bands gives a target y of 224.
						m_plr[m_i+12]=(float)(m_s*m_h-16);
						m_plr[m_i+13]=(float)(m_s);
					}
					if(m_plr[m_i+12]==0.0F){
						m_plr[m_i+12]=bb_random.g_Rnd2(64.0F,bb_.g_jscrh-64.0F);
					}
					if(m_plr[m_i+2]>m_plr[m_i+12]){
						if(bb_random.g_Rnd2(0.0F,10.0F)<7.0F){
							m_t=1;
						}
					}
					if(m_t==1){
						m_plr[m_i+4]=-bb_math.g_Abs2(m_plr[50]);
						if(m_plr[50]<-1.0F){
							if((m_plr[m_i+66])==0.0F){
								p_PlaySFX(7,-1.0F,1.0F,0.0F);
								m_plr[m_i+66]=8.0F;
							}
						}
					}
				}
				if(m_plr[m_i+66]>0.0F){
					m_plr[m_i+66]=m_plr[m_i+66]-1.0F;
				}
				if(m_plr[m_i+66]<1.0F){
					m_plr[m_i+66]=0.0F;
				}
				if(m_plr[m_i+2]<8.0F){
					m_plr[m_i+2]=8.0F;
					m_plr[m_i+4]=1.0F;
				}
				if(m_plr[m_i+2]>bb_.g_jscrh){
					m_plr[m_i+99]=0.0F;
				}
				if(m_plr[m_i+1]<8.0F){
					m_plr[m_i+1]=8.0F;
				}
				if(m_plr[m_i+1]>72.0F){
					m_plr[m_i+1]=72.0F;
				}
				if((p_Control(7,m_n))!=0.0F || (p_Control(8,m_n))!=0.0F){
					// plr[+5] latches the button, so holding it flaps only once.
					if((m_plr[m_i+5])==0.0F){
						m_plr[m_i+4]=-bb_math.g_Abs2(m_plr[50]);
						m_plr[m_i+5]=1.0F;
						if(m_plr[50]<-1.0F){
							p_PlaySFX(7,-1.0F,1.0F,0.0F);
						}
					}
				}
				if((p_Control(7,m_n))==0.0F && (p_Control(8,m_n))==0.0F){
					m_plr[m_i+5]=0.0F;
				}
				m_plr[m_i+4]+=bb_math.g_Abs2(m_plr[50]*0.05F);
			}
			m_n+=1;
		}
		if(m_a==1){
			m_Winner=m_b;
		}
		if(m_a==0){
			m_EndofGame=1;
		}
		p_DoParticles(1.0F);
		p_ScoreDisplay(0,0.5F);
		return 0;
	}
	public final int p_FreeObj(int t_MaxObj){
		int t_fn=0;
		int t_ff=0;
		t_ff=-1;
		t_fn=0;
		while(t_fn<=t_MaxObj){
			if((m_obj[t_fn*10])==0.0F){
				t_ff=t_fn*10;
				// Jumping to 500 ends the scan at the first free slot only while t_MaxObj is at
				// most 500.
				t_fn=500;
			}
			t_fn+=1;
		}
		return t_ff;
	}
}

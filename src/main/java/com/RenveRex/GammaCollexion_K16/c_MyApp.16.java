package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=((0));
	int[] m_Controller=new int[10];
	int m_c=((0));
	int m_w=((0));
	int m_b=((0));
	int m_h=((0));
	int m_r=((0));
	int m_sprtup=((0));
	float[] m_sprt=new float[37500];
	int m_a=((0));
	float m_braim=0.0f;
	float m_bgaim=0.0f;
	float m_bbaim=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=((0));
	int m_x=((0));
	int m_y=((0));
	int m_i=((0));
	int m_l=((0));
	int m_m=((0));
	float m_PSX=0.0f;
	float m_dy=0.0f;
	int m_f=((0));
	float[] m_plr=new float[1012];
	int m_u=((0));
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int m_StartGame=((0));
	int m_d=((0));
	int m_EndofGame=((0));
	int m_Crop=((0));
	float[] m_obj=new float[5100];
	public final int p_Game_L(){
		// The camera closes one twelfth of its gap to the aim point each frame, and the stars are
		// moved by that same step.
		float dx=(float)((((m_scrx-m_aimx))/12.0f));
		float dy=(float)((((m_scry-m_aimy))/12.0f));
		m_scrx-=dx;
		m_scry-=dy;
		p_ResetDraw();
		p_DoStars(dx,dy);
		m_braim=100.0f;
		m_bgaim=150.0f;
		m_bbaim=200.0f;
		m_aimx=m_plr[(21)]-(((bb_.g_jscrw-m_Crop))/2.0f);
		m_aimy=m_plr[(22)]-((bb_.g_jscrh)/2.0f);
		// Offset 17 is the "on a tile" flag. It is cleared every frame and then set again below,
		// so a player who has left every tile falls this frame.
		m_n=(0);
		while(m_n<=3){
			m_plr[m_n*((100))+17]=0.0f;
			m_n=m_n+1;
		}
		m_n=(0);
		// The object table holds 101 slots of 10 floats each. Offset 0 is the tile's life: it
		// starts at 130 and drops 0.6 per frame while StartGame<1.
		while(m_n<=100){
			m_i=m_n*((10));
			if(m_obj[m_i]>0.0f){
				if(m_StartGame<1){
					m_obj[m_i]=m_obj[m_i]-0.6f;
				}
				p_Alpha(1.0f);
				// The size factor grows from 0 to 2 while life goes from 130 to 110, stays at 2,
				// then shrinks with the alpha below 20. For example, at life 120 it is 1.
				dy=2.0f;
				if(m_obj[m_i]<20.0f){
					p_Alpha(m_obj[m_i]/20.0f);
					dy=m_obj[m_i]/10.0f;
				}
				if(m_obj[m_i]>110.0f){
					dy=(130.0f-m_obj[m_i])/10.0f;
				}
				p_SetSize(1.3f*dy,(float)(-((3717))));
				dx=m_obj[m_i+1]-m_scrx;
				dy=m_obj[m_i+2]-m_scry;
				p_SetRot(m_obj[m_i+5]);
				p_DrawGfx(dx,dy,(int)((260)));
				// mark every player standing on this tile
				m_m=(0);
				while(m_m<=3){
					if(bb_math.g_Abs2(m_plr[m_m*((100))+11]-m_obj[m_i+1])<52.0f){
						if(bb_math.g_Abs2(m_plr[m_m*((100))+12]-m_obj[m_i+2])<52.0f){
							m_plr[m_m*((100))+17]=1.0f;
						}
					}
					m_m=m_m+1;
				}
			}
			// Any life left under one decrement is zeroed so the slot reads as free.
			if(m_obj[m_i]<0.6f){
				m_obj[m_i]=0.0f;
			}
			m_n=m_n+1;
		}
		p_ResetDraw();
		m_w=(0);
		m_n=(0);
		while(m_n<=3){
			m_i=m_n*((100));
			if(m_plr[m_i+99]>0.0f){
				p_SetRot(m_plr[m_i+5]);
				p_DrawGfx(m_plr[m_i+11]-m_scrx,m_plr[m_i+12]-m_scry,(int)((m_n+256)));
				// The drawn position eases a quarter of the way toward the target each frame, and
				// each move shifts the target by 80.
				m_plr[m_i+11]-=(m_plr[m_i+11]-m_plr[m_i+3])/4.0f;
				m_plr[m_i+12]-=(m_plr[m_i+12]-m_plr[m_i+4])/4.0f;
				m_w=m_w+1;
				m_u=(0);
				m_d=(0);
				m_l=(0);
				m_r=(0);
				if(p_Control(1,m_n)<-0.3f){
					m_l=(1);
				}
				if(p_Control(1,m_n)>0.3f){
					m_r=(1);
				}
				if(p_Control(2,m_n)<-0.3f){
					m_u=(1);
				}
				if(p_Control(2,m_n)>0.3f){
					m_d=(1);
				}
				// computer-controlled player: randomly follow the announced direction
				if(m_Controller[m_n]==0){
					m_u=(0);
					m_d=(0);
					m_l=(0);
					m_r=(0);
					// The shared countdown at plr[80] is set to 40 when a tile is laid. The AI
					// acts only once it falls below 20, with a 2 in 9 chance per frame.
					if(m_plr[80]>0.0f){
						if(m_plr[80]<20.0f){
							if(m_plr[m_i+81]==-1.0f){
								if(bb_random.g_Rnd2(0.0f,9.0f)<2.0f){
									m_l=(1);
									m_plr[m_i+81]=0.0f;
									m_plr[m_i+82]=0.0f;
								}
							}
							if(m_plr[m_i+81]==1.0f){
								if(bb_random.g_Rnd2(0.0f,9.0f)<2.0f){
									m_r=(1);
									m_plr[m_i+81]=0.0f;
									m_plr[m_i+82]=0.0f;
								}
							}
							if(m_plr[m_i+82]==-1.0f){
								if(bb_random.g_Rnd2(0.0f,9.0f)<2.0f){
									m_u=(1);
									m_plr[m_i+81]=0.0f;
									m_plr[m_i+82]=0.0f;
								}
							}
							if(m_plr[m_i+82]==1.0f){
								if(bb_random.g_Rnd2(0.0f,9.0f)<2.0f){
									m_d=(1);
									m_plr[m_i+81]=0.0f;
									m_plr[m_i+82]=0.0f;
								}
							}
						}
					}
				}
				if(m_plr[m_i+17]==0.0f){
					if(m_plr[m_i+99]>0.0f){
						m_plr[m_i+99]=0.0f;
						p_PlaySFX((int)((9)),-1.0f,1.0f,0.0f);
					}
				}
				if(m_l==0){
					if(m_r==0){
						m_plr[m_i+13]=0.0f;
					}
				}
				if(m_u==0){
					if(m_d==0){
						m_plr[m_i+14]=0.0f;
					}
				}
				// Offsets 13 and 14 latch each axis, so a held input moves only one step until it
				// is released.
				if(m_l==1){
					if(m_plr[m_i+13]==0.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-80.0f;
						m_plr[m_i+13]=1.0f;
						m_plr[m_i+35]=-90.0f;
						p_PlaySFX((int)((3)),-1.0f,1.0f,0.0f);
					}
				}
				if(m_r==1){
					if(m_plr[m_i+13]==0.0f){
						m_plr[m_i+3]=m_plr[m_i+3]+80.0f;
						m_plr[m_i+13]=1.0f;
						m_plr[m_i+35]=90.0f;
						p_PlaySFX((int)((3)),-1.0f,1.0f,0.0f);
					}
				}
				if(m_u==1){
					if(m_plr[m_i+14]==0.0f){
						m_plr[m_i+4]=m_plr[m_i+4]-80.0f;
						m_plr[m_i+14]=1.0f;
						m_plr[m_i+35]=0.0f;
						p_PlaySFX((int)((3)),-1.0f,1.0f,0.0f);
					}
				}
				if(m_d==1){
					if(m_plr[m_i+14]==0.0f){
						m_plr[m_i+4]=m_plr[m_i+4]+80.0f;
						m_plr[m_i+14]=1.0f;
						m_plr[m_i+35]=180.0f;
						p_PlaySFX((int)((3)),-1.0f,1.0f,0.0f);
					}
				}
				// turn towards the facing angle, at most 16 degrees per frame
				m_d=m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+35],(int)((0)),(int)((359)));
				// The turn is clamped to 16 degrees per frame.
				if(m_d<-16){
					m_d=(-16);
				}
				if(m_d>16){
					m_d=(16);
				}
				m_plr[m_i+5]=m_plr[m_i+5]+(float)((m_d));
			}
			// A falling player drops 4 px per frame. Once it is 128 px below the screen it is
			// marked -1 and is neither updated nor drawn.
			if(m_plr[m_i+99]==0.0f){
				m_plr[m_i+12]=m_plr[m_i+12]+4.0f;
				m_plr[m_i+5]=m_plr[m_i+5]+bb_random.g_Rnd2(4.0f,6.0f);
				p_SetRot(m_plr[m_i+5]);
				p_DrawGfx(m_plr[m_i+11]-m_scrx,m_plr[m_i+12]-m_scry,(int)((m_n+256)));
				if(m_plr[m_i+12]-m_scry>bb_.g_jscrh+128.0f){
					m_plr[m_i+99]=-1.0f;
				}
			}
			m_n=m_n+1;
		}
		if(m_plr[80]>0.0f){
			m_plr[80]=m_plr[80]-bb_random.g_Rnd2(0.5f,2.0f);
		}
		// With fewer than two players standing, the end timer counts up and the game ends after
		// 120 frames.
		if(m_w<2){
			m_plr[66]=m_plr[66]+1.0f;
		}
		if(m_plr[66]>120.0f){
			m_EndofGame=(1);
		}
		if(m_StartGame<1){
			m_plr[27]=m_plr[27]-1.0f;
		}
		// lay the next tile in the current direction
		if(m_plr[27]<0.0f){
			m_f=p_FreeObj((int)((100)));
			if(m_f>-1){
				if(m_plr[25]==1.0f){
					m_plr[22]=m_plr[22]-80.0f;
					m_a=(0);
					m_b=(-1);
					m_c=(1);
				}
				if(m_plr[25]==2.0f){
					m_plr[21]=m_plr[21]+80.0f;
					m_a=(1);
					m_b=(0);
					m_c=(1);
				}
				if(m_plr[25]==3.0f){
					m_plr[22]=m_plr[22]+80.0f;
					m_a=(0);
					m_b=(1);
					m_c=(1);
				}
				if(m_plr[25]==4.0f){
					m_plr[21]=m_plr[21]-80.0f;
					m_a=(-1);
					m_b=(0);
					m_c=(1);
				}
				m_plr[80]=40.0f;
				m_n=(0);
				while(m_n<=3){
					m_plr[m_n*((100))+81]=(float)((m_a));
					m_plr[m_n*((100))+82]=(float)((m_b));
					m_n=m_n+1;
				}
				m_obj[m_f]=130.0f;
				m_obj[m_f+1]=m_plr[21];
				m_obj[m_f+2]=m_plr[22];
				m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
				// The gap between tiles shrinks by 2 per tile, down to a floor of 30 frames.
				m_plr[27]=m_plr[28];
				m_plr[28]=m_plr[28]-2.0f;
				if(m_plr[28]<30.0f){
					m_plr[28]=30.0f;
				}
				m_plr[26]=m_plr[26]-1.0f;
				if(m_plr[26]<1.0f){
					m_plr[26]=p_Rand(2.0f,5.0f);
					// The direction (1 up, 2 right, 3 down, 4 left) wraps around at both ends.
					m_plr[25]=m_plr[25]+p_Rand(-1.0f,1.0f);
					if(m_plr[25]<1.0f){
						m_plr[25]=4.0f;
					}
					if(m_plr[25]>4.0f){
						m_plr[25]=1.0f;
					}
				}
			}
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay((int)((0)),0.5f);
		return 0;
	}
	public final int p_AddMissile(int n){
		// pick a grid cell not too close to any placed player
		do{
			// This is rejection sampling: setting m_x to -1 forces another draw. Only players
			// whose offset 1 exceeds -1 count.
			m_x=(int)(p_Rand(1.0f,6.0f)*(((bb_.g_jscrw-m_Crop)/7.0f)));
			m_y=(int)(p_Rand(1.0f,5.0f)*((bb_.g_jscrh/6.0f)));
			for(int pl=0;pl<=3;pl=pl+1){
				if(m_plr[pl*((100))+1]>-1.0f){
					if(bb_math.g_Abs2(m_x-m_plr[pl*((100))+1])<64.0f){
						if(bb_math.g_Abs2(m_y-m_plr[pl*((100))+2])<64.0f){
							m_x=(int)((-1));
						}
					}
				}
			}
			m_plr[n*((100))+5]=0.0f;
			m_plr[n*((100))+6]=0.0f;
		}while(!(m_x>-1));
		m_plr[n*((100))+9]=0.0f;
		m_plr[n*((100))+10]=0.0f;
		m_h=(int)((bb_.g_jscrh/5.0f));
		// Rows are a fifth of the screen tall, and player n sits in the middle of row n+1. For
		// example, jscrh 600 gives h 120, so player 0 is at 180.
		m_dy=(float)(((((n+1))*m_h+((m_h/2)))));
		m_plr[n*((100))+91]=m_PSX;
		m_plr[n*((100))+92]=m_dy;
		m_plr[n*((100))+93]=(float)((m_x));
		m_plr[n*((100))+94]=(float)((m_y));
		m_plr[n*((100))+1]=(float)((m_x));
		m_plr[n*((100))+2]=(float)((m_y));
		m_plr[n*((100))+21]=(float)((m_x));
		m_plr[n*((100))+22]=(float)((m_y));
		m_plr[n*((100))+20]=(float)((n));
		m_plr[n*((100))+8]=1.0f;
		return 0;
	}
	public final int p_Line(float x,float y,float x2,float y2){
		// Records are 15 floats long, and 37485 leaves room for one full record. Once the buffer
		// is full, further lines are dropped.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)(-((3715)));
			m_sprt[m_sprtup+1]=x;
			m_sprt[m_sprtup+2]=y;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=x2;
			m_sprt[m_sprtup+5]=y2;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)((m_J_Blend));
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
}

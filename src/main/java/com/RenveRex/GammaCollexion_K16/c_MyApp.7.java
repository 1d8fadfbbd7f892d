package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int[] m_Controller=new int[10];
	int m_c=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int m_r=0;
	int m_a=0;
	int m_ScreenshotMode=0;
	float m_J_A=.0f;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
	int m_l=0;
	float m_dx=.0f;
	float m_dy=.0f;
	int[] m_Point=new int[10];
	int m_f=0;
	float[] m_plr=new float[1012];
	int m_u=0;
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	float m_fzs=.0f;
	int m_gw=0;
	int m_gh=0;
	float m_fz=.0f;
	float m_cx=.0f;
	float m_cy=.0f;
	float[] m_grid=new float[5000000];
	int m_p=0;
	int m_StartGame=0;
	int m_d=0;
	int m_k=0;
	int m_q=0;
	int m_EndofGame=0;
	int m_Crop=0;
	int m_ShowScore=0;
	int m_Winner=0;
	int m_e=0;
	final public int p_PreAction(){
		if(m_StartGame>0){
			p_SetSize(2.0f,-3717.0f );
			m_y=0;
			while(m_y<=3){
				if(m_ScreenshotMode==0){
					// Alpha stays at 0.75 while StartGame is 70 or more and fades to 0 by 47.5.
					// CPU players start from 0.45.
					m_dy=.75f-(float)(70-m_StartGame)/30.0f;
					p_SetRot(45.0f);
					if(m_Controller[m_y]==0){
						m_dy=.45f-(float)(70-m_StartGame)/30.0f;
						p_SetRot(0.0f);
					}
					if(m_dy<0.0f){
						m_dy=0.0f;
					}
					if(m_dy>.75f){
						m_dy=.75f;
					}
					p_Alpha(m_dy);
					// Positions ease by 1/(StartGame-140) of the gap. From 141 down the divisor is
					// 1, so they jump straight to the target.
					m_dx=(float)(m_StartGame-140);
					if(m_dx<1.0f){
						m_dx=1.0f;
					}
					m_plr[m_y*100+91]=m_plr[m_y*100+91]-(m_plr[m_y*100+91]-m_plr[m_y*100+93])/m_dx;
					m_plr[m_y*100+92]=m_plr[m_y*100+92]-(m_plr[m_y*100+92]-m_plr[m_y*100+94])/m_dx;
					if(bb_math.g_Abs2(m_plr[m_y*100+91]-m_plr[m_y*100+93])<1.0f){
						m_plr[m_y*100+91]=m_plr[m_y*100+93];
					}
					if(bb_math.g_Abs2(m_plr[m_y*100+92]-m_plr[m_y*100+94])<1.0f){
						m_plr[m_y*100+92]=m_plr[m_y*100+94];
					}
					m_dx=m_plr[m_y*100+91];
					m_dy=m_plr[m_y*100+92];
					p_DrawGfx(m_dx,m_dy,m_y);
					m_dy=.75f-(float)(90-m_StartGame)/30.0f;
					if(m_Controller[m_y]==0){
						m_dy=.45f-(float)(90-m_StartGame)/30.0f;
					}
					if(m_dy<0.0f){
						m_dy=0.0f;
					}
					if(m_dy>.75f){
						m_dy=.75f;
					}
					p_SetRot(0.0f);
					p_Alpha(m_dy);
					m_dy=m_plr[m_y*100+92];
					if(m_Controller[m_y]==0){
						p_Text(m_dx,m_dy,"CPU",1.0f,1.0f);
					}
					if(m_Controller[m_y]==-1){
						p_Text(m_dx,m_dy,"\u00acG\u00acJ",.8f,1.0f);
					}
					if(m_Controller[m_y]>0){
						p_Text(m_dx,m_dy,"\u00acT\u00acY",.8f,1.0f);
					}
					if(m_StartGame==1){
						m_c=p_PlayCol(m_y);
						m_e=0;
						while(m_e<=15){
							// Sixteen steps of 22.5 degrees make a full ring, which is thrown
							// twice at two speed ranges.
							p_ThrowParticle(m_dx,m_dy,5,m_c,22.5f*(float)(m_e),bb_random.g_Rnd2(1.0f,3.0f));
							p_ThrowParticle(m_dx,m_dy,5,m_c,22.5f*(float)(m_e),bb_random.g_Rnd2(4.0f,5.0f));
							m_e+=1;
						}
					}
				}
				m_y+=1;
			}
			p_SetSize(1.0f,-3717.0f );
			// Each count lasts forty frames: the dot turns 9 degrees a frame, one full turn per
			// digit, and "GO" shows below 40.
			m_r=9*(m_StartGame%40);
			m_t=m_StartGame/40;
			if(m_t<1){
				m_t=0;
			}
			p_ResetDraw();
			m_x=(int)((float)(bb_.g_jscrw-m_Crop)/2.0f);
			m_dx=(float)(m_x)+(float)Math.sin(m_r*bb_std_lang.D2R)*45.0f;
			m_dy=(float)(bb_.g_jscrh)/2.0f-(float)Math.cos(m_r*bb_std_lang.D2R)*45.0f;
			p_SetCol(100.0f,255.0f,100.0f,1.0f);
			p_Oval(m_dx,m_dy,8.0f,8.0f);
			p_SetSize(4.0f,-3717.0f );
			p_SetCol(255.0f,255.0f,255.0f,.75f);
			if(m_t>0){
				p_Text((float)(m_x),(float)(bb_.g_jscrh)/2.0f,String.valueOf(m_t),1.0f,1.0f);
			}
			if(m_t==0){
				p_Text((float)(m_x),(float)(bb_.g_jscrh)/2.0f,"GO",1.0f,1.0f);
			}
			p_ResetDraw();
		}
		return 0;
	}
	final public int p_ScoreDisplay(int t_wCrop,float t_falp){
		p_ResetDraw();
		m_Point[9]=120;
		if(m_ScreenshotMode==1){
			m_Crop=0;
		}
		if(t_wCrop==0 || t_wCrop==2){
			m_n=0;
			while(m_n<=3){
				// Only modes 0 and 2 award points, adding one to the score of every living player
				// on each call.
				if(t_wCrop>-1 && m_plr[m_n*100+99]>0.0f){
					m_plr[m_n*100+95]=m_plr[m_n*100+95]+1.0f;
				}
				m_n+=1;
			}
		}
		m_h=0;
		m_g=0;
		m_n=0;
		while(m_n<=3){
			m_Point[m_n]=0;
			if(m_plr[m_n*100+95]>(float)(m_h)){
				m_h=(int)(m_plr[m_n*100+95]);
			}
			m_n+=1;
		}
		m_n=0;
		while(m_n<=3){
			// m_g ends as the highest score strictly below the leader's, so tied leaders all get 2
			// points and the next score gets 1.
			if(m_plr[m_n*100+95]>(float)(m_g) && m_plr[m_n*100+95]<(float)(m_h)){
				m_g=(int)(m_plr[m_n*100+95]);
			}
			m_n+=1;
		}
		// Integer division stalls once the gap is under 6 (5/6 = 0), which is why the snap below
		// is needed. A gap of 30 closes by 5.
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode==0){
			m_Crop=0;
			if(t_wCrop==1 || t_wCrop==2){
				m_Crop=96;
				p_SetCol(0.0f,0.0f,0.0f,t_falp);
				p_Rect((float)(bb_.g_jscrw-m_Crop),-128.0f,(float)(m_Crop*2),(float)(bb_.g_jscrh)+256.0f);
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				m_n=0;
				while(m_n<=3){
					m_y=(int)((float)(bb_.g_jscrh)/5.0f*(float)(m_n+1));
					p_SetSize(1.5f,-3717.0f );
					m_J_A=.8f;
					if(m_plr[m_n*100+99]<1.0f){
						m_J_A=.15f;
						p_SetSize(.75f,-3717.0f );
					}
					p_DrawGfx((float)(bb_.g_jscrw-m_Crop/2),(float)(m_y),m_n);
					m_J_A=1.0f;
					p_SetSize(1.5f,-3717.0f );
					// Using >= lets the later player win ties for the enlarged score.
					if(m_plr[m_n*100+95]>=(float)(m_h)){
						m_Winner=m_n;
						m_h=(int)(m_plr[m_n*100+95]);
					}
					if(m_Winner==m_n){
						p_SetSize(2.5f,-3717.0f );
					}
					m_s=(int)(m_plr[m_n*100+95]);
					if(t_wCrop==2){
						m_s=(int)(m_plr[m_n*100+99]);
					}
					if(m_s<0){
						m_s=0;
					}
					p_Text((float)(bb_.g_jscrw-m_Crop/2),(float)(m_y),String.valueOf(m_s),1.0f,1.0f);
					m_n+=1;
				}
			}
		}
		m_n=0;
		while(m_n<=3){
			if(m_plr[m_n*100+95]==(float)(m_g)){
				m_Point[m_n]=1;
			}
			if(m_plr[m_n*100+95]==(float)(m_h)){
				m_Point[m_n]=2;
				m_Winner=m_n;
			}
			m_n+=1;
		}
		p_PreAction();
		if(m_StartGame>0){
			m_StartGame-=1;
		}
		return 0;
	}
	final public int p_Game_A(){
		/* Move screen */
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx=m_scrx-t_dx;
		m_scry=m_scry-t_dy;
		/* Show snow and move with screen */
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		/* Grid scaling */
		p_SetSize(m_fzs,-3717.0f );
		// Slots 30 and 31 of the player array are shared counters, not player 0 data. Slot 30
		// holds the boosts counted last frame and rises with each spawn, so no new boost appears
		// while eight or more exist.
		m_plr[30]=m_plr[31];
		m_plr[31]=0.0f;
		/* Draw grid and boost generating */
		m_x=0;
		while(m_x<=m_gw){
			m_y=0;
			while(m_y<=m_gh){
				// Each cell takes ten floats: slot 0 is the owner id 1 to 4, or 20 for an ink
				// boost, and slot 1 is the frames it has left.
				m_i=(m_x+m_y*m_gw)*10;
				t_dx=(float)(m_x)*m_fz+m_cx;
				t_dy=(float)(m_y)*m_fz+m_cy;
				if(m_grid[m_i]==20.0f){
					//Ink Boost
					m_plr[31]=m_plr[31]+1.0f;
				}
				m_c=1;
				if(m_x<2 || m_y<2 || m_x>m_gw-2 || m_y>m_gh-2){
					m_c=0;
				}//no boosts near the edges
				// A free inner cell spawns a boost with odds of about 1 in 6400 per frame, and the
				// boost lasts 60*40 = 2400 frames.
				if(m_grid[m_i]==0.0f && m_plr[30]<8.0f && bb_random.g_Rnd2(0.0f,6400.0f)<1.0f && m_c==1){
					//Ink Boost
					m_grid[m_i]=20.0f;
					m_grid[m_i+1]=60.0f*40.0f;
					m_plr[30]=m_plr[30]+1.0f;
				}
				if(m_grid[m_i]>0.0f){
					//If the player with this id is inactive then show the art at a lower Alpha.
					m_J_A=1.0f;
					m_p=(int)(m_grid[m_i]-1.0f);
					if(m_p<4 && m_plr[m_p*100+99]==0.0f){
						m_J_A=.6f;
					}
					p_DrawGfx(t_dx,t_dy,(int)(m_grid[m_i]-1.0f));
					m_grid[m_i+1]=m_grid[m_i+1]-1.0f;
					//block has expired?
					if(m_grid[m_i+1]<1.0f){
						m_grid[m_i]=0.0f;
						m_grid[m_i+1]=0.0f;
					}
				}
				if(m_x==0 || m_y==0 || m_x==m_gw || m_y==m_gh){
					//border cells cycle through the player ids 1 to 4
					m_grid[m_i]=((m_x+m_y)%4+1);
					// Border cells are rewritten every frame with ten frames left, so they never
					// expire and always kill on contact.
					m_grid[m_i+1]=10.0f;
				}
				m_y+=1;
			}
			m_x+=1;
		}
		//living human players counted last frame
		m_plr[67]=m_plr[66];
		m_plr[66]=0.0f;
		//Count down to the next move step
		m_plr[20]=m_plr[20]+1.0f;
		//no living human players: make the steps faster
		if(m_plr[67]==0.0f){
			m_plr[20]=m_plr[20]+3.0f;
		}
		if(m_plr[20]>6.0f){
			m_plr[20]=0.0f;
		}
		//update players
		m_w=0;
		m_n=0;
		while(m_n<=3){
			m_i=m_n*100;
			//count the living players
			if(m_plr[m_i+99]>0.0f){
				m_w=m_w+1;
				if(m_Controller[m_n]!=0){
					//count the living human players
					m_plr[66]=m_plr[66]+1.0f;
				}
			}
			//if this player is alive then do something
			if(m_plr[m_i+99]>0.0f && m_plr[20]==0.0f  && m_StartGame<1){
				// Direction 1 is up (y-1), 2 is right (x+1), 3 is down (y+1) and 4 is left (x-1).
				if(m_plr[m_i+5]==1.0f){
					m_plr[m_i+4]=m_plr[m_i+4]-1.0f;
				}
				if(m_plr[m_i+5]==2.0f){
					m_plr[m_i+3]=m_plr[m_i+3]+1.0f;
				}
				if(m_plr[m_i+5]==3.0f){
					m_plr[m_i+4]=m_plr[m_i+4]+1.0f;
				}
				if(m_plr[m_i+5]==4.0f){
					m_plr[m_i+3]=m_plr[m_i+3]-1.0f;
				}
				// A turn is accepted only at right angles to the current heading, so a player can
				// never reverse into its own trail.
				if(p_Control(1,m_n)<-.3f && (m_plr[m_i+5]==1.0f || m_plr[m_i+5]==3.0f)){
					m_plr[m_i+5]=4.0f;
				}//LEFT
				if(p_Control(2,m_n)<-.3f && (m_plr[m_i+5]==2.0f || m_plr[m_i+5]==4.0f)){
					m_plr[m_i+5]=1.0f;
				}//UP
				if(p_Control(1,m_n)>.3f && (m_plr[m_i+5]==1.0f || m_plr[m_i+5]==3.0f)){
					m_plr[m_i+5]=2.0f;
				}//RIGHT
				if(p_Control(2,m_n)>.3f && (m_plr[m_i+5]==2.0f || m_plr[m_i+5]==4.0f)){
					m_plr[m_i+5]=3.0f;
				}//DOWN
				if(m_Controller[m_n]==0){
					//CPU player: measure the free distance in each direction (1 = up, 2 = right, 3 = down, 4 = left)
					m_u=0;
					m_d=0;
					m_l=0;
					m_r=0;
					m_k=0;
					m_f=p_Rand(3.0f,5.0f);
					m_b = p_Rand(1.0f,2.0f);
					m_q=8;
					m_a=1;
					// Each run length counts only unbroken free cells outward from the player, up
					// to eight. A boost sets m_k only when the run reaches it.
					while(m_a<=m_q ){
						m_x=(int)(m_plr[m_i+3]+(float)(m_a));
						m_y=(int)(m_plr[m_i+4]);
						if(m_x<m_gw){
							if((m_grid[(m_x+m_y*m_gw)*10]==0.0f || m_grid[(m_x+m_y*m_gw)*10]==20.0f) && m_r==m_a-1){
								m_r=m_a;
							}
							if(m_grid[(m_x+m_y*m_gw)*10]==20.0f && m_r==m_a){
								m_k=2;
							}
						}
						m_x=(int)(m_plr[m_i+3]-(float)(m_a));
						m_y=(int)(m_plr[m_i+4]);
						if(m_x>0){
							if((m_grid[(m_x+m_y*m_gw)*10]==0.0f || m_grid[(m_x+m_y*m_gw)*10]==20.0f) && m_l==m_a-1){
								m_l=m_a;
							}
							if(m_grid[(m_x+m_y*m_gw)*10]==20.0f && m_l==m_a){
								m_k=4;
							}
						}
						m_x=(int)(m_plr[m_i+3]);
						m_y=(int)(m_plr[m_i+4]+(float)(m_a));
						if(m_y<m_gh){
							if((m_grid[(m_x+m_y*m_gw)*10]==0.0f || m_grid[(m_x+m_y*m_gw)*10]==20.0f) && m_d==m_a-1){
								m_d=m_a;
							}
							if(m_grid[(m_x+m_y*m_gw)*10]==20.0f && m_d==m_a){
								m_k=3;
							}
						}
						m_x=(int)(m_plr[m_i+3]);
						m_y=(int)(m_plr[m_i+4]-(float)(m_a));
						if(m_y>0){
							if((m_grid[(m_x+m_y*m_gw)*10]==0.0f || m_grid[(m_x+m_y*m_gw)*10]==20.0f) && m_u==m_a-1){
								m_u=m_a;
							}
							if(m_grid[(m_x+m_y*m_gw)*10]==20.0f && m_u==m_a){
								m_k=1;
							}
						}
						m_a=m_a+1;
					}
					m_g=p_Rand(1.0f,2.0f);
					m_h=p_Rand(0.0f,4.0f);
					// About half the time, short runs are raised to 2 so that small gaps look
					// equal and the choice below is less predictable.
					if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
						if(m_l<2){
							m_l=2;
						}
						if(m_r<2){
							m_r=2;
						}
						if(m_u<2){
							m_u=2;
						}
						if(m_d<2){
							m_d=2;
						}
					}
					if((m_plr[m_i+5]==1.0f && m_u<4) || (m_plr[m_i+5]==3.0f && m_d<4) || (m_h==1 && (m_plr[m_i+5]==1.0f || m_plr[m_i+5]==3.0f))){
						//go the R or L
						m_plr[m_i+5]=(float)(m_g*2);
						if(m_l>m_r){
							m_plr[m_i+5]=4.0f;
						}
						if(m_r>m_l){
							m_plr[m_i+5]=2.0f;
						}
						if(m_u>m_l && m_u>m_r){
							m_plr[m_i+5]=1.0f;
						}
						if(m_d>m_l && m_d>m_r){
							m_plr[m_i+5]=3.0f;
						}
					}
					if((m_plr[m_i+5]==2.0f && m_r<4) || (m_plr[m_i+5]==4.0f && m_l<4) || (m_h==1 && (m_plr[m_i+5]==2.0f || m_plr[m_i+5]==4.0f))){
						//go the U or D
						m_plr[m_i+5]=(float)(m_g*2-1);
						if(m_u>m_d){
							m_plr[m_i+5]=1.0f;
						}
						if(m_d>m_u){
							m_plr[m_i+5]=3.0f;
						}
						if(m_l>m_u && m_l>m_d){
							m_plr[m_i+5]=4.0f;
						}
						if(m_r>m_u && m_r>m_d){
							m_plr[m_i+5]=2.0f;
						}
					}
					// A reachable boost overrides the chosen heading unless following it would
					// reverse the player.
					if(m_k==1 && m_plr[m_i+5]!=3.0f){
						m_plr[m_i+5]=1.0f;
					}//UP
					if(m_k==3 && m_plr[m_i+5]!=1.0f){
						m_plr[m_i+5]=3.0f;
					}//DOWN
					if(m_k==2 && m_plr[m_i+5]!=4.0f){
						m_plr[m_i+5]=2.0f;
					}//RIGHT
					if(m_k==4 && m_plr[m_i+5]!=2.0f){
						m_plr[m_i+5]=4.0f;
					}//LEFT
				}
				//hit detection
				m_h=(int)(((m_plr[m_i+4]*(float)(m_gw)+m_plr[m_i+3])*10.0f));
				// Any owned cell kills, including this player's own trail; a boost cell is claimed
				// instead.
				if(m_grid[m_h]>0.0f && m_grid[m_h]!=20.0f){
					m_plr[m_i+99]=0.0f;
					p_PlaySFX(4,-1.0f,1.0f,0.0f);
					p_PlaySFX(6,-1.0f,1.0f,0.0f);
				}
				if(m_grid[m_h]==0.0f){
					m_grid[m_h]=(float)(m_n+1);
					m_grid[m_h+1]=m_plr[m_i+21];
				}
				if(m_grid[m_h]==20.0f){
					//Ink Boost
					p_PlaySFX(14,-1.0f,1.0f,0.0f);
					m_grid[m_h]=(float)(m_n+1);
					m_grid[m_h+1]=m_plr[m_i+21];
					// Each boost adds 40 frames (60*2/3) to how long this player's trail cells
					// last.
					m_plr[m_i+21]=m_plr[m_i+21]+(60.0f*2.0f/3.0f);
				}
			}
			if(m_StartGame>0) {
				m_h=(int)(((m_plr[m_i+4]*(float)(m_gw)+m_plr[m_i+3])*10.0f));
					m_grid[m_h]=(float)(m_n+1);
					m_grid[m_h+1]=m_plr[21];
			}
			m_n+=1;
		}
		if(m_w<2){
			m_plr[25]=m_plr[25]+1.0f;
		}
		// Slot 25 is never reset here, so frames with fewer than two players alive add up over the
		// whole game; the 61st such frame ends it.
		if(m_plr[25]>60.0f) {
			//fewer than two players alive for long enough: the game is over
			m_EndofGame=1;
		}
		/* Draw particles */
		p_DoParticles(1.0f);
		/* Show scores */
		p_ScoreDisplay(0,.5f);
		return 0;
	}
	/**
	 * Returns the signed step from ImAt to WantToGo within a wrapping range BotLimit..TopLimit.
	 * With 0..359, at 350 wanting 10 gives 20. Past half the range the result turns negative, as
	 * -((Top-Bot)-difference).
	 */
	final public  static int m_WhichWayDoIGo(float t_ImAt, float t_WantToGo, int t_BotLimit, int t_TopLimit)
	{

			final float t_dip=  (t_TopLimit-t_BotLimit+1);
			float imAtMod = t_ImAt%t_dip;
			float wantMod = t_WantToGo%t_dip;

			// Java's % keeps the sign of the dividend, so negative values are shifted into
			// 0..dip-1.
			imAtMod = imAtMod<0?imAtMod+t_dip:imAtMod;
			wantMod = wantMod<0?wantMod+t_dip:wantMod;

			float t_Difference =   (wantMod) -  (imAtMod);

			t_Difference %= t_dip;
			t_Difference = t_Difference<0?t_Difference + t_dip : t_Difference;

			 t_Difference +=  (t_BotLimit);

			int t_out =  (int)(t_Difference);
			if(t_Difference>((t_TopLimit-t_BotLimit)/2)+t_BotLimit){

				t_out = (int)(-((t_TopLimit-t_BotLimit)-t_Difference));
			}


		return t_out;
	}

}

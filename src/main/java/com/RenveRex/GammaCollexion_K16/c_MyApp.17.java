package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int[] m_Controller=new int[10];
	int m_a=0;
	float m_braim=.0f,m_bgaim=.0f,m_bbaim=.0f;
	int m_i=0,m_t=0;
	int m_m=0,m_f=0;
	// per player block of 100 values: 1/2 position, 5/6 aim, 8 fire held, 9 tank animation (90 = in play),
	// 10 missile arc, 11-15 missile, 20-25 AI state, 98 hit timer, 99 lives; 90 counts end-of-game frames
	float[] m_plr=new float[1012];
	float m_scrx = 0,m_aimx=0,m_scry=0,m_aimy=0;
	int m_StartGame=0;
	int m_d=0;
	int m_q=0,m_EndofGame=0;
	int m_e=0;

	public final int p_Game_Missile(){
		m_braim=0.0f;m_bgaim=70f;m_bbaim=160f;
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;		
		m_scrx-=t_dx;
		m_scry-=t_dy;
		this.p_ResetDraw();
		this.p_SetRot(0);
		// Last frame's live-tank count is kept before m_a is recounted, so the AI below only fires
		// while at least two tanks were alive.
		m_q=m_a;
		m_a=0;
		m_n=0;
		while(m_n<=3){
			//if hit
			if (m_plr[(m_n*100)+98]>0){
				m_plr[(m_n*100)+98]-=1;
				m_e=0;
				while(m_e<=3){
					p_ThrowParticle(m_plr[(m_n*100)+1],m_plr[(m_n*100)+2],2,this.p_Rand(1.0f,3.0f),bb_random.g_Rnd2(-90.0f,90.0f),bb_random.g_Rnd2(3.0f,6.0f));
					m_e+=1;
				}
			}
			if (m_plr[(m_n*100)+99]>0){
				m_a+=1;
				this.p_ResetDraw();
				m_i=(m_n*100);
				// The flicker is 0 at state 90 and 90 at states 0 or 180, so alpha fades to
				// nothing and the tank sinks up to 27 pixels.
				float t_flicker=bb_math.g_Abs2(m_plr[m_i+9]-90.0f);
				p_Alpha(1.0f-(t_flicker/90.0f));
				t_dy=m_plr[m_i+2];
				if (m_plr[m_i+9]!=90){
					t_dy+=t_flicker*0.3f;
				}
				this.p_DrawGfx(m_plr[m_i+1],t_dy,24+m_n);
				p_Alpha(1.0f);
				//move aim based on controller
				m_plr[m_i+5]+=this.p_Control(1,m_n)*4;
				m_plr[m_i+6]+=this.p_Control(2,m_n)*4;
				if(m_plr[m_i+5]<-100.0f) m_plr[m_i+5]=-100.0f;
				if(m_plr[m_i+5]>100.0f) m_plr[m_i+5]=100.0f;
				if(m_plr[m_i+6]<-100.0f) m_plr[m_i+6]=-100.0f;
				if(m_plr[m_i+6]>100.0f) m_plr[m_i+6]=100.0f;
				//tank in or out of base
				if (m_plr[(m_i)+9]<90){
					m_plr[(m_i)+9]+=1;
					if (m_plr[(m_i)+9]>89) m_plr[(m_i)+9]=90;
				}
				if (m_plr[(m_i)+9]>90){
					m_plr[(m_i)+9]+=1;
					// p_AddMissile must run before lives are zeroed, since its guard reads slot
					// 99.
					if (m_plr[(m_i)+9]>179 && m_plr[(m_i)+99]>0) this.p_AddMissile(m_n);
					if (m_plr[(m_i)+9]>179){
						m_plr[(m_i)+9]=0;
						m_plr[(m_i)+99]=0;
					}
				}
				//draw aiming cursor
				if (m_plr[(m_i)+9]==90){
					t_dx=m_plr[m_i+1];t_dy=m_plr[m_i+2]-24;
					this.p_SetCol(255,255,255,-3717f);
					this.p_Line(t_dx-16,t_dy-16,t_dx+16,t_dy-16);         //top
					this.p_Line(t_dx-16,t_dy+16,t_dx+16,t_dy+16);
					this.p_Line(t_dx-16,t_dy-16,t_dx-16,t_dy+16);
					this.p_Line(t_dx+16,t_dy-16,t_dx+16,t_dy+16);
					// An aim of ±100 divided by 6.25 gives ±16, which keeps the crosshair inside
					// the 32-pixel box.
					t_dx=t_dx+(m_plr[(m_i)+5]/6.25f);t_dy=t_dy+(m_plr[(m_i)+6]/6.25f);
					this.p_SetCol(180,0,0,-3717f);
					this.p_Oval(t_dx,t_dy,2,2);
					this.p_SetCol(255,100,100,-3717f);
					this.p_Line(t_dx-2,t_dy-2,t_dx+2,t_dy+2);
					this.p_Line(t_dx+2,t_dy-2,t_dx-2,t_dy+2);
				}
				//fire missile
					if (m_Controller[m_n]!=0){
						// The held flag clears only on release, so holding fire gives one shot.
						if (this.p_Control(7,m_n)==0) m_plr[(m_i)+8]=0;
						if (this.p_Control(7,m_n)!=0 && m_plr[(m_i)+10]==0 && m_plr[(m_i)+8]==0 && m_plr[(m_i)+9]==90 && m_StartGame<1){
							m_plr[(m_i)+8]=1;
							m_plr[(m_i)+10]=1;
							p_PlaySFX(5,-1,1,0);
							p_PlaySFX(15,-1,1,0);
							m_plr[(m_i)+11]=m_plr[m_i+1];
							m_plr[(m_i)+12]=m_plr[m_i+2];
							m_plr[(m_i)+13]=m_plr[(m_i)+5]*4.0f;
							m_plr[(m_i)+14]=m_plr[(m_i)+6]*4.0f;
							m_plr[(m_i)+15]=0;
						}
					}
				//AI
					if (m_Controller[m_n]==0){
						// m_t is read before any re-pick, so a new target only takes effect next
						// frame.
						m_t=(int)(m_plr[(m_i)+20]*100.0f);
						if (m_plr[m_t+9]!=90  || m_plr[(m_i)+20]==m_n) do{
							m_plr[(m_i)+20]=this.p_Rand(0.0f,3.0f);
						}while(m_plr[(m_i)+20]==m_n);
						
						m_plr[(m_i)+25]-=1;
						
						if(m_plr[m_t+9]==90  && m_plr[(m_i)+10]==0 && (m_plr[(m_i)+25]>0 || bb_random.g_Rnd2(0.0f,40.0f)<4)){
							if (m_plr[m_t+1]<m_plr[(m_i)+21]) m_plr[(m_i)+5]-=bb_random.g_Rnd2(1.0f,5);
							if (m_plr[m_t+2]<m_plr[(m_i)+22]) m_plr[(m_i)+6]-=bb_random.g_Rnd2(1.0f,5);
							if (m_plr[m_t+1]>m_plr[(m_i)+21]) m_plr[(m_i)+5]+=bb_random.g_Rnd2(1.0f,5);
							if (m_plr[m_t+2]>m_plr[(m_i)+22]) m_plr[(m_i)+6]+=bb_random.g_Rnd2(1.0f,5);
							m_plr[(m_i)+23]=m_plr[m_t+1];
							m_plr[(m_i)+24]=m_plr[m_t+2];
						}
						m_d=1;
						if (bb_math.g_Abs2(m_plr[(m_i)+5])<5 && bb_math.g_Abs2(m_plr[(m_i)+6])<5) m_d=0;
						
						if (m_plr[(m_i)+25]<1 && m_plr[(m_i)+10]==0 && m_plr[(m_i)+9]==90 && m_d==1 && (bb_math.g_Abs2(m_plr[(m_i)+5])+ bb_math.g_Abs2(m_plr[(m_i)+6]))>16  && (bb_random.g_Rnd2(0.0f,20.0f))<2 && m_q>1 && m_StartGame<1){
							m_plr[(m_i)+10]=1;
							p_PlaySFX(5,-1,1,0);
							p_PlaySFX(15,-1,1,0);
							m_plr[m_i+11]=m_plr[m_i+1];
							m_plr[m_i+12]=m_plr[m_i+2];
							m_plr[m_i+13]=m_plr[(m_i)+5]*4.0f;
							m_plr[m_i+14]=m_plr[(m_i)+6]*4.0f;
							m_plr[(m_i)+15]=0;
						}
					}//end AI
				}
			m_n+=1;
		}
		// This counts frames with fewer than two tanks alive, and the game ends once there are
		// more than 30.
		if (m_a<2) m_plr[90]+=1;
		if (m_plr[90]>30) m_EndofGame=1;
		//missile move
		m_n=0;
		while(m_n<=3){
			if (m_plr[(m_n*100)+99]>0){
				m_i=(m_n*100);
				//missile
				if (m_plr[m_i+10]>0){
					// The arc starts at 1 and rises 1.5 per frame, so it lands after 120 frames.
					// An aim of 100 gives a velocity of 400 and travels 400*0.01*120 = 480 pixels.
					m_plr[(m_n*100)+10]+=1.5f;
					m_plr[(m_n*100)+11]+=m_plr[(m_n*100)+13]*.01f;
					m_plr[(m_n*100)+12]+=m_plr[(m_n*100)+14]*.01f;
					//shadow
					float t_arcX=m_plr[(m_n*100)+11]+2;
					float t_arcY=m_plr[(m_n*100)+12]+2;
					this.p_SetCol(0,0,0,0.4f);
					p_Oval(t_arcX,t_arcY,4,4);
					t_arcX=m_plr[(m_n*100)+11];
					// Height is |sin(arc)|*64, peaking 64 pixels up at 90 and back near the ground
					// on landing.
					t_arcY=m_plr[(m_n*100)+12]-(bb_math.g_Abs2((float)Math.sin(m_plr[m_i+10] * bb_std_lang.D2R))*64);
					switch(m_n){
						case 0:p_SetCol(255,120,120,1);break;
						case 1:p_SetCol(120,200,255,1);break;
						case 2:p_SetCol(255,255,120,1);break;
						case 3:p_SetCol(120,255,120,1);break;
					}
					p_Oval(t_arcX,t_arcY,4,4);
					if (m_plr[m_i+10]>180){
						m_plr[m_i+10]=0;
						p_PlaySFX(1,-1,1,0);
						m_plr[(m_i)+21]=m_plr[m_i+11];
						m_plr[(m_i)+22]=m_plr[m_i+12];
						// The AI cooldown is the landing miss distance (|dx|+|dy|) divided by 24.
						// A miss of 48+24 gives 3 frames of steady aim correction.
						m_f=(int)((bb_math.g_Abs2(m_plr[(m_i)+21]-m_plr[(m_i)+23])+bb_math.g_Abs2(m_plr[(m_i)+22]-m_plr[(m_i)+24]))/24f);
						m_plr[(m_i)+25]=m_f;
						m_m=0;
						while(m_m<=3){
							// Only tanks in play (state 90) can be hit, and that includes the
							// shooter. Setting state 91 starts the knock-out animation.
							if (m_plr[m_m*100+9]==90 && bb_math.g_Abs2(t_arcX-m_plr[m_m*100+1])<30 && bb_math.g_Abs2(t_arcY-m_plr[m_m*100+2])<14){
								m_plr[m_m*100+9]=91;
								p_PlaySFX(2,-1,1,0);
								m_plr[m_m*100+99]-=1;
								if (m_plr[m_m*100+99]<1){
									p_PlaySFX(6,-1,1,0);
									p_PlaySFX(9,-1,1,0);
								}
								m_plr[m_m*100+98]=20;
							}
							m_m+=1;
						}
					    m_e=0;
						while(m_e<=31){
							// 32 steps of 11.25 degrees cover 360, and speed scales with |sin| of
							// the angle.
							float t_area=m_e+bb_random.g_Rnd2(-1f,1f);
							float t_aniStep=bb_math.g_Abs2((float)(Math.sin((t_area*11.25f)* bb_std_lang.D2R))*0.5f);
							p_ThrowParticle(t_arcX,t_arcY,4,5,t_area*11.25f,bb_random.g_Rnd2(1.0f,2.0f)*t_aniStep);
							t_aniStep=bb_math.g_Abs2((float)(Math.sin((t_area*11.25f)* bb_std_lang.D2R))*0.5f);
							p_ThrowParticle(t_arcX,t_arcY,4,5,t_area*11.25f,bb_random.g_Rnd2(3.0f,4.0f)*t_aniStep);
							m_e+=1;
						 }
					}
				}//end missile
			}// end missile update
			m_n+=1;
		}
		this.p_DoParticles(1);
		this.p_ScoreDisplay(2,0.5f);
		
		return 0;
	}
	
	public final int p_GetFlag(int t_n,int t_flag){
		// Flags are 1-based, so flag 2 of 6 (binary 110) returns 1.
		return (t_n>>(t_flag-1)) & 1;
	}

}

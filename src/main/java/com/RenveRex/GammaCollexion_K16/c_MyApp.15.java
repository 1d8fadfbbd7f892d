package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_n=0;
	int[] m_Controller=new int[10];
	int m_w=0;
	int m_a=0;
	float m_braim=0.0f;
	float m_bgaim=0.0f;
	float m_bbaim=0.0f;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
	int m_m=0;
	int m_f=0;
	float[] m_plr=new float[1012];
	int m_u=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	float[] m_grid=new float[5000000];
	int m_p=0;
	int m_StartGame=0;
	int m_d=0;
	int m_EndofGame=0;
	int m_Crop=0;
	int m_e=0;
	// shots, 10 slots each:
	// [0] owner (player number + 1), 0 = free
	// [1] x
	// [2] y
	// [3] x speed
	// [4] y speed
	// [5] angle
	// [7] lifetime
	float[] m_obj=new float[5100];
	
	public final int p_Game_J(){
		m_braim=0;
		m_bgaim=40;
		m_bbaim=80;
		float t_dx=0;
		float t_dy=0;
		// Eases the view toward its aim by an eighth of the gap each frame, e.g. scrx 16, aimx 0
		// gives dx 2, so scrx becomes 14.
		t_dx=(m_scrx-m_aimx)/8;
		t_dy=(m_scry-m_aimy)/8;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		
		p_ResetDraw();
			p_DoSnow(t_dx,t_dy);
			m_w=0;
			for(m_n=0;m_n<=3;m_n=m_n+1){
				// Each player owns 100 floats: [1] x, [2] y, [5] angle in degrees, [15] fire
				// cooldown, [16] next cooldown, [19] forced turn direction, [20] target player
				// number + 1 (0 = none), [99] health.
				m_i=m_n*100;
				if(m_plr[m_i+99]>0){
				p_SetRot(m_plr[m_i+5]);
				p_DrawGfx(m_plr[m_i+1], m_plr[m_i+2],208+m_n);
					t_dx=p_Control(1,m_n)*4;
					m_t=(int)(p_Control(7,m_n));
					
					if(m_Controller[m_n]==0){
						// this is the AI stuff
						t_dx=0;m_t=0;m_d=0;
						m_u=(int)(m_plr[m_i+20]-1);if(m_u==-1){m_d=1;}
						// pick a new target when there is none or it is dead
						if(m_u>-1){if(m_plr[m_u*100+99]<1){m_d=1;}}
							m_p=(int)(p_Rand(1,4));
							// && binds tighter than ||, so m_d==1 alone forces a retarget, even
							// onto a dead ship or this one.
							if(bb_random.g_Rnd2(0,60)<1 && m_p!=m_n && m_plr[(m_p-1)*100+99]>0 || m_d==1){
								m_plr[m_i+20]=m_p;
							}
							if(bb_random.g_Rnd2(0,360)<1 && m_plr[m_i+19]==0)
							{
								m_plr[m_i+19]=-1;
							}
							if(bb_random.g_Rnd2(0,360)<1 && m_plr[m_i+5]<0 && m_plr[m_i+19]==0)
							{
								m_plr[m_i+19]=1;
							}
							if(bb_random.g_Rnd2(0,5)<1)
							{
								m_t=1;
							}
							if(m_plr[m_i+20]>0){
								m_u=(int)(m_plr[m_i+20]-1);//find the other player
								// now we need to turn towards the other player
								m_x=(int)(m_plr[m_i+2]);
								m_y=(int)(m_plr[m_u*100+2]);
								//compare our height with the other ship
								if(m_x<m_y){
									m_a=120;
								}
								if(m_x>m_y){
									m_a=60;
								}
								// A negative angle means facing left, so the aim angles are
								// mirrored.
								if(m_plr[m_i+5]<0){
									if(m_x<m_y){
										m_a=-120;
									}	
									if(m_x>m_y){
										m_a=-60;
									}								
								}
								if(bb_math.g_Abs(m_x-m_y)<20){
									m_a=90;
								}							
								if(m_plr[m_i+19]==-1){
								t_dx-=4;
									if(m_plr[m_i+5]<-60){
										m_plr[m_i+19]=0;
									}
								}
								if(m_plr[m_i+19]==1){
								t_dx+=4;
									if(m_plr[m_i+5]>60){
										m_plr[m_i+19]=0;
									}
								}								
								if(m_plr[m_i+19]==0){
									if(m_a<m_plr[m_i+5])
									{
										t_dx=-bb_random.g_Rnd2(2,4);
									}
									if(m_a>m_plr[m_i+5])
									{
										t_dx=+bb_random.g_Rnd2(2,4);
									}
								}
							}
						}
							if(m_StartGame<1){
									m_plr[m_i+1]+=(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*2;
									m_plr[m_i+2]-=(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R)*2.5f;
									
						m_plr[m_i+5]+=t_dx;
						// Keeps the angle within -180..180, which the sign tests in the AI depend
						// on.
						if (m_plr[m_i+5]<-180){m_plr[m_i+5]+=360;}
						if (m_plr[m_i+5]>180){m_plr[m_i+5]-=360;}
							
						if (m_plr[m_i+15]>0){m_plr[m_i+15]-=1;}
							if(m_t==0){m_plr[m_i+16]=20;}
							// Holding fire slows the refire: the first wait is 20 frames, then 21,
							// 22 and so on until fire is released.
							if(m_t==1 && m_plr[m_i+15]<1){
								m_plr[m_i+15]=m_plr[m_i+16];
								m_plr[m_i+16]=m_plr[m_i+16]+1;
								p_PlaySFX(4,-1,1,0);
								m_f=p_FreeObj(100);
								if(m_f>-1){								
									m_obj[m_f]=m_n+1;
									m_obj[m_f+1]=m_plr[m_i+1];
									m_obj[m_f+2]=m_plr[m_i+2];
									m_obj[m_f+3]=(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*6;
									m_obj[m_f+4]=(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R)*7.5f;
									m_obj[m_f+5]=m_plr[m_i+5];
									m_obj[m_f+7]=60;								
								}
							}
							// fix for flip offscreen
							if (m_plr[m_i+1]<8 ){m_plr[m_i+1]+=(bb_.g_jscrw-m_Crop-16);}
							if (m_plr[m_i+1]>bb_.g_jscrw-m_Crop-8 ){m_plr[m_i+1]-=(bb_.g_jscrw-m_Crop-16);}
							if (m_plr[m_i+2]<8 ){m_plr[m_i+2]+=(bb_.g_jscrh-16);}
							if (m_plr[m_i+2]>bb_.g_jscrh-8 ){m_plr[m_i+2]-=(bb_.g_jscrh-16);}
						}
				m_w=m_w+1;
				}
				}
				// m_w counts live ships; once fewer than two remain for more than 60 frames the
				// game ends.
				if(m_w<2){m_plr[66]=m_plr[66]+1;}
				if(m_plr[66]>60){m_EndofGame=1;}
				//shot collision
		for(m_n=0;m_n<=100;m_n=m_n+1){
			m_i=m_n*10;
			
			if(m_obj[m_i]>0){			
				m_obj[m_i+1]+=m_obj[m_i+3];
				m_obj[m_i+2]-=m_obj[m_i+4];																			
					// fix for flip offscreen
					if (m_obj[m_i+1]<8 ){m_obj[m_i+1]+=(bb_.g_jscrw-m_Crop-16);}
					if (m_obj[m_i+1]>bb_.g_jscrw-m_Crop-8 ){m_obj[m_i+1]-=(bb_.g_jscrw-m_Crop-16);}
					if (m_obj[m_i+2]<8 ){m_obj[m_i+2]+=(bb_.g_jscrh-16);}
					if (m_obj[m_i+2]>bb_.g_jscrh-8 ){m_obj[m_i+2]-=(bb_.g_jscrh-16);}
					//end fix
					p_SetRot(m_obj[m_i+5]);
					p_DrawGfx(m_obj[m_i+1], m_obj[m_i+2],(int)(211+m_obj[m_i]));
						//player collision
					for(m_m=0;m_m<=3;m_m=m_m+1){
						m_u=m_m*100;
						if(m_plr[m_u+99]>0){
							// Own shots never hit the shooter, and the owner is tested again
							// because a hit earlier in this loop frees the slot, so one shot hits
							// at most one ship.
							if(m_m!=m_obj[m_i]-1 && m_obj[m_i]>0){
									if(bb_math.g_Abs2(m_plr[m_u+1]-m_obj[m_i+1])<12){
										if(bb_math.g_Abs2(m_plr[m_u+2]-m_obj[m_i+2])<12){
										//player hit boxes
											m_obj[m_i]=0;
											//hit	
												m_plr[m_u+99]=m_plr[m_u+99]-10;
												for(m_e=0;m_e<=4;m_e=m_e+1){	
													p_ThrowParticle(m_plr[m_u+1],m_plr[m_u+2],p_Rand(1,2),p_Rand(1,9),bb_random.g_Rnd2(0,360),bb_random.g_Rnd2(2,5));
												}
												//sfx
												p_PlaySFX(1,-1,1,0);							
												//explode
											if(m_plr[m_u+99]<1){
												for(m_e=0;m_e<=40;m_e=m_e+1){	
													p_ThrowParticle(m_plr[m_u+1],m_plr[m_u+2],p_Rand(1,2),p_Rand(1,9),bb_random.g_Rnd2(0,360),bb_random.g_Rnd2(3,8));
												}
												//sfx
												p_PlaySFX(9,-1,1,0);												
											}							
										}
									}	
							}
						}
					}
				// Lifetime 60 falling by 1.5 a frame gives a shot 40 frames.
				m_obj[m_i+7]=m_obj[m_i+7]-1.5f;
				if(m_obj[m_i+7]<1){
					m_obj[m_i]=0;
				}
		}
		}
		p_DoParticles(1);	
		p_ScoreDisplay(2,0.5f);
		
		return 0;
	}
	public final int p_Game_K(){
		m_braim=80;
		m_bgaim=180;
		m_bbaim=255;
		float t_dx=0;
		float t_dy=0;
		t_dx=(m_scrx-m_aimx)/8;
		t_dy=(m_scry-m_aimy)/8;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
			p_DoSnow(-(m_plr[55]*0.75f),0);
			p_ResetDraw();
			// Speed climbs by 0.1 a frame up to 4, then by 0.1 every 97 frames with no cap.
			if(m_plr[55]<4){m_plr[55]+=0.1f;}
			m_plr[56]+=1;
			if(m_plr[56]>96){m_plr[56]=0;m_plr[55]+=0.1f;}
			m_plr[57]-=m_plr[55];
			
			// Each 32 px of scroll, one block width, shifts every lane's grid left by one cell.
			if(m_plr[57]<-128){
				m_plr[57]+=32;
				for(m_n=0;m_n<=3;m_n=m_n+1){
					m_plr[m_n*100+9]-=1;
				 
					// scroll this lane's blocks one step left
					for(m_x=0;m_x<=98;m_x=m_x+1){
						m_grid[m_n*100+m_x]=m_grid[m_n*100+m_x+1];
					}
					m_grid[m_n*100+99]=0;
					// && binds tighter than ||: a countdown below -2 forces a block whatever the
					// roll.
					if(bb_random.g_Rnd2(0,6)<1 && m_plr[m_n*100+9]<1 || m_plr[m_n*100+9]<-2){
						m_grid[m_n*100+99]=1;
						m_plr[m_n*100+9]=bb_random.g_Rnd2(5,8);
					}
					if(m_grid[m_n*100+99]==0 && bb_random.g_Rnd2(0,10)<2){
						m_grid[m_n*100+99]=p_Rand(2,5);
					}
				}
			}
			m_w=0;
			for(m_n=0;m_n<=3;m_n=m_n+1){
				m_i=m_n*100;
				t_dy=bb_.g_jscrh-220+m_n*64;
					if(m_plr[m_i+99]>0){m_w=m_w+1;}
					//AI jump trigger
					m_plr[m_i+25]=0;						
					p_SetSize(1,-3717);					
					p_SetCol(220-m_n*20,180-m_n*20,60-m_n*20,-3717);
					// cliff
					p_Rect(-128,t_dy-32,bb_.g_jscrw+256,64);
					
					// blocks
					p_SetCol(255,255,255,-3717);
					p_SetRot(0);
					p_SetSize(2,-3717);
					for (m_x=0;m_x<=30;m_x=m_x+1){
					
								t_dx=m_x*32;t_dx+=m_plr[57];
								m_p=0;
								if (t_dx<0){m_p=-1;}							
								
								// Lower lanes are spread wider, 2.5% per lane, so they line up
								// with the scaled sprites.
								t_dx*=m_n*0.025f+1;
								if(m_p==-1 && t_dx>0){t_dx=-t_dx;}
								if(m_grid[m_n*100+m_x]==1){
									p_DrawGfx(t_dx,t_dy-24,112);
									// obstacles
									if (m_plr[m_i+99]>0){
										if(bb_math.g_Abs2(t_dx-m_plr[m_i+1])<24){
											// sin(angle)*128 is jump height; a block kills a ship
											// less than 32 px up.
											if((float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*128<32){
												if(m_plr[m_i+99]>0){
													m_plr[m_i+99]=0;
													p_PlaySFX(2,-1,1,0);
												}
												}										
											}
										// AI jump cue: a block about 96 px ahead gives a 20%
										// chance per frame.
										if(bb_math.g_Abs2(t_dx-(m_plr[m_i+1]+96))<32){
											if(bb_random.g_Rnd2(0,10)<2){
												m_plr[m_i+25]=1;
											}											
											}	
									}
									
								}
					}
					//draw ships
				p_SetSize(2,-3717);
				
				// Angle 0 means grounded; a jump sweeps 0 to 180 at scroll speed, so faster play
				// means shorter jumps.
				if(m_plr[m_i+5]>0){m_plr[m_i+5]+=m_plr[55];if(m_plr[m_i+5]>=180){m_plr[m_i+5]=0;p_PlaySFX(4,-1,1,0);}}// turn amt
					t_dy-=(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*128;//max height
					p_SetRot((float)Math.sin((m_plr[m_i+5]-90)*bb_std_lang.D2R)*30);
					if(m_plr[m_i+5]==0){p_SetRot(0);}//lean
					m_plr[m_i+15]+=m_plr[55]*0.05f;
					m_s=(int)((float)Math.floor(m_plr[m_i+15])%7);
					// Frame 6 is the airborne or dead pose; 0 to 6 otherwise cycles as the run.
					if (m_plr[m_i+5]>0||m_plr[m_i+99]==0){m_s=6;}
					//dies
					if (m_plr[m_i+99]==0){
					m_plr[m_i+1]-=m_plr[55];
					}
					//fix falling back right
					if (m_plr[m_i+1]<-256 ){m_plr[m_i+1]=-256;}
					p_DrawGfx(m_plr[m_i+1],t_dy-24,128+m_s+m_n*7);
					//shoot
					m_t=0;
					if(p_Control(7,m_n)!=0){m_t=1;}
											if(m_Controller[m_n]==0){
												//ai
												m_t=0;
												if (m_plr[m_i+25]==1){m_t=1;}
											}
					if(m_t==0){m_plr[m_i+6]=0;}		
					// [6] latches until fire is released, so holding the button gives one jump.
					if(m_t!=0 && m_plr[m_i+6]==0 && m_StartGame<1){
						if(m_plr[m_i+5]==0 && m_plr[m_i+99]>0){
							m_plr[m_i+5]=m_plr[55];//shoot
							m_plr[m_i+6]=1;
							p_PlaySFX(3,-1,1,0);
						}
					}

			}
			if(m_w<2){
				// The clear sound plays only on the first frame of the end countdown.
				if(m_plr[65]==0){
					// area clear clip
	p_PlaySFX(8,-1,1,0);
	}
			 m_plr[65]=m_plr[65]+1;
			}
					if(m_plr[65]>60){m_EndofGame=1;}
		
		p_DoParticles(1);	
		p_ScoreDisplay(0,0.5f);
		
		return 0;
	}
	
	public final int p_DoStars(float t_movex,float t_movey){	
	
		p_ResetDraw();
		// Inclusive bound: MostStars 100 means 101 stars of 10 floats each.
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			// [3] is both parallax speed and alpha, so slower stars are fainter.
			m_Star[t_astar*10+1]+=m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]+=m_Star[t_astar*10+3]*t_movey;
				
				if(m_Star[t_astar*10+1]<-(16+bb_.g_overscan)){
				m_Star[t_astar*10+1]+=(bb_.g_jscrw+(32+bb_.g_overscan*2));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16+bb_.g_overscan)){
				m_Star[t_astar*10+1]-=(bb_.g_jscrw+(32+bb_.g_overscan*2));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
				if(m_Star[t_astar*10+2]<-(16+bb_.g_overscan)){
				m_Star[t_astar*10+2]+=(bb_.g_jscrh+(32+bb_.g_overscan*2));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16+bb_.g_overscan)){
				m_Star[t_astar*10+2]-=(bb_.g_jscrh+(32+bb_.g_overscan*2));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			m_Star[t_astar*10+5]+=m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
			
		}
		
		p_ResetDraw();
		return 0;
	}

}

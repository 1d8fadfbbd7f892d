package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	int m_Controller[] = new int[10];
	int m_w = 0;
	int m_g = 0;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	int m_m = 0;
	int m_f = 0;
	float m_plr[] = new float[1012];
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	int m_StartGame = 0;
	int m_q = 0;
	int m_EndofGame = 0;
	int m_Crop = 0;
	int m_e = 0;
	float m_obj[] = new float[5100];
public final int p_Game_Popcorn(){
	float t_dx = 0.0f;
	float t_dy = 0.0f;
	float t_fast = 0.0f;
	// The camera closes 1/8 of the remaining gap each frame.
	t_dx = (m_scrx-m_aimx)/8.0f;
	t_dy = (m_scry-m_aimy)/8.0f;
	m_scrx -= t_dx;
	m_scry -= t_dy;
	p_ResetDraw();
	// m_plr[55] caps how many object slots are scanned. It grows faster past 45, 60 and 75 (0.2
	// per frame past 75) and stops at 250.
	m_plr[55] += 0.025f;
	if(m_plr[55]>45.0f){
		m_plr[55] += 0.025f;
	}
	if(m_plr[55]>60.0f){
		m_plr[55] += 0.05f;
	}
	if(m_plr[55]>75.0f){
		m_plr[55] += 0.1f;
	}
	if(m_plr[55]>250.0f){
		m_plr[55] = 250.0f;
	}
	t_fast = 2.0f;
	m_w = 0;
	m_n = 0;
	while(m_n<=3){
		m_i = m_n*100;
		if(m_plr[m_i+99]>0.0f){
			m_w += 1;
			// The heading only changes while moving, so a still player keeps its last angle. Zero
			// degrees points up.
			if(bb_math.g_Abs2(m_plr[m_i+3])>0.25f || bb_math.g_Abs2(m_plr[m_i+4])>0.25f){
				m_plr[m_i+6] = (float)(Math.atan2(m_plr[m_i+3],-m_plr[m_i+4])*bb_std_lang.R2D);
			}
			// Turning is limited to 16 degrees per frame.
			m_g = m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+6],0,359);
			if(m_g<-16){
				m_g = -16;
			}
			if(m_g>16){
				m_g = 16;
			}
			m_plr[m_i+5] += m_g;
			p_SetRot(m_plr[m_i+5]);
			p_Alpha(1.0f);
			if(m_plr[m_i+97]>0.0f){
				p_Alpha(0.35f);
				m_plr[m_i+97] -= 1.0f;
				if(m_plr[m_i+97]<1.0f){
					m_plr[m_i+97] = 0.0f;
				}
			}
			// Each player block is 100 floats at m_n*100. This resets the nearest-hazard distance
			// to 48 squared, so only hazards within 48 px are fled from, and only in the object
			// loop that runs after this.
			m_plr[m_i+15] = 2304.0f;
			t_dx = m_plr[m_i+1]-m_plr[m_i+11];
			t_dy = m_plr[m_i+2]-m_plr[m_i+12];
			if(m_plr[m_i+14]>-1.0f && m_plr[m_i+14]<4.0f && m_obj[(int)(m_plr[m_i+14])]==0.0f){
				m_plr[m_i+14] = -1.0f;
			}
			if(bb_random.g_Rnd2(0.0f,640.0f)<10.0f && m_plr[m_i+14]==-1.0f){
				m_plr[m_i+14] = p_Rand(0.0f,3.0f);
			}
			if(bb_random.g_Rnd2(0.0f,640.0f)<2.0f && m_plr[m_i+14]>-1.0f){
				m_plr[m_i+14] = p_Rand(0.0f,3.0f);
			}
			if(m_plr[m_i+14]>-1.0f && m_plr[m_i+14]<4.0f && bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
				m_x = (int)(m_obj[(int)(m_plr[m_i+14]*10.0f+1.0f)]);
				m_y = (int)(m_obj[(int)(m_plr[m_i+14]*10.0f+2.0f)]);
				if(m_x>8 && m_y>8 && m_x<bb_.g_jscrw-m_Crop-8.0f && m_y<bb_.g_jscrh-8.0f){
					if(bb_math.g_Abs2(m_x-m_plr[m_i+1])<240.0f && bb_math.g_Abs2(m_y-m_plr[m_i+2])<240.0f){
						m_plr[m_i+11] = m_obj[(int)(m_plr[m_i+14]*10.0f+1.0f)];
						m_plr[m_i+12] = m_obj[(int)(m_plr[m_i+14]*10.0f+2.0f)];
					}
				}
			}
			m_q = 0;
			while(m_q<=3){
				m_x = (int)(m_obj[m_q*10+1]);
				m_y = (int)(m_obj[m_q*10+2]);
				if(m_x>8 && m_y>8 && m_x<bb_.g_jscrw-m_Crop-8.0f && m_y<bb_.g_jscrh-8.0f){
					if(bb_math.g_Abs2(m_x-m_plr[m_i+1])<96.0f && bb_math.g_Abs2(m_y-m_plr[m_i+2])<96.0f){
						m_plr[m_i+11] = m_obj[m_q*10+1];
						m_plr[m_i+12] = m_obj[m_q*10+2];
					}
				}
				m_q += 1;
			}
			// && binds tighter than ||, so the target moves on a 1-in-120 chance, or on a 1-in-30
			// chance once within 3 px of it.
			if(bb_random.g_Rnd2(0.0f,120.0f)<1.0f || t_dx*t_dx+t_dy*t_dy<9.0f && bb_random.g_Rnd2(0.0f,30.0f)<1.0f){
				m_plr[m_i+11] += bb_random.g_Rnd2(-32.0f,32.0f);
				m_plr[m_i+12] += bb_random.g_Rnd2(-32.0f,32.0f);
			}
			if(m_plr[m_i+11]<32.0f){
				m_plr[m_i+11] = 32.0f;
			}
			if(m_plr[m_i+12]<32.0f){
				m_plr[m_i+12] = 32.0f;
			}
			if(m_plr[m_i+11]>bb_.g_jscrw-m_Crop-32.0f){
				m_plr[m_i+11] = bb_.g_jscrw-m_Crop-32.0f;
			}
			if(m_plr[m_i+12]>bb_.g_jscrh-32.0f){
				m_plr[m_i+12] = bb_.g_jscrh-32.0f;
			}
			p_DrawImg(11,m_plr[m_i+1],m_plr[m_i+2],m_n);
			if(m_Controller[m_n]!=0){
				// Velocity eases 1/8 of the way toward twice the stick input each frame.
				m_plr[m_i+3] -= (m_plr[m_i+3]-p_Control(1,m_n)*2.0f)/8.0f;
				m_plr[m_i+4] -= (m_plr[m_i+4]-p_Control(2,m_n)*2.0f)/8.0f;
			}
			if(m_Controller[m_n]==0 && m_StartGame<5){
				if(m_plr[m_i+11]<m_plr[m_i+1]){
					m_x = (int)(-t_fast);
				}
				if(m_plr[m_i+11]>m_plr[m_i+1]){
					m_x = (int)(t_fast);
				}
				if(m_plr[m_i+12]<m_plr[m_i+2]){
					m_y = (int)(-t_fast);
				}
				if(m_plr[m_i+12]>m_plr[m_i+2]){
					m_y = (int)(t_fast);
				}
				m_plr[m_i+3] -= (m_plr[m_i+3]-m_x)/32.0f;
				m_plr[m_i+4] -= (m_plr[m_i+4]-m_y)/32.0f;
			}
			m_plr[m_i+1] += m_plr[m_i+3];
			m_plr[m_i+2] += m_plr[m_i+4];
			// Wraps the player across the play area, which is inset 4 px on each side.
			if(m_plr[m_i+1]<4.0f){
				m_plr[m_i+1] += (bb_.g_jscrw-m_Crop-8.0f);
			}
			if(m_plr[m_i+2]<4.0f){
				m_plr[m_i+2] += (bb_.g_jscrh-8.0f);
			}
			if(m_plr[m_i+1]>bb_.g_jscrw-m_Crop-4.0f){
				m_plr[m_i+1] -= (bb_.g_jscrw-m_Crop-8.0f);
			}
			if(m_plr[m_i+2]>bb_.g_jscrh-4.0f){
				m_plr[m_i+2] -= (bb_.g_jscrh-8.0f);
			}
		}
		m_n += 1;
	}
	// The game ends when no player is alive.
	if(m_w<1){
		m_EndofGame = 1;
	}
	p_ResetDraw();
	if(bb_random.g_Rnd2(0.0f,60.0f)<2.0f && m_StartGame<10){
		// pick a spawn point outside the visible screen
		do{
			m_x = p_Rand(-128.0f,bb_.g_jscrw+128.0f);
			m_y = p_Rand(-128.0f,bb_.g_jscrh+128.0f);
			m_f = 0;
			if(m_x<0 || m_x>bb_.g_jscrw){
				m_f = 1;
			}
			if(m_y<0 || m_y>bb_.g_jscrh){
				m_f = 1;
			}
		}while(!(m_f==1));
		m_f = p_FreeObj((int)(m_plr[55]));
		if(m_f>-1){
			m_obj[m_f] = p_Rand(5.0f,16.0f);
			m_obj[m_f+1] = m_x;
			m_obj[m_f+2] = m_y;
			p_PlaySFX(p_Rand(10.0f,12.0f),-1.0f,1.0f,0.0f);
			do{
				m_obj[m_f+3] = bb_random.g_Rnd2(-1.0f,1.0f);
				m_obj[m_f+4] = bb_random.g_Rnd2(-1.0f,1.0f);
			}while(!(bb_math.g_Abs2(m_obj[m_f+3])>0.6f) && !(bb_math.g_Abs2(m_obj[m_f+4])>0.6f));
			m_obj[m_f+5] = bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[m_f+6] = bb_random.g_Rnd2(-2.0f,2.0f);
			m_obj[m_f+7] = 2.0f;
		}
	}
	// One free slot per frame for hazard splitting. Setting it to -1 after a split allows at most
	// one split each frame.
	m_q = p_FreeObj((int)(m_plr[55]));
	t_fast = 0.8f;
	m_n = 0;
	while(m_n<=m_plr[55]){
		m_f = m_n*10;
		if(m_obj[m_f]>0.0f){
			m_obj[m_f+1] += m_obj[m_f+3];
			m_obj[m_f+2] += m_obj[m_f+4];
			m_obj[m_f+5] += m_obj[m_f+6];
			// Objects wrap across a band 128 px past each edge. Each wrap uses one life, and the
			// life starts at 2, so an object is removed after two wraps.
			if(m_obj[m_f+1]<-128.0f){
				m_obj[m_f+1] = m_obj[m_f+1]+bb_.g_jscrw+256.0f;
				m_obj[m_f+7] -= 1.0f;
			}
			if(m_obj[m_f+1]>bb_.g_jscrw+128.0f){
				m_obj[m_f+1] -= (bb_.g_jscrw+256.0f);
				m_obj[m_f+7] -= 1.0f;
			}
			if(m_obj[m_f+2]<-128.0f){
				m_obj[m_f+2] = m_obj[m_f+2]+bb_.g_jscrh+256.0f;
				m_obj[m_f+7] -= 1.0f;
			}
			if(m_obj[m_f+2]>bb_.g_jscrh+128.0f){
				m_obj[m_f+2] -= (bb_.g_jscrh+256.0f);
				m_obj[m_f+7] -= 1.0f;
			}
			// Slots 0 to 3 are pickups. They are pushed back inside the screen edge and their
			// speed is clamped to 0.8 per axis.
			if(m_n<4){
				if(m_obj[m_f+1]<8.0f){
					m_obj[m_f+3] += 0.1f;
				}
				if(m_obj[m_f+1]>bb_.g_jscrw-8.0f){
					m_obj[m_f+3] -= 0.1f;
				}
				if(m_obj[m_f+2]<8.0f){
					m_obj[m_f+4] += 0.1f;
				}
				if(m_obj[m_f+2]>bb_.g_jscrh-8.0f){
					m_obj[m_f+4] -= 0.1f;
				}
				if(m_obj[m_f+3]<-t_fast){
					m_obj[m_f+3] = -t_fast;
				}
				if(m_obj[m_f+4]<-t_fast){
					m_obj[m_f+4] = -t_fast;
				}
				if(m_obj[m_f+3]>t_fast){
					m_obj[m_f+3] = t_fast;
				}
				if(m_obj[m_f+4]>t_fast){
					m_obj[m_f+4] = t_fast;
				}
			}
			p_SetRot(m_obj[m_f+5]);
			if(m_n>3){
				p_DrawImg(11,m_obj[m_f+1],m_obj[m_f+2],m_obj[m_f]-1.0f);
			}
			if(m_n<4){
				p_SetSize(0.35f,-3717.0f);
				p_Alpha(0.5f);
				// Four animation frames, changing every 140 ms.
				m_s = bb_app.g_Millisecs()/140%4;
				p_DrawGfx(m_obj[m_f+1],m_obj[m_f+2],m_s);
				p_SetSize(0.2f,-3717.0f);
				p_SetRot(m_obj[m_f+5]+45.0f);
				m_s = bb_app.g_Millisecs()/170%4;
				p_DrawGfx(m_obj[m_f+1],m_obj[m_f+2],m_s);
				p_SetSize(1.0f,-3717.0f);
				p_Alpha(1.0f);
			}
			m_m = 0;
			while(m_m<=3){
				t_dx = m_obj[m_f+1]-m_plr[m_m*100+1];
				t_dy = m_obj[m_f+2]-m_plr[m_m*100+2];
				// A pickup is collected within 15 px and a hazard kills within 7 px. Both need the
				// player's +97 countdown to be zero.
				if(t_dx*t_dx+t_dy*t_dy<225.0f && m_plr[m_m*100+97]==0.0f && m_n<4){
					m_plr[m_m*100+95] = m_plr[m_m*100+95]+1.0f;
					m_q = 0;
					while(m_q<=7){
						p_ThrowParticle(m_obj[m_f+1],m_obj[m_f+2],1,(int)bb_random.g_Rnd2(1.0f,9.0f),m_q*45,bb_random.g_Rnd2(2.0f,3.0f));
						m_q += 1;
					}
					m_obj[m_f] = 0.0f;
					p_PlaySFX(14,-1.0f,1.0f,0.0f);
				}
				if(t_dx*t_dx+t_dy*t_dy<49.0f && m_plr[m_m*100+97]==0.0f && m_n>3){
					p_PlaySFX(2,-1.0f,1.0f,0.0f);
					p_PlaySFX(9,-1.0f,1.0f,0.0f);
					m_plr[m_m*100+99] = m_plr[m_m*100+99]-1.0f;
					m_plr[m_m*100+99] = 0.0f;
					m_plr[m_m*100+97] = 60.0f;
					m_e = 0;
					while(m_e<=50){
						p_ThrowParticle(m_plr[m_m*100+1],m_plr[m_m*100+2],1,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(0.2f,0.4f));
						m_e += 1;
					}
				}
				// Sets the target to the player position minus the offset, which is the point
				// mirrored away from the hazard. The closest hazard within the limit wins.
				if(t_dx*t_dx+t_dy*t_dy<m_plr[m_m*100+15] && m_n>3){
					m_plr[m_m*100+11] = m_plr[m_m*100+1]-t_dx;
					m_plr[m_m*100+12] = m_plr[m_m*100+2]-t_dy;
					m_plr[m_m*100+15] = t_dx*t_dx+t_dy*t_dy;
				}
				m_m += 1;
			}
			if(m_obj[m_f+7]<1.0f){
				m_obj[m_f] = 0.0f;
			}
			if(bb_random.g_Rnd2(0.0f,240.0f)<1.0f && m_q>-1 && m_n>3){
				m_obj[m_q] = p_Rand(5.0f,16.0f);
				m_obj[m_q+1] = m_obj[m_f+1];
				m_obj[m_q+2] = m_obj[m_f+2];
				do{
					m_obj[m_q+3] = bb_random.g_Rnd2(-1.0f,1.0f);
					m_obj[m_q+4] = bb_random.g_Rnd2(-1.0f,1.0f);
				}while(!(bb_math.g_Abs2(m_obj[m_q+3])>0.6f) && !(bb_math.g_Abs2(m_obj[m_q+4])>0.6f));
				m_obj[m_q+5] = bb_random.g_Rnd2(0.0f,360.0f);
				p_PlaySFX(p_Rand(10.0f,12.0f),-1.0f,1.0f,0.0f);
				m_obj[m_q+6] = bb_random.g_Rnd2(-2.0f,2.0f);
				m_obj[m_q+7] = 2.0f;
				m_q = -1;
			}
		}
		m_n += 1;
	}
	p_DoParticles(1.0f);
	p_ScoreDisplay(1,0.5f);
	return 0;
}
}

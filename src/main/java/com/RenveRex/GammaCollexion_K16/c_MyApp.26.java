package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	public final int p_Game_X()
	{
		float t_fx = 0.0f;
		float t_fy = 0.0f;
		float t_fs = 0.0f;
		// Scroll eases an eighth of the remaining gap per frame, so 80 px away moves 10.
		t_fx = (m_scrx - m_aimx) / 8.0f;
		t_fy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_fx;
		m_scry -= t_fy;
		p_ResetDraw();
		p_DoSnow(t_fx,t_fy);
		// maximum player speed
		t_fs = 4.0f;
		m_w = 0;
		m_v = 0;
		m_n = 0;
		do {
			// Each player owns 100 floats of m_plr, and slot 99 above zero means alive. Slots 55
			// and 66 of the first block are used below as the spawn timer and the no-player
			// counter.
			m_i = m_n * 100;
			if(m_plr[m_i + 99] > 0.0f) {
				m_w += 1;
				if(m_Controller[m_n] != 0) {
					m_v += 1;
				}
				p_SetRot(0.0f);
				p_DrawGfx(m_plr[m_i + 1],bb_.g_jscrh - 32.0f,m_n + 8);
				// Millisecs/8 turns 125 degrees a second. Players start 45 degrees apart, and
				// players 1 and 3 spin the other way.
				m_s = (bb_app.g_Millisecs() / 8 + m_n * 45) % 360;
				if(m_n == 1 || m_n == 3) {
					m_s = -m_s;
				}
				p_SetRot((float)m_s);
				p_DrawGfx(m_plr[m_i + 1],m_plr[m_i + 2],m_n + 196);
				t_fx = p_Control(1,m_n);
				t_fy = p_Control(2,m_n);
				if(p_Control(7,m_n) != 0.0f) {
					m_t = 1;
				}
				// computer-controlled player: wander, fire at nearby balls, step out from under falling ones
				if(m_Controller[m_n] == 0) {
					t_fx = 0.0f;
					m_t = 0;
					if(m_plr[m_i + 11] < m_plr[m_i + 1]) {
						t_fx = -0.75f;
					}
					if(m_plr[m_i + 11] > m_plr[m_i + 1]) {
						t_fx = 0.75f;
					}
					if(bb_math.g_Abs2(m_plr[m_i + 11] - m_plr[m_i + 1]) < 2.0f) {
						t_fx = 0.0f;
					}
					if(bb_random.g_Rnd2(0.0f,30.0f) < 1.0f) {
						m_plr[m_i + 11] = bb_random.g_Rnd2(8.0f,bb_.g_jscrw - (float)m_Crop - 8.0f);
					}
					m_s = 0;
					m_m = 0;
					do {
						if(bb_math.g_Abs2(m_obj[m_m * 10 + 1] - m_plr[m_i + 1]) < 40.0f && bb_math.g_Abs2(m_obj[m_m * 10 + 2] - m_plr[m_i + 2]) < 40.0f && m_obj[m_m * 10] > 1.0f) {
							m_s = 1;
						}
						m_m += 1;
					} while(!(m_m > 100));
					m_plr[m_i + 19] -= 1.0f;
					// The computer fires only when the cooldown in slot 19 has run out, a ball is
					// within 40 px, and a 1-in-4 roll passes.
					if(bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_plr[m_i + 19] < 1.0f && m_s == 1) {
						m_plr[m_i + 19] = bb_random.g_Rnd2(4.0f,12.0f);
						m_t = 1;
					}
					// The safe-column search reads m_grid as filled on the previous frame, because
					// the grid is cleared and rebuilt further down this method. Moving that
					// rebuild above this point changes what the computer sees.
					m_c = 60;
					m_x = (int)(m_plr[m_i + 1]);
					m_d = (int)(m_plr[m_i + 1]);
					m_r = 0;
					do {
						if(m_x - m_r > 8 && m_grid[m_x - m_r] < 1.0f && m_r < m_c) {
							m_c = m_r;
							m_d = m_x - m_r;
						}
						if(m_x + m_r < bb_.g_jscrw - (float)m_Crop - 8.0f && m_grid[m_x + m_r] < 1.0f && m_r < m_c) {
							m_c = m_r;
							m_d = m_x + m_r;
						}
						m_r += 1;
					} while(!(m_r > 32));
					p_ResetDraw();
					if(m_grid[m_x] > 0.0f && m_c < 60) {
						m_plr[m_i + 11] = (float)m_d;
					}
				}
				if(m_StartGame > 20) {
					t_fx = 0.0f;
					m_t = 0;
				}
				// Vertical input is discarded, so players only move sideways.
				t_fy = 0.0f;
				m_plr[m_i + 3] += t_fx;
				m_plr[m_i + 4] += t_fy;
				if(m_plr[m_i + 3] < -t_fs) {
					m_plr[m_i + 3] = -t_fs;
				}
				if(m_plr[m_i + 3] > t_fs) {
					m_plr[m_i + 3] = t_fs;
				}
				if(m_plr[m_i + 4] < -t_fs) {
					m_plr[m_i + 4] = -t_fs;
				}
				if(m_plr[m_i + 4] > t_fs) {
					m_plr[m_i + 4] = t_fs;
				}
				// With no input, speed drops by 1 per frame without passing zero, so from the cap
				// of 4 it stops in 4 frames.
				if(bb_math.g_Abs2(t_fx) < 0.3f) {
					if(m_plr[m_i + 3] < 0.0f) {
						m_plr[m_i + 3] += 1.0f;
						if(m_plr[m_i + 3] > 0.0f) {
							m_plr[m_i + 3] = 0.0f;
						}
					}
					if(m_plr[m_i + 3] > 0.0f) {
						m_plr[m_i + 3] -= 1.0f;
						if(m_plr[m_i + 3] < 0.0f) {
							m_plr[m_i + 3] = 0.0f;
						}
					}
				}
				if(bb_math.g_Abs2(t_fy) < 0.3f) {
					if(m_plr[m_i + 4] < 0.0f) {
						m_plr[m_i + 4] += 1.0f;
						if(m_plr[m_i + 4] > 0.0f) {
							m_plr[m_i + 4] = 0.0f;
						}
					}
					if(m_plr[m_i + 4] > 0.0f) {
						m_plr[m_i + 4] -= 1.0f;
						if(m_plr[m_i + 4] < 0.0f) {
							m_plr[m_i + 4] = 0.0f;
						}
					}
				}
				m_plr[m_i + 1] += m_plr[m_i + 3];
				m_plr[m_i + 2] += m_plr[m_i + 4];
				if(m_plr[m_i + 1] < 16.0f) {
					m_plr[m_i + 1] = 16.0f;
				}
				if(m_plr[m_i + 1] > bb_.g_jscrw - (float)m_Crop - 16.0f) {
					m_plr[m_i + 1] = bb_.g_jscrw - (float)m_Crop - 16.0f;
				}
				if(m_plr[m_i + 2] < 16.0f) {
					m_plr[m_i + 2] = 16.0f;
				}
				if(m_plr[m_i + 2] > bb_.g_jscrh - 16.0f) {
					m_plr[m_i + 2] = bb_.g_jscrh - 16.0f;
				}
				// Slot 7 latches the trigger, so holding it fires only once.
				if(m_t == 0) {
					m_plr[m_i + 7] = 0.0f;
				}
				// fire once per press and split the first ball in reach
				if(m_t == 1 && m_plr[m_i + 7] == 0.0f) {
					m_plr[m_i + 7] = 1.0f;
					m_plr[m_i + 17] = 0.0f;
					m_e = 0;
					do {
						p_ThrowParticle(m_plr[m_i + 1],m_plr[m_i + 2],1,8,(float)(m_e * 90 + 45),bb_random.g_Rnd2(1.0f,2.0f));
						m_e += 1;
					} while(!(m_e > 3));
					p_PlaySFX(5,-1.0f,1.0f,0.0f);
					m_m = 0;
					do {
						m_u = m_m * 10;
						if(m_obj[m_u] > 1.0f && m_plr[m_i + 17] == 0.0f) {
							// Reach is 12 px per size unit, so a size-4 ball is hit within 48 px
							// on each axis.
							m_s = (int)(12.0f * m_obj[m_u]);
							if(bb_math.g_Abs2(m_obj[m_u + 1] - m_plr[m_i + 1]) < (float)m_s && bb_math.g_Abs2(m_obj[m_u + 2] - m_plr[m_i + 2]) < (float)m_s) {
								m_plr[m_i + 95] += 1.0f;
								// The returned value is used directly as an m_obj offset, not a
								// slot number. A result of -1 means no free slot, and the falling
								// piece is skipped.
								m_f = p_FreeObj(100);
								if(m_f > -1) {
									m_obj[m_f] = 1.0f;
									m_obj[m_f + 1] = m_obj[m_u + 1];
									m_obj[m_f + 2] = m_obj[m_u + 2];
									m_obj[m_f + 4] = -4.0f;
									m_obj[m_f + 5] = bb_random.g_Rnd2(0.0f,360.0f);
								}
								p_PlaySFX(6,-1.0f,1.0f,0.0f);
								// A ball loses one size per hit. Dropping below 2 clears it, so a
								// size-2 ball vanishes instead of splitting.
								m_obj[m_u] = m_obj[m_u] - 1.0f;
								if(m_obj[m_u] < 2.0f) {
									m_obj[m_u] = 0.0f;
								}
								m_e = 0;
								do {
									p_ThrowParticle(m_obj[m_u + 1],m_obj[m_u + 2],2,8,22.5f * (float)m_e,bb_random.g_Rnd2(2.0f,3.0f));
									m_e += 1;
								} while(!(m_e > 15));
								// Slot 17 stops one shot from splitting more than one ball.
								m_plr[m_i + 17] = 1.0f;
								if(m_obj[m_u] > 0.0f) {
									m_obj[m_u + 4] = -(bb_random.g_Rnd2(11.0f,13.0f));
									p_X_Ball(m_obj[m_u + 1],m_obj[m_u + 2],-m_obj[m_u + 3],m_obj[m_u],-(bb_random.g_Rnd2(11.0f,13.0f)),0);
								}
							}
						}
						m_m += 1;
					} while(!(m_m > 100));
				}
			}
			m_n += 1;
		} while(!(m_n > 3));
		// This counts frames with no living player, and more than 60 ends the game.
		if(m_w < 1) {
			m_plr[66] += 1.0f;
		}
		if(m_plr[66] > 60.0f) {
			m_EndofGame = 1;
		}
		if(m_StartGame == 1) {
			p_X_Ball(0.5f * (bb_.g_jscrw - (float)m_Crop),32.0f,0.0f,4.0f,0.0f,120);
			m_plr[55] = bb_random.g_Rnd2(500.0f,600.0f);
		}
		m_plr[55] -= 1.0f;
		// With no human controller the spawn timer runs three times as fast.
		if(m_v == 0) {
			m_plr[55] -= 2.0f;
		}
		if(m_StartGame < 1 && m_plr[55] < 0.0f) {
			p_X_Ball(0.5f * (bb_.g_jscrw - (float)m_Crop),32.0f,0.0f,4.0f,0.0f,120);
			m_plr[55] = bb_random.g_Rnd2(300.0f,400.0f);
		}
		m_x = 0;
		while(m_x <= bb_.g_jscrw) {
			m_grid[m_x] = 0.0f;
			m_x += 1;
		}
		m_n = 0;
		do {
			m_i = m_n * 10;
			// popped ball fragment falling away
			if(m_obj[m_i] == 1.0f) {
				p_SetRot(m_obj[m_i + 5]);
				p_SetSize(3.0f,-3717.0f);
				p_Alpha(0.25f);
				p_DrawGfx(m_obj[m_i + 1],m_obj[m_i + 2],201);
				m_obj[m_i + 4] += bb_random.g_Rnd2(0.2f,0.3f);
				m_obj[m_i + 2] += m_obj[m_i + 4];
				if(m_obj[m_i + 2] > bb_.g_jscrh + 128.0f) {
					m_obj[m_i] = 0.0f;
				}
			}
			if(m_obj[m_i] > 1.0f) {
				p_Alpha(1.0f);
				m_s = (int)(8.0f * m_obj[m_i]);
				// mark the columns under a low ball as unsafe
				m_x = (int)(m_obj[m_i + 1] - (float)m_s);
				while(m_x <= m_obj[m_i + 1] + (float)m_s) {
					// A column counts as unsafe when the ball is within 96 px of the bottom, or
					// within 160 px and falling.
					if(m_x > -1 && m_x < bb_.g_jscrw + 1.0f && (m_obj[m_i + 2] > bb_.g_jscrh - 160.0f && m_obj[m_i + 4] > 0.0f || m_obj[m_i + 2] > bb_.g_jscrh - 96.0f)) {
						m_grid[m_x] += 1.0f;
					}
					m_x += 1;
				}
				p_SetRot(0.0f);
				p_SetSize(m_obj[m_i] / 2.0f,-3717.0f);
				p_DrawGfx(m_obj[m_i + 1],m_obj[m_i + 2],200);
				if(m_obj[m_i + 9] < 1.0f) {
					m_obj[m_i + 1] += m_obj[m_i + 3] * 0.75f;
					if(m_obj[m_i + 1] < 16.0f) {
						m_obj[m_i + 1] = 16.0f;
						m_obj[m_i + 3] = bb_math.g_Abs2(m_obj[m_i + 3]);
					}
					if(m_obj[m_i + 1] > bb_.g_jscrw - (float)m_Crop - 16.0f) {
						m_obj[m_i + 1] = bb_.g_jscrw - (float)m_Crop - 16.0f;
						m_obj[m_i + 3] = -bb_math.g_Abs2(m_obj[m_i + 3]);
					}
					m_obj[m_i + 2] += m_obj[m_i + 4];
					m_obj[m_i + 4] += bb_random.g_Rnd2(0.2f,0.3f);
					if(m_obj[m_i + 4] > 16.0f) {
						m_obj[m_i + 4] = 16.0f;
					}
					// bounce on the floor and crush any player beneath
					if(m_obj[m_i + 2] > bb_.g_jscrh - (float)(m_s + 16)) {
						m_obj[m_i + 2] = bb_.g_jscrh - (float)(m_s + 16);
						m_obj[m_i + 4] = -9.0f;
						if(m_obj[m_i] == 2.0f) {
							m_obj[m_i + 4] = -10.0f;
						}
						if(m_obj[m_i] == 3.0f) {
							m_obj[m_i + 4] = -11.0f;
						}
						if(m_obj[m_i] == 4.0f) {
							m_obj[m_i + 4] = -12.0f;
						}
						p_PlaySFX(4,-1.0f,1.0f,0.0f);
						m_m = 0;
						do {
							m_u = m_m * 100;
							if(m_plr[m_u + 99] > 0.0f && bb_math.g_Abs2(m_plr[m_u + 1] - m_obj[m_i + 1]) < (float)m_s * 0.75f) {
								m_e = 0;
								do {
									p_ThrowParticle(m_plr[m_u + 1],bb_.g_jscrh - 16.0f,2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-70.0f,70.0f),bb_random.g_Rnd2(3.0f,8.0f));
									m_e += 1;
								} while(!(m_e > 50));
								p_PlaySFX(9,-1.0f,1.0f,0.0f);
								m_plr[m_u + 99] = 0.0f;
							}
							m_m += 1;
						} while(!(m_m > 3));
					}
				}
				if(m_obj[m_i + 9] > 0.0f) {
					m_obj[m_i + 9] -= 1.0f;
				}
			}
			m_n += 1;
		} while(!(m_n > 100));
		p_DoParticles(1.0f);
		p_ScoreDisplay(1,0.5f);
		return 0;
	}
	int m_n = 0;
	int[] m_Controller=new int[10];
	int m_c = 0;
	int m_v = 0;
	int m_w = 0;
	int m_r = 0;
	int m_s = 0;
	int m_x = 0;
	int m_i = 0;
	int m_t = 0;
	int m_m = 0;
	int m_f = 0;
	float[] m_plr=new float[1012];
	int m_u = 0;
	float m_scrx = .0f;
	float m_aimx = .0f;
	float m_scry = .0f;
	float m_aimy = .0f;
	float[] m_grid=new float[5000000];
	int m_StartGame = 0;
	int m_d = 0;
	int m_EndofGame = 0;
	int m_Crop = 0;
	int m_e = 0;
	float[] m_obj=new float[5100];
}

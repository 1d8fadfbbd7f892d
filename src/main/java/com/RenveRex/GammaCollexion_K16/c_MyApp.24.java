package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	int[] m_Controller=new int[10];
	int m_c = 0;
	int m_w = 0;
	int m_g = 0;
	int m_r = 0;
	float m_braim = 0.0f;
	float m_bgaim = 0.0f;
	float m_bbaim = 0.0f;
	int m_J_Blend = 0;
	int m_s = 0;
	int m_i = 0;
	int m_t = 0;
	int m_m = 0;
	int m_f = 0;
	float[] m_plr = new float[1012];
	int m_u = 0;
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	int m_StartGame = 0;
	int m_EndofGame = 0;
	int m_Crop = 0;
	int m_e = 0;
	float[] m_obj = new float[5100];
	public final int p_Game_U(){
		// The camera eases 1/8 of the remaining gap per frame, so an 80 gap becomes 70.
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		if (m_plr[50] == 0.0f) {
			m_braim = 40.0f;
			m_bgaim = 20.0f;
			m_bbaim = 0.0f;
		}
		if (m_plr[50] == 1.0f) {
			m_braim = 40.0f;
			m_bgaim = 60.0f;
			m_bbaim = 80.0f;
		}
		if (m_plr[51] > 0.0f) {
			m_plr[51] = m_plr[51] - 1.0f;
		}
		if (m_plr[51] < 1.0f) {
			m_plr[51] = 0.0f;
		}
		m_w = 0;
		m_n = 0;
		// Each of the four players owns a 100-float block of m_plr starting at n*100 (+1 x, +2 y,
		// +3 x speed, +4 y speed, +5 angle, +11/+12 target, +95 pickup count, +99 alive). Slots 50
		// to 62 are shared state.
		while (m_n <= 3) {
			m_i = m_n * 100;
			m_f = 1;
			m_r = (int)m_plr[m_i + 5];
			// Players 1 and 2 fall the other way and have their angle mirrored. When m_plr[50] is
			// 1, every player flips again.
			if (m_n == 1 || m_n == 2) {
				m_f = -1;
				m_r = 180 - m_r;
			}
			if (m_plr[50] == 1.0f) {
				m_f = -m_f;
				m_r = 180 - m_r;
			}
			if (m_plr[m_i + 99] > 0.0f) {
				m_w++;
			}
			p_SetRot((float)(m_r));
			if (m_plr[m_i + 99] > 0.0f) {
				p_DrawImg(11, m_plr[m_i + 1], m_plr[m_i + 2], (float)(m_n));
			}
			// Position is frozen before the start, but velocity still builds up and is clamped.
			if (m_StartGame < 1) {
				m_plr[m_i + 1] += m_plr[m_i + 3] * 0.5f;
				m_plr[m_i + 2] += m_plr[m_i + 4] * 0.5f;
			}
			m_plr[m_i + 4] = m_plr[m_i + 4] + (float)(m_f) * 0.2f;
			if (m_plr[m_i + 4] < -4.0f) {
				m_plr[m_i + 4] = -4.0f;
			}
			if (m_plr[m_i + 4] > 4.0f) {
				m_plr[m_i + 4] = 4.0f;
			}
			if (m_plr[m_i + 2] < 8.0f) {
				m_plr[m_i + 2] = 8.0f;
			}
			if (m_plr[m_i + 2] > (float)bb_.g_jscrh - 8.0f) {
				m_plr[m_i + 2] = (float)bb_.g_jscrh - 8.0f;
			}
			if (m_plr[m_i + 1] < 8.0f) {
				m_plr[m_i + 1] = 8.0f;
			}
			if (m_plr[m_i + 1] > (float)bb_.g_jscrw - (float)(m_Crop) - 8.0f) {
				m_plr[m_i + 1] = (float)bb_.g_jscrw - (float)(m_Crop) - 8.0f;
			}
			m_plr[m_i + 5] = m_plr[m_i + 5] + p_Control(1, m_n) * 3.0f;
			if (m_plr[m_i + 5] < -25.0f) {
				m_plr[m_i + 5] = -25.0f;
			}
			if (m_plr[m_i + 5] > 25.0f) {
				m_plr[m_i + 5] = 25.0f;
			}
			if (m_plr[m_i + 3] < -4.0f) {
				m_plr[m_i + 3] = -4.0f;
			}
			if (m_plr[m_i + 3] > 4.0f) {
				m_plr[m_i + 3] = 4.0f;
			}
			// Each player has a 2/20 chance per frame to pick a new target.
			if (bb_random.g_Rnd2(0.0f, 20.0f) < 2.0f) {
				if (m_plr[61] < 16.0f || m_plr[61] > (float)bb_.g_jscrw - (float)(m_Crop) - 16.0f) {
					m_plr[m_i + 11] = bb_random.g_Rnd2(16.0f, (float)bb_.g_jscrw - (float)(m_Crop) - 16.0f);
					m_plr[m_i + 12] = bb_random.g_Rnd2(0.0f, (float)bb_.g_jscrh);
				}
				if (m_plr[61] > 16.0f && m_plr[61] < (float)bb_.g_jscrw - (float)(m_Crop) - 16.0f) {
					m_plr[m_i + 11] = m_plr[61];
					m_plr[m_i + 12] = m_plr[62];
				}
			}
			m_t = (int)p_Control(7, m_n);
			// A zero controller means the AI drives this player. It thrusts with a 15/20 chance
			// when its target lies against its gravity.
			if (m_Controller[m_n] == 0) {
				m_t = 0;
				if (m_plr[m_i + 2] < m_plr[m_i + 12] && m_f == -1 && bb_random.g_Rnd2(0.0f, 20.0f) < 15.0f) {
					m_t = 1;
				}
				if (m_plr[m_i + 2] > m_plr[m_i + 12] && m_f == 1 && bb_random.g_Rnd2(0.0f, 20.0f) < 15.0f) {
					m_t = 1;
				}
				if (m_plr[m_i + 11] < m_plr[m_i + 1] - 16.0f) {
					m_plr[m_i + 5] = m_plr[m_i + 5] - 3.0f;
				}
				if (m_plr[m_i + 11] > m_plr[m_i + 1] + 16.0f) {
					m_plr[m_i + 5] = m_plr[m_i + 5] + 3.0f;
				}
				if (bb_math.g_Abs2(m_plr[m_i + 11] - m_plr[m_i + 1]) < 16.0f) {
					if (m_plr[m_i + 5] > 2.0f) {
						m_plr[m_i + 5] = m_plr[m_i + 5] - 3.0f;
					}
					if (m_plr[m_i + 5] < 2.0f) {
						m_plr[m_i + 5] = m_plr[m_i + 5] + 3.0f;
					}
				}
			}
			if (m_plr[m_i + 99] > 0.0f) {
				if (m_t != 0) {
					m_plr[m_i + 4] = m_plr[m_i + 4] - (float)(m_f) * 0.4f;
					m_plr[m_i + 3] = m_plr[m_i + 3] + m_plr[m_i + 5] * 0.005f;
					t_dx = (float)(Math.atan2(-m_plr[m_i + 5] * 0.05f, -((float)m_f * 2.0f)) * bb_std_lang.R2D);
					m_c = 1;
					if (m_n == 1) {
						m_c = 5;
					}
					if (m_n == 2) {
						m_c = 3;
					}
					if (m_n == 3) {
						m_c = 4;
					}
					if (bb_random.g_Rnd2(0.0f, 3.0f) < 1.0f) {
						p_ThrowParticle(m_plr[m_i + 1], m_plr[m_i + 2], 6, m_c, t_dx, 3.0f);
					}
				}
				// Without thrust, x speed decays by 0.02 per frame to exactly zero, without
				// overshooting: 0.05, 0.03, 0.01, 0.
				if (m_t == 0) {
					if (m_plr[m_i + 3] > 0.0f) {
						m_plr[m_i + 3] = m_plr[m_i + 3] - 0.02f;
						if (m_plr[m_i + 3] < 0.0f) {
							m_plr[m_i + 3] = 0.0f;
						}
					}
					if (m_plr[m_i + 3] < 0.0f) {
						m_plr[m_i + 3] = m_plr[m_i + 3] + 0.02f;
						if (m_plr[m_i + 3] > 0.0f) {
							m_plr[m_i + 3] = 0.0f;
						}
					}
				}
			}
			if (m_plr[m_i + 99] == 0.0f) {
				m_plr[m_i + 3] = 0.0f;
				m_plr[m_i + 4] = 0.0f;
			}
			m_n++;
		}
		if (m_w == 0) {
			m_EndofGame = 1;
		}
		m_r = 0;
		m_g = 0;
		m_f = 0;
		m_n = 0;
		// There are 26 object slots of 10 floats each. Field +0 is 0 when free, 1 for a pickup and
		// 2 for a hazard.
		while (m_n <= 25) {
			m_u = m_n * 10;
			if (m_plr[51] > 0.0f) {
				m_obj[m_u + 0] = 0.0f;
			}
			// m_f ends holding the offset of the highest free slot, which is the one the spawn
			// below fills.
			if (m_obj[m_u + 0] == 0.0f) {
				m_f = m_u;
			}
			if (m_obj[m_u + 0] > 0.0f) {
				m_r++;
				if (m_obj[m_u + 0] == 1.0f) {
					m_g++;
				}
				// The position of the last active object is kept in m_plr[61]/[62] and becomes the
				// AI target on the next frame.
				m_plr[61] = m_obj[m_u + 1];
				m_plr[62] = m_obj[m_u + 2];
				m_obj[m_u + 1] += m_obj[m_u + 3];
				m_obj[m_u + 5] = (m_obj[m_u + 5] + m_obj[m_u + 6]) % 360.0f;
				p_SetSize(2.0f, -3717.0f);
				p_SetRot(m_obj[m_u + 5]);
				if (m_obj[m_u + 0] == 1.0f) {
					p_DrawGfx(m_obj[m_u + 1], m_obj[m_u + 2], 59);
				}
				if (m_obj[m_u + 0] == 2.0f) {
					p_DrawImg(11, m_obj[m_u + 1], m_obj[m_u + 2], m_obj[m_u + 7]);
				}
				// Objects are freed once 64 past either edge. A pickup that escapes still raises
				// the cap.
				if (m_obj[m_u + 1] < -64.0f || m_obj[m_u + 1] > (float)bb_.g_jscrw - (float)(m_Crop) + 64.0f) {
					if (m_obj[m_u + 0] == 1.0f) {
						m_plr[55] += 2.0f;
					}
					m_obj[m_u + 0] = 0.0f;
				}
				m_m = 0;
				while (m_m <= 3) {
					m_i = m_m * 100;
					m_s = 16;
					// The hit box half-size is 16 for pickups and 9 for hazards.
					if (m_obj[m_u + 0] > 1.0f) {
						m_s = 9;
					}
					if (bb_math.g_Abs2(m_plr[m_i + 1] - m_obj[m_u + 1]) < (float)(m_s) && bb_math.g_Abs2(m_plr[m_i + 2] - m_obj[m_u + 2]) < (float)(m_s) && m_plr[m_i + 99] > 0.0f) {
						if (m_obj[m_u + 0] == 2.0f) {
							if (m_plr[m_i + 99] > 0.0f) {
								m_e = 0;
								while (m_e <= 64) {
									p_ThrowParticle(m_plr[m_i + 1], m_plr[m_i + 2], 1, p_Rand(1.0f, 9.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(3.0f, 5.0f));
									m_e++;
								}
								p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
								p_PlaySFX(6, -1.0f, 1.0f, 0.0f);
							}
							m_plr[m_i + 99] = 0.0f;
						}
						// A pickup flips gravity, clears all objects for 30 frames and raises the
						// object cap by 2.
						if (m_obj[m_u + 0] == 1.0f) {
							m_plr[m_i + 95] += 1.0f;
							m_obj[m_u + 0] = 0.0f;
							m_plr[50] = 1.0f - m_plr[50];
							m_plr[51] = 30.0f;
							m_plr[55] += 2.0f;
							p_PlaySFX(14, -1.0f, 1.0f, 0.0f);
							m_e = 0;
							while (m_e <= 15) {
								// 16 steps of 22.5 degrees cover the full 360 at two speeds.
								p_ThrowParticle(m_obj[m_u + 1], m_obj[m_u + 2], 4, p_Rand(1.0f, 5.0f), (float)(m_e) * 22.5f, 1.0f);
								p_ThrowParticle(m_obj[m_u + 1], m_obj[m_u + 2], 4, p_Rand(1.0f, 5.0f), (float)(m_e) * 22.5f, 3.0f);
								m_e++;
							}
						}
					}
					m_m++;
				}
			}
			m_n++;
		}
		// Spawning needs fewer active objects than m_plr[55] and has a 3/60 (5%) chance per frame.
		// A pickup is spawned only when none is present.
		if ((float)(m_r) < m_plr[55] && m_f > -1 && bb_random.g_Rnd2(0.0f, 60.0f) < 3.0f && m_StartGame < 1) {
			m_obj[m_f + 0] = 2.0f;
			if (m_g == 0) {
				m_obj[m_f + 0] = 1.0f;
			}
			m_s = p_Rand(0.0f, 1.0f);
			m_obj[m_f + 1] = -64.0f;
			m_obj[m_f + 3] = bb_random.g_Rnd2(1.5f, 2.5f);
			if (m_s == 1) {
				m_obj[m_f + 1] = (float)bb_.g_jscrw - (float)(m_Crop) + 64.0f;
				m_obj[m_f + 3] = -bb_random.g_Rnd2(1.5f, 2.5f);
			}
			m_obj[m_f + 2] = bb_random.g_Rnd2(64.0f, (float)bb_.g_jscrh - 64.0f);
			if (m_obj[m_f + 0] != 1.0f) {
				m_obj[m_f + 2] = bb_random.g_Rnd2(4.0f, (float)bb_.g_jscrh - 4.0f);
			}
			m_obj[m_f + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
			m_obj[m_f + 6] = bb_random.g_Rnd2(-3.0f, 3.0f);
			m_obj[m_f + 7] = p_Rand(4.0f, 15.0f);
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1, 0.5f);
		return 0;
	}
	public final int p_Blend(int t_fb){
		m_J_Blend = t_fb;
		return 0;
	}
}

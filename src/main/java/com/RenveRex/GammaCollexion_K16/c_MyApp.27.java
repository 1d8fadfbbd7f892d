package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	int[] m_Controller = new int[10];

	int m_c = 0;
	int m_v = 0;
	int m_w = 0;
	int m_g = 0;
	int m_a = 0;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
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
	float[] m_grid = new float[5000000];
	int m_p = 0;
	int m_StartGame = 0;
	int m_d = 0;
	int m_q = 0;
	int m_EndofGame = 0;
	int m_Crop = 0;
	int m_e = 0;
	float[] m_obj = new float[5100];
	int m_z = 0;
	/**
	 * Per-frame update of players, closed trail loops and roaming objects. Players use 100-float
	 * blocks in m_plr (1,2 position; 3,4 velocity; 5 heading; 99 alive). Objects use 10-float
	 * blocks in m_obj, and only 26 are processed. Always returns 0.
	 */
	public final int p_Game_Y(){
		// The camera eases by an eighth of the remaining gap each frame. For example, scrx 100 and
		// aimx 0 give dx 12.5, so scrx becomes 87.5.
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx, t_dy);
		float t_spd = 3.0f;
		m_w = 0;
		m_v = 0;
		m_n = 0;
		while(m_n<=3){
			m_i = m_n * 100;
			if(m_plr[m_i + 99] > 0.0f) {
				m_w += 1;
				m_J_Scale_X = 0.5f;
				m_J_Scale_Y = 0.5f;
				p_SetRot(m_plr[m_i + 5]);
				p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], m_n + 32);
				m_J_Scale_X = 1.0f;
				if(m_Controller[m_n] != 0) {
					m_v = 1;
				}
				if(m_Controller[m_n] == 0) {
					m_plr[m_i + 5] += m_plr[m_i + 6];
					// A new turn rate is picked on roughly 1 frame in 240, or whenever the current
					// rate is below 3 degrees per frame.
					if(bb_random.g_Rnd2(0.0f, 240.0f) < 1.0f || bb_math.g_Abs2(m_plr[m_i + 6]) < 3.0f) {
						m_plr[m_i + 6] = bb_random.g_Rnd2(-4.0f, 4.0f);
					}
					if(bb_random.g_Rnd2(0.0f, 240.0f) < 1.0f || m_plr[m_i + 7] < 32.0f) {
						m_plr[m_i + 7] = 32.0f * 5.0f;
					}
					// Steers toward the point at radius plr[7] around the target (11,12) at the
					// heading angle. x uses sin and y uses -cos, so 0 degrees points up.
					if(m_plr[m_i + 1] < m_plr[m_i + 11] + (float)Math.sin(m_plr[m_i + 5] * bb_std_lang.D2R) * m_plr[m_i + 7]) {
						m_plr[m_i + 3] += 0.3f;
					}
					if(m_plr[m_i + 1] > m_plr[m_i + 11] + (float)Math.sin(m_plr[m_i + 5] * bb_std_lang.D2R) * m_plr[m_i + 7]) {
						m_plr[m_i + 3] -= 0.3f;
					}
					if(m_plr[m_i + 2] < m_plr[m_i + 12] - (float)Math.cos(m_plr[m_i + 5] * bb_std_lang.D2R) * m_plr[m_i + 7]) {
						m_plr[m_i + 4] += 0.3f;
					}
					if(m_plr[m_i + 2] > m_plr[m_i + 12] - (float)Math.cos(m_plr[m_i + 5] * bb_std_lang.D2R) * m_plr[m_i + 7]) {
						m_plr[m_i + 4] -= 0.3f;
					}
					m_m = 0;
					while(m_m<=25) {
						m_u = m_m * 10;
						m_z = 48;
						// Slot 73 still holds the previous frame's "any controlled player alive"
						// flag. With none alive, objects are avoided at 24 instead of 48.
						if(m_plr[72 + 1] == 0.0f) {
							m_z = 24;
						}
						if(bb_math.g_Abs2(m_obj[m_u + 1] - m_plr[m_i + 1]) < m_z && bb_math.g_Abs2(m_obj[m_u + 2] - m_plr[m_i + 2]) < m_z) {
							if(m_obj[m_u + 1] > m_plr[m_i + 1]) {
								m_plr[m_i + 3] -= 0.4f;
							}
							if(m_obj[m_u + 1] < m_plr[m_i + 1]) {
								m_plr[m_i + 3] += 0.4f;
							}
							if(m_obj[m_u + 2] > m_plr[m_i + 2]) {
								m_plr[m_i + 4] -= 0.4f;
							}
							if(m_obj[m_u + 2] < m_plr[m_i + 2]) {
								m_plr[m_i + 4] += 0.4f;
							}
						}
						m_m = m_m + 1;
					}
				}
				if(m_StartGame < 1) {
					// Position moves with last frame's velocity before input is added, so input
					// shows a frame later.
					m_plr[m_i + 1] += m_plr[m_i + 3];
					m_plr[m_i + 2] += m_plr[m_i + 4];
					m_plr[m_i + 3] += p_Control(1, m_n) * 0.3f;
					m_plr[m_i + 4] += p_Control(2, m_n) * 0.3f;
					if(m_plr[m_i + 3] < -t_spd) {
						m_plr[m_i + 3] = -t_spd;
					}
					if(m_plr[m_i + 3] > t_spd) {
						m_plr[m_i + 3] = t_spd;
					}
					if(m_plr[m_i + 4] < -t_spd) {
						m_plr[m_i + 4] = -t_spd;
					}
					if(m_plr[m_i + 4] > t_spd) {
						m_plr[m_i + 4] = t_spd;
					}
				}
				if(m_StartGame > 0) {
					m_plr[m_i + 3] = 0.0f;
					m_plr[m_i + 4] = 0.0f;
				}
				// Friction of 0.1 per frame toward zero, clamped so the velocity never flips sign.
				if(m_plr[m_i + 3] < 0.0f) {
					m_plr[m_i + 3] += 0.1f;
					if(m_plr[m_i + 3] > 0.0f) {
						m_plr[m_i + 3] = 0.0f;
					}
				}
				if(m_plr[m_i + 3] > 0.0f) {
					m_plr[m_i + 3] -= 0.1f;
					if(m_plr[m_i + 3] < 0.0f) {
						m_plr[m_i + 3] = 0.0f;
					}
				}
				if(m_plr[m_i + 4] < 0.0f) {
					m_plr[m_i + 4] += 0.1f;
					if(m_plr[m_i + 4] > 0.0f) {
						m_plr[m_i + 4] = 0.0f;
					}
				}
				if(m_plr[m_i + 4] > 0.0f) {
					m_plr[m_i + 4] -= 0.1f;
					if(m_plr[m_i + 4] < 0.0f) {
						m_plr[m_i + 4] = 0.0f;
					}
				}
				if(m_plr[m_i + 1] < 8.0f) {
					m_plr[m_i + 1] = 8.0f;
				}
				if(m_plr[m_i + 2] < 8.0f) {
					m_plr[m_i + 2] = 8.0f;
				}
				// The right edge excludes the cropped m_Crop strip, matching the object bounds
				// below.
				if(m_plr[m_i + 1] > bb_.g_jscrw - m_Crop - 8.0f) {
					m_plr[m_i + 1] = bb_.g_jscrw - m_Crop - 8.0f;
				}
				if(m_plr[m_i + 2] > bb_.g_jscrh - 8.0f) {
					m_plr[m_i + 2] = bb_.g_jscrh - 8.0f;
				}
				if(bb_math.g_Abs2(m_plr[m_i + 3]) + bb_math.g_Abs2(m_plr[m_i + 4]) > 0.25f && m_Controller[m_n] != 0) {
					// atan2(vx, -vy) uses the same up-is-0 convention as the sin/-cos steering.
					// Heading turns at most 8 degrees per frame toward the movement direction.
					m_plr[m_i + 6] = (float)(Math.atan2(m_plr[m_i + 3], -m_plr[m_i + 4]) * bb_std_lang.R2D);
					m_d = m_WhichWayDoIGo(m_plr[m_i + 5], m_plr[m_i + 6], 0, 359);
					if(m_d < -8) {
						m_d = -8;
					}
					if(m_d > 8) {
						m_d = 8;
					}
					m_plr[m_i + 5] += m_d;
					m_plr[m_i + 6] = 0.0f;
				}
				m_t = 150;
				// Each player's trail has 151 x,y pairs at m_grid[1000*n]. The new position goes
				// one pair past the end and the shift below pulls it into pair 150.
				m_f = 1000 * m_n + (m_t + 1) * 2;
				m_grid[m_f] = m_plr[m_i + 1];
				m_grid[m_f + 1] = m_plr[m_i + 2];
				m_g = 6;
				if(m_n == 0) {
					p_SetCol(255.0f, 100.0f, 100.0f, -3717.0f);
				}
				if(m_n == 1) {
					p_SetCol(100.0f, 100.0f, 255.0f, -3717.0f);
				}
				if(m_n == 2) {
					p_SetCol(255.0f, 255.0f, 100.0f, -3717.0f);
				}
				if(m_n == 3) {
					p_SetCol(100.0f, 255.0f, 100.0f, -3717.0f);
				}
				// shift the player's trail along and draw every m_g-th segment
				m_e = 0;
				while(m_e<=m_t) {
					m_f = 1000 * m_n + m_e * 2;
					m_c = 1000 * m_n + (m_e - m_g) * 2;
					m_grid[m_f] = m_grid[m_f + 2];
					m_grid[m_f + 1] = m_grid[m_f + 3];
					// m_c is only read once m_e >= m_g, so it is never a negative index. Points at
					// or below 4 count as empty, such as the -100 left after a loop closes.
					if(m_e % m_g == 0 && m_e > m_g - 1 && m_grid[m_f] > 4.0f) {
						if(m_grid[m_c] > 4.0f) {
							p_Line(m_grid[m_f], m_grid[m_f + 1], m_grid[m_c], m_grid[m_c + 1]);
							p_Line(m_grid[m_f] - 0.5f, m_grid[m_f + 1] - 0.5f, m_grid[m_c] - 0.5f, m_grid[m_c + 1] - 0.5f);
						}
					}
					m_e = m_e + 1;
				}
				// a trail that comes back onto itself becomes a closing loop in slots 10..30 of m_grid
				m_a = 0;
				m_e = m_t;
				while(m_e>= 0) {
					m_f = 1000 * m_n + m_e * 2;
					// The scan runs newest to oldest. A loop may close only after the trail has
					// first been more than 32 away on both axes, so points just behind the player
					// never count.
					if(bb_math.g_Abs2(m_plr[m_i + 1] - m_grid[m_f]) > 32.0f && bb_math.g_Abs2(m_plr[m_i + 2] - m_grid[m_f + 1]) > 32.0f) {
						m_a = 1;
					}
					if(bb_math.g_Abs2(m_plr[m_i + 1] - m_grid[m_f]) < 8.0f && bb_math.g_Abs2(m_plr[m_i + 2] - m_grid[m_f + 1]) < 8.0f && m_a == 1) {
						m_q = -1;
						m_p = 10;
						while(m_p<=30) {
							// Picks the highest free record among 10..30. A record is free while
							// its timer at m_grid[p*1000] is below 1.
							if(m_grid[m_p * 1000] < 1.0f) {
								m_q = m_p * 1000;
							}
							m_p = m_p + 1;
						}
						int t_cl = 2048;
						int t_cr = 0;
						int t_cu = 2048;
						int t_cd = 0;
						if(m_q > -1) {
							// Record layout: [q] timer of 90 frames, [q+1..q+2] centre, [q+3]
							// first pair of the loop, [q+4] owner, copied points from q+10.
							m_grid[m_q] = 90.0f;
							m_g = 0;
							while(m_g<=m_t) {
								m_grid[m_q + 10 + m_g * 2] = m_grid[1000 * m_n + m_g * 2];
								m_grid[m_q + 10 + m_g * 2 + 1] = m_grid[1000 * m_n + m_g * 2 + 1];
								if(m_q > m_e && m_grid[m_q + 10 + m_g * 2] > 0.0f) {
									if(m_grid[m_q + 10 + m_g * 2] < t_cl) {
										t_cl = (int)m_grid[m_q + 10 + m_g * 2];
									}
									if(m_grid[m_q + 10 + m_g * 2] > t_cr) {
										t_cr = (int)m_grid[m_q + 10 + m_g * 2];
									}
									if(m_grid[m_q + 10 + m_g * 2 + 1] < t_cu) {
										t_cu = (int)m_grid[m_q + 10 + m_g * 2 + 1];
									}
									if(m_grid[m_q + 10 + m_g * 2 + 1] > t_cd) {
										t_cd = (int)m_grid[m_q + 10 + m_g * 2 + 1];
									}
								}
								// Clearing the trail stops it redrawing or closing the same loop
								// again.
								m_grid[1000 * m_n + m_g * 2] = -100.0f;
								m_g = m_g + 1;
							}
							// Bounding-box midpoints. For example, cl 100 and cr 300 give 200. cu
							// 50 and cd 150 give -50 + 150 = 100.
							m_grid[m_q + 1] = (t_cr - t_cl) / 2.0f + t_cl;
							m_grid[m_q + 2] = (t_cu - t_cd) / 2.0f + t_cd;
							m_grid[m_q + 3] = m_e;
							m_grid[m_q + 4] = m_n;
							p_PlaySFX(5, -1.0f, 1.0f, 0.0f);
							m_a = 0;
						}
					}
					m_e = m_e - 1;
				}
			}
			p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
			m_n = m_n + 1;
		}
		// Slots 55, 56, 72 and 73 sit in player 0's block, in offsets the per-player fields here
		// never use.
		m_plr[72] = m_w;
		m_plr[72 + 1] = m_v;
		if(m_plr[56] < 0.45f) {
			m_plr[56] = 0.45f;
		}
		if(m_plr[56] > 1.0f) {
			m_plr[56] = 1.0f;
		}
		// Object speed is read after clamping to 0.45..1, so this frame's increment applies from
		// the next frame.
		t_spd = m_plr[56];
		if(m_w == 1 || m_v == 0) {
			m_plr[55] += 0.01f;
			m_plr[56] += 0.005f;
		}
		if(m_w == 0) {
			m_EndofGame = 1;
		}
		p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
		m_x = -1;
		m_y = -1;
		m_a = 10;
		while(m_a<=30) {
			m_q = m_a * 1000;
			if(m_grid[m_q] > 0.0f) {
				m_grid[m_q] = m_grid[m_q] - 1.0f;
				m_p = (int)m_grid[m_q + 3];
				m_n = (int)m_grid[m_q + 4];
				if(m_n == 0) {
					p_SetCol(255.0f, 180.0f, 180.0f, -3717.0f);
				}
				if(m_n == 1) {
					p_SetCol(180.0f, 180.0f, 255.0f, -3717.0f);
				}
				if(m_n == 2) {
					p_SetCol(255.0f, 255.0f, 180.0f, -3717.0f);
				}
				if(m_n == 3) {
					p_SetCol(180.0f, 255.0f, 180.0f, -3717.0f);
				}
				m_e = m_p;
				while(m_e<=m_t) {
					m_f = m_q + 10 + m_e * 2;
					m_c = m_q + 10 + (m_e - m_g) * 2;
					// Wraps to the last pair when the previous point precedes the loop start. The
					// last pair then links back to the first, closing the outline.
					if(m_e - m_g < m_p) {
						m_c = m_q + 10 + m_t * 2;
					}
					t_dx = m_grid[m_c];
					t_dy = m_grid[m_c + 1];
					if(m_e == m_t) {
						t_dx = m_x;
						t_dy = m_y;
					}
					// the loop shrinks towards its centre
					m_grid[m_f] = m_grid[m_f] - (m_grid[m_f] - m_grid[m_q + 1]) / (m_grid[m_q] / 2.0f);
					m_grid[m_f + 1] = m_grid[m_f + 1] - (m_grid[m_f + 1] - m_grid[m_q + 2]) / (m_grid[m_q] / 2.0f);
					m_m = 0;
					while(m_m<=25) {
						if(m_obj[m_m * 10] > 0.0f && bb_math.g_Abs2(m_grid[m_f] - m_obj[m_m * 10 + 1]) < 6.0f && bb_math.g_Abs2(m_grid[m_f + 1] - m_obj[m_m * 10 + 2]) < 6.0f) {
							// Negating the flag deactivates the captured object. The respawn below
							// treats it as free.
							m_obj[m_m * 10] = -m_obj[m_m * 10];
							m_plr[m_n * 100 + 95] += 1.0f;
							m_plr[55] += 0.2f;
							p_PlaySFX(14, -1.0f, 1.0f, 0.0f);
							int t_k = 0;
							while(t_k<=7) {
								p_ThrowParticle(m_obj[m_m * 10 + 1], m_obj[m_m * 10 + 2], 6, p_Rand(1.0f, 9.0f), t_k * 45, bb_random.g_Rnd2(1.0f, 1.5f));
								p_ThrowParticle(m_obj[m_m * 10 + 1], m_obj[m_m * 10 + 2], 6, p_Rand(1.0f, 9.0f), t_k * 45 + 22, bb_random.g_Rnd2(1.5f, 2.0f));
								t_k = t_k + 1;
							}
						}
						m_m = m_m + 1;
					}
					if(m_e == m_p) {
						m_x = (int)m_grid[m_f];
						m_y = (int)m_grid[m_f + 1];
					}
					if(m_e % m_g == 0 || m_e == m_p || m_e == m_t) {
						if(m_e > m_g - 1 && m_grid[m_f] > 4.0f) {
							if(t_dx > 4.0f) {
								p_Line(m_grid[m_f], m_grid[m_f + 1], t_dx, t_dy);
							}
						}
					}
					m_e = m_e + 1;
				}
			}
			m_a = m_a + 1;
		}
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_SetSize(0.5f, -3717.0f);
		m_n = 0;
		while(m_n<=25) {
			m_i = m_n * 10;
			if(m_obj[m_i] > 0.0f) {
				m_s = bb_app.g_Millisecs() / 4;
				p_SetRot(m_n * 30 + m_s);
				p_DrawGfx(m_obj[m_i + 1], m_obj[m_i + 2], 57);
				m_obj[m_i + 3] = (float)Math.sin(m_obj[m_i + 5] * bb_std_lang.D2R) * t_spd;
				m_obj[m_i + 4] = -(float)Math.cos(m_obj[m_i + 5] * bb_std_lang.D2R) * t_spd;
				if(m_obj[m_i + 1] < 32.0f && m_obj[m_i + 3] < 0.0f) {
					m_obj[m_i + 5] += bb_random.g_Rnd2(120.0f, 240.0f);
				}
				if(m_obj[m_i + 2] < 32.0f && m_obj[m_i + 4] < 0.0f) {
					m_obj[m_i + 5] += bb_random.g_Rnd2(120.0f, 240.0f);
				}
				if(m_obj[m_i + 1] > bb_.g_jscrw - m_Crop - 32.0f && m_obj[m_i + 3] > 0.0f) {
					m_obj[m_i + 5] += bb_random.g_Rnd2(120.0f, 240.0f);
				}
				if(m_obj[m_i + 2] > bb_.g_jscrh - 32.0f && m_obj[m_i + 4] > 0.0f) {
					m_obj[m_i + 5] += bb_random.g_Rnd2(120.0f, 240.0f);
				}
				m_obj[m_i + 1] += m_obj[m_i + 3];
				m_obj[m_i + 2] += m_obj[m_i + 4];
				m_p = 0;
				while(m_p<=3) {
					// Retargets to the chosen object on about 4 frames in 30, and swaps the chosen
					// object on about 1 frame in 320.
					if(m_plr[m_p * 100 + 15] == m_n && bb_random.g_Rnd2(0.0f, 30.0f) < 4.0f) {
						m_plr[m_p * 100 + 11] = m_obj[m_i + 1];
						m_plr[m_p * 100 + 12] = m_obj[m_i + 2];
					}
					if(bb_random.g_Rnd2(0.0f, 320.0f) < 1.0f) {
						m_plr[m_p * 100 + 15] = m_n;
					}
					if(bb_math.g_Abs2(m_plr[m_p * 100 + 1] - m_obj[m_i + 1]) < 10.0f && bb_math.g_Abs2(m_plr[m_p * 100 + 2] - m_obj[m_i + 2]) < 10.0f && m_plr[m_p * 100 + 99] > 0.0f) {
						m_plr[m_p * 100 + 99] = 0.0f;
						p_PlaySFX(6, -1.0f, 1.0f, 0.0f);
						p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
						m_q = 0;
						while(m_q<=15) {
							p_ThrowParticle(m_plr[m_p * 100 + 1], m_plr[m_p * 100 + 2], 4, p_Rand(1.0f, 3.0f), m_q * 22.5f, bb_random.g_Rnd2(1.5f, 3.0f));
							p_ThrowParticle(m_plr[m_p * 100 + 1], m_plr[m_p * 100 + 2], 4, p_Rand(1.0f, 3.0f), m_q * 22.5f, bb_random.g_Rnd2(2.5f, 4.0f));
							m_q = m_q + 1;
						}
					}
					m_p = m_p + 1;
				}
			}
			// Only objects whose index is below the growing plr[55] cap respawn.
			if(m_obj[m_i] < 1.0f && m_n < m_plr[55]) {
				m_obj[m_i] = 1.0f;
				// respawn off screen, away from every player
				do {
					m_c = 1;
					do {
						m_x = (int)bb_random.g_Rnd2(-32.0f * 2.0f, bb_.g_jscrw - m_Crop + 32.0f * 2.0f);
						m_y = (int)bb_random.g_Rnd2(-32.0f * 2.0f, bb_.g_jscrh + 32.0f * 2.0f);
						m_d = 0;
						if(m_x < -16 || m_y < -16 || m_x > bb_.g_jscrw - m_Crop + 0.5f * 32.0f || m_y > bb_.g_jscrh + 0.5f * 32.0f) {
							m_d = 1;
						}
					} while(!(m_d == 1));
					m_obj[m_i + 1] = m_x;
					m_obj[m_i + 2] = m_y;
					m_obj[m_i + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
					m_e = 0;
					while(m_e<=3) {
						if(bb_math.g_Abs2(m_obj[m_i + 1] - m_plr[m_e * 100 + 1]) < 96.0f && bb_math.g_Abs2(m_obj[m_i + 2] - m_plr[m_e * 100 + 2]) < 96.0f) {
							m_c = 0;
						}
						m_e = m_e + 1;
					}
				} while(!(m_c == 1));
			}
			m_n = m_n + 1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1, 0.5f);
		return 0;
	}
}

package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
	int m_n = 0;
	int[] m_Controller = new int[10];
	int m_w = 0;
	int m_b = 0;
	int m_r = 0;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	int m_t = 0;
	int m_m = 0;
	int m_f = 0;
	float[] m_plr = new float[1012];
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	float[] m_grid = new float[5000000];
	int m_p = 0;
	int m_StartGame = 0;
	int m_d = 0;
	int m_EndofGame = 0;
	int m_Crop = 0;
	int m_e = 0;
	float[] m_obj = new float[5100];

	public final int p_Game_G() {
		//SCROLL
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		//BACKGROUND BANDS
		m_e = (int)(float)(Math.floor(bb_app.g_Millisecs() / 32.0f));
		m_y = -128;
		while (m_y <= bb_.g_jscrh + 128.0f) {
			m_d = (int)(bb_math.g_Abs2((float)(Math.sin((m_y - m_e) * bb_std_lang.D2R) * 40.0f)));
			m_J_R = m_d;
			m_J_B = m_d;
			m_J_G = m_d * 2;
			p_Rect(-128.0f, m_y, bb_.g_jscrw + 256.0f, 17.0f);
			m_y += 16;
		}
		p_ResetDraw();
		float t_spd = 4.0f;
		//PLAYER PROCESSING
		m_w = 0;
		m_n = 0;
		while (m_n <= 3) {
			// Each player owns 100 floats: +1 x, +2 y, +3 x speed, +5 rotation, +11 AI target x,
			// +17 shot cooldown, +95 score, +99 alive flag. Indices 61, 62 and 66 fall inside
			// player 0's block and hold shared values.
			m_i = m_n * 100;
			if (m_plr[m_i + 99] > 0.0f) {
				p_SetRot(m_plr[m_i + 5]);
				p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], m_n + 100);
				m_plr[m_i + 2] = bb_.g_jscrh - 32.0f;
				m_plr[m_i + 1] = m_plr[m_i + 1] + m_plr[m_i + 3];
				if (m_plr[m_i + 1] < 8.0f) {
					m_plr[m_i + 1] = 8.0f;
				}
				if (m_plr[m_i + 1] > bb_.g_jscrw - m_Crop - 8.0f) {
					m_plr[m_i + 1] = bb_.g_jscrw - m_Crop - 8.0f;
				}
				m_t = 0;
				t_dx = 0.0f;
				//OBJECT HIT DETECT
				m_m = 0;
				while (m_m <= 100) {
					m_b = m_m * 10;
					// Type 10 and above are enemy shots; 1..9 are player shots.
					if (m_obj[m_b] > 9.0f) {
						if (bb_math.g_Abs2(m_obj[m_b + 1] - m_plr[m_i + 1]) < 12.0f && bb_math.g_Abs2(m_obj[
								m_b + 2] - m_plr[m_i + 2]) < 8.0f) {
							m_plr[m_i + 99] = 0.0f;
							m_e = 0;
							while (m_e <= 120) {
								p_ThrowParticle(m_plr[m_i + 1], m_plr[m_i + 2], 3, p_Rand(1.0f, 3.0f), bb_random.g_Rnd2(-80.0f,
										80.0f), bb_random.g_Rnd2(3.0f, 6.0f));
								m_e += 1;
							}
							p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
							p_PlaySFX(6, -1.0f, 1.0f, 0.0f);
						}
						if (bb_math.g_Abs2(m_obj[m_b + 1] - m_plr[m_i + 1]) < 20.0f && bb_math.g_Abs2(m_obj[
								m_b + 2] - m_plr[m_i + 2]) < 30.0f) {
							if (bb_math.g_Abs2(m_obj[m_b + 1] - m_plr[m_i + 11]) < 20.0f) {
								// plr[61] still holds last frame's AI target, because it is
								// rebuilt further down.
								m_plr[m_i + 11] = (m_plr[61] + bb_random.g_Rnd2(-32.0f, 32.0f));
							}
						}
					}
					m_m += 1;
				}
				if (m_Controller[m_n] != 0) {
					//{PLAYER XSPEED}
					t_dx = p_Control(1, m_n);
					if (p_Control(7, m_n) != 0.0f) {
						m_t = 1;
					}
					// A human fires once per press: cooldown clears only while fire is released,
					// and only the AI counts it down.
					if (m_t == 0) {
						m_plr[m_i + 17] = 0.0f;
					}
					if (m_plr[m_i + 17] > 0.0f) {
						m_t = 0;
					}
				}
				if (m_Controller[m_n] == 0) {
					//{PLAYER AI}
					if (bb_random.g_Rnd2(0.0f, 60.0f) < 1.0f) {
						m_plr[m_i + 11] = bb_random.g_Rnd2(8.0f, bb_.g_jscrw - m_Crop - 8.0f);
					}
					//{MOVE AI}
					if (m_plr[m_i + 11] < m_plr[m_i + 1] - 15.0f) {
						t_dx = -0.75f;
					}
					if (m_plr[m_i + 11] > m_plr[m_i + 1] + 15.0f) {
						t_dx = 0.75f;
					}
					if (bb_random.g_Rnd2(0.0f, 3.0f) < 1.0f) {
						m_t = 1;
					}
					if (m_plr[m_i + 17] > 0.0f) {
						m_t = 0;
						m_plr[m_i + 17] = m_plr[m_i + 17] - 1.0f;
					}
				}
				m_plr[m_i + 3] = m_plr[m_i + 3] + t_dx;
				if (m_plr[m_i + 3] < -t_spd) {
					m_plr[m_i + 3] = -t_spd;
				}
				if (m_plr[m_i + 3] > t_spd) {
					m_plr[m_i + 3] = t_spd;
				}
				// Friction of 1 per frame applies unless input pushes at least 0.3 the same way.
				if (m_plr[m_i + 3] > 0.0f && t_dx < 0.3f) {
					m_plr[m_i + 3] = m_plr[m_i + 3] - 1.0f;
					if (m_plr[m_i + 3] < 0.0f) {
						m_plr[m_i + 3] = 0.0f;
					}
				}
				if (m_plr[m_i + 3] < 0.0f && t_dx > -0.3f) {
					m_plr[m_i + 3] = m_plr[m_i + 3] + 1.0f;
					if (m_plr[m_i + 3] > 0.0f) {
						m_plr[m_i + 3] = 0.0f;
					}
				}
				if (m_StartGame > 0) {
					m_plr[m_i + 3] = 0.0f;
				}
				//{PLAYER SHOOT}
				if (m_t == 1 && m_StartGame < 1) {
					m_plr[m_i + 17] = bb_random.g_Rnd2(8.0f, 15.0f);
					m_f = p_FreeObj(100);
					if (m_f > -1) {
						// The type stores owner index + 1, which the badge logic turns back into a
						// player block.
						m_obj[m_f] = m_n + 1;
						m_obj[m_f + 1] = m_plr[m_i + 1];
						m_obj[m_f + 2] = m_plr[m_i + 2];
						p_PlaySFX(5, bb_random.g_Rnd2(0.7f, 1.4f), 0.25f, 0.0f);
					}
				}
				m_w += 1;
			}
			m_n += 1;
		}
		//{GRID PROCESSING}
		m_m = 6 - m_w;
		m_r = m_w * 45;
		m_y = 0;
		while (m_y <= 4) {
			// grid[50000..50004] count live enemies in each of the five rows.
			m_grid[50000 + m_y] = 0.0f;
			m_y += 1;
		}
		// first free grid slot, -1 if none
		m_t = -1;
		m_n = 0;
		while (m_n <= 100) {
			m_i = m_n * 20;
			if (m_grid[m_i] == 0.0f && m_t == -1) {
				m_t = m_i;
			}
			if (m_grid[m_i] > 0.0f) {
				m_y = (int)(m_grid[m_i + 14]);
				m_grid[50000 + m_y] = m_grid[50000 + m_y] + 1.0f;
				// An enemy drops an sixteenth of the gap toward its row each frame and only drifts
				// and fires once it snaps into place.
				m_grid[m_i + 2] = m_grid[m_i + 2] - (m_grid[m_i + 2] - m_grid[m_i + 12]) / 16.0f;
				if (bb_math.g_Abs2(m_grid[m_i + 2] - m_grid[m_i + 12]) < 1.0f) {
					m_grid[m_i + 2] = m_grid[m_i + 12];
					m_grid[m_i + 1] = m_grid[m_i + 1] + m_grid[m_i + 3];
					if (m_grid[m_i + 1] < 8.0f) {
						m_grid[m_i + 3] = 2.0f;
					}
					if (m_grid[m_i + 1] > bb_.g_jscrw - m_Crop - 8.0f) {
						m_grid[m_i + 3] = -2.0f;
					}
					m_grid[m_i + 15] = m_grid[m_i + 15] - bb_random.g_Rnd2(0.5f, 1.0f);
					if (m_grid[m_i + 15] > m_r + 45) {
						m_grid[m_i + 15] = p_Rand(m_r, m_r + 45);
					}
					// With no free object or after the game ends the timer stays negative, so
					// firing is retried next frame.
					if (m_grid[m_i + 15] < 0.0f) {
						m_f = p_FreeObjB(100);
						if (m_f > -1 && m_EndofGame == 0) {
							m_obj[m_f] = 10.0f;
							m_obj[m_f + 1] = m_grid[m_i + 1];
							m_obj[m_f + 2] = m_grid[m_i + 2];
							m_grid[m_i + 15] = p_Rand(m_r, m_r + 45);
						}
					}
				}
				p_DrawGfx(m_grid[m_i + 1], m_grid[m_i + 2], (int)(112.0f + m_grid[m_i]));
				m_m = 0;
				while (m_m <= 100) {
					m_b = m_m * 10;
					if (m_obj[m_b] > 0.0f && m_obj[m_b] < 10.0f) {
						if (bb_math.g_Abs2(m_obj[m_b + 1] - m_grid[m_i + 1]) < 16.0f) {
							if (bb_math.g_Abs2(m_obj[m_b + 2] - m_grid[m_i + 2]) < 16.0f && m_grid[m_i] > 0.0f) {
								if (m_obj[m_b] > 0.0f) {
									//SCORE BADGE LOGIC
									m_grid[m_i] = 0.0f;
									m_p = (int)(m_obj[m_b] - 1.0f);
									m_plr[m_p * 100 + 95] = m_plr[m_p * 100 + 95] + 1.0f;
									m_s = 2;
									m_r = p_Rand(0.0f, 2.0f);
									if (m_r == 1) {
										m_s = 6;
									}
									if (m_r == 2) {
										m_s = 4;
									}
									p_PlaySFX(m_s, -1.0f, 1.0f, 0.0f);
									m_obj[m_b] = 0.0f;
									m_e = 0;
									while (m_e <= 15) {
										// 16 particles 22.5 degrees apart make a full circle.
										p_ThrowParticle(m_grid[m_i + 1], m_grid[m_i + 2], 2, 4, 22.5f * m_e, bb_random.g_Rnd2(
												2.0f, 4.0f));
										m_e += 1;
									}
								}
							}
						}
					}
					m_m += 1;
				}
			}
			m_n += 1;
		}
		//NO PLAYERS LEFT: END GAME AFTER A DELAY
		if (m_w < 1) {
			// 60 frames with nobody alive end the game.
			m_plr[66] = m_plr[66] + 1.0f;
			if (m_plr[66] > 60.0f) {
				m_EndofGame = 1;
			}
		}
		//{SPAWN LOGIC}
		m_m = 6 - m_w;
		// Recomputed because the badge code overwrites m_r and m_m.
		m_r = m_w * 45;
		m_f = m_t;
		m_y = 0;
		while (m_y <= 4) {
			if (m_grid[50000 + m_y] < m_m && bb_random.g_Rnd2(0.0f, 30.0f) < 1.0f && m_f > -1 && m_StartGame < 1) {
				//INITIALIZE GRID OBJECT
				m_grid[m_f] = p_Rand(1.0f, 3.0f);
				m_x = p_Rand(8.0f, bb_.g_jscrw - m_Crop - 8.0f);
				m_grid[m_f + 1] = m_x;
				m_grid[m_f + 2] = -128.0f;
				m_grid[m_f + 3] = 2.0f;
				if (bb_random.g_Rnd2(0.0f, 2.0f) < 1.0f) {
					m_grid[m_f + 3] = -2.0f;
				}
				m_grid[m_f + 11] = m_x;
				// Row 0 sits at y 32, row 4 at y 184.
				m_grid[m_f + 12] = m_y * 38 + 32;
				m_grid[m_f + 14] = m_y;
				m_grid[m_f + 15] = bb_random.g_Rnd2(2.0f, 8.0f);
			}
			m_y += 1;
		}
		//{AI TARGET}
		m_plr[61] = (bb_.g_jscrw - m_Crop) / 2.0f;
		m_plr[62] = bb_.g_jscrh - 128.0f;
		m_d = 32;
		// The dodge offset flips side every second.
		if (bb_app.g_Millisecs() % 2000 < 1000) {
			m_d = -32;
		}
		// Enemy shots slow down as more players live: 3.0 with one, 1.5 with four.
		t_spd = 3.5f - m_w / 2.0f;
		//OBJECT PROCESSING
		m_n = 0;
		while (m_n <= 100) {
			m_i = m_n * 10;
			if (m_obj[m_i] > 0.0f) {
				if (m_obj[m_i] < 10.0f) {
					m_obj[m_i + 2] = m_obj[m_i + 2] - 5.0f;
					p_DrawGfx(m_obj[m_i + 1], m_obj[m_i + 2], (int)(115.0f + m_obj[m_i]));
				}
				if (m_obj[m_i] > 9.0f) {
					m_obj[m_i + 2] = m_obj[m_i + 2] + t_spd;
					p_DrawGfx(m_obj[m_i + 1], m_obj[m_i + 2], p_Rand(0.0f, 3.0f) + 116);
					if (m_obj[m_i + 2] > m_plr[62] && m_obj[m_i + 2] < bb_.g_jscrh - 32.0f) {
						if (bb_math.g_Abs2(m_plr[61] - m_obj[m_i + 1]) < 32.0f) {
							m_plr[61] = m_obj[m_i + 1] + m_d;
							m_plr[62] = m_obj[m_i + 2];
						}
					}
				}
				if (m_obj[m_i + 2] < -32.0f || m_obj[m_i + 2] > bb_.g_jscrh + 32.0f) {
					m_obj[m_i] = 0.0f;
				}
			}
			m_n += 1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1, 0.5f);
		return 0;
	}
}

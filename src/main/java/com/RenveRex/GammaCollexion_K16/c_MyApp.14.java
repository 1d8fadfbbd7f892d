package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	int[] m_Controller = new int[10];

	int m_b = 0;
	int m_g = 0;
	int m_r = 0;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;

	// Player state: 100 slots per player
	float[] m_plr = new float[1012];
	
	int m_u = 0;
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	float[] m_grid = new float[5000000];
	int m_StartGame = 0;
	int m_d = 0;
	int m_EndofGame = 0;
	int m_Crop = 0;
	float[] m_obj = new float[5100];

	public final int p_Game_I(){
		// The camera eases an eighth of the remaining distance per frame, so 80 px away moves 10.
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx, t_dy);
		m_y = 0;
		while (m_y <= bb_.g_jscrh - 224.0f) {
			// Red drops by 2 for each 8 px band and clamps to 0 from y=1000.
			m_r = 250 - m_y / 4;
			m_g = 180;
			m_b = 250;
			if (m_r < 0) {
				m_r = 0;
			}
			p_SetCol((float)(m_r), (float)(m_g), (float)(m_b), -3717.0f);
			p_Rect(-128.0f, (float)(m_y), bb_.g_jscrw + 256.0f, 8.0f);
			m_y = m_y + 8;
		}
		p_SetCol(0.0f, 0.0f, 80.0f, -3717.0f);
		p_Rect(-128.0f, bb_.g_jscrh - 176.0f, bb_.g_jscrw + 256.0f, bb_.g_jscrh);
		p_SetCol(160.0f, 160.0f, 160.0f, -3717.0f);
		p_Rect(-128.0f, bb_.g_jscrh - 208.0f, bb_.g_jscrw + 256.0f, 48.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Rect(-128.0f, bb_.g_jscrh - 224.0f, bb_.g_jscrw + 256.0f, 48.0f);
		m_n = 0;
		while (m_n <= 3) {
			// Reset the nearest-block search each frame. 100 is beyond the 36 px match radius, and
			// -100 in slots 13 and 14 means no block above or below.
			m_plr[m_n * 100 + 11] = 100.0f;
			m_plr[m_n * 100 + 12] = 100.0f;
			m_plr[m_n * 100 + 13] = -100.0f;
			m_plr[m_n * 100 + 14] = -100.0f;
			m_plr[m_n * 100 + 32] = -100.0f;
			m_n = m_n + 1;
		}
		p_SetSize(1.5f, 0.75f);
		m_y = 0;
		while (m_y <= 4) {
			// Even rows move left and odd rows right, with lower rows faster. Row 0 moves -1.2 px
			// per frame and row 1 moves +1.35.
			float t_spd = ((float)(m_y) + 8.0f) * 0.15f;
			if (m_y % 2 == 0) {
				t_spd = -t_spd;
			}
			m_x = 0;
			while (m_x <= 5) {
				// Five rows of six blocks, ten floats each: slot 0 is growth up to 160 and slot 1
				// is x. Block (2,3) starts at index 230.
				m_i = (m_y * 10 + m_x) * 10;
				m_grid[m_i + 1] = m_grid[m_i + 1] + t_spd;
				if (m_grid[m_i] < 160.0f) {
					t_dx = 0.5f;
					// Regrowth slows as players drop out. m_plr[61] still holds last frame's
					// living count here, because it is cleared and recounted only after this loop.
					// With 3 left blocks grow 0.4 per frame, with 1 left 0.2.
					if (m_plr[61] == 3.0f) {
						t_dx = 0.4f;
					}
					if (m_plr[61] == 2.0f) {
						t_dx = 0.3f;
					}
					if (m_plr[61] == 1.0f) {
						t_dx = 0.2f;
					}
					m_grid[m_i] = m_grid[m_i] + t_dx;
					if (m_grid[m_i] > 160.0f) {
						m_grid[m_i] = 160.0f;
					}
				}
				t_dx = m_grid[m_i + 1];
				t_dy = (float)(bb_.g_jscrh - 144.0f + m_y * 24);
				m_s = 216;
				if (m_grid[m_i] < 160.0f) {
					m_s = 218;
				}
				if (m_grid[m_i] > 150.0f) {
					p_DrawGfx(t_dx, t_dy, m_s);
				}
				if (m_grid[m_i + 1] < -16.0f) {
					m_grid[m_i + 1] = m_grid[m_i + 1] + ((float)(bb_.g_jscrw - m_Crop) + 32.0f);
				}
				if (m_grid[m_i + 1] > (float)(bb_.g_jscrw - m_Crop) + 16.0f) {
					m_grid[m_i + 1] = m_grid[m_i + 1] - ((float)(bb_.g_jscrw - m_Crop) + 32.0f);
				}
				m_n = 0;
				while (m_n <= 3) {
					t_dy = m_plr[m_n * 100 + 1] - m_grid[m_i + 1];
					// Row 22-2 is where a jump up lands and row 22 where a drop lands. The nearest
					// block over 158 within 36 px wins, and its x and a y 16 px above its row
					// become the move target.
					if (m_y == (float)(m_plr[m_n * 100 + 22]) - 2.0f && bb_math.g_Abs2(t_dy) < 36.0f && bb_math.g_Abs2(t_dy) < m_plr[m_n * 100 + 11] && m_grid[m_i] > 158.0f) {
						m_plr[m_n * 100 + 11] = bb_math.g_Abs2(t_dy);
						m_plr[m_n * 100 + 13] = (float)(m_x);
						m_plr[m_n * 100 + 15] = t_dx;
						m_plr[m_n * 100 + 16] = (float)(bb_.g_jscrh - 144.0f + m_y * 24) - 16.0f;
					}
					if (m_y == (float)(m_plr[m_n * 100 + 22]) && bb_math.g_Abs2(t_dy) < 36.0f && bb_math.g_Abs2(t_dy) < m_plr[m_n * 100 + 12] && m_grid[m_i] > 158.0f) {
						m_plr[m_n * 100 + 12] = bb_math.g_Abs2(t_dy);
						m_plr[m_n * 100 + 14] = (float)(m_x);
						m_plr[m_n * 100 + 17] = t_dx;
						m_plr[m_n * 100 + 18] = (float)(bb_.g_jscrh - 144.0f + m_y * 24) - 16.0f;
					}
					// Row 22-1 is the row being stood on. Slot 34 keeps that block's flat grid
					// index so a move can clear it. Standing within 16 px of a block still under
					// 155 kills the player.
					if (m_y == (float)(m_plr[m_n * 100 + 22]) - 1.0f && bb_math.g_Abs2(t_dy) < 36.0f && bb_math.g_Abs2(t_dy) < bb_math.g_Abs2(m_plr[m_n * 100 + 32]) && m_plr[m_n * 100 + 99] > 0.0f) {
						m_plr[m_n * 100 + 32] = (float)(bb_math.g_Abs2(t_dy));
						m_plr[m_n * 100 + 34] = (float)(m_i);
						if (m_grid[m_i] < 155.0f) {
							if (bb_math.g_Abs2(t_dy) < 16.0f) {
								m_plr[m_n * 100 + 99] = 0.0f;
								p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
							}
						}
					}
					m_n = m_n + 1;
				}
				m_x = m_x + 1;
			}
			m_y = m_y + 1;
		}
		m_plr[61] = 0.0f;
		m_plr[62] = 0.0f;
		p_ResetDraw();
		m_n = 0;
		while (m_n <= 3) {
			m_i = m_n * 100;
			if (m_plr[m_i + 99] < 1.0f && m_plr[m_i + 50] > 0.0f) {
				m_plr[m_i + 1] = m_plr[m_i + 1] - (m_plr[m_i + 1] - m_plr[m_i + 3]) / 3.0f;
				m_plr[m_i + 2] = m_plr[m_i + 2] - (m_plr[m_i + 2] - m_plr[m_i + 4]) / 3.0f;
				if (bb_math.g_Abs2(m_plr[m_i + 1] - m_plr[m_i + 3]) < 2.0f) {
					m_plr[m_i + 1] = m_plr[m_i + 3];
				}
				if (bb_math.g_Abs2(m_plr[m_i + 2] - m_plr[m_i + 4]) < 2.0f) {
					m_plr[m_i + 2] = m_plr[m_i + 4];
				}
				m_plr[m_i + 4] = m_plr[m_i + 4] + 0.25f;
				p_Alpha(m_plr[m_i + 50]);
				m_plr[m_i + 50] = m_plr[m_i + 50] - 0.025f;
				p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], m_n * 4 + 226);
			}
			if (m_plr[m_i + 99] > 0.0f) {
				p_Alpha(1.0f);
				m_plr[61] = m_plr[61] + 1.0f;
				if (m_Controller[m_n] != 0) {
					m_plr[62] = m_plr[62] + 1.0f;
				}
				m_s = 0;
				if (m_plr[m_i + 2] != m_plr[m_i + 4]) {
					m_s = 1;
				}
				// Within 2 px of the target both tests pass, so the player faces right. It faces
				// left only when at least 2 px right of the target.
				if (m_plr[m_i + 1] > m_plr[m_i + 3] - 2.0f) {
					m_plr[m_i + 5] = -1.0f;
				}
				if (m_plr[m_i + 1] < m_plr[m_i + 3] + 2.0f) {
					m_plr[m_i + 5] = 1.0f;
				}
				p_SetSize(1.0f, 1.0f);
				if (m_plr[m_i + 5] < 0.0f) {
					p_SetSize(-1.0f, 1.0f);
				}
				p_DrawGfx(m_plr[m_i + 1] + (float)(m_n) * 2.0f, m_plr[m_i + 2], m_n * 4 + m_s + 224);
				m_plr[m_i + 1] = m_plr[m_i + 1] - (m_plr[m_i + 1] - m_plr[m_i + 3]) / 3.0f;
				m_plr[m_i + 2] = m_plr[m_i + 2] - (m_plr[m_i + 2] - m_plr[m_i + 4]) / 3.0f;
				if (bb_math.g_Abs2(m_plr[m_i + 1] - m_plr[m_i + 3]) < 2.0f) {
					m_plr[m_i + 1] = m_plr[m_i + 3];
				}
				if (bb_math.g_Abs2(m_plr[m_i + 2] - m_plr[m_i + 4]) < 2.0f) {
					m_plr[m_i + 2] = m_plr[m_i + 4];
				}
				m_y = (int)(m_plr[m_i + 22] - 1.0f);
				float t_spd = ((float)(m_y) + 8.0f) * 0.15f;
				if (m_y % 2 == 0) {
					t_spd = -t_spd;
				}
				if (m_y > -1) {
					// Carry the target x along with the row being stood on. Row -1 is the top
					// bank, which does not move.
					m_plr[m_i + 3] = m_plr[m_i + 3] + t_spd;
				}
				if (m_plr[m_i + 1] < -16.0f) {
					// Shift current and target x together so the wrap keeps the remaining easing
					// distance.
					m_plr[m_i + 1] = m_plr[m_i + 1] + ((float)(bb_.g_jscrw - m_Crop) + 32.0f);
					m_plr[m_i + 3] = m_plr[m_i + 3] + ((float)(bb_.g_jscrw - m_Crop) + 32.0f);
				}
				if (m_plr[m_i + 1] > (float)(bb_.g_jscrw - m_Crop) + 16.0f) {
					m_plr[m_i + 1] = m_plr[m_i + 1] - ((float)(bb_.g_jscrw - m_Crop) + 32.0f);
					m_plr[m_i + 3] = m_plr[m_i + 3] - ((float)(bb_.g_jscrw - m_Crop) + 32.0f);
				}
				m_u = 0;
				m_d = 0;
				if ((float)(p_Control(2, m_n)) < -0.3f) {
					m_u = 1;
				}
				if ((float)(p_Control(2, m_n)) > 0.3f) {
					m_d = 1;
				}
				// computer-controlled player
				if (m_Controller[m_n] == 0) {
					m_u = 0;
					m_d = 0;
					if (m_plr[m_i + 13] > -1.0f && bb_random.g_Rnd2(0.0f, 30.0f) < 1.0f) {
						m_u = 1;
						m_d = 0;
					}
					// This is checked after the up roll, so down wins when both fire.
					if (m_plr[m_i + 14] > -1.0f && bb_random.g_Rnd2(0.0f, 30.0f) < 1.0f) {
						m_d = 1;
						m_u = 0;
					}
					// After a move the computer waits while slot 40 runs down from 30 by 0.7 to
					// 1.5 per frame, about 20 to 43 frames.
					if (m_plr[m_i + 40] > 0.0f) {
						m_plr[m_i + 40] = m_plr[m_i + 40] - bb_random.g_Rnd2(0.7f, 1.5f);
						m_d = 0;
						m_u = 0;
					}
				}
				if (m_StartGame > 0) {
					m_u = 0;
					m_d = 0;
				}
				if (m_u == 0 && m_d == 0) {
					m_plr[m_i + 28] = 0.0f;
				}
				// Slot 28 latches after a move so a held stick moves only one row; it clears when
				// neither direction is held. Slot 22 is 0 on the top bank and 5 on the lowest row.
				if (m_u == 1 && m_plr[m_i + 28] == 0.0f && m_plr[m_i + 22] > 1.0f && m_plr[m_i + 13] > -100.0f) {
					// The block being left is used up and must regrow from 0.
					if (m_plr[m_i + 34] > -1.0f && m_plr[m_i + 22] > 0.0f) {
						m_s = (int)(m_plr[m_i + 34]);
						m_grid[m_s] = 0.0f;
					}
					m_plr[m_i + 28] = 1.0f;
					m_plr[m_i + 22] = m_plr[m_i + 22] - 1.0f;
					m_plr[m_i + 3] = m_plr[m_i + 15];
					m_plr[m_i + 4] = m_plr[m_i + 16];
					m_plr[m_i + 40] = (float)(30);
					m_plr[m_i + 95] = m_plr[m_i + 95] + 1.0f;
					p_PlaySFX(3, -1.0f, 1.0f, 0.0f);
				}
				// From the top row a jump up always reaches the bank and needs no block.
				if (m_u == 1 && m_plr[m_i + 28] == 0.0f && m_plr[m_i + 22] == 1.0f) {
					if (m_plr[m_i + 34] > -1.0f && m_plr[m_i + 22] > 0.0f) {
						m_s = (int)(m_plr[m_i + 34]);
						m_grid[m_s] = 0.0f;
					}
					m_plr[m_i + 28] = 1.0f;
					m_plr[m_i + 22] = m_plr[m_i + 22] - 1.0f;
					m_plr[m_i + 3] = m_plr[m_i + 1];
					m_plr[m_i + 4] = (float)(bb_.g_jscrh - 208.0f);
					m_plr[m_i + 40] = (float)(30);
					p_PlaySFX(3, -1.0f, 1.0f, 0.0f);
				}
				if (m_d == 1 && m_plr[m_i + 28] == 0.0f && m_plr[m_i + 22] < 5.0f && m_plr[m_i + 14] > -100.0f) {
					if (m_plr[m_i + 34] > -1.0f && m_plr[m_i + 22] > 0.0f) {
						m_s = (int)(m_plr[m_i + 34]);
						m_grid[m_s] = 0.0f;
					}
					m_plr[m_i + 28] = 1.0f;
					m_plr[m_i + 22] = m_plr[m_i + 22] + 1.0f;
					m_plr[m_i + 3] = m_plr[m_i + 17];
					m_plr[m_i + 4] = m_plr[m_i + 18];
					m_plr[m_i + 40] = (float)(30);
					m_plr[m_i + 95] = m_plr[m_i + 95] + 1.0f;
					p_PlaySFX(3, -1.0f, 1.0f, 0.0f);
				}
				// Jumping up or dropping with no block in reach kills the player. A drop from the
				// bank falls 48 px instead of 24.
				if (m_u == 1 && m_plr[m_i + 28] == 0.0f && m_plr[m_i + 22] > 1.0f && m_plr[m_i + 13] == -100.0f) {
					if (m_plr[m_i + 34] > -1.0f && m_plr[m_i + 22] > 0.0f) {
						m_s = (int)(m_plr[m_i + 34]);
						m_grid[m_s] = 0.0f;
					}
					m_plr[m_i + 28] = 1.0f;
					m_plr[m_i + 3] = m_plr[m_i + 1];
					m_plr[m_i + 4] = m_plr[m_i + 2] - 24.0f;
					m_plr[m_i + 99] = 0.0f;
					m_plr[m_i + 40] = (float)(30);
					p_PlaySFX(3, -1.0f, 1.0f, 0.0f);
					p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
				}
				if (m_d == 1 && m_plr[m_i + 28] == 0.0f && m_plr[m_i + 22] < 5.0f && m_plr[m_i + 14] == -100.0f) {
					m_plr[m_i + 28] = 1.0f;
					m_plr[m_i + 3] = m_plr[m_i + 1];
					m_plr[m_i + 4] = m_plr[m_i + 2] + 24.0f;
					if (m_plr[m_i + 22] == 0.0f) {
						m_plr[m_i + 4] = m_plr[m_i + 2] + 48.0f;
					}
					m_plr[m_i + 99] = 0.0f;
					m_plr[m_i + 40] = (float)(30);
					p_PlaySFX(3, -1.0f, 1.0f, 0.0f);
					p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
				}
			}
			m_n = m_n + 1;
		}
		// Slot 61 now holds the living count and slot 62 the living human count.
		if (m_plr[61] < 1.0f) {
			m_EndofGame = 1;
		}
		if (m_plr[61] == 1.0f) {
			p_TimeOut();
		}
		if (m_obj[0] > 0.0f) {
			m_obj[1] = m_obj[1] + m_obj[3];
			if (m_obj[1] < -64.0f) {
				m_obj[0] = 0.0f;
			}
			if (m_obj[1] > (float)(bb_.g_jscrw - m_Crop) + 64.0f) {
				m_obj[0] = 0.0f;
			}
			m_n = 0;
			while (m_n <= 3) {
				if (m_plr[m_n * 100 + 99] > 0.0f && bb_math.g_Abs2(m_plr[m_n * 100 + 2] - m_obj[2]) < 16.0f && bb_math.g_Abs2(m_plr[m_n * 100 + 1] - m_obj[1]) < 32.0f) {
					p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
					m_plr[m_n * 100 + 99] = 0.0f;
					m_obj[0] = 0.0f;
				}
				m_n = m_n + 1;
			}
			p_SetSize(1.0f, (float)Math.sin(bb_app.g_Millisecs() * bb_std_lang.D2R));
			if (m_obj[3] < 0.0f) {
				p_SetSize(-1.0f, (float)Math.sin(bb_app.g_Millisecs() * bb_std_lang.D2R));
			}
			p_DrawGfx(m_obj[1], m_obj[2], 227);
		}
		// The hazard speeds up as players drop out, from 2.5 up to 3.5 with one left.
		float t_spd = 2.5f;
		if (m_plr[61] == 3.0f) {
			t_spd = 2.8f;
		}
		if (m_plr[61] == 2.0f) {
			t_spd = 3.1f;
		}
		if (m_plr[61] == 1.0f) {
			t_spd = 3.5f;
		}
		// About a 1% chance per frame to spawn. Half enter from the right moving left, and row -1
		// puts the hazard on the bank.
		if (m_obj[0] == 0.0f && bb_random.g_Rnd2(0.0f, 100.0f) < 1.0f) {
			m_obj[0] = 1.0f;
			m_obj[1] = -32.0f;
			m_obj[3] = t_spd;
			if (bb_random.g_Rnd2(0.0f, 10.0f) < 5.0f) {
				m_obj[1] = (float)(bb_.g_jscrw - m_Crop) + 32.0f;
				m_obj[3] = -t_spd;
			}
			m_y = p_Rand(-1.0f, 4.0f);
			m_obj[2] = (float)(bb_.g_jscrh - 144.0f + m_y * 24) - 8.0f;
			if (m_y == -1) {
				m_obj[2] = (float)(bb_.g_jscrh - 208.0f);
			}
			p_PlaySFX(5, -1.0f, 1.0f, 0.0f);
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1, 1.0f);
		return 0;
	}

}

package com.RenveRex.GammaCollexion_K16;

// Level loaders p_LoadGame_D through p_LoadGame_Popcorn: each resets the game and places
// players, grid cells and objects for its level.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	
	int m_n = 0;
	int m_c = 0;
	int m_w = 0;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	int m_t = 0;
	int m_m = 0;
	float m_dx = 0.0f;
	float m_dy = 0.0f;
	int m_f = 0;
	float[] m_plr = new float[1012];
	int m_u = 0;
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	float m_fzs = 0.0f;
	int m_gw = 0;
	int m_gh = 0;
	float m_fz = 0.0f;
	float m_cx = 0.0f;
	float m_cy = 0.0f;
	float[] m_grid = new float[5000000];
	int m_p = 0;
	int m_StartGame = 0;
	int m_Crop = 0;
	float[] m_obj = new float[5100];
	
	// method to load Game D
	public final int p_LoadGame_D(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		// crop for game D.
		m_Crop = 96;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.25f),(int) (((float) bb_.g_jscrh * 0.35f) - 32.0f));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.75f),(int) (((float) bb_.g_jscrh - 32.0f)));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.25f),(int) (((float) bb_.g_jscrh - 32.0f)));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.75f),(int) (((float) bb_.g_jscrh * 0.35f) - 32.0f));
		
		m_plr[55] = 0.0f;
		m_w = 96;
		
		// row of dragon land along the bottom, 96 pixels apart
		for (m_x = 0; m_x <= bb_.g_jscrw; m_x += 96) {
			// The loop runs while x is at most the screen width, so a piece may sit at the right
			// edge.
			p_AddDragonLand(m_x, (int) (((float) bb_.g_jscrh - 16.0f)));
		}
		p_AddDragonLand((int) (((float) bb_.g_jscrw - m_Crop) * 0.25f), (int) (((float) bb_.g_jscrh * 0.45f)));
		p_AddDragonLand((int) (((float) bb_.g_jscrw - m_Crop) * 0.75f), (int) (((float) bb_.g_jscrh * 0.45f)));
		
		// start countdown
		m_StartGame = 40 * 4;

		return 0;
	}
	
	// *** common code to set up grid: fit t_fx by t_fy cells into the cropped screen and centre it
	
	public final int p_SetGrid_Crop(int t_fx, int t_fy) {
		m_gw = t_fx;
		m_gh = t_fy;

		// Needs a nonzero t_fx and t_fy. m_Crop must be set before this call, as p_LoadGame_E
		// does. With int screen sizes the division is whole pixels: 1280x720 less a 96 crop on a
		// 24 by 13 grid gives 1184/24 = 49, and 720/13 = 55, so the cell size is 49.
		m_fz = (bb_.g_jscrw - m_Crop) / m_gw;
		if (bb_.g_jscrh / m_gh < m_fz) {
			m_fz = bb_.g_jscrh / m_gh;
		}

		// Cell size as a scale of 32 pixels, so 49 gives about 1.53.
		m_fzs = m_fz / 32.0f;

		// Centres the grid in the cropped width. In the same example cx = 592 - 49*12 = 4 and cy =
		// 360 - 49*6.5 = 41.5.
		m_cx = (bb_.g_jscrw - m_Crop) / 2.0f - (m_fz * (float) (m_gw) * 0.5f);
		m_cy = bb_.g_jscrh / 2.0f - (m_fz * (float) (m_gh) * 0.5f);

		return 0;
	}
	
	// method to load Game E
	public final int p_LoadGame_E(){
		p_FreshGame();

		// crop for game E.
		m_Crop = 96;
		p_SetGrid_Crop(24,13);
		
		// Row 0 and column 0 are never written here; cells are 10 floats each, at (y*gw+x)*10.
		for (m_y = 1; m_y <= (m_gh-1); m_y += 1) {
			// keep the previous row's positions
			for (m_m = 0; m_m <= 3; m_m += 1) {
				// Slots 0 to 2 hold this row's columns and 3 to 5 the last row's. The copy runs in
				// rising order, so slot 6 gets the value just copied into slot 3; only 3 to 5 are
				// read.
				m_plr[m_m + 3] = m_plr[m_m];
			}
			
			// pick three random columns, apart from each other and from the previous row's
			do {
				// Starts accepted; any gap that is too small clears it and the whole row is picked
				// again.
				m_c = 1;
				for (m_m = 0; m_m <= 2; m_m += 1) {
					m_plr[m_m] = p_Rand(1.0f,(float) (m_gw-1));
					// gap to the columns already picked in this row
					for (m_n = 0; m_n <= (m_m-1); m_n += 1) {
						if (bb_math.g_Abs2(m_plr[m_m] - m_plr[m_n]) < 4.0f) {
							m_c = 0;
						}
					}
					// gap to the previous row's columns
					for (m_n = 0; m_n <= 2; m_n += 1) {
						if (bb_math.g_Abs2(m_plr[m_m] - m_plr[m_n+3]) < 2.0f) {
							m_c = 0;
						}
					}
				}
			} while (m_c==0);
			
			// roll out across grid
			m_u = 0;
			for (m_x = 1; m_x <= (m_gw-1); m_x += 1) {
				m_t = 1;

				// first row has none of the picked cells
				if (m_y > 1) {
					// Skipping the first row keeps the row above any type 3 cell at row 1 or more,
					// inside the area rolled out.
					for (m_m = 0; m_m <= 2; m_m += 1) {
						if (m_plr[m_m] == m_x) {
							m_t = 3;
							m_u = m_m;
						}
					}
				}

				m_grid[ ( m_y * m_gw + m_x ) * 10 ] = (float) m_t;
				
				// Because a column is never within 2 of the previous row's picks, the cell above
				// is never one of that row's type 3 cells, so marking it 2 never overwrites one.
				if (m_t == 3) {
					// cell above
					m_grid[ ( (m_y-1) * m_gw + m_x )*10 ] = 2.0f;
					m_grid[ ( m_y * m_gw + m_x )*10 + 1] = 0.0f;
					// Columns in one row are at least 4 apart, so at most one pick matches this x,
					// and m_u is the pick that set m_t here. Only the second pick gets -1.
					if (m_u == 1) {m_grid[ ( m_y * m_gw + m_x )*10 + 1] = -1.0f;}
					m_grid[ ( m_y * m_gw + m_x )*10 + 2] = 0.0f;

				} 
			}

		}

		// Clears the scratch slots used for the column picks before the player data is set.
		for (m_m = 0; m_m <= 10; m_m += 1) {
			m_plr[m_m] = 0.0f;
		}
		
		// crop
		m_Crop = 96;
		
		// start positions
		m_i = 0 * 100;
		// Each player has a block of 100 floats. Slots 11 and 12 are grid cells, turned into
		// pixels with fz and the centring offset. With fz 49 and cx 4, cell 6 gives x = 298.
		m_plr[m_i + 11] = 6.0f;
		m_plr[m_i + 12] = 4.0f;
		p_Start(0,(int) (m_plr[m_i + 11] * m_fz + m_cx),(int) (m_plr[m_i + 12] * m_fz + m_cy));
		
		m_i = 1 * 100;
		m_plr[m_i + 11] = (float) (m_gw - 6);
		m_plr[m_i + 12] = (float) (m_gh - 4);
		p_Start(1,(int) (m_plr[m_i + 11] * m_fz + m_cx),(int) (m_plr[m_i + 12] * m_fz + m_cy));
		
		m_i = 2 * 100;
		m_plr[m_i + 11] = 6.0f;
		m_plr[m_i + 12] = (float) (m_gh - 4);
		p_Start(2,(int) (m_plr[m_i + 11] * m_fz + m_cx),(int) (m_plr[m_i + 12] * m_fz + m_cy));
		
		m_i = 3 * 100;
		m_plr[m_i + 11] = (float) (m_gw - 6);
		m_plr[m_i + 12] = 4.0f;
		p_Start(3,(int) (m_plr[m_i + 11] * m_fz + m_cx),(int) (m_plr[m_i + 12] * m_fz + m_cy));
		
		// one object per row, except the players' start rows
		for (m_y = 1; m_y <= (m_gh-1); m_y += 1) {
			// Rows 4 and gh-4 are the rows the players start on in slot 12.
			if ((m_y != 4) && (m_y != (m_gh - 4))) {
				m_obj[ m_y * 10 ] = 1.0f;
				// One object per row, 10 floats each, stored by row number.
				m_obj[ m_y * 10 + 1 ] = p_Rand(3.0f,(float) (m_gw-3));
				m_obj[ m_y * 10 + 2 ] = (float) m_y;
				m_obj[ m_y * 10 + 3 ] = bb_random.g_Rnd2(0.05f,0.12f);
				m_obj[ m_y * 10 + 5 ] = 1.0f;
				
				// random direction
				if (bb_random.g_Rnd2(0.0f,2.0f) < 1.0f) {
					m_obj[ m_y * 10 + 5 ] = -1.0f;
				}
			}
		}
		
		// start countdown
		m_StartGame = 40 * 4;

		return 0;
	}
	
	// method to load Game F
	public final int p_LoadGame_F(){
		p_FreshGame();
		
		// start positions
		p_Start(0,64,(int) (((float) bb_.g_jscrh * 0.2f)));
		p_Start(1,64,(int) (((float) bb_.g_jscrh * 0.4f)));
		p_Start(2,64,(int) (((float) bb_.g_jscrh * 0.6f)));
		p_Start(3,64,(int) (((float) bb_.g_jscrh * 0.8f)));
		
		// start countdown
		m_StartGame = 40 * 4;
		
		m_plr[50] = 0.0f;
		m_plr[51] = 0.0f;
		m_plr[55] = 0.0f;
		
		// array set to 1
		for (m_n = 0; m_n <= 3; m_n += 1) {
			m_plr[m_n * 100 + 99] = 1.0f;
		}
		
		// grid
		for (m_x = 0; m_x <= 20; m_x += 1) {
			for (m_y = 0; m_y <= 8; m_y += 1) {
				// A row here is 50 floats, so this clears 21 by 9 cells.
				m_grid[ m_y * 50 + m_x ] = 0.0f;
			}
		}
		
		m_plr[56] = -12.0f;

		return 0;
	}
	
	// method to load Game G
	public final int p_LoadGame_G(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		// crop for game G.
		m_Crop = 96;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.2f),(int) (((float) bb_.g_jscrh - 32.0f)));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.4f),(int) (((float) bb_.g_jscrh - 32.0f)));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.6f),(int) (((float) bb_.g_jscrh - 32.0f)));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.8f),(int) (((float) bb_.g_jscrh - 32.0f)));
		
		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Demo Title Page
	public final int p_LoadGame_Header(){
		
		p_FreshGame();
		
		// no grid
		
		// crop for Header
		m_Crop = 96;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.2f),(int) ((float) bb_.g_jscrh - 32.0f));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.4f),(int) ((float) bb_.g_jscrh - 32.0f));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.6f),(int) ((float) bb_.g_jscrh - 32.0f));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.8f),(int) ((float) bb_.g_jscrh - 32.0f));

		// start countdown
		m_StartGame = 40 * 4;
		
		m_plr[50] = 0.0f;
		
		for (m_n = 0; m_n <= 3; m_n += 1) {
			
			// keep player start X
			m_plr[m_n * 100 + 11] = m_plr[m_n * 100 + 1];
			
			m_plr[m_n * 100 + 99] = 1.0f;
			
			m_plr[m_n * 100 + 98] = 0.0f;
		}
		
		return 0;
	}
	
	// method to load Game I
	public final int p_LoadGame_I(){
		p_FreshGame();

		p_SetGrid(40,22);

		m_Crop = 96;

		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.2f),(int) ((float) bb_.g_jscrh - 208.0f));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.4f),(int) ((float) bb_.g_jscrh - 208.0f));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.6f),(int) ((float) bb_.g_jscrh - 208.0f));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.8f),(int) ((float) bb_.g_jscrh - 208.0f));

		// keep start positions
		for (m_n = 0; m_n <= 3; m_n += 1) {
			m_plr[m_n * 100 + 3] = m_plr[m_n * 100 + 1];
			m_plr[m_n * 100 + 4] = m_plr[m_n * 100 + 2];
			m_plr[m_n * 100 + 50] = 1.0f;
		}

		// 6 by 5 cells, even rows shifted one way and odd rows the other
		for (m_x = 0; m_x <= 5; m_x += 1) {
			for (m_y = 0; m_y <= 4; m_y += 1) {
				// A grid row here is 10 cells wide, so x may not go past 9 without running into
				// the next row.
				m_grid[ ( m_y * 10 + m_x ) * 10 ] = 160.0f;

				m_f = 320;
				// Even rows shift right by 320 and odd rows left by 320, from a base 192 left of
				// centre, with cells 52 apart.
				if ( m_y % 2 == 0 ) {m_f = -320;}

				m_grid[ ( m_y * 10 + m_x ) * 10 +1] = ((float) bb_.g_jscrw /2.0f) - (32.0f * 6.0f) + (float) (m_x * 52) - m_f;

			}
		}

		// start countdown
		m_StartGame = 40 * 4;

		return 0;
	}
	
	// method to load Game J
	public final int p_LoadGame_J(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		m_Crop = 96;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.25f),(int) (((float) bb_.g_jscrh * 0.2f)));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.75f),(int) (((float) bb_.g_jscrh * 0.8f)));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.25f),(int) (((float) bb_.g_jscrh * 0.6f)));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.75f),(int) (((float) bb_.g_jscrh * 0.4f)));
		
		// set direction of all players
		m_plr[5] = 90.0f;
		m_plr[105] = -90.0f;
		m_plr[205] = 90.0f;
		m_plr[305] = -90.0f;
		
		for (m_m = 0; m_m <= 3; m_m += 1) {
			m_plr[m_m * 100 + 99] = 100.0f;
			
			// pick a random other player
			do {
				// Picks again until the target is a player other than this one.
				m_plr[m_m * 100 + 20] = p_Rand(0.0f,3.0f);
			} while (m_plr[m_m * 100 + 20] == m_m);
			
		}
		
		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Game K
	public final int p_LoadGame_K(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		m_Crop = 0;
		
		// start positions
		p_Start(0,(int) (64.0f),(int) (((float) bb_.g_jscrh - 220.0f) + (32.0f * 0.0f) - 24.0f));
		// Players start 64 pixels apart: y = jscrh - 244 + 64 * player.
		p_Start(1,(int) (64.0f),(int) (((float) bb_.g_jscrh - 220.0f) + (32.0f * 2.0f) - 24.0f));
		p_Start(2,(int) (64.0f),(int) (((float) bb_.g_jscrh - 220.0f) + (32.0f * 4.0f) - 24.0f));
		p_Start(3,(int) (64.0f),(int) (((float) bb_.g_jscrh - 220.0f) + (32.0f * 6.0f) - 24.0f));
		
		// random track of 100 cells for each player
		for (m_p = 0; m_p <= 3; m_p += 1) {
			for (m_n = 0; m_n <= 99; m_n += 1) {
				m_s = 0;
				
				// Past cell 40, every 8th cell (46, 54 ... 94) is set to 1. Of the rest, about 2
				// in 10 get a value from p_Rand(2,5).
				if ((m_n % 8) == 6 && m_n > 40) {m_s = 1;}
				
				if (bb_random.g_Rnd2(0.0f,10.0f) < 2.0f && m_s == 0) {m_s = p_Rand(2.0f,5.0f);}

				m_grid[ m_p * 100 + m_n ] = (float) m_s;
			}
		}
		
		m_plr[55] = 0.0f;
		m_plr[56] = 0.0f;
		m_plr[57] = 0.0f;
		
		m_plr[9] = 8.0f;
		m_plr[109] = 8.0f;
		m_plr[209] = 8.0f;
		m_plr[309] = 8.0f;
		
		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Game L
	public final int p_LoadGame_L(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		m_Crop = 0;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f - 20.0f),(int) (((float) bb_.g_jscrh / 2.0f - 20.0f)));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f + 20.0f),(int) (((float) bb_.g_jscrh / 2.0f + 20.0f)));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f - 20.0f),(int) (((float) bb_.g_jscrh / 2.0f + 20.0f)));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f + 20.0f),(int) (((float) bb_.g_jscrh / 2.0f - 20.0f)));
		
		// player locations around 3200,3200
		m_plr[11] = 3200.0f - 20.0f;
		// Slots 11 and 12 are world positions around 3200,3200, 20 apart like the screen start
		// positions.
		m_plr[12] = 3200.0f - 20.0f;
		m_plr[111] = 3200.0f + 20.0f;
		m_plr[112] = 3200.0f + 20.0f;
		m_plr[211] = 3200.0f - 20.0f;
		m_plr[212] = 3200.0f + 20.0f;
		m_plr[311] = 3200.0f + 20.0f;
		m_plr[312] = 3200.0f - 20.0f;
		
		for (m_n = 0; m_n <= 3; m_n += 1) {
			m_plr[m_n * 100 + 3] = m_plr[m_n * 100 + 11];
			m_plr[m_n * 100 + 4] = m_plr[m_n * 100 + 12];
		}
		
		m_plr[21] = 3200.0f;
		m_plr[22] = 3200.0f;
		m_plr[25] = (float) p_Rand(1.0f,4.0f);
		m_plr[26] = (float) p_Rand(2.0f,5.0f);
		m_plr[27] = 80.0f;
		m_plr[28] = 80.0f;
		
		m_obj[ 0 ] = (2.0f * 55) * 1.0f;
		m_obj[ 1 ] = 3200.0f;
		m_obj[ 2 ] = 3200.0f;
		
		// scroll point
		m_aimx = 3200.0f - (float) bb_.g_jscrw / 2.0f;
		// Aims the scroll so world point 3200,3200 sits in the middle of the screen.
		m_aimy = 3200.0f - (float) bb_.g_jscrh / 2.0f;
		// Setting the scroll to the aim at once means the view does not move from its last place.
		m_scrx = m_aimx;
		m_scry = m_aimy;
		
		m_plr[80] = 0.0f;

		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Game missile
	public final int p_LoadGame_Missile(){
		p_FreshGame();

		// no grid
		
		m_Crop = 96;
		
		for (m_n = 0; m_n <= 3; m_n += 1) {
			// Every player gets slot 1 set to -1 before its missile is added.
			m_plr[m_n * 100 + 1] = -1.0f;
		}
		
		// add missiles to 0/1/2/3
		for (m_n = 0; m_n <= 3; m_n += 1) {
			p_AddMissile(m_n);
			m_plr[m_n * 100 + 99] = 3.0f;
			m_plr[m_n * 100 + 95] = 0.0f;
		}

		// start countdown
		m_StartGame = 40 * 4;

		return 0;
	}
	
	// method to load Game N2
	public final int p_LoadGame_N2(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		m_Crop = 96;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.2f),(int) ((float) bb_.g_jscrh - 192.0f));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.25f),(int) ((float) bb_.g_jscrh - 192.0f));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.3f),(int) ((float) bb_.g_jscrh - 192.0f));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.35f),(int) ((float) bb_.g_jscrh - 192.0f));
		
		// keep player start X
		for (m_n = 0; m_n <= 3; m_n += 1) {
			m_plr[m_n * 100 + 11] = m_plr[m_n * 100 + 1];
		}
		
		// clear grid, row 3 set to 1
		for (m_x = 0; m_x <= 32; m_x += 1) {
			for (m_y = 0; m_y <= 7; m_y += 1) {
				m_grid[ m_y * 100 + m_x ] = 0.0f;
				if (m_y == 3) {
					m_grid[ m_y * 100 + m_x ] = 1.0f;
				}
			}
		}
		
		m_plr[51] = 0.0f;
		m_plr[52] = 0.0f;
		m_plr[53] = 4.0f;
		
		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Game O
	public final int p_LoadGame_O(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		m_Crop = 0;
		
		m_cx = (float) bb_.g_jscrw / 2.0f;
		m_cy = (float) bb_.g_jscrh / 2.0f; // centre point

		// start positions: angle in degrees, 160 from the centre point

		m_i = 0;
		m_plr[m_i * 100 + 5] = -21.0f;
		// sin for x and minus cos for y make 0 degrees point up and larger angles turn clockwise.
		// At -21 degrees the start is cx - 57.3, cy - 149.4.
		m_dx = m_cx + (float) Math.sin(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		m_dy = m_cy - (float) Math.cos(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		p_Start(0,(int) (m_dx),(int) (m_dy));

		m_i = 1;
		m_plr[m_i * 100 + 5] = 21.0f;
		m_dx = m_cx + (float) Math.sin(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		m_dy = m_cy - (float) Math.cos(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		p_Start(m_i,(int) (m_dx),(int) (m_dy));

		m_i = 2;
		m_plr[m_i * 100 + 5] = -7.0f;
		m_dx = m_cx + (float) Math.sin(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		m_dy = m_cy - (float) Math.cos(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		p_Start(m_i,(int) (m_dx),(int) (m_dy));

		m_i = 3;
		m_plr[m_i * 100 + 5] = 7.0f;
		m_dx = m_cx + (float) Math.sin(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		m_dy = m_cy - (float) Math.cos(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		p_Start(m_i,(int) (m_dx),(int) (m_dy));

		// keep start angles
		for (m_i = 0; m_i <= 3; m_i += 1) {
			m_plr[m_i * 100 + 15] = m_plr[m_i * 100 + 5];
		}

		// clear grid
		for (m_x = 0; m_x <= 400; m_x += 1) {
			// Clears entries 0 to 400, 401 in all.
			m_grid[m_x] = 0;
		}

		m_plr[55] = 1;
		m_plr[56] = 2;
		m_plr[57] = 90;
		m_plr[58] = 0;
		
		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Game Popcorn
	public final int p_LoadGame_Popcorn(){
		p_FreshGame();
		
		// 0=top-left, 1= BR, 2=BL, 3 = TR

		// crop map by this amount
		m_Crop = 96;

		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f - 32.0f),(int) (((float) bb_.g_jscrh / 2.0f - 32.0f)));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f + 32.0f),(int) (((float) bb_.g_jscrh / 2.0f + 32.0f)));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f - 32.0f),(int) (((float) bb_.g_jscrh / 2.0f + 32.0f)));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f + 32.0f),(int) (((float) bb_.g_jscrh / 2.0f - 32.0f)));
		
		// start countdown
		m_StartGame = 40 * 4;

		for (m_m = 0; m_m <= 3; m_m += 1) {
			// keep start positions
			m_plr[m_m * 100 + 11] = m_plr[m_m * 100 + 1];
			m_plr[m_m * 100 + 12] = m_plr[m_m * 100 + 2];
			m_plr[m_m * 100 + 3] = 0;
			m_plr[m_m * 100 + 4] = 0;
		}

		m_plr[55] = 2;

		return 0;
	}
	
	
}

package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_n = 0;
    int[] m_Controller = new int[10];
    int m_w = 0;
    int m_b = 0;
    int m_h = 0;
    int m_r = 0;
    int m_s = 0;
    int m_x = 0;
    int m_y = 0;
    int m_i = 0;
    int m_o = 0;
    int m_l = 0;
    int m_m = 0;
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
    int m_d = 0;
    int m_EndofGame = 0;
    int m_e = 0;
    float[] m_obj = new float[5100];

    public final int p_Game_E() {
        // The view moves 1/8 of the remaining distance per call. For example, scrx 80 with aimx 0
        // gives 70, then 61.25.
        float t_dx = (this.m_scrx - this.m_aimx) / 8.0f;
        float t_dy = (this.m_scry - this.m_aimy) / 8.0f;
        this.m_scrx -= t_dx;
        this.m_scry -= t_dy;
        p_ResetDraw();
        p_SetSize(this.m_fzs, -3717.0f);
        this.m_x = 0;
        while (this.m_x <= this.m_gw) {
            this.m_y = 0;
            while (this.m_y <= this.m_gh) {
                // Each cell takes 10 floats. The largest index reached is ((gh*gw)+gw)*10+2, which
                // must stay below 5,000,000.
                this.m_i = ((this.m_y * this.m_gw) + this.m_x) * 10;
                t_dx = (this.m_x * this.m_fz) + this.m_cx;
                t_dy = (this.m_y * this.m_fz) + this.m_cy;
                if (this.m_grid[this.m_i] > 0.0f) {
                    p_DrawGfx(t_dx, t_dy, (int) (this.m_grid[this.m_i] + 119.0f));
                }
                if (this.m_grid[this.m_i] == 3.0f) {
                    t_dy = (this.m_y + this.m_grid[this.m_i + 1]) * this.m_fz;
                    t_dy += this.m_cy;
                    p_DrawGfx(t_dx, t_dy, 123);
                }
                if (this.m_grid[this.m_i + 2] != 0.0f) {
                    this.m_grid[this.m_i + 1] = this.m_grid[this.m_i + 1] + this.m_grid[this.m_i + 2];
                    // The offset is clamped to the range -1 to 0, and its rate is cleared at
                    // either end so the motion stops.
                    if (this.m_grid[this.m_i + 1] < -1.0f) {
                        this.m_grid[this.m_i + 1] = -1.0f;
                        this.m_grid[this.m_i + 2] = 0.0f;
                    }
                    if (this.m_grid[this.m_i + 1] > 0.0f) {
                        this.m_grid[this.m_i + 1] = 0.0f;
                        this.m_grid[this.m_i + 2] = 0.0f;
                    }
                }
                this.m_y++;
            }
            this.m_x++;
        }
        float playerSpeed = 0.1f;
        this.m_w = 0;
        this.m_n = 0;
        while (this.m_n <= 3) {
            // Each player takes 100 floats, and only players 0 to 3 are read. A value above 0 at
            // +99 marks a player as active.
            this.m_i = this.m_n * 100;
            if (this.m_plr[this.m_i + 99] > 0.0f) {
                this.m_w++;
                this.m_plr[this.m_i + 15] = this.m_plr[this.m_i + 15] + bb_random.g_Rnd2(0.5f, 1.0f);
                if (this.m_plr[this.m_i + 16] == 1.0f) {
                    this.m_plr[this.m_i + 15] = this.m_plr[this.m_i + 15] + bb_random.g_Rnd2(0.5f, 1.0f);
                }
                // The counter toggles +16 between 0 and 1 and advances twice as fast while +16 is
                // 1. A new random rotation is drawn each time +16 returns to 0.
                if (this.m_plr[this.m_i + 15] > 6.0f) {
                    this.m_plr[this.m_i + 15] = 0.0f;
                    this.m_plr[this.m_i + 16] = 1.0f - this.m_plr[this.m_i + 16];
                    if (this.m_plr[this.m_i + 16] == 0.0f) {
                        this.m_plr[this.m_i + 17] = bb_random.g_Rnd2(-8.0f, 8.0f);
                    }
                }
                p_SetSize(this.m_fzs, -3717.0f);
                // A player facing -1 gets a negated first size.
                if (this.m_plr[this.m_i + 5] == -1.0f) {
                    p_SetSize(-this.m_fzs, this.m_fzs);
                }
                p_SetRot(this.m_plr[this.m_i + 17]);
                p_DrawGfx(this.m_plr[this.m_i + 1], this.m_plr[this.m_i + 2], (int) (((this.m_n * 2) + this.m_plr[this.m_i + 16]) + 104.0f));
                this.m_l = 0;
                this.m_r = 0;
                // Values between -0.3 and 0.3 set neither flag.
                if (p_Control(1, this.m_n) < -0.3f) {
                    this.m_l = 1;
                }
                if (p_Control(1, this.m_n) > 0.3f) {
                    this.m_r = 1;
                }
                this.m_u = 0;
                this.m_d = 0;
                if (p_Control(2, this.m_n) < -0.3f) {
                    this.m_u = 1;
                }
                if (p_Control(2, this.m_n) > 0.3f) {
                    this.m_d = 1;
                }
                int wayU = 0;
                int wayD = 0;
                int wayF = 0;
                this.m_x = (int) this.m_plr[this.m_i + 11];
                this.m_y = (int) this.m_plr[this.m_i + 12];
                this.m_h = ((this.m_y * this.m_gw) + this.m_x) * 10;
                // h is the player's own cell and b is the cell directly below it.
                this.m_b = (((this.m_y + 1) * this.m_gw) + this.m_x) * 10;
                if (this.m_grid[this.m_h] == 3.0f && this.m_grid[this.m_h + 1] == 0.0f) {
                    wayU = 1;
                }
                if (this.m_grid[this.m_b] == 3.0f && this.m_grid[this.m_b + 1] == -1.0f) {
                    wayD = 1;
                }
                if (this.m_grid[this.m_h] == 2.0f && this.m_grid[this.m_b + 1] == 0.0f) {
                    wayF = 1;
                }
                // A player with controller 0 has its inputs discarded here and chosen by the rules
                // below.
                if (this.m_Controller[this.m_n] == 0) {
                    this.m_l = 0;
                    this.m_r = 0;
                    this.m_u = 0;
                    this.m_d = 0;
                    // The direction is re-rolled with roughly a 1 in 120 chance per call, or
                    // whenever it is 0.
                    if (bb_random.g_Rnd2(0.0f, 120.0f) < 1.0f || this.m_plr[this.m_i + 35] == 0.0f) {
                        this.m_plr[this.m_i + 35] = (float) p_Rand(-1.0f, 1.0f);
                    }
                    if (this.m_plr[this.m_i + 11] < 2.0f) {
                        this.m_plr[this.m_i + 35] = 1.0f;
                    }
                    if (this.m_plr[this.m_i + 11] > ((float) (this.m_gw - 2))) {
                        this.m_plr[this.m_i + 35] = -1.0f;
                    }
                    if (this.m_plr[this.m_i + 35] == -1.0f) {
                        this.m_l = 1;
                        this.m_r = 0;
                    }
                    if (this.m_plr[this.m_i + 35] == 1.0f) {
                        this.m_r = 1;
                        this.m_l = 0;
                    }
                    this.m_plr[this.m_i + 38] = this.m_plr[this.m_i + 38] - 1.0f;
                    this.m_plr[this.m_i + 39] = 0.0f;
                    // When the countdown runs out, the target row is dropped and the search
                    // distance resets to 5 rows.
                    if (this.m_plr[this.m_i + 38] < 1.0f) {
                        this.m_plr[this.m_i + 37] = 0.0f;
                        this.m_plr[this.m_i + 36] = 5.0f;
                    }
                    this.m_o = 0;
                    // Slots 0 to gh+2 are read at 10 floats each, so gh+2 must not exceed 509 for
                    // a 5100-float array.
                    while (this.m_o <= this.m_gh + 2) {
                        // m_u doubles as the slot offset in this loop. Afterwards it holds
                        // (gh+2)*10, which never equals 1, so the up test below fires only when
                        // set again at 212 or 225.
                        this.m_u = this.m_o * 10;
                        if (this.m_obj[this.m_u] == 2.0f) {
                            // The nearest pickup by row distance sets the vertical goal (+37) and
                            // restarts the countdown at 30.
                            if (bb_math.g_Abs2(this.m_plr[this.m_i + 12] - this.m_obj[this.m_u + 2]) < this.m_plr[this.m_i + 36]) {
                                this.m_plr[this.m_i + 36] = bb_math.g_Abs2(this.m_plr[this.m_i + 12] - this.m_obj[this.m_u + 2]);
                                this.m_plr[this.m_i + 37] = -1.0f;
                                if (this.m_plr[this.m_i + 12] < this.m_obj[this.m_u + 2]) {
                                    this.m_plr[this.m_i + 37] = 1.0f;
                                }
                                this.m_plr[this.m_i + 38] = 30.0f;
                            }
                            if (bb_math.g_Abs2(this.m_plr[this.m_i + 12] - this.m_obj[this.m_u + 2]) < 1.0f) {
                                this.m_plr[this.m_i + 37] = 0.0f;
                                this.m_plr[this.m_i + 38] = 0.0f;
                                this.m_plr[this.m_i + 39] = 1.0f;
                            }
                            // When a pickup is within 2 rows and 8 columns, the player heads
                            // straight toward it.
                            if (bb_math.g_Abs2(this.m_plr[this.m_i + 12] - this.m_obj[this.m_u + 2]) < 2.0f && bb_math.g_Abs2(this.m_plr[this.m_i + 11] - this.m_obj[this.m_u + 1]) < 8.0f) {
                                if (this.m_obj[this.m_u + 1] < this.m_plr[this.m_i + 11]) {
                                    this.m_plr[this.m_i + 35] = -1.0f;
                                    this.m_l = 1;
                                    this.m_r = 0;
                                }
                                if (this.m_obj[this.m_u + 1] > this.m_plr[this.m_i + 11]) {
                                    this.m_plr[this.m_i + 35] = 1.0f;
                                    this.m_l = 0;
                                    this.m_r = 1;
                                }
                            }
                        }
                        // When a hazard is within 1 row and 3 columns, the player turns away from
                        // it.
                        if (this.m_obj[this.m_u] == 1.0f && bb_math.g_Abs2(this.m_plr[this.m_i + 12] - this.m_obj[this.m_u + 2]) < 1.0f && bb_math.g_Abs2(this.m_plr[this.m_i + 11] - this.m_obj[this.m_u + 1]) < 3.0f) {
                            if (this.m_obj[this.m_u + 1] < this.m_plr[this.m_i + 11]) {
                                this.m_plr[this.m_i + 35] = 1.0f;
                                this.m_l = 0;
                                this.m_r = 1;
                                this.m_p = 1;
                            }
                            if (this.m_obj[this.m_u + 1] > this.m_plr[this.m_i + 11]) {
                                this.m_plr[this.m_i + 35] = -1.0f;
                                this.m_l = 1;
                                this.m_r = 0;
                                this.m_p = 1;
                            }
                        }
                        this.m_o++;
                    }
                    this.m_plr[this.m_i + 25] = this.m_plr[this.m_i + 25] - 1.0f;
                    this.m_plr[this.m_i + 26] = this.m_plr[this.m_i + 26] - 1.0f;
                    // Once the player is on the pickup's row and no hazard has been met, up and
                    // down moves are ignored.
                    if (this.m_p == 0 && this.m_plr[this.m_i + 39] == 1.0f) {
                        wayU = 0;
                        wayD = 0;
                    }
                    // +25 and +26 are cooldowns of 30 calls, which stop a down move right after an
                    // up move and the reverse.
                    if (wayU == 1 && this.m_plr[this.m_i + 37] == -1.0f && this.m_plr[this.m_i + 26] < 1.0f) {
                        this.m_u = 1;
                        this.m_l = 0;
                        this.m_r = 0;
                        this.m_plr[this.m_i + 25] = 30.0f;
                    }
                    if (wayD == 1 && this.m_plr[this.m_i + 37] == 1.0f && this.m_plr[this.m_i + 25] < 1.0f) {
                        this.m_d = 1;
                        this.m_l = 0;
                        this.m_r = 0;
                        this.m_plr[this.m_i + 26] = 30.0f;
                    }
                    // There is a 2 in 5 chance per call of taking any available up or down move
                    // regardless of the goal.
                    if (bb_random.g_Rnd2(0.0f, 5.0f) < 2.0f) {
                        if (wayU == 1 && this.m_plr[this.m_i + 26] < 1.0f) {
                            this.m_u = 1;
                            this.m_l = 0;
                            this.m_r = 0;
                            this.m_plr[this.m_i + 25] = 30.0f;
                        }
                        if (wayD == 1 && this.m_plr[this.m_i + 25] < 1.0f) {
                            this.m_d = 1;
                            this.m_l = 0;
                            this.m_r = 0;
                            this.m_plr[this.m_i + 26] = 30.0f;
                        }
                    }
                }
                // While StartGame is above 0 all moves are held, but steps already in progress
                // still finish.
                if (this.m_StartGame > 0) {
                    this.m_l = 0;
                    this.m_r = 0;
                    this.m_u = 0;
                    this.m_d = 0;
                }
                // wayF forces a downward step without any input whenever the player is idle.
                if (wayF == 1 && this.m_plr[this.m_i + 13] == 0.0f && this.m_plr[this.m_i + 14] == 0.0f) {
                    this.m_plr[this.m_i + 14] = playerSpeed;
                }
                if (this.m_u == 1 && this.m_plr[this.m_i + 13] == 0.0f && this.m_plr[this.m_i + 14] == 0.0f && wayU == 1) {
                    this.m_plr[this.m_i + 14] = -playerSpeed;
                    // Leaving the current cell's offset heading from 0 to -1 means that after the
                    // step the cell below the player sits at -1, which is what the down test
                    // needs. Up and down moves therefore alternate on the same cell.
                    this.m_grid[this.m_h + 1] = -playerSpeed;
                    this.m_grid[this.m_h + 2] = -playerSpeed;
                    p_PlaySFX(4, -1.0f, 1.0f, 0.0f);
                }
                if (this.m_d == 1 && this.m_plr[this.m_i + 13] == 0.0f && this.m_plr[this.m_i + 14] == 0.0f && wayD == 1) {
                    this.m_plr[this.m_i + 14] = playerSpeed;
                    // The cell below starts at -0.9 and climbs back to 0, the state the up test
                    // needs.
                    this.m_grid[this.m_b + 1] = -(1.0f - playerSpeed);
                    this.m_grid[this.m_b + 2] = playerSpeed;
                    p_PlaySFX(4, -1.0f, 1.0f, 0.0f);
                }
                // All four starts require both offsets to be 0, so a player moves along only one
                // axis and by one cell at a time.
                if (this.m_l == 1 && this.m_plr[this.m_i + 13] == 0.0f && this.m_plr[this.m_i + 14] == 0.0f && this.m_plr[this.m_i + 11] > 1.0f) {
                    this.m_plr[this.m_i + 13] = -playerSpeed;
                    this.m_plr[this.m_i + 5] = -1.0f;
                }
                if (this.m_r == 1 && this.m_plr[this.m_i + 13] == 0.0f && this.m_plr[this.m_i + 14] == 0.0f && this.m_plr[this.m_i + 11] < ((float) (this.m_gw - 1))) {
                    this.m_plr[this.m_i + 13] = playerSpeed;
                    this.m_plr[this.m_i + 5] = 1.0f;
                }
                // A step starts at ±0.1 and grows by 0.1 per call, beginning in the same call. For
                // example, 0.2, 0.3, ... 1.0 snaps to the next cell after about nine calls. The
                // 0.95 limit allows for rounding in repeated 0.1f additions.
                if (this.m_plr[this.m_i + 13] < 0.0f) {
                    this.m_plr[this.m_i + 13] = this.m_plr[this.m_i + 13] - playerSpeed;
                    if (this.m_plr[this.m_i + 13] < -0.95f) {
                        this.m_plr[this.m_i + 13] = 0.0f;
                        this.m_plr[this.m_i + 11] = (float) (((int) this.m_plr[this.m_i + 11]) - 1);
                    }
                }
                if (this.m_plr[this.m_i + 13] > 0.0f) {
                    this.m_plr[this.m_i + 13] = this.m_plr[this.m_i + 13] + playerSpeed;
                    if (this.m_plr[this.m_i + 13] > 0.95f) {
                        this.m_plr[this.m_i + 13] = 0.0f;
                        this.m_plr[this.m_i + 11] = (float) (((int) this.m_plr[this.m_i + 11]) + 1);
                    }
                }
                if (this.m_plr[this.m_i + 14] < 0.0f) {
                    this.m_plr[this.m_i + 14] = this.m_plr[this.m_i + 14] - playerSpeed;
                    if (this.m_plr[this.m_i + 14] < -0.95f) {
                        this.m_plr[this.m_i + 14] = 0.0f;
                        this.m_plr[this.m_i + 12] = (float) (((int) this.m_plr[this.m_i + 12]) - 1);
                    }
                }
                if (this.m_plr[this.m_i + 14] > 0.0f) {
                    this.m_plr[this.m_i + 14] = this.m_plr[this.m_i + 14] + playerSpeed;
                    if (this.m_plr[this.m_i + 14] > 0.95f) {
                        this.m_plr[this.m_i + 14] = 0.0f;
                        this.m_plr[this.m_i + 12] = (float) (((int) this.m_plr[this.m_i + 12]) + 1);
                    }
                }
                // Screen position is (cell + offset) * fz + c, so the sprite moves smoothly
                // between cells.
                this.m_plr[this.m_i + 1] = ((this.m_plr[this.m_i + 11] + this.m_plr[this.m_i + 13]) * this.m_fz) + this.m_cx;
                this.m_plr[this.m_i + 2] = ((this.m_plr[this.m_i + 12] + this.m_plr[this.m_i + 14]) * this.m_fz) + this.m_cy;
            }
            this.m_n++;
        }
        // With exactly one active player left p_TimeOut runs, and with none the game ends.
        if (this.m_w == 1) {
            p_TimeOut();
        }
        if (this.m_w < 1) {
            this.m_EndofGame = 1;
        }
        p_ResetDraw();
        p_SetSize(this.m_fzs, -3717.0f);
        this.m_n = 0;
        while (this.m_n <= this.m_gh + 2) {
            this.m_i = this.m_n * 10;
            if (this.m_obj[this.m_i] == 1.0f) {
                this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + (this.m_obj[this.m_i + 3] * this.m_obj[this.m_i + 5]);
                // The hazard reverses at columns 1 and gw-1 and picks a new speed from 0.05 to
                // 0.12.
                if (this.m_obj[this.m_i + 1] < 1.0f) {
                    this.m_obj[this.m_i + 5] = 1.0f;
                    this.m_obj[this.m_i + 3] = bb_random.g_Rnd2(0.05f, 0.12f);
                }
                if (this.m_obj[this.m_i + 1] > ((float) (this.m_gw - 1))) {
                    this.m_obj[this.m_i + 5] = -1.0f;
                    this.m_obj[this.m_i + 3] = bb_random.g_Rnd2(0.05f, 0.12f);
                }
                t_dx = (this.m_obj[this.m_i + 1] * this.m_fz) + this.m_cx;
                t_dy = (this.m_obj[this.m_i + 2] * this.m_fz) + this.m_cy;
                p_SetRot(0.0f);
                p_SetSize(this.m_fzs, -3717.0f);
                if (this.m_obj[this.m_i + 5] == -1.0f) {
                    p_SetSize(-this.m_fzs, this.m_fzs);
                }
                // Integer division advances the frame every 250 ms, and each slot is phase-shifted
                // by n*15. For example, n=2 and 5000 ms gives (30+1000)/50 = 20, and 20 % 3 = 2.
                // Java's % can return a negative value, hence the +3 below.
                this.m_s = (((this.m_n * 15) + (bb_app.g_Millisecs() / 5)) / 50) % 3;
                if (this.m_s < 0) {
                    this.m_s += 3;
                }
                p_DrawGfx(t_dx, t_dy, this.m_s + 96);
                this.m_m = 0;
                while (this.m_m <= 3) {
                    this.m_u = this.m_m * 100;
                    // The hit box is 0.6 fz wide and 0.8 fz tall around the hazard. Only players
                    // with +99 above 0 can be hit, and a hit sets +99 to 0.
                    if (bb_math.g_Abs2(t_dx - this.m_plr[(this.m_m * 100) + 1]) < this.m_fz * 0.6f && bb_math.g_Abs2(t_dy - this.m_plr[(this.m_m * 100) + 2]) < this.m_fz * 0.8f && this.m_plr[this.m_u + 99] > 0.0f) {
                        p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
                        this.m_plr[this.m_u + 99] = 0.0f;
                        this.m_e = 0;
                        while (this.m_e <= 31) {
                            // 32 directions at 11.25 each cover 360, each thrown at two speeds,
                            // giving 64 particles per hit.
                            p_ThrowParticle(this.m_plr[this.m_u + 1], this.m_plr[this.m_u + 2], 2, 2, 11.25f * this.m_e, 4.0f);
                            p_ThrowParticle(this.m_plr[this.m_u + 1], this.m_plr[this.m_u + 2], 2, 2, 11.25f * this.m_e, 6.0f);
                            this.m_e++;
                        }
                    }
                    this.m_m++;
                }
            }
            if (this.m_obj[this.m_i] == 2.0f) {
                t_dx = (this.m_obj[this.m_i + 1] * this.m_fz) + this.m_cx;
                t_dy = (this.m_obj[this.m_i + 2] * this.m_fz) + this.m_cy;
                p_SetRot((float) ((this.m_n * 15) + (bb_app.g_Millisecs() / 5)));
                p_SetSize(this.m_fzs, -3717.0f);
                p_DrawGfx(t_dx, t_dy, 57);
                this.m_m = 0;
                while (this.m_m <= 3) {
                    if (this.m_plr[(this.m_m * 100) + 99] > 0.0f && bb_math.g_Abs2(t_dx - this.m_plr[(this.m_m * 100) + 1]) < this.m_fz * 0.8f && bb_math.g_Abs2(t_dy - this.m_plr[(this.m_m * 100) + 2]) < this.m_fz * 0.8f) {
                        // The loop keeps going after the type is cleared, so every active player
                        // overlapping this pickup in the same call gets +95 raised.
                        this.m_obj[this.m_i] = 0.0f;
                        this.m_plr[(this.m_m * 100) + 95] = this.m_plr[(this.m_m * 100) + 95] + 1.0f;
                        p_PlaySFX(14, -1.0f, 1.0f, 0.0f);
                    }
                    this.m_m++;
                }
            }
            // Any slot still at 0 becomes a pickup in the same call, including a slot that was
            // never filled, so every slot up to gh+2 is always a hazard or a pickup.
            if (this.m_obj[this.m_i] == 0.0f) {
                this.m_obj[this.m_i] = 2.0f;
                // Pick a new spot, retrying while it lies too close to a player
                do {
                    this.m_x = p_Rand(2.0f, (float) (this.m_gw - 2));
                    this.m_y = p_Rand(2.0f, (float) (this.m_gh - 2));
                    this.m_m = 0;
                    while (this.m_m <= 3) {
                        // Players with +99 at 0 are checked too. -1 serves as the retry marker,
                        // which p_Rand cannot return with a lower bound of 2.
                        if (bb_math.g_Abs2(this.m_plr[(this.m_m * 100) + 11] - ((float) this.m_x)) < 4.0f && bb_math.g_Abs2(this.m_plr[(this.m_m * 100) + 12] - ((float) this.m_y)) < 4.0f) {
                            this.m_x = -1;
                        }
                        this.m_m++;
                    }
                } while (this.m_x <= -1);
                this.m_obj[this.m_i + 1] = (float) this.m_x;
                this.m_obj[this.m_i + 2] = (float) this.m_y;
            }
            this.m_n++;
        }
        p_DoParticles(1.0f);
        p_ScoreDisplay(1, 0.5f);
        return 0;
    }
}

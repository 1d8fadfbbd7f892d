package com.RenveRex.GammaCollexion_K16;

/**
 * Game state lives in flat float arrays. m_plr gives each of the 4 players a 100-slot block at
 * n*100, and m_obj gives each of 251 objects a 10-slot block at n*10. m_plr[66] is used as a
 * shared counter and lies inside player 0's block.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_n = 0;
    int[] m_Controller = new int[10];
    int m_w = 0;
    int m_b = 0;
    int m_a = 0;
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    float m_braim = 0.0f;
    float m_bgaim = 0.0f;
    float m_bbaim = 0.0f;
    float m_J_Rot = 0.0f;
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
    int m_p = 0;
    int m_StartGame = 0;
    int m_d = 0;
    int m_EndofGame = 0;
    int m_Crop = 0;
    int m_e = 0;
    float[] m_obj = new float[5100];

    /**
     * Runs one frame: eases the camera, updates live players, spawns enemies, then moves shots and
     * enemies and resolves hits.
     */
    public final int p_Game_Z2() {
        this.m_braim = 0.0f;
        this.m_bgaim = 0.0f;
        this.m_bbaim = 0.0f;
        // The camera closes 1/8 of the remaining gap each frame, e.g. scrx 80 and aimx 0 give a
        // step of 10 and scrx 70. The same step is handed to the snow.
        float t_fdx = (this.m_scrx - this.m_aimx) / 8.0f;
        float t_fdy = (this.m_scry - this.m_aimy) / 8.0f;
        this.m_scrx -= t_fdx;
        this.m_scry -= t_fdy;
        p_ResetDraw();
        p_DoSnow(t_fdx, t_fdy);
        float t_fspd = 2.0f;
        this.m_w = 0;
        this.m_n = 0;
        while (this.m_n <= 3) {
            this.m_i = this.m_n * 100;
            // Slot 99 above zero means alive, and m_w counts the live players for the end-of-game
            // check.
            if (this.m_plr[this.m_i + 99] > 0.0f) {
                this.m_w++;
                p_SetRot(this.m_plr[this.m_i + 5] + 180.0f);
                p_DrawGfx(this.m_plr[this.m_i + 1], this.m_plr[this.m_i + 2], this.m_n + 288);
                t_fdx = p_Control(1, this.m_n);
                t_fdy = p_Control(2, this.m_n);
                this.m_t = (int) p_Control(7, this.m_n);
                // Computer-controlled player: steer towards its target object
                if (this.m_Controller[this.m_n] == 0) {
                    this.m_t = 0;
                    // Slot 31 holds the target's m_obj offset. It is cleared once that object's
                    // type slot is 0, but this frame still steers at the old position.
                    this.m_e = (int) this.m_plr[this.m_i + 31];
                    if (this.m_obj[this.m_e] == 0.0f) {
                        this.m_plr[this.m_i + 31] = 0.0f;
                    }
                    // The angle is in degrees with 0 pointing up (negative y) and increasing
                    // clockwise. A target straight to the right gives 90, so the step below is (1,
                    // 0).
                    this.m_a = (int) (float) (Math.atan2(this.m_obj[this.m_e + 1] - this.m_plr[this.m_i + 1], this.m_plr[this.m_i + 2] - this.m_obj[this.m_e + 2])
                            * bb_std_lang.R2D);
                    t_fdx = ((float) Math.sin(this.m_a * bb_std_lang.D2R)) * 1.0f;
                    t_fdy = (-((float) Math.cos(this.m_a * bb_std_lang.D2R))) * 1.0f;
                    // About 1 frame in 30 a pause of 30..80 frames is set in slot 16. A computer
                    // player only moves once slot 16 drops below 1.
                    if (bb_random.g_Rnd2(0.0f, 60.0f) < 2.0f) {
                        this.m_plr[this.m_i + 16] = bb_random.g_Rnd2(30.0f, 80.0f);
                    }
                    if (bb_random.g_Rnd2(0.0f, 10.0f) < 1.0f) {
                        this.m_t = 1;
                    }
                }
                // While StartGame is positive, all movement and firing input is ignored.
                if (this.m_StartGame > 0) {
                    t_fdx = 0.0f;
                    t_fdy = 0.0f;
                    this.m_t = 0;
                }
                this.m_plr[this.m_i + 16] = this.m_plr[this.m_i + 16] - 1.0f;
                if (this.m_Controller[this.m_n] != 0) {
                    this.m_plr[this.m_i + 1] = this.m_plr[this.m_i + 1] + (1.0f * t_fdx);
                    this.m_plr[this.m_i + 2] = this.m_plr[this.m_i + 2] + (1.0f * t_fdy);
                }
                if (this.m_Controller[this.m_n] == 0 && this.m_plr[this.m_i + 16] < 1.0f) {
                    this.m_plr[this.m_i + 1] = this.m_plr[this.m_i + 1] + (1.0f * t_fdx);
                    this.m_plr[this.m_i + 2] = this.m_plr[this.m_i + 2] + (1.0f * t_fdy);
                }
                // Scaling by 100 keeps small steps from truncating to 0 in the int cast below. A
                // 0.05 step becomes 5, so the heading still updates.
                t_fdx *= 100.0f;
                t_fdy *= 100.0f;
                this.m_s = (int) bb_math.g_Abs2((t_fdx * t_fdx) + (t_fdy * t_fdy));
                if (this.m_s > 0) {
                    this.m_plr[this.m_i + 6] = (float) (Math.atan2(-t_fdx, t_fdy) * bb_std_lang.R2D);
                }
                if (bb_math.g_Abs2(this.m_plr[this.m_i + 5] - this.m_plr[this.m_i + 6]) < 3.0f) {
                    this.m_plr[this.m_i + 5] = this.m_plr[this.m_i + 6];
                }
                // Slot 5 is the current heading and slot 6 the wanted one. It snaps when within 3
                // degrees, otherwise it turns by the returned step clamped to ±10 per frame.
                this.m_d = m_WhichWayDoIGo(this.m_plr[this.m_i + 5], this.m_plr[this.m_i + 6], 0, 359);
                if (this.m_d < -10) {
                    this.m_d = -10;
                }
                if (this.m_d > 10) {
                    this.m_d = 10;
                }
                this.m_plr[this.m_i + 5] = this.m_plr[this.m_i + 5] + ((float) this.m_d);
                // Slot 9 is the reload countdown, and firing needs it below 1.
                if (this.m_plr[this.m_i + 9] > 0.0f) {
                    this.m_plr[this.m_i + 9] = this.m_plr[this.m_i + 9] - 1.0f;
                }
                this.m_plr[this.m_i + 8] = (this.m_plr[this.m_i + 19] / 50.0f) + 1.0f;
                this.m_plr[this.m_i + 8] = 1.0f;
                if (this.m_plr[this.m_i + 19] < 1.0f || this.m_plr[this.m_i + 8] < 1.0f) {
                    this.m_plr[this.m_i + 8] = 1.0f;
                }
                if (this.m_plr[this.m_i + 8] > 6.0f) {
                    this.m_plr[this.m_i + 8] = 6.0f;
                }
                // Fire: weapon level sets reload delay, shot speed, spread count and spread angle
                if (this.m_t == 1 && this.m_plr[this.m_i + 9] < 1.0f) {
                    if (this.m_plr[this.m_i + 8] == 1.0f) {
                        this.m_d = 12;
                        t_fspd = 6.0f;
                        this.m_a = 0;
                        this.m_b = 0;
                    }
                    if (this.m_plr[this.m_i + 8] == 2.0f) {
                        this.m_d = 8;
                        t_fspd = 10.0f;
                        this.m_a = 0;
                        this.m_b = 0;
                    }
                    if (this.m_plr[this.m_i + 8] == 3.0f) {
                        this.m_d = 16;
                        t_fspd = 5.0f;
                        this.m_a = 1;
                        this.m_b = 4;
                    }
                    if (this.m_plr[this.m_i + 8] == 4.0f) {
                        this.m_d = 20;
                        t_fspd = 6.0f;
                        this.m_a = 2;
                        this.m_b = 6;
                    }
                    if (this.m_plr[this.m_i + 8] == 5.0f) {
                        this.m_d = 10;
                        t_fspd = 7.0f;
                        this.m_a = 1;
                        this.m_b = 2;
                    }
                    if (this.m_plr[this.m_i + 8] == 6.0f) {
                        this.m_d = 15;
                        t_fspd = 8.0f;
                        this.m_a = 2;
                        this.m_b = 4;
                    }
                    // A volley has 2a+1 shots, each offset by e*b degrees. Level 4 (a=2, b=6)
                    // fires at -12, -6, 0, 6 and 12. A shot with no free slot is skipped, and the
                    // reload is set only if at least one shot spawned.
                    this.m_e = -this.m_a;
                    while (this.m_e <= this.m_a) {
                        this.m_f = p_FreeObj(100);
                        if (this.m_f > -1) {
                            // A shot's type is the weapon level (1..6), which keeps it in the 1..9
                            // range the shot loop below handles.
                            this.m_obj[this.m_f] = this.m_plr[this.m_i + 8];
                            this.m_obj[this.m_f + 1] = this.m_plr[this.m_i + 1];
                            this.m_obj[this.m_f + 2] = this.m_plr[this.m_i + 2];
                            this.m_obj[this.m_f + 3] = ((float) Math.sin((this.m_plr[this.m_i + 5] + ((float) (this.m_e * this.m_b)) + 180.0f) * bb_std_lang.D2R)) * t_fspd;
                            this.m_obj[this.m_f + 4] = (-((float) Math.cos((this.m_plr[this.m_i + 5] + ((float) (this.m_e * this.m_b)) + 180.0f) * bb_std_lang.D2R))) * t_fspd;
                            this.m_obj[this.m_f + 5] = 180.0f - this.m_plr[this.m_i + 5];
                            // The owner is stored in slot 9 so a hit can be credited to that
                            // player.
                            this.m_obj[this.m_f + 9] = (float) this.m_n;
                            this.m_plr[this.m_i + 9] = (float) this.m_d;
                        }
                        this.m_e++;
                    }
                    // Slot 19 drops by 1 per volley and rises by 5 per enemy hit.
                    this.m_plr[this.m_i + 19] = this.m_plr[this.m_i + 19] - 1.0f;
                    if (this.m_plr[this.m_i + 1] < 8.0f) {
                        this.m_plr[this.m_i + 1] = 8.0f;
                    }
                    if (this.m_plr[this.m_i + 2] < 8.0f) {
                        this.m_plr[this.m_i + 2] = 8.0f;
                    }
                    if (this.m_plr[this.m_i + 1] > bb_.g_jscrw - this.m_Crop - 8.0f) {
                        this.m_plr[this.m_i + 1] = bb_.g_jscrw - this.m_Crop - 8.0f;
                    }
                    if (this.m_plr[this.m_i + 2] > bb_.g_jscrh - 8.0f) {
                        this.m_plr[this.m_i + 2] = bb_.g_jscrh - 8.0f;
                    }
                }
            }
            this.m_n++;
        }
        // Once no player is alive, plr[66] counts frames, and after 60 of them the game ends.
        if (this.m_w < 1) {
            this.m_plr[66] = this.m_plr[66] + 1.0f;
        }
        if (this.m_plr[66] > 60.0f) {
            this.m_EndofGame = 1;
        }
        this.m_f = p_FreeObj(250);
        // An enemy spawns on about 1 frame in 15 when a slot is free. Enemy types are above 10,
        // and anything above 21 is cleared further down.
        if (this.m_f > -1 && bb_random.g_Rnd2(0.0f, 15.0f) < 1.0f) {
            this.m_obj[this.m_f] = p_Rand(1.0f, 12.0f) + 10;
            this.m_d = 0;
            // Pick a spawn point outside the visible area
            do {
                this.m_d = 0;
                this.m_x = (int) bb_random.g_Rnd2(-128.0f, bb_.g_jscrw - this.m_Crop + 128.0f);
                this.m_y = (int) bb_random.g_Rnd2(-128.0f, bb_.g_jscrh + 128.0f);
                if (this.m_x < -64 || this.m_y < -64 || this.m_x > bb_.g_jscrw - this.m_Crop + 64.0f || this.m_y > bb_.g_jscrh + 64.0f) {
                    this.m_d = 1;
                }
            } while (this.m_d != 1);
            this.m_obj[this.m_f + 1] = (float) this.m_x;
            this.m_obj[this.m_f + 2] = (float) this.m_y;
            // For enemies, slots 3 and 4 are a wander destination. For shots the same slots are
            // the per-frame velocity.
            this.m_obj[this.m_f + 3] = bb_random.g_Rnd2(64.0f, bb_.g_jscrw - this.m_Crop - 64.0f);
            this.m_obj[this.m_f + 4] = bb_random.g_Rnd2(64.0f, bb_.g_jscrh - 64.0f);
        }
        p_ResetDraw();
        p_Alpha(0.85f);
        this.m_n = 0;
        // Type is in slot 0: 0 is free, 1..9 is a shot, above 10 is an enemy.
        while (this.m_n <= 250) {
            this.m_i = this.m_n * 10;
            if (this.m_obj[this.m_i] > 0.0f && this.m_obj[this.m_i] < 10.0f) {
                this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + this.m_obj[this.m_i + 3];
                this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] + this.m_obj[this.m_i + 4];
                this.m_J_Rot = this.m_obj[this.m_i + 5];
                p_DrawGfx(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], (int) (295.0f + this.m_obj[this.m_i]));
                // A shot is freed once it is more than 64 px past any edge.
                if (this.m_obj[this.m_i + 1] < -64.0f || this.m_obj[this.m_i + 2] < -64.0f || this.m_obj[this.m_i + 1] > bb_.g_jscrw - this.m_Crop + 64.0f || this.m_obj[this.m_i + 2] > bb_.g_jscrh + 64.0f) {
                    this.m_obj[this.m_i] = 0.0f;
                }
            }
            if (this.m_obj[this.m_i] > 21.0f) {
                this.m_obj[this.m_i] = 0.0f;
            }
            if (this.m_obj[this.m_i] > 10.0f && this.m_obj[this.m_i] < 22.0f) {
                float t_fdx2 = 0.0f;
                float t_fdy2 = 0.0f;
                this.m_m = 0;
                while (this.m_m <= 3) {
                    // Each player without a target adopts this enemy with a 1% chance per frame.
                    if (this.m_plr[this.m_m * 100 + 31] == 0.0f && bb_random.g_Rnd2(0.0f, 100.0f) < 1.0f) {
                        this.m_plr[this.m_m * 100 + 31] = (float) this.m_i;
                    }
                    this.m_m++;
                }
                // Speed grows with type: type 11 moves 1.1 px per axis, type 21 moves 2.0. Enemies
                // freeze while StartGame is above 20.
                float t_fspd2 = 1.0f + ((this.m_obj[this.m_i] - 10.0f) * 0.1f);
                if (this.m_StartGame > 20) {
                    t_fspd2 = 0.0f;
                }
                // Within 6 px of its destination, the enemy picks a new one at least 16 px inside
                // the play area.
                if (bb_math.g_Abs2(this.m_obj[this.m_i + 1] - this.m_obj[this.m_i + 3]) < 6.0f && bb_math.g_Abs2(this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 4]) < 6.0f) {
                    this.m_obj[this.m_i + 3] = bb_random.g_Rnd2(16.0f, bb_.g_jscrw - this.m_Crop - 16.0f);
                    this.m_obj[this.m_i + 4] = bb_random.g_Rnd2(16.0f, bb_.g_jscrh - 16.0f);
                }
                this.m_m = 0;
                while (this.m_m <= 3) {
                    // Touching within 14 px on both axes kills a live player.
                    if (bb_math.g_Abs2(this.m_obj[this.m_i + 1] - this.m_plr[this.m_m * 100 + 1]) < 14.0f && bb_math.g_Abs2(this.m_obj[this.m_i + 2] - this.m_plr[this.m_m * 100 + 2]) < 14.0f && this.m_plr[this.m_m * 100 + 99] > 0.0f) {
                        this.m_plr[this.m_m * 100 + 99] = 0.0f;
                        p_PlaySFX(6, -1.0f, 1.0f, 0.0f);
                        p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
                        this.m_e = 0;
                        while (this.m_e <= 45) {
                            p_ThrowParticle(this.m_plr[this.m_m * 100 + 1], this.m_plr[this.m_m * 100 + 2], 1, p_Rand(1.0f, 3.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(2.0f, 6.0f));
                            this.m_e++;
                        }
                    }
                    this.m_m++;
                }
                // Movement is per axis, so diagonal travel is √2 faster. The angle computed next
                // only turns the sprite.
                if (this.m_obj[this.m_i + 1] < this.m_obj[this.m_i + 3]) {
                    t_fdx2 = 1.0f;
                }
                if (this.m_obj[this.m_i + 1] > this.m_obj[this.m_i + 3]) {
                    t_fdx2 = -1.0f;
                }
                if (this.m_obj[this.m_i + 2] < this.m_obj[this.m_i + 4]) {
                    t_fdy2 = 1.0f;
                }
                if (this.m_obj[this.m_i + 2] > this.m_obj[this.m_i + 4]) {
                    t_fdy2 = -1.0f;
                }
                this.m_obj[this.m_i + 6] = (float) (Math.atan2(this.m_obj[this.m_i + 3] - this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 4]) * bb_std_lang.R2D);
                if (bb_math.g_Abs2(this.m_obj[this.m_i + 5] - this.m_obj[this.m_i + 6]) < 8.0f) {
                    this.m_obj[this.m_i + 5] = this.m_obj[this.m_i + 6];
                }
                this.m_d = m_WhichWayDoIGo(this.m_obj[this.m_i + 5], this.m_obj[this.m_i + 6], 0, 359);
                if (this.m_d < -8) {
                    this.m_d = -8;
                }
                if (this.m_d > 8) {
                    this.m_d = 8;
                }
                this.m_obj[this.m_i + 5] = this.m_obj[this.m_i + 5] + ((float) this.m_d);
                this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + (t_fdx2 * t_fspd2);
                this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] + (t_fdy2 * t_fspd2);
                p_SetRot(this.m_obj[this.m_i + 5]);
                p_DrawGfx(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], (int) (304.0f + (this.m_obj[this.m_i] - 11.0f)));
                // Check for hits by player shots
                this.m_m = 0;
                while (this.m_m <= 250) {
                    // A shot within 16 px hits. Scanning continues after the enemy is cleared, so
                    // every overlapping shot this frame is consumed and credited.
                    if (this.m_obj[this.m_m * 10] > 0.0f && this.m_obj[this.m_m * 10] < 10.0f && bb_math.g_Abs2(this.m_obj[this.m_m * 10 + 1] - this.m_obj[this.m_i + 1]) < 16.0f && bb_math.g_Abs2(this.m_obj[this.m_m * 10 + 2] - this.m_obj[this.m_i + 2]) < 16.0f) {
                        this.m_obj[this.m_i] = 0.0f;
                        this.m_obj[this.m_m * 10] = 0.0f;
                        this.m_p = (int) this.m_obj[this.m_m * 10 + 9];
                        this.m_plr[this.m_p * 100 + 19] = this.m_plr[this.m_p * 100 + 19] + 5.0f;
                        this.m_plr[this.m_p * 100 + 29] = this.m_plr[this.m_p * 100 + 29] + 1.0f;
                        this.m_plr[this.m_p * 100 + 95] = this.m_plr[this.m_p * 100 + 95] + 1.0f;
                        p_PlaySFX(p_Rand(1.0f, 2.0f), -1.0f, 1.0f, 0.0f);
                        this.m_e = 0;
                        while (this.m_e <= 7) {
                            p_ThrowParticle(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 1, p_Rand(1.0f, 9.0f), bb_random.g_Rnd2(0.0f, 360.0f), 2.0f);
                            this.m_e++;
                        }
                    }
                    this.m_m++;
                }
            }
            this.m_n++;
        }
        p_DoParticles(1.0f);
        p_ScoreDisplay(1, 0.5f);
        return 0;
    }

    /**
     * All four players are drawn and moved whether alive or not. Controls 7 and 8 rotate the
     * player by 4 degrees per frame.
     */
    public final int p_Game() {
        float t_fdx = (this.m_scrx - this.m_aimx) / 8.0f;
        float t_fdy = (this.m_scry - this.m_aimy) / 8.0f;
        this.m_scrx -= t_fdx;
        this.m_scry -= t_fdy;
        p_ResetDraw();
        p_DoSnow(t_fdx, t_fdy);
        this.m_n = 0;
        while (this.m_n <= 3) {
            this.m_i = this.m_n * 100;
            p_SetRot(this.m_plr[this.m_i + 5]);
            p_DrawGfx(this.m_plr[this.m_i + 1], this.m_plr[this.m_i + 2], this.m_n);
            this.m_plr[this.m_i + 1] = this.m_plr[this.m_i + 1] + p_Control(1, this.m_n);
            this.m_plr[this.m_i + 2] = this.m_plr[this.m_i + 2] + p_Control(2, this.m_n);
            if (p_Control(7, this.m_n) != 0.0f) {
                this.m_plr[this.m_i + 5] = this.m_plr[this.m_i + 5] + 4.0f;
            }
            if (p_Control(8, this.m_n) != 0.0f) {
                this.m_plr[this.m_i + 5] = this.m_plr[this.m_i + 5] - 4.0f;
            }
            this.m_n++;
        }
        p_DoParticles(1.0f);
        p_ScoreDisplay(1, 0.5f);
        return 0;
    }

    /**
     * Returns 1 if any held touch (td non-zero) lies strictly inside the box centred on (fx, fy).
     * Points on the edge do not count.
     */
    public final int p_MouseIn_Centered(float t_fx, float t_fy, float t_fw, float t_fh) {
        int t_fo = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn++) {
            if (this.m_td[t_fn] != 0 && ((float) this.m_tx[t_fn]) > t_fx - (t_fw * 0.5f) && ((float) this.m_ty[t_fn]) > t_fy - (t_fh * 0.5f) && ((float) this.m_tx[t_fn]) < (t_fw * 0.5f) + t_fx && ((float) this.m_ty[t_fn]) < (t_fh * 0.5f) + t_fy) {
                t_fo = 1;
            }
        }
        return t_fo;
    }
}

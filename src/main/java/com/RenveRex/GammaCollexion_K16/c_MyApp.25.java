package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

    // FIELDS
    int m_n = 0;
    int[] m_Controller = new int[10];
    int m_v = 0;//number of human controlled players alive
    int m_w = 0;//num players alive
    float m_braim = 0.0F;
    float m_bgaim = 0.0F;
    float m_bbaim = 0.0F;
    float m_J_Rot = 0.0F;
    int m_s = 0;
    int m_x = 0;
    int m_y = 0;
    int m_i = 0;//start of the current player's data in the player list
    int m_f = 0;//loop index
    //player data, 100 entries per player: 1 = x, 2 = y, 4 = vsp, 7 = ground wait
    float[] m_plr = new float[1012];
    float m_scrx = 0.0F;
    float m_aimx = 0.0F;
    float m_scry = 0.0F;
    float m_aimy = 0.0F;
    float[] m_grid = new float[5000000];
    int m_StartGame = 0;
    int m_EndofGame = 0;
    int m_Crop = 0;
    int m_e = 0;//index for loop
    //the object list
    float[] m_obj = new float[5100];
    int m_j = 0;//jump request

    public final int p_Game_W() {
        m_braim = 100.0F;
        m_bgaim = 160.0F;
        m_bbaim = 220.0F;
        // The camera eases 1/8 of the remaining distance per frame, e.g. 80 px away moves 10.
        float t_dx = (m_scrx - m_aimx) / 8.0F;
        float t_dy = (m_scry - m_aimy) / 8.0F;
        m_scrx = m_scrx - t_dx;//add on momentum
        m_scry = m_scry - t_dy;
        p_ResetDraw();

        p_DoSnow(t_dx - m_plr[56] * 1.0F, t_dy);
        // Indices 55 to 67 of player 0's block hold game-wide scroll and speed state, so
        // per-player fields must avoid those offsets.
        m_plr[55] = m_plr[55] - m_plr[56];//scroll by the current speed
        m_plr[56] = m_plr[56] + (0.01F);//accelerate up to the max speed
        if (m_plr[56] > m_plr[58]) {
            m_plr[56] = m_plr[58];
            m_plr[59] += 1.0F;
            // The counter resets only after reaching 11, so the cap rises 0.0025 once per 11
            // frames spent at the cap.
            if (m_plr[59] > 10.0F) {
                m_plr[59] = 0.0F;
                m_plr[58] += 0.0025F;//raise max speed
            };
            // m_plr[67] holds the human count from the previous frame, so with no humans left the
            // cap rises ten times faster.
            if (m_plr[67] == 0.0F) {
                m_plr[58] += 0.025F;
            }
        };
        //clear the column map
        for (m_x = 0; m_x <= 640; m_x += 1) {
            m_obj[m_x] = 0.0F;
        };
        // Each tile is 64 wide; at offset -129 this gives -65 and shifts type (0), phase (+200)
        // and phase speed (+400) one slot left, with slot 20 the new tile.
        if (m_plr[55] < -128.0F) {
            m_plr[55] += 64.0F;
            for (m_x = 0; m_x <= 19; m_x += 1) {
                m_grid[m_x] = m_grid[m_x + 1];
                m_grid[m_x + 200] = m_grid[m_x + 201];
                m_grid[m_x + 400] = m_grid[m_x + 401];
            };
            //add on new
            m_plr[57] -= 1.0F;
            m_grid[20] = 0.0F;
            // After a non-empty tile the counter is 2, so the next shift only decrements it and
            // always appends an empty tile before the next random pick.
            if (m_plr[57] < 1.0F) {
                //randomize
                m_grid[20] = p_Rand(-1.0F, 2.0F);
                if (m_grid[20] < 0.0F) {
                    m_grid[20] = 0.0F;
                };
                if (m_grid[20] > 0.0F) {
                    m_plr[57] = 2.0F;
                    m_grid[200 + 20] = bb_random.g_Rnd2(0.0F, 360.0F);
                    m_grid[400 + 20] = bb_random.g_Rnd2(4.0F, 6.0F);
                };

            };

        };
        p_SetSize(2.0F, -3717.0F);
        for (m_x = 0; m_x <= 14; m_x += 1) {
            t_dx = m_x * 64.0F + m_plr[55];

            m_grid[200 + m_x] = (m_grid[200 + m_x] + m_grid[400 + m_x]) % 360.0F;
            if (m_grid[m_x] == 2.0F) {//wiggle object
                t_dy = bb_.g_jscrh - 160.0F - 120.0F + (float) Math.sin(m_grid[200 + m_x] * bb_std_lang.D2R) * 120.0F;
                m_J_Rot = m_grid[200 + m_x] * 4.0F;
                p_DrawGfx(t_dx, t_dy, 169);
                m_J_Rot = 0.0F;
                //blow up player
                for (m_n = 0; m_n <= 3; m_n += 1) {
                    if (bb_math.g_Abs2(m_plr[m_n * 100 + 1] - t_dx) < 32.0F
                            && bb_math.g_Abs2(m_plr[m_n * 100 + 2] - t_dy) < 32.0F && m_plr[m_n * 100 + 99] > 0.0F) {
                        m_plr[m_n * 100 + 99] = 0.0F;
                        p_PlaySFX(17, -1.0F, 1.0F, 0.0F);
                        for (m_e = 0; m_e <= 30; m_e += 1) {
                            p_ThrowParticle(m_plr[m_n * 100 + 1], m_plr[m_n * 100 + 2], 2, p_Rand(1.0F, 9.0F),
                                    bb_random.g_Rnd2(0.0F, 360.0F), bb_random.g_Rnd2(3.0F, 8.0F));
                        };
                    };

                };

                m_J_Rot = 0.0F;
                p_SetSize(1.0F, -3717.0F);
                //mark the columns around the wiggle object
                for (m_f = (int) (t_dx - 50.0F); m_f <= 36.0F + t_dx; m_f += 1) {
                    if (m_f > 0 && m_f < bb_.g_jscrw) {
                        if (m_f < (t_dx - 16.0F)) {
                            m_s = 3;
                            if (m_grid[200 + m_x] < 160.0F) {
                                m_s = 4;
                            };
                            if (m_grid[200 + m_x] > 180.0F) {
                                m_s = 5;
                            }
                        };
                        if (m_f > (t_dx - 17.0F)) {
                            m_s = 5;
                            if (m_grid[200 + m_x] < 160.0F) {
                                m_s = 6;
                            }
                        };
                        m_obj[m_f] = m_s;

                    };

                };
                p_SetSize(2.0F, -3717.0F);

            };

            t_dy = bb_.g_jscrh - 128.0F;
            if (m_grid[m_x] == 1.0F) {//gap
                // Dropping the ground 480 lower means nobody lands here, so players fall past
                // jscrh+64 and die.
                t_dy += 480.0F;

                // A gap marks 81 columns as 1, and the rightmost 20 as 2, which the AI reads as an
                // edge not worth jumping from.
                for (m_f = (int) (t_dx - 40.0F); m_f <= 40.0F + t_dx; m_f += 1) {
                    if (m_f > 0 && m_f < bb_.g_jscrw) {
                        m_obj[m_f] = 1.0F;
                        if (m_f > (20.0F + t_dx)) {
                            m_obj[m_f] = 2.0F;
                        };
                    };
                };

            };
            //land players on the ground
            for (m_n = 0; m_n <= 3; m_n += 1) {
                if (m_plr[m_n * 100 + 2] > t_dy - 40.0F && bb_math.g_Abs2(m_plr[m_n * 100 + 1] - t_dx) < 32.0F) {
                    m_plr[m_n * 100 + 2] = t_dy - 40.0F;
                    m_plr[m_n * 100 + 4] = 0.5F;
                    // Ground wait is set to 2 because the player loop takes 1 off in the same
                    // frame before the jump test, leaving exactly one frame of grace.
                    m_plr[m_n * 100 + 7] = 2.0F;
                };

            };
            // GRAPHICS DRAW - BOTTOM
            for (m_y = 0; m_y <= 2; m_y += 1) {
                m_s = 165;
                if (m_y == 0) {
                    m_s = 164;
                };
                p_DrawGfx(t_dx, 64.0F * m_y + t_dy, m_s);

            };

        };
        p_ResetDraw();

        m_w = 0;
        m_v = 0;
        for (m_n = 0; m_n <= 3; m_n += 1) {
            m_i = m_n * 100;

            if (m_plr[m_i + 99] > 0.0F) {
                m_w += 1;

                if (bb_random.g_Rnd2(0.0F, 20.0F) < 1.0F) {
                    m_plr[m_i + 5] = bb_random.g_Rnd2(-8.0F, 8.0F);

                };
                m_plr[m_i + 15] = (m_plr[m_i + 15] + bb_random.g_Rnd2(0.2F, 0.5F)) % 4.0F;
                // Each player has four animation sprites: player 0 uses 172 to 175, player 3 uses
                // 184 to 187.
                m_s = (int) ((float) Math.floor(m_plr[m_i + 15]) % 4.0F);
                p_SetRot(m_plr[m_i + 5]);
                p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], m_n * 4 + 172 + m_s);
                p_SetRot(0.0F);

                // Position takes the old vertical speed before gravity adds 1 per frame.
                m_plr[m_i + 2] = m_plr[m_i + 2] + m_plr[m_i + 4];
                m_plr[m_i + 4] = m_plr[m_i + 4] + 1.0F;
                t_dx = p_Control(1, m_n) * 4.0F;
                m_j = 0;
                if (m_Controller[m_n] != 0) {//human controlled
                    m_v += 1;
                    if (p_Control(7, m_n) == 1.0F) {
                        m_j = 1;
                    };
                };
                //computer controlled: pick a target x and head for it
                if (m_Controller[m_n] == 0) {
                    t_dx = 0.0F;
                    if (bb_random.g_Rnd2(0.0F, 120.0F) < 1.0F) {
                        m_plr[m_i + 11] = bb_random.g_Rnd2(32.0F, bb_.g_jscrw - 96.0F);
                    };
                    m_x = (int) m_plr[m_i + 1];
                    if (m_x > 0 && m_x < 640) {

                        if (m_obj[m_x] == 1.0F || m_obj[m_x] == 2.0F) {
                            if (m_obj[m_x] == 1.0F && bb_random.g_Rnd2(0.0F, 6.0F) < 5.0F) {
                                m_j = 1;
                            };
                            m_plr[m_i + 11] = m_plr[m_i + 1] + 8.0F;
                            // A grounded AI over a gap right of about 320 to 384 steps back 16 and
                            // cancels the jump.
                            if (m_plr[m_i + 7] > 0.0F && m_obj[m_x] == 1.0F
                                    && m_x > 320.0F + bb_random.g_Rnd2(0.0F, 64.0F)) {
                                m_plr[m_i + 11] = m_plr[m_i + 1] - 16.0F;
                                m_j = 0;
                            };
                        };

                        if (m_obj[m_x] > 2.0F && m_obj[m_x] < 8.0F) {
                            if (m_obj[m_x] == 3.0F || m_obj[m_x] == 5.0F) {
                                m_plr[m_i + 11] = m_plr[m_i + 1] + bb_random.g_Rnd2(16.0F, 32.0F);
                            };
                            if (m_obj[m_x] == 4.0F) {
                                m_plr[m_i + 11] = m_plr[m_i + 1] - bb_random.g_Rnd2(16.0F, 32.0F);
                            };
                            if (m_obj[m_x] == 6.0F) {
                                m_plr[m_i + 11] = m_plr[m_i + 1] + bb_random.g_Rnd2(16.0F, 32.0F);
                            };

                            // Because && binds tighter than ||, this pulls the target 32 left on
                            // column value 3 always, but on value 4 only when x is past 240.
                            if (m_obj[m_x] == 3.0F || m_obj[m_x] == 4.0F && m_plr[m_i + 1] > 240.0F) {
                                m_plr[m_i + 11] = m_plr[m_i + 11] - 32.0F;
                            };

                        };

                        // m_x is below 640 here, so m_x + 32 stays inside the 5100-entry array.
                        if ((m_obj[m_x + 32] == 5.0F || m_obj[m_x + 32] == 3.0F) && m_plr[m_i + 1] < 200.0F) {
                            m_plr[m_i + 11] = m_plr[m_i + 1] + 32.0F;
                        };

                    };

                    if (m_plr[m_i + 11] > m_plr[m_i + 1]) {
                        t_dx = bb_random.g_Rnd2(2.7F, 3.6F);
                    };
                    if (m_plr[m_i + 11] < m_plr[m_i + 1]) {
                        t_dx = -bb_random.g_Rnd2(2.7F, 3.6F);
                    };
                    if (bb_math.g_Abs2(m_plr[m_i + 11] - m_plr[m_i + 1]) < 4.0F) {
                        m_plr[m_i + 11] = m_plr[m_i + 1] + t_dx;
                    };
                };
                //death:
                if (m_plr[m_i + 2] > bb_.g_jscrh + 64.0F) {
                    m_plr[m_i + 99] = 0.0F;
                    p_PlaySFX(18, -1.0F, 1.0F, 0.0F);
                    for (m_e = 0; m_e <= 30; m_e += 1) {
                        p_ThrowParticle(m_plr[m_i + 1], m_plr[m_i + 2], 2, p_Rand(1.0F, 9.0F),
                                bb_random.g_Rnd2(-8.0F, 8.0F), bb_random.g_Rnd2(8.0F, 16.0F));
                    };
                };

                if (m_plr[m_i + 1] < 32.0F) {
                    m_plr[m_i + 1] = 32.0F;
                };
                if (m_plr[m_i + 1] > bb_.g_jscrw - 32.0F) {
                    m_plr[m_i + 1] = bb_.g_jscrw - 32.0F;
                };

                // Only players below the ground top (snapped to jscrh-168) get here, so a falling
                // player drifts with the scroll and cannot steer or jump.
                if (m_plr[m_i + 2] > bb_.g_jscrh - 130.0F) {
                    t_dx = -m_plr[56];
                    m_j = 0;
                };
                //ctrl lock
                if (m_StartGame > 0) {
                    t_dx = 0.0F;
                    m_j = 0;
                };

                m_plr[m_i + 1] = m_plr[m_i + 1] + t_dx;
                m_plr[m_i + 7] = m_plr[m_i + 7] - 1.0F;

                // The jump latch clears only on a frame without a jump request, so holding the
                // button gives one jump.
                if (m_j == 0) {
                    m_plr[m_i + 14] = 0.0F;
                };
                //jump
                if (m_j == 1 && m_plr[m_i + 14] == 0.0F && m_plr[m_i + 7] > 0.0F) {
                    p_PlaySFX(16, -1.0F, 1.0F, 0.0F);
                    m_plr[m_i + 4] = -12.0F;
                    m_plr[m_i + 14] = 1.0F;
                    m_plr[m_i + 2] = m_plr[m_i + 2] - 12.0F;//small lift to counter gravity
                };

            };

        };
        // This count is never reset here; after 61 frames with fewer than two alive the game ends.
        if (m_w < 2) {
            m_plr[66] = m_plr[66] + 1.0F;
        };
        if (m_plr[66] > 60.0F) {
            m_EndofGame = 1;
        };
        m_plr[67] = m_v;

        //APPLY PARTICLES
        p_DoParticles(1.0F);

        p_ScoreDisplay(0, 0.5F);
        return 0;
    }


    public final int p_X_Ball(float t_fx, float t_fy, float t_fd, float t_fs, float t_fup, int t_fpause) {
        // -100 asks for the centre of the uncropped width.
        if (t_fx == -100.0F) {
            t_fx = (bb_.g_jscrw - m_Crop) / 2.0F;
        };
        // Zero asks for a random direction with magnitude between 1 and 2.
        if (t_fd == 0.0F) {
            do {
                t_fd = bb_random.g_Rnd2(-2.0F, 2.0F);
            } while (!(bb_math.g_Abs2(t_fd) > 1.0F));
        }
        // Any direction is then pushed a further 0.1 to 0.75 away from zero, so a random one ends
        // between 1.1 and 2.75 in magnitude.
        if (t_fd > 0.0F) {
            t_fd = t_fd + bb_random.g_Rnd2(0.1F, 0.75F);
        };
        if (t_fd < 0.0F) {
            t_fd = t_fd - bb_random.g_Rnd2(0.1F, 0.75F);
        };
        m_f = p_FreeObj(100);
        // With no free slot (-1) the ball is not created and the call still returns 0.
        if (m_f > -1) {
            m_obj[m_f] = t_fs;
            m_obj[m_f + 1] = t_fx;
            m_obj[m_f + 2] = t_fy;
            m_obj[m_f + 3] = t_fd;
            m_obj[m_f + 4] = t_fup;
            m_obj[m_f + 9] = t_fpause;
        };
        return 0;
    }

}

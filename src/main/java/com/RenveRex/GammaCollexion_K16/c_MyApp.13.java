package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_n = 0;
    int[] m_Controller = new int[10];
    int m_c = 0;
    int m_w = 0;
    int m_b = 0;
    int m_r = 0;
    int m_s = 0;
    int m_x = 0;
    int m_y = 0;
    int m_i = 0;
    int m_l = 0;
    float[] m_plr = new float[1012];
    float m_scrx = .0f;
    float m_aimx = .0f;
    float m_scry = .0f;
    float m_aimy = .0f;
    int m_StartGame = 0;
    int m_EndofGame = 0;
    int m_Crop = 0;
    int m_e = 0;
    int m_z = 0;
    int m_j = 0;
    /**
     * Runs one frame: eases the camera, updates and draws the four players, then steps the bomb
     * and draws the floor, particles and score.
     */
    public final int p_Game_Header(){
        // The view closes 1/8 of the remaining gap each frame, so a gap of 80 moves 10 now and
        // 8.75 next; the snow gets the same step.
        float t_dx=(m_scrx-m_aimx)/8.0f;
        float t_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_DoSnow(t_dx,t_dy);
        m_l=0;
        m_w=-1;
        m_s=0;
        // update the four players; each one uses a block of 100 entries in m_plr
        m_n=0;
        while(m_n<=3){
            m_j=0;
            m_i=m_n*100;
            // Slot 99 above zero means alive; slot 98 picks the leader, and a tie keeps the
            // lower-numbered player.
            if(m_plr[m_i+99]>0.0f){
                m_l++;
                if(m_plr[m_i+98]>m_s){
                    m_s=(int)m_plr[m_i+98];
                    m_w=m_n;
                }
                p_SetSize(1.0f,-3717.0f);
                // Tilt eases 1/8 of the way toward six times the distance moved last frame; slot
                // 31 holds last frame's x, so it must be stored after this line and before the
                // move.
                m_plr[m_i+32]=m_plr[m_i+32]-(m_plr[m_i+32]-(m_plr[m_i+1]-m_plr[m_i+31])*6.0f)/8.0f;
                p_SetRot(m_plr[m_i+32]);
                p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+8);
                m_plr[m_i+31]=m_plr[m_i+1];
                m_plr[m_i+1]=m_plr[m_i+1]+p_Control(1,m_n)*5.0f;
                m_plr[m_i+2]=m_plr[m_i+2]+m_plr[m_i+4];
                if(m_plr[m_i+1]<16.0f){
                    m_plr[m_i+1]=16.0f;
                }
                if(m_plr[m_i+1]>bb_.g_jscrw-m_Crop-16.0f){
                    m_plr[m_i+1]=bb_.g_jscrw-m_Crop-16.0f;
                }
                // computer-controlled player
                if(m_Controller[m_n]==0){
                    // Snapping within 3 keeps the player from stepping past its target and back
                    // each frame.
                    if(bb_math.g_Abs2(m_plr[m_i+11]-m_plr[m_i+1])<3.0f){
                        m_plr[m_i+1]=m_plr[m_i+11];
                    }
                    if(m_plr[m_i+11]<m_plr[m_i+1]){
                        m_plr[m_i+1]=m_plr[m_i+1]-m_plr[m_i+3];
                    }
                    if(m_plr[m_i+11]>m_plr[m_i+1]){
                        m_plr[m_i+1]=m_plr[m_i+1]+m_plr[m_i+3];
                    }
                    m_r=0;
                    m_c=1;
                    // m_c 1 means chase the bomb; it is cleared once the bomb has landed, or while
                    // it is low and still falling.
                    if(m_plr[50]<2.0f && m_plr[54]>-1.0f && m_plr[52]>bb_.g_jscrh-128.0f){
                        m_c=0;
                    }
                    if(m_plr[50]>1.0f){
                        m_c=0;
                    }
                    if(bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
                        m_plr[m_i+3]=bb_random.g_Rnd2(2.0f,4.0f);
                    }
                    if(bb_math.g_Abs2(m_plr[51]-m_plr[m_i+1])<48.0f && bb_random.g_Rnd2(0.0f,120.0f)<3.0f
                            && m_plr[52]>bb_.g_jscrh-300.0f && m_plr[54]>0.0f){
                        m_j=1;
                    }
                    if(m_c==1 && m_plr[50]==1.0f && bb_random.g_Rnd2(0.0f,30.0f)<2.0f){
                        m_plr[m_i+11]=m_plr[51]+bb_random.g_Rnd2(-32.0f,32.0f);
                    }
                    if(m_plr[m_i+12]!=m_c && bb_random.g_Rnd2(0.0f,30.0f)<4.0f){
                        m_plr[m_i+12]=m_c;
                        if(m_c==0){
                            // pick a target away from the bomb
                            do{
                                m_x=p_Rand(8.0f,bb_.g_jscrw-m_Crop-8.0f);
                                if(bb_math.g_Abs2(m_x-m_plr[51])<220.0f){
                                    m_x=-1;
                                }
                            }while(m_x<=-1);
                            m_plr[m_i+11]=m_x;
                        }
                    }
                }
                // Slot 9 keeps the last nonzero sideways step, so a standing player still passes
                // its last direction to the bomb.
                if(m_plr[m_i+1]!=m_plr[m_i+8]){
                    m_plr[m_i+9]=m_plr[m_i+1]-m_plr[m_i+8];
                    m_plr[m_i+8]=m_plr[m_i+1];
                }
                if(m_plr[m_i+2]>bb_.g_jscrh-32.0f){
                    m_plr[m_i+2]=bb_.g_jscrh-32.0f;
                    m_plr[m_i+4]=1.0f;
                    if(m_Controller[m_n]!=0){
                        m_j=p_Control(7,m_n)==0.0f && p_Control(8,m_n)==0.0f ? 0 : 1;
                    }
                    // Slot 6 latches the jump, so holding the button jumps once; it clears only
                    // when landed without jumping.
                    if(m_j!=0 && m_plr[m_i+6]==0.0f){
                        m_plr[m_i+4]=-12.0f;
                        m_plr[m_i+6]=1.0f;
                        p_PlaySFX(3,-1.0f,1.0f,0.0f);
                    }
                    if(m_j==0){
                        m_plr[m_i+6]=0.0f;
                    }
                }
                m_plr[m_i+4]=m_plr[m_i+4]+0.5f;
            }
            m_n++;
        }
        if(m_l==0){
            m_EndofGame=1;
        }
        // bomb state in m_plr[50]: 0 spawn, 1 falling, 2 fuse, 3 blast growing, 4 blast shrinking
        if(m_plr[50]==0.0f && m_StartGame<1){
            m_plr[51]=bb_random.g_Rnd2(64.0f,bb_.g_jscrw-m_Crop-64.0f);
            m_plr[52]=-512.0f;
            m_plr[53]=0.0f;
            m_plr[54]=0.0f;
            m_plr[50]=1.0f;
        }
        if(m_plr[50]==1.0f){
            p_SetCol((float)Math.sin(bb_app.g_Millisecs()/8*bb_std_lang.D2R)*64.0f+190.0f,0.0f,0.0f,1.0f);
            m_y=(int)m_plr[52];
            m_z=16;
            // Above the screen it is drawn as a small marker at the top edge.
            if(m_y<0){
                m_y=16;
                m_z=8;
            }
            p_Oval(m_plr[51],m_y,m_z,m_z);
            m_plr[54]=m_plr[54]+0.35f;
            m_plr[51]=m_plr[51]+m_plr[53];
            if(m_plr[51]<8.0f){
                m_plr[51]=8.0f;
                m_plr[53]=bb_math.g_Abs2(m_plr[53])+bb_random.g_Rnd2(0.2f,0.5f);
            }
            if(m_plr[51]>bb_.g_jscrw-m_Crop-8.0f){
                m_plr[51]=bb_.g_jscrw-m_Crop-8.0f;
                m_plr[53]=-(bb_math.g_Abs2(m_plr[53])+bb_random.g_Rnd2(0.2f,0.5f));
            }
            m_plr[52]=m_plr[52]+m_plr[54];
            if(m_plr[54]>6.0f){
                m_plr[54]=6.0f;
            }
            // players jumping into the falling bomb knock it back up
            m_n=0;
            while(m_n<=3){
                t_dx=m_plr[51]-m_plr[m_n*100+1];
                t_dy=m_plr[52]-(m_plr[m_n*100+2]+16.0f);
                // Hits only count while the bomb falls and the player rises; 576 is a 24-unit
                // radius, and a -12 jump sends it up at -14.
                if(t_dx*t_dx+t_dy*t_dy<576.0f && m_plr[m_n*100+99]>0.0f && m_plr[54]>0.0f
                        && m_plr[m_n*100+4]<0.0f){
                    m_plr[m_n*100+95]=m_plr[m_n*100+95]+1.0f;
                    m_plr[54]=0.0f-(8.0f+bb_math.g_Abs2(m_plr[m_n*100+4]*0.5f));
                    m_plr[53]=m_plr[m_n*100+9]+bb_random.g_Rnd2(-0.3f,0.3f);
                    p_PlaySFX(4,-1.0f,1.0f,0.0f);
                    m_e=0;
                    while(m_e<=7){
                        p_ThrowParticle(m_plr[51],m_plr[52],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-20.0f,20.0f),
                                bb_random.g_Rnd2(3.0f,6.0f));
                        m_e++;
                    }
                }
                m_n++;
            }
            if(m_plr[52]>bb_.g_jscrh-32.0f){
                m_plr[52]=bb_.g_jscrh-32.0f;
                m_plr[50]=2.0f;
                p_PlaySFX(8,-1.0f,1.0f,0.0f);
            }
        }
        if(m_plr[50]==2.0f){
            // The fuse counter climbs by 1 to 3 per frame until past 60.
            m_plr[57]=m_plr[57]+p_Rand(1.0f,3.0f);
            if(m_plr[57]>60.0f){
                m_plr[50]=3.0f;
                m_plr[57]=0.0f;
                p_PlaySFX(6,-1.0f,1.0f,0.0f);
                p_PlaySFX(2,-1.0f,1.0f,0.0f);
            }
            p_SetCol(150.0f,0.0f,0.0f,-3717.0f);
            p_Oval(m_plr[51],m_plr[52],16.0f,16.0f);
            m_e=0;
            while(m_e<=3){
                p_SetCol(bb_random.g_Rnd2(150.0f,255.0f),20.0f,20.0f,-3717.0f);
                p_Alpha(bb_random.g_Rnd2(0.2f,0.4f));
                p_Oval(m_plr[51],m_plr[52],bb_random.g_Rnd2(12.0f,26.0f),bb_random.g_Rnd2(12.0f,26.0f));
                m_e++;
            }
            m_plr[58]=128.0f;
            // With fewer than two alive the blast reaches 512 instead of 128.
            if(m_l<2){
                m_plr[58]=512.0f;
            }
        }
        m_b=(int)m_plr[58];
        // Kills use last frame's radius plus 4.
        m_z=(int)(m_plr[56]+4.0f);
        // Shrinking runs before growing, so a blast switching to state 4 this frame starts
        // shrinking next frame; from 128 at 2 per frame that takes 64 frames.
        if(m_plr[50]==4.0f){
            m_plr[56]=m_plr[56]-2.0f;
            p_SetCol(255.0f,150.0f+(float)Math.sin(bb_app.g_Millisecs()*bb_std_lang.D2R)*50.0f,50.0f,0.5f);
            p_Oval(m_plr[51],m_plr[52],m_plr[56],m_plr[56]);
            m_n=0;
            while(m_n<=3){
                t_dx=m_plr[51]-m_plr[m_n*100+1];
                t_dy=m_plr[52]-m_plr[m_n*100+2];
                if(t_dx*t_dx+t_dy*t_dy<m_z*m_z && m_plr[m_n*100+99]>0.0f){
                    m_plr[m_n*100+99]=0.0f;
                    p_PlaySFX(9,-1.0f,1.0f,0.0f);
                    m_e=0;
                    while(m_e<=32){
                        p_ThrowParticle(m_plr[m_n*100+1],m_plr[m_n*100+2],2,p_Rand(1.0f,9.0f),
                                bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(3.0f,6.0f));
                        m_e++;
                    }
                }
                m_n++;
            }
            if(m_plr[56]<2.0f){
                m_plr[56]=0.0f;
                m_plr[57]=0.0f;
                m_plr[50]=0.0f;
            }
        }
        if(m_plr[50]==3.0f){
            // Growing at 16 per frame reaches 128 in 8 frames, then holds at full size for 61
            // frames.
            m_plr[56]=m_plr[56]+16.0f;
            p_SetCol(255.0f,150.0f+(float)Math.sin(bb_app.g_Millisecs()*bb_std_lang.D2R)*50.0f,100.0f,0.5f);
            p_Oval(m_plr[51],m_plr[52],m_plr[56],m_plr[56]);
            if(m_plr[56]>m_b){
                m_plr[56]=m_b;
                m_plr[57]=m_plr[57]+1.0f;
            }
            if(m_plr[57]>60.0f){
                m_plr[50]=4.0f;
            }
            m_n=0;
            while(m_n<=3){
                t_dx=m_plr[51]-m_plr[m_n*100+1];
                t_dy=m_plr[52]-m_plr[m_n*100+2];
                if(t_dx*t_dx+t_dy*t_dy<m_z*m_z && m_plr[m_n*100+99]>0.0f){
                    m_plr[m_n*100+99]=0.0f;
                    p_PlaySFX(9,-1.0f,1.0f,0.0f);
                    m_e=0;
                    while(m_e<=32){
                        p_ThrowParticle(m_plr[m_n*100+1],m_plr[m_n*100+2],2,p_Rand(1.0f,9.0f),
                                bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(3.0f,6.0f));
                        m_e++;
                    }
                }
                m_n++;
            }
        }
        p_SetCol(80.0f,0.0f,0.0f,1.0f);
        p_Rect(-128.0f,bb_.g_jscrh-16.0f,bb_.g_jscrw+256.0f,160.0f);
        p_DoParticles(1.0f);
        p_ScoreDisplay(1,0.5f);
        return 0;
    }
}

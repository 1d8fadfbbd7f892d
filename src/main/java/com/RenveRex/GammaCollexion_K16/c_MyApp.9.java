package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_n = 0;
    int[] m_Controller = new int[10];
    int m_w = 0;
    int m_i = 0;
    int m_m = 0;
    float[] m_plr = new float[1012];
    int m_u = 0;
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
    // Per-frame update for this game mode: moves and draws the four players, moves the objects and
    // removes those a player touches, and ends the round once none have been left for a while.
    public final int p_Game_C2(){
        // The view moves an eighth of the remaining distance each frame: 80 pixels away moves 10,
        // then 8.75.
        float t_dx=(m_scrx-m_aimx)/8.0f;
        float t_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_DoSnow(t_dx,t_dy);
        this.m_n=0;
        while(this.m_n<=3){
            this.m_i=this.m_n*100;
            p_SetRot(((float)(Math.sin(this.m_plr[this.m_i+5]*bb_std_lang.D2R))*12.0f));
            // The player is drawn before the update below, so the sprite shows last frame's
            // position.
            p_DrawGfx(this.m_plr[this.m_i+1],this.m_plr[this.m_i+2],this.m_n);
            t_dx=p_Control(1,this.m_n);
            t_dy=p_Control(2,this.m_n);
            // Computer-controlled player: steer towards its target object, picking a new one now and then
            if(this.m_Controller[this.m_n]==0){
                this.m_p=(int)this.m_plr[this.m_i+18];
                if(this.m_obj[this.m_p*10]==0.0f || bb_random.g_Rnd2(0.0f,100.0f)<1.0f){
                    // The new target only takes effect from the next frame, since m_p still holds
                    // the old one here.
                    this.m_plr[this.m_i+18]=(float)(p_Rand(0.0f,this.m_plr[55]));
                }
                this.m_u=this.m_p*10;
                // These four checks replace the control reading with -1 or 1 on each axis. On an
                // axis where the positions are equal, the control reading stays.
                if(this.m_obj[this.m_u+1]>this.m_plr[this.m_i+1]){
                    t_dx=1.0f;
                }
                if(this.m_obj[this.m_u+2]>this.m_plr[this.m_i+2]){
                    t_dy=1.0f;
                }
                if(this.m_obj[this.m_u+1]<this.m_plr[this.m_i+1]){
                    t_dx=-1.0f;
                }
                if(this.m_obj[this.m_u+2]<this.m_plr[this.m_i+2]){
                    t_dy=-1.0f;
                }
            }
            if(this.m_StartGame>0){
                t_dx=0.0f;
                t_dy=0.0f;
            }
            // Input accelerates 0.5 per frame, up to a clamp of 2 either way.
            this.m_plr[this.m_i+3]+=t_dx*0.5f;
            this.m_plr[this.m_i+4]+=t_dy*0.5f;
            if(this.m_plr[this.m_i+3]<-2.0f){
                this.m_plr[this.m_i+3]=-2.0f;
            }
            if(this.m_plr[this.m_i+4]<-2.0f){
                this.m_plr[this.m_i+4]=-2.0f;
            }
            if(this.m_plr[this.m_i+3]>2.0f){
                this.m_plr[this.m_i+3]=2.0f;
            }
            if(this.m_plr[this.m_i+4]>2.0f){
                this.m_plr[this.m_i+4]=2.0f;
            }
            // Without input, speed falls 0.3 per frame and stops at 0 without crossing it. From 2
            // it takes seven frames.
            if(bb_math.g_Abs2(t_dx)<0.2f){
                if(this.m_plr[this.m_i+3]>0.0f){
                    this.m_plr[this.m_i+3]-=0.3f;
                    if(this.m_plr[this.m_i+3]<0.0f){
                        this.m_plr[this.m_i+3]=0.0f;
                    }
                }
                if(this.m_plr[this.m_i+3]<0.0f){
                    this.m_plr[this.m_i+3]+=0.3f;
                    if(this.m_plr[this.m_i+3]>0.0f){
                        this.m_plr[this.m_i+3]=0.0f;
                    }
                }
            }
            if(bb_math.g_Abs2(t_dy)<0.2f){
                if(this.m_plr[this.m_i+4]>0.0f){
                    this.m_plr[this.m_i+4]-=0.3f;
                    if(this.m_plr[this.m_i+4]<0.0f){
                        this.m_plr[this.m_i+4]=0.0f;
                    }
                }
                if(this.m_plr[this.m_i+4]<0.0f){
                    this.m_plr[this.m_i+4]+=0.3f;
                    if(this.m_plr[this.m_i+4]>0.0f){
                        this.m_plr[this.m_i+4]=0.0f;
                    }
                }
            }
            // Spin grows with speed, with vertical motion counting four times as much. It is kept
            // in 0 to 360 for the tilt above.
            this.m_plr[this.m_i+5]=(this.m_plr[this.m_i+5]+(bb_math.g_Abs2(this.m_plr[this.m_i+3])+(bb_math.g_Abs2(this.m_plr[this.m_i+4])*4.0f)))%360.0f;
            this.m_plr[this.m_i+1]+=this.m_plr[this.m_i+3];
            this.m_plr[this.m_i+2]+=this.m_plr[this.m_i+4];
            if(this.m_plr[this.m_i+1]<8.0f){
                this.m_plr[this.m_i+1]=8.0f;
            }
            if(this.m_plr[this.m_i+2]<8.0f){
                this.m_plr[this.m_i+2]=8.0f;
            }
            // Players stay 8 pixels inside the screen, with m_Crop taken off the right edge.
            if(this.m_plr[this.m_i+1]>bb_.g_jscrw-this.m_Crop-8.0f){
                this.m_plr[this.m_i+1]=bb_.g_jscrw-this.m_Crop-8.0f;
            }
            if(this.m_plr[this.m_i+2]>bb_.g_jscrh-8.0f){
                this.m_plr[this.m_i+2]=bb_.g_jscrh-8.0f;
            }
            this.m_n++;
        }
        this.m_w=0;
        this.m_n=0;
        // Each object uses 10 floats: +0 is alive when above 0, +1/+2 position, +3/+4 velocity, +5
        // heading in degrees, +6 push frames left, +7 edge margin. m_plr[55] is read as the
        // highest object slot, inclusive.
        while(this.m_n<=this.m_plr[55]){
            this.m_i=this.m_n*10;
            if(this.m_obj[this.m_i]>0.0f){
                // This count is taken before any pickup below, so an object collected this frame
                // still keeps the round going for this frame.
                this.m_w++;
                if(bb_random.g_Rnd2(0.0f,100.0f)<1.0f){
                    this.m_obj[this.m_i+5]=bb_random.g_Rnd2(0.0f,360.0f);
                    this.m_obj[this.m_i+6]=bb_random.g_Rnd2(20.0f,50.0f);
                }
                this.m_m=0;
                while(this.m_m<=3){
                    this.m_u=this.m_m*100;
                    // A nearby player pushes the object away from itself
                    if(bb_math.g_Abs2(this.m_plr[this.m_u+1]-this.m_obj[this.m_i+1])<64.0f && bb_math.g_Abs2(this.m_plr[this.m_u+2]-this.m_obj[this.m_i+2])<64.0f){
                        // Heading 0 points up and 90 points right, matching the sin and -cos
                        // motion below. An object directly right of the player gets 90 and moves
                        // right. The cast truncates to whole degrees.
                        this.m_d=(int)((float)(Math.atan2((double)(this.m_obj[this.m_i+1]-this.m_plr[this.m_u+1]),(double)(this.m_plr[this.m_u+2]-this.m_obj[this.m_i+2]))*bb_std_lang.R2D));
                        this.m_obj[this.m_i+6]=10.0f;
                        this.m_obj[this.m_i+5]=(float)this.m_d;
                    }
                    // The alive check stops a second player from scoring the same object in the
                    // same frame. The object still moves and is drawn once more this frame.
                    if(bb_math.g_Abs2(this.m_plr[this.m_u+1]-this.m_obj[this.m_i+1])<16.0f && bb_math.g_Abs2(this.m_plr[this.m_u+2]-this.m_obj[this.m_i+2])<16.0f && this.m_obj[this.m_i]>0.0f){
                        this.m_plr[this.m_u+95]+=1.0f;
                        this.m_e=0;
                        while(this.m_e<=7){
                            p_ThrowParticle(this.m_obj[this.m_i+1],this.m_obj[this.m_i+2],1,9,this.m_e*45,3.0f);
                            // The sound and the clearing run once per particle, so eight times per
                            // pickup.
                            p_PlaySFX(14,-1.0f,1.0f,0.0f);
                            this.m_obj[this.m_i]=0.0f;
                            this.m_e++;
                        }
                    }
                    this.m_m++;
                }
                // While push frames remain, the object accelerates 0.5 per frame along its
                // heading. Friction applies only once the count is exactly 0.
                if(this.m_obj[this.m_i+6]>0.0f){
                    this.m_obj[this.m_i+6]-=1.0f;
                    this.m_obj[this.m_i+3]+=((float)(Math.sin(this.m_obj[this.m_i+5]*bb_std_lang.D2R))*0.5f);
                    this.m_obj[this.m_i+4]-=((float)(Math.cos(this.m_obj[this.m_i+5]*bb_std_lang.D2R))*0.5f);
                }
                if(this.m_obj[this.m_i+3]<-2.0f){
                    this.m_obj[this.m_i+3]=-2.0f;
                }
                if(this.m_obj[this.m_i+4]<-2.0f){
                    this.m_obj[this.m_i+4]=-2.0f;
                }
                if(this.m_obj[this.m_i+3]>2.0f){
                    this.m_obj[this.m_i+3]=2.0f;
                }
                if(this.m_obj[this.m_i+4]>2.0f){
                    this.m_obj[this.m_i+4]=2.0f;
                }
                if(this.m_obj[this.m_i+6]==0.0f){
                    if(this.m_obj[this.m_i+3]>0.0f){
                        this.m_obj[this.m_i+3]-=0.3f;
                        if(this.m_obj[this.m_i+3]<0.0f){
                            this.m_obj[this.m_i+3]=0.0f;
                        }
                    }
                    if(this.m_obj[this.m_i+3]<0.0f){
                        this.m_obj[this.m_i+3]+=0.3f;
                        if(this.m_obj[this.m_i+3]>0.0f){
                            this.m_obj[this.m_i+3]=0.0f;
                        }
                    }
                    if(this.m_obj[this.m_i+4]>0.0f){
                        this.m_obj[this.m_i+4]-=0.3f;
                        if(this.m_obj[this.m_i+4]<0.0f){
                            this.m_obj[this.m_i+4]=0.0f;
                        }
                    }
                    if(this.m_obj[this.m_i+4]<0.0f){
                        this.m_obj[this.m_i+4]+=0.3f;
                        if(this.m_obj[this.m_i+4]>0.0f){
                            this.m_obj[this.m_i+4]=0.0f;
                        }
                    }
                }
                if(bb_random.g_Rnd2(0.0f,32.0f)<1.0f){
                    this.m_obj[this.m_i+7]=bb_random.g_Rnd2(32.0f,80.0f);
                }
                this.m_obj[this.m_i+1]+=this.m_obj[this.m_i+3];
                this.m_obj[this.m_i+2]+=this.m_obj[this.m_i+4];
                // Bounce off a margin of m_obj[+7] from the screen edges
                if(this.m_obj[this.m_i+1]<this.m_obj[this.m_i+7]){
                    this.m_obj[this.m_i+3]=bb_math.g_Abs2(this.m_obj[this.m_i+3]);
                }
                if(this.m_obj[this.m_i+2]<this.m_obj[this.m_i+7]){
                    this.m_obj[this.m_i+4]=bb_math.g_Abs2(this.m_obj[this.m_i+4]);
                }
                // A bounce only turns the velocity inward. The hard clamp below still keeps the
                // object 8 pixels inside.
                if(this.m_obj[this.m_i+1]>bb_.g_jscrw-this.m_Crop-this.m_obj[this.m_i+7]){
                    this.m_obj[this.m_i+3]=-bb_math.g_Abs2(this.m_obj[this.m_i+3]);
                }
                if(this.m_obj[this.m_i+2]>bb_.g_jscrh-this.m_obj[this.m_i+7]){
                    this.m_obj[this.m_i+4]=-bb_math.g_Abs2(this.m_obj[this.m_i+4]);
                }
                if(this.m_obj[this.m_i+1]<8.0f){
                    this.m_obj[this.m_i+1]=8.0f;
                }
                if(this.m_obj[this.m_i+2]<8.0f){
                    this.m_obj[this.m_i+2]=8.0f;
                }
                if(this.m_obj[this.m_i+1]>bb_.g_jscrw-this.m_Crop-8.0f){
                    this.m_obj[this.m_i+1]=bb_.g_jscrw-this.m_Crop-8.0f;
                }
                if(this.m_obj[this.m_i+2]>bb_.g_jscrh-8.0f){
                    this.m_obj[this.m_i+2]=bb_.g_jscrh-8.0f;
                }
                p_DrawGfx(this.m_obj[this.m_i+1],this.m_obj[this.m_i+2],5);
            }
            this.m_n++;
        }
        // m_plr[66] is not reset here when objects exist, so the round ends on the 91st frame with
        // no live object, whether or not those frames are consecutive.
        if(this.m_w==0){
            this.m_plr[66]+=1.0f;
        }
        if(this.m_plr[66]>90.0f){
            this.m_EndofGame=1;
        }
        p_DoParticles(1.0f);
        p_ScoreDisplay(1,0.5f);
        return 0;
    }
    // Returns the base index of the first free object slot from 50 up to t_MaxObj, or -1 if none is free
    public final int p_FreeObjB(int t_MaxObj){
        int t_ff=-1;
        int t_fn=50;
        while(t_fn<=t_MaxObj){
            if(this.m_obj[t_fn*10]==0.0f){
                // This is the base index, not the slot number: a free slot 52 gives 520.
                t_ff=t_fn*10;
                // Setting t_fn to 500 ends the scan at the first free slot whenever t_MaxObj is
                // 500 or less.
                t_fn=500;
            }
            t_fn++;
        }
        return t_ff;
    }
}

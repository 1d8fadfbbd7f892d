package com.RenveRex.GammaCollexion_K16;

// Credits screen and badge screen drawing, badge text helpers and a touch hit test.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_n=0;
    boolean[] m_Badge= new boolean[256];
    int m_c=0,m_w=0,m_b=0,m_r=0;
    int m_fpsra=0;
    int m_Orientation=0;
    int m_fpsua=0;
    int m_mx=0,m_my=0,m_mwy=0,m_md=0,m_mdAll=0;
    int[] m_td= new int[10];
    int[] m_tx= new int[10];
    int[] m_ty= new int[10];
    int m_mdis=0,m_kdis=0;
    int m_CreditsOn=0;
    int m_x=0,m_y=0;
    float m_BadgesScr=.0f,m_BadgesAimScr=.0f;
    int m_t=0,m_m=0,m_f=0,m_p=0,m_d=0,m_q=0,m_e=0,m_z=0;
    int m_CreditsIn=0,m_credx=0,m_credy=0;
    float m_credscrA=.0f;
    int m_credscrB=0;

    public final int p_CreditBox(){
        p_ResetDraw();
        m_credx=9;
        m_credy=9;
        // Tiles are square, sized from the larger of width/12 and height/12. For example, on
        // 800x480 both become 66.67, giving m_credx=12, m_credy=7, t_cx=0, t_cy≈6.67.
        float t_gw=bb_.g_jscrw/12.0f;
        float t_gh=bb_.g_jscrh/12.0f;
        if(t_gh>t_gw){
            t_gw=t_gh;
        }
        if(t_gw>t_gh){
            t_gh=t_gw;
        }
        m_credx=(int)(bb_.g_jscrw/t_gw);
        m_credy=(int)(bb_.g_jscrh/t_gh);
        float t_cx=bb_.g_jscrw/2.0f-(float)m_credx*t_gw*0.5f;
        float t_cy=bb_.g_jscrh/2.0f-(float)m_credy*t_gh*0.5f;
        // m_p is the entry offset. It is 30 at m_CreditsIn=0 and 0 at m_CreditsIn=30, when every
        // slide below has settled.
        m_p=30-m_CreditsIn;
        p_Alpha((float)m_CreditsIn/30.0f);
        float t_gz=t_gw;
        // Below m_CreditsIn=20 tiles are drawn scaled by m_CreditsIn/20, so they grow from nothing
        // to full size.
        if(m_CreditsIn<20){
            t_gz=t_gw*((float)m_CreditsIn/20.0f);
        }
        // Tile grid, spreading outwards while the screen fades in
        for(m_x=0;m_x<=m_credx;m_x=m_x+1){
            for(m_y=0;m_y<=m_credy;m_y=m_y+1){
                m_q=m_x-m_credx/2;
                // Zero and negative offsets are shifted down by one, so no row or column has
                // offset 0 and the centre pair moves apart symmetrically. With m_credx=12: x=6
                // gives -1 and x=7 gives 1.
                if(m_q<1){
                    m_q=m_q-1;
                }
                // The spread m_p*q*|q| grows quadratically with distance from the centre. With
                // m_p=10 and q=-3 the tile is pushed 90 px left.
                float t_dx=(float)m_x*t_gw+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cx;
                t_dx=t_dx-t_gz/2.0f;
                m_q=m_y-m_credy/2;
                if(m_q<1){
                    m_q=m_q-1;
                }
                float t_dy=(float)m_y*t_gh+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cy;
                t_dy=t_dy-t_gz/2.0f;
                p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
                if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
                    p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
                }
                p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
                if(m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
                    p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
                    m_q=2;
                    m_w=2;
                    m_e=4;
                    m_r=4;
                    // In the bottom inner row, the grey inset widens across the middle columns,
                    // leaving a long strip.
                    if(m_y==m_credy-1){
                        if(m_x>3 && m_x<m_credx-2){
                            m_q=-6;
                            m_e=-24;
                        }
                        if(m_x==m_credx-3){
                            m_e=-4;
                        }
                    }
                    p_Rect((float)m_q+t_dx,(float)m_w+t_dy,t_gz-(float)m_e,t_gz-(float)m_r);
                }
                // Coloured border tiles
                if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
                    p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
                    // 512/(m_credx-2) reaches 255 halfway along the edge and is then clamped, so
                    // each colour ramps over half the edge. m_d is the opposite ramp.
                    m_b=(int)(512.0f/(float)(m_credx-2)*(float)(m_x-1));
                    if(m_b<0){
                        m_b=0;
                    }
                    if(m_b>255){
                        m_b=255;
                    }
                    m_d=(int)(512.0f-512.0f/(float)(m_credx-2)*(float)(m_x-1));
                    if(m_d<0){
                        m_d=0;
                    }
                    if(m_d>255){
                        m_d=255;
                    }
                    m_c=(int)(512.0f/(float)(m_credy-2)*(float)(m_y-1));
                    if(m_c<0){
                        m_c=0;
                    }
                    if(m_c>255){
                        m_c=255;
                    }
                    m_e=(int)(512.0f-512.0f/(float)(m_credy-2)*(float)(m_y-1));
                    if(m_e<0){
                        m_e=0;
                    }
                    if(m_e>255){
                        m_e=255;
                    }
                    m_f=(int)(255.0f/(float)(m_credx-2)*(float)(m_x-1));
                    if(m_f<0){
                        m_f=0;
                    }
                    if(m_f>255){
                        m_f=255;
                    }
                    if(m_y==0){
                        p_SetCol((float)m_b,(float)m_d,0.0f,-3717.0f);
                    }
                    if(m_x==0){
                        p_SetCol(0.0f,(float)m_e,(float)m_c,-3717.0f);
                    }
                    if(m_x==m_credx){
                        p_SetCol((float)m_e,0.0f,(float)m_c,-3717.0f);
                    }
                    if(m_y==m_credy){
                        p_SetCol((float)m_f,(float)m_f,(float)m_f,-3717.0f);
                    }
                    // Borders are inset 8 px on sides facing inwards and 0 px on the side at the
                    // screen edge.
                    m_q=8;
                    m_w=8;
                    m_e=16;
                    m_r=16;
                    if(m_x==0 || m_x==m_credx){
                        m_q=0;
                        m_e=0;
                    }
                    if(m_y==0 || m_y==m_credy){
                        m_w=0;
                        m_r=0;
                    }
                    m_c=1;
                    // The four corner tiles get no coloured inset.
                    if((m_x==0 && m_y==0) || (m_x==m_credx && m_y==0)){
                        m_c=0;
                    }
                    if((m_x==0 && m_y==m_credy) || (m_x==m_credx && m_y==m_credy)){
                        m_c=0;
                    }
                    if(m_c==1){
                        p_Rect((float)m_q+t_dx,(float)m_w+t_dy,t_gz-(float)m_e,t_gz-(float)m_r);
                    }
                }
            }
        }
        m_z=m_credx;
        if(m_Orientation==0){
            m_z=m_credy;
        }
        p_Alpha((float)m_CreditsIn/30.0f);
        p_SetSize(1.0f,-3717.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        // The title image starts m_p*24 px above centre and slides down as m_p reaches 0.
        p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(m_p*24),0.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        // Scrolling credit lines
        m_credscrA=m_credscrA-0.3f;
        if((p_PlayKeyAll(8,1))!=0 || (p_PlayKeyAll(0,1))!=0){
            m_credscrA=m_credscrA-1.5f;
        }
        if(m_credscrA<-16.0f){
            m_credscrA=m_credscrA+16.0f;
            m_credscrB=m_credscrB+1;
        }
        m_t=bb_std_lang.length(bb_.g_CreditText)-1;
        for(m_n=-3;m_n<=4;m_n=m_n+1){
            // A line is fully opaque within 12 px of the centre line and fades to invisible at 52
            // px: |d|/40-0.3 is 0 at 12 and 1 at 52.
            float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
            if(t_fp<0.0f){
                t_fp=0.0f;
            }
            if(t_fp>1.0f){
                t_fp=1.0f;
            }
            p_Alpha(1.0f-t_fp);
            // Java's % keeps the dividend's sign, and m_n starts at -3, so negative results are
            // wrapped back into range.
            m_m=(m_n+m_credscrB)%m_t;
            if(m_m<0){
                m_m=m_t+m_m;
            }
            p_Text(bb_.g_jscrw/2.0f+24.0f,bb_.g_jscrh/2.0f-(float)(m_p*24)+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f);
        }
        p_Alpha((float)m_CreditsIn/30.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetSize(0.4f,-3717.0f);
        float t_dy2=(float)(m_credy-1)*t_gh+(float)(m_p*4)+t_cy;
        p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy2,0.0f);
        p_ResetDraw();
        p_Alpha((float)m_CreditsIn/30.0f);
        // Corner circles: device size and update rate, virtual size and render rate, two images
        float t_dx2=t_cx+1.5f*t_gw-(float)(m_p*6);
        float t_dy3=t_cy+1.5f*t_gh-(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx2,t_dy3,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx2,t_dy3,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Text(t_dx2,t_dy3-16.0f,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f);
        p_Text(t_dx2,t_dy3,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f);
        p_Text(t_dx2,t_dy3+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f);
        float t_dx3=t_cx+((float)m_credx-1.5f)*t_gw+(float)(m_p*6);
        float t_dy4=t_cy+1.5f*t_gh-(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx3,t_dy4,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx3,t_dy4,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Text(t_dx3,t_dy4-16.0f,String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
        p_Text(t_dx3,t_dy4,String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
        p_Text(t_dx3,t_dy4+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f);
        float t_dx4=t_cx+1.5f*t_gw-(float)(m_p*6);
        float t_dy5=t_cy+((float)m_credy-1.5f)*t_gh+(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx4,t_dy5,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx4,t_dy5,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetSize(1.0f,-3717.0f);
        p_DrawImg(95,t_dx4,t_dy5,12.0f);
        float t_dx5=t_cx+((float)m_credx-1.5f)*t_gw+(float)(m_p*6);
        float t_dy6=t_cy+((float)m_credy-1.5f)*t_gh+(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx5,t_dy6,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx5,t_dy6,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetSize(0.3f,-3717.0f);
        p_DrawImg(93,t_dx5,t_dy6,0.0f);
        // Close on a fresh touch or key press
        if(m_mdAll>0 && m_mdis==0){
            m_mdis=1;
            m_CreditsOn=0;
            p_PlaySFX(99,-1.0f,1.0f,0.0f);
        }
        if(m_kdis==0 && ((p_PlayKeyAll(15,1))!=0 || (p_PlayKeyAll(10,1))!=0 || (p_PlayKeyAll(11,1))!=0)){
            m_kdis=1;
            m_CreditsOn=0;
            p_PlaySFX(99,-1.0f,1.0f,0.0f);
        }
        return 0;
    }

    // Returns "name|detail" for a badge
    public final String p_BadgeID(int t_fn){
        int t_2=t_fn;
        if(t_2==0){
            return "Test Badge|This is a Test Badge which has no purpose.";
        }else{
            return "";
        }
    }

    public final String p_BadgeName(int t_fn){
        return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
    }

    public final String p_BadgeDetail(int t_fn){
        return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
    }

    public final int p_BadgesBox(){
        p_ResetDraw();
        p_SetCol(255.0f,125.0f,0.0f,0.8f);
        p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
        p_SetCol(100.0f,0.0f,0.0f,0.8f);
        p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        m_y=(int)m_BadgesScr;
        m_q=-1;
        if((p_PlayKeyAll(8,1))!=0){
            m_BadgesAimScr=m_BadgesAimScr-16.0f;
        }
        if((p_PlayKeyAll(0,1))!=0){
            m_BadgesAimScr=m_BadgesAimScr+16.0f;
        }
        // The target is clamped at 0 from above only, so the list cannot scroll past its top.
        if(m_BadgesAimScr>0.0f){
            m_BadgesAimScr=0.0f;
        }
        // Drags to the right of the left 12% border scroll by 1.5 times (m_mwy - m_my).
        if(m_md>0 && (float)m_mx>bb_.g_jscrw*0.12f){
            m_d=m_mwy-m_my;
            m_BadgesAimScr=m_BadgesAimScr-(float)m_d*1.5f;
        }
        // Each call eases 1/6 of the remaining gap (a 60 px gap moves 10 px) and snaps once within
        // 6 px.
        m_BadgesScr=m_BadgesScr-(m_BadgesScr-m_BadgesAimScr)/6.0f;
        if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){
            m_BadgesScr=m_BadgesAimScr;
        }
        m_b=0;
        while(m_b<=-1){
            if(m_y>-72 && (float)m_y<bb_.g_jscrh+72.0f){
                p_SetSize(2.0f,-3717.0f);
                p_Alpha(0.5f);
                if(m_Badge[m_b]){
                    p_Alpha(1.0f);
                }
                p_Text(0.18f*bb_.g_jscrw,(float)(m_y+16),p_BadgeName(m_b),0.0f,0.0f);
                if(m_Badge[m_b]){
                    p_SetSize(1.0f,-3717.0f);
                    if((p_Button(80,bb_.g_jscrw*0.8f,(float)(m_y+32),m_b))!=0){
                        m_q=m_b;
                    }
                }
            }
            m_y=m_y+72;
            m_b=m_b+1;
        }
        // Detail panel for the selected badge
        if(m_q>-1){
            p_SetCol(0.0f,40.0f,80.0f,0.7f);
            p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            p_SetSize(3.0f,-3717.0f);
            p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)m_q);
            p_SetSize(1.5f,-3717.0f);
            p_Text(0.15f*bb_.g_jscrw,120.0f+bb_.g_jscrh*0.5f,p_BadgeDetail(m_q),0.0f,0.0f);
        }
        return 0;
    }

    /**
     * Draws the area, then returns 1 if any of the 10 active touch slots falls inside it. The hit
     * box reaches 6 px past the left and top edges and 12 px past the right and bottom.
     */
    public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
        p_Rect(t_fx,t_fy,t_fw,t_fh);
        int t_fo=0;
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            if(m_td[t_fn]!=0){
                if((float)m_tx[t_fn]>t_fx-6.0f && (float)m_ty[t_fn]>t_fy-6.0f){
                    if((float)m_tx[t_fn]<t_fx+t_fw+12.0f && (float)m_ty[t_fn]<t_fy+t_fh+12.0f){
                        t_fo=1;
                    }
                }
            }
        }
        return t_fo;
    }
}

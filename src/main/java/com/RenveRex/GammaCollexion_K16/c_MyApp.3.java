package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse=0;
	int m_n=0;
	float m_J_RetinaD=0.0f;
	/**
	 * Three ints per image, so 100 images. Slot img*3 is used as the cell width and img*3+1 as the
	 * cell height.
	 */
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int[] m_Set=new int[25];
	int[] m_chan=new int[33];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	int m_GameType=0;
	String m_NameA="";
	String m_NameB="";
	String m_NameDesc="";
	int m_o=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;

	public final int p_SetCol( float t_r,float t_g,float t_b,float t_a){
		m_J_R=t_r;
		m_J_G=t_g;
		m_J_B=t_b;
		// -3717 marks the alpha as not given
		if(t_a>-3717.0f){
			m_J_A=t_a;
		}
		return 0;
	}
	public final int p_SetSize( float t_sX,float t_sY){
		m_J_Scale_X=t_sX;
		// Y starts equal to X, so passing -3717 or less for sY gives a uniform scale.
		m_J_Scale_Y=t_sX;
		if(t_sY>-3717.0f){
			m_J_Scale_Y=t_sY;
		}
		return 0;
	}
	public final String p_Nth( int t_n){
		// Ordinals exist only for 1..26; any other value returns "".
		String t_s="";
		int t_w=t_n;
		if(t_w==1){
			t_s="1st";
		}else{
			if(t_w==2){
				t_s="2nd";
			}else{
				if(t_w==3){
					t_s="3rd";
				}else{
					if(t_w==4){
						t_s="4th";
					}else{
						if(t_w==5){
							t_s="5th";
						}else{
							if(t_w==6){
								t_s="6th";
							}else{
								if(t_w==7){
									t_s="7th";
								}else{
									if(t_w==8){
										t_s="8th";
									}else{
										if(t_w==9){
											t_s="9th";
										}else{
											if(t_w==10){
												t_s="10th";
											}else{
												if(t_w==11){
													t_s="11th";
												}else{
													if(t_w==12){
														t_s="12th";
													}else{
														if(t_w==13){
															t_s="13th";
														}else{
															if(t_w==14){
																t_s="14th";
															}else{
																if(t_w==15){
																	t_s="15th";
																}else{
																	if(t_w==16){
																		t_s="16th";
																	}else{
																		if(t_w==17){
																			t_s="17th";
																		}else{
																			if(t_w==18){
																				t_s="18th";
																			}else{
																				if(t_w==19){
																					t_s="19th";
																				}else{
																					if(t_w==20){
																						t_s="20th";
																					}else{
																						if(t_w==21){
																							t_s="21st";
																						}else{
																							if(t_w==22){
																								t_s="22nd";
																							}else{
																								if(t_w==23){
																									t_s="23rd";
																								}else{
																									if(t_w==24){
																										t_s="24th";
																									}else{
																										if(t_w==25){
																											t_s="25th";
																										}else{
																											if(t_w==26){
																												t_s="26th";
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_s;
	}
	public final int p_GameID( int t_n){
		// Ids 1..26 set titles and descriptions, 27..36 set the digit names "0".."9", and 63 is
		// the locked entry. Any other id leaves the three fields as they were.
		int t_w=t_n;
		if(t_w==1){
			m_NameA="Anaconda";
			m_NameB="Arena";
			m_NameDesc="Gather up the pills\\n  to extend your Anaconda.";
		}else{
			if(t_w==2){
				m_NameA="Bumpy";
				m_NameB="Bugs";
				m_NameDesc="Bump your opponents\\n  off the board.";
			}else{
				if(t_w==3){
					m_NameA="Catching";
					m_NameB="Fishies";
					m_NameDesc="Catch as many fishies\\n  as you can!";
				}else{
					if(t_w==4){
						m_NameA="Duelling";
						m_NameB="Ostriches";
						m_NameDesc="Bop your enemies on their heads\\n   to steal their eggs.";
					}else{
						if(t_w==5){
							m_NameA="Elevator";
							m_NameB="Patrol";
							m_NameDesc="Collect as many gems as you can\\n   whilst avoiding the Robot Patrol";
						}else{
							if(t_w==6){
								m_NameA="Flappin'";
								m_NameB="Fishies";
								m_NameDesc="Flap as far as you can.\\n        Furthest Flapper Wins";
							}else{
								if(t_w==7){
									m_NameA="Galactic";
									m_NameB="Defenders";
									m_NameDesc="Defend the planet from the\\n   evil swarms of alien invaders.";
								}else{
									if(t_w==8){
										m_NameA="Hectic";
										m_NameB="Headers";
										m_NameDesc="Head the bomb for points\\n    Run away if it lands!";
									}else{
										if(t_w==9){
											m_NameA="Ice";
											m_NameB="Hoppers";
											m_NameDesc="Jump on the ice\\n  and avoid the darts.";
										}else{
											if(t_w==10){
												m_NameA="Jet";
												m_NameB="Fighters";
												m_NameDesc="Destroy your enemies.\\n  Be the Best!";
											}else{
												if(t_w==11){
													m_NameA="Kane";
													m_NameB="Adventure";
													m_NameDesc="Jump over the many Cacti.\\n   So very far to go.";
												}else{
													if(t_w==12){
														m_NameA="Leaping";
														m_NameB="Frogs";
														m_NameDesc="Try to stay afloat\\n  as the Lily Pads rise and fall.";
													}else{
														if(t_w==13){
															m_NameA="Missile";
															m_NameB="Mayhem";
															m_NameDesc="Ensure the ultimate annihilation\\n  of your enemy, with missiles.";
														}else{
															if(t_w==14){
																m_NameA="Nightmare";
																m_NameB="Paths";
																m_NameDesc="Collect the coins\\n  and stay on the path.";
															}else{
																if(t_w==15){
																	m_NameA="Octagon";
																	m_NameB="Of Obstacles";
																	m_NameDesc="Fly around the Octagons\\n  but try not to get hit.";
																}else{
																	if(t_w==16){
																		m_NameA="Popcorn";
																		m_NameB="Panic";
																		m_NameDesc="Avoid the Popcorn.\\n       Last man standing wins!";
																	}else{
																		if(t_w==17){
																			m_NameA="Quartz";
																			m_NameB="Rocks";
																			m_NameDesc="Dodge the falling rocks\\n   They're deadly!";
																		}else{
																			if(t_w==18){
																				m_NameA="Retro";
																				m_NameB="Racing";
																				m_NameDesc="Start Your Engines!\\n   3 Laps to win";
																			}else{
																				if(t_w==19){
																					m_NameA="Senseless";
																					m_NameB="Soccer";
																					m_NameDesc="First to 5 goals wins\\n  Aim for your net!";
																				}else{
																					if(t_w==20){
																						m_NameA="Tank";
																						m_NameB="Warfare";
																						m_NameDesc="Blast away your enemies.\\n   First to 5 points wins.";
																					}else{
																						if(t_w==21){
																							m_NameA="Upside";
																							m_NameB="Downside";
																							m_NameDesc="Collect the Gems\\n   And avoid the rocks.";
																						}else{
																							if(t_w==22){
																								m_NameA="Virus";
																								m_NameB="Vengeance";
																								m_NameDesc="The Virus is gonna get ya\\n   Fight to survive!";
																							}else{
																								if(t_w==23){
																									m_NameA="Wandering";
																									m_NameB="Sheep";
																									m_NameDesc="Wandering Sheep will wander\\n   whichever way they will";
																								}else{
																									if(t_w==24){
																										m_NameA="Xtreme";
																										m_NameB="X-Fire";
																										m_NameDesc="Shoot the balls\\n   Don't let them hit you!";
																									}else{
																										if(t_w==25){
																											m_NameA="Yarn";
																											m_NameB="Loops";
																											m_NameDesc="Catch the balls inside\\n   your trail's loops.";
																										}else{
																											if(t_w==26){
																												m_NameA="Zap";
																												m_NameB="Everything";
																												m_NameDesc="Destroy them all!\\n  Blast for your llfe.";
																											}else{
																												if(t_w==27){
																													m_NameA="0";
																													m_NameB="0";
																													m_NameDesc="";
																												}else{
																													if(t_w==28){
																														m_NameA="1";
																														m_NameB="1";
																														m_NameDesc="";
																													}else{
																														if(t_w==29){
																															m_NameA="2";
																															m_NameB="2";
																															m_NameDesc="";
																														}else{
																															if(t_w==30){
																																m_NameA="3";
																																m_NameB="3";
																																m_NameDesc="";
																															}else{
																																if(t_w==31){
																																	m_NameA="4";
																																	m_NameB="4";
																																	m_NameDesc="";
																																}else{
																																	if(t_w==32){
																																		m_NameA="5";
																																		m_NameB="5";
																																		m_NameDesc="";
																																	}else{
																																		if(t_w==33){
																																			m_NameA="6";
																																			m_NameB="6";
																																			m_NameDesc="";
																																		}else{
																																			if(t_w==34){
																																				m_NameA="7";
																																				m_NameB="7";
																																				m_NameDesc="";
																																			}else{
																																				if(t_w==35){
																																					m_NameA="8";
																																					m_NameB="8";
																																					m_NameDesc="";
																																				}else{
																																					if(t_w==36){
																																						m_NameA="9";
																																						m_NameB="9";
																																						m_NameDesc="";
																																					}else{
																																						if(t_w==63){
																																							// Locked text for id 63 depends on m_GameType. Below
																																							// 25 it names the day via p_Nth(m_GameType-1), which
																																							// is empty when m_GameType is 1 or less. For 25 and
																																							// 26 it uses fixed text, and above 26 the names stay
																																							// unchanged.
																																							if(m_GameType<25){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on December "+p_Nth(m_GameType-1)+"\\n               to play it!";
																																							}
																																							if(m_GameType==25){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on Xmas Eve\\n               to play it!";
																																							}
																																							if(m_GameType==26){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on Xmas Day\\n               to play it!";
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_Ink( int t_col,float t_bright){
		float t_dr=0.0f;
		float t_dg=.0f;
		float t_db=.0f;
		// Palette 1..9; any other value gives grey 0.3.
		int t_w=t_col;
		if(t_w==1){
			t_dr=1.0f;
			t_dg=0.1f;
			t_db=0.1f;
		}else{
			if(t_w==2){
				t_dr=1.0f;
				t_dg=0.5f;
				t_db=0.1f;
			}else{
				if(t_w==3){
					t_dr=1.0f;
					t_dg=1.0f;
					t_db=0.1f;
				}else{
					if(t_w==4){
						t_dr=0.1f;
						t_dg=1.0f;
						t_db=0.1f;
					}else{
						if(t_w==5){
							t_dr=0.1f;
							t_dg=1.0f;
							t_db=1.0f;
						}else{
							if(t_w==6){
								t_dr=0.1f;
								t_dg=0.1f;
								t_db=1.0f;
							}else{
								if(t_w==7){
									t_dr=0.5f;
									t_dg=0.1f;
									t_db=1.0f;
								}else{
									if(t_w==8){
										t_dr=1.0f;
										t_dg=0.1f;
										t_db=0.5f;
									}else{
										if(t_w==9){
											t_dr=1.0f;
											t_dg=1.0f;
											t_db=1.0f;
										}else{
											t_dr=0.3f;
											t_dg=0.3f;
											t_db=0.3f;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Scales 0..1 channel values by brightness into 0..255 and clamps them. For example,
		// colour 2 at 0.5 gives 127.5, 63.75, 12.75, and colour 9 at 2.0 gives 510, clamped to
		// 255. Alpha is not touched.
		t_dr=t_dr*t_bright*255.0f;
		t_dg=t_dg*t_bright*255.0f;
		t_db=t_db*t_bright*255.0f;
		if(t_dr<0.0f){
			t_dr=0.0f;
		}
		if(t_dr>255.0f){
			t_dr=255.0f;
		}
		if(t_dg<0.0f){
			t_dg=0.0f;
		}
		if(t_dg>255.0f){
			t_dg=255.0f;
		}
		if(t_db<0.0f){
			t_db=0.0f;
		}
		if(t_db>255.0f){
			t_db=255.0f;
		}
		m_J_R=t_dr;
		m_J_G=t_dg;
		m_J_B=t_db;
		return 0;
	}
	/**
	 * Draws t_s2 in font m_J_Font at the current scale and rotation. A space is put in front, so
	 * the first glyph sits one space advance past the anchor.
	 */
	public final int p_Text( float t_dx,float t_dy,String t_s2,float t_ax,float t_ay){
		String t_s=" "+t_s2;
		int t_w=0;
		// Measure the text width; code 140 starts a two-character control glyph
		for(int t_i=0;t_i<=t_s.length()-2;t_i=t_i+1){
			int t_ascii=(int)t_s.charAt(t_i)-32;
			int t_charx=0;
			if(t_ascii==140){
				t_i=t_i+1;
				t_charx=2;
			}
			if(t_ascii==77 || t_ascii==87){
				t_charx=2;
			}
			if(t_ascii==45 || t_ascii==55){
				t_charx=1;
			}
			if(t_ascii==70 || t_ascii==73 || t_ascii==76){
				t_charx=-3;
			}
			if(t_ascii==83 || t_ascii==74 || t_ascii==75 || t_ascii==82 || t_ascii==84 || t_ascii==78 || t_ascii==90){
				t_charx=-1;
			}
			t_w=(int)(t_w+(m_imgd[m_J_Font*3]+t_charx)*m_J_Scale_X);
		}
		// Anchors with the text rotation 0. ax 0 leaves x as given, ax 1 subtracts half the width,
		// ax 2 subtracts the full width. ayc is ay-1, so ay 1 leaves y, ay 0 adds half the cell
		// height and ay 2 subtracts it.
		float t_ayc=t_ay-1.0f;
		t_dx=t_dx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_w*(t_ax/2.0f);
		t_dy=t_dy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_w*(t_ax/2.0f);
		t_dx=t_dx+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(float)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_ayc/2.0f);
		t_dy=t_dy-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(float)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_ayc/2.0f);
		float t_startx=t_dx;
		float t_starty=t_dy;
		int t_line=0;
		for(int t_i2=0;t_i2<=t_s.length()-1;t_i2=t_i2+1){
			int t_ascii2=(int)t_s.charAt(t_i2)-32;
			int t_charx2=0;
			// Code 140 (raw char 172) is a two-character control glyph. The raw code of the
			// following char, not minus 32, picks a font frame. While m_KeyPadMouse is 1, most
			// glyphs swap to an alternate frame for 200 ms of every 500 ms. The advance is 4, or 6
			// for raw codes 85 and 79, before the adjustments below.
			if(t_ascii2==140){
				t_i2=t_i2+1;
				t_charx2=4;
				t_ascii2=(int)t_s.charAt(t_i2);
				int t_2=t_ascii2;
				if(t_2==74){
					t_ascii2=96;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_ascii2=109;
					}
				}else{
					if(t_2==75){
						t_ascii2=97;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_ascii2=109;
						}
					}else{
						if(t_2==76){
							t_ascii2=98;
							if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
								t_ascii2=109;
							}
						}else{
							if(t_2==73){
								t_ascii2=99;
								if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
									t_ascii2=109;
								}
							}else{
								if(t_2==85){
									t_ascii2=100;
									t_charx2=6;
									if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
										t_ascii2=110;
									}
								}else{
									if(t_2==79){
										t_ascii2=101;
										t_charx2=6;
										if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
											t_ascii2=110;
										}
									}else{
										if(t_2==81){
											t_ascii2=102;
										}else{
											if(t_2==69){
												t_ascii2=103;
											}else{
												if(t_2==70){
													t_ascii2=104;
												}else{
													if(t_2==87){
														t_ascii2=105;
														if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
															t_ascii2=104;
														}
													}else{
														if(t_2==83){
															t_ascii2=106;
															if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																t_ascii2=104;
															}
														}else{
															if(t_2==65){
																t_ascii2=107;
																if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																	t_ascii2=104;
																}
															}else{
																if(t_2==68){
																	t_ascii2=108;
																	if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																		t_ascii2=104;
																	}
																}else{
																	if(t_2==84){
																		t_ascii2=104;
																	}else{
																		if(t_2==89){
																			t_ascii2=109;
																		}else{
																			if(t_2==71){
																				t_ascii2=120;
																			}else{
																				if(t_2==72){
																					t_ascii2=125;
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// With m_KeyPadMouse 0, the mapped frames move 16 on, except 104, 109, 120 and
				// 125, which stay shared by both modes.
				if(m_KeyPadMouse==0 && t_ascii2!=104 && t_ascii2!=109 && t_ascii2!=120 && t_ascii2!=125){
					t_ascii2=t_ascii2+16;
				}
			}
			if(t_ascii2==77 || t_ascii2==87){
				t_charx2=2;
			}
			if(t_ascii2==45 || t_ascii2==55){
				t_charx2=1;
			}
			if(t_ascii2==70 || t_ascii2==73 || t_ascii2==76){
				t_charx2=-3;
			}
			if(t_ascii2==83 || t_ascii2==74 || t_ascii2==75 || t_ascii2==82 || t_ascii2==84 || t_ascii2==78 || t_ascii2==90){
				t_charx2=-1;
			}
			// A literal "\n" in the text starts a new line
			if(t_s.charAt(t_i2)=='\\' && t_s.charAt(t_i2+1)=='n'){
				t_i2=t_i2+1;
				t_ascii2=-32;
				t_line=t_line+1;
				t_dx=t_startx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(float)((m_imgd[m_J_Font*3+1]+t_charx2)*m_J_Scale_Y*t_line);
				t_dy=t_starty-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(float)((m_imgd[m_J_Font*3+1]+t_charx2)*m_J_Scale_Y*t_line);
			}
			// Only frames 1..127 are drawn. A space (0) draws nothing but still advances.
			if(t_ascii2>0 && t_ascii2<128){
				p_DrawImg(m_J_Font,t_dx,t_dy,t_ascii2);
			}
			if(t_ascii2>-32){
				t_dx=t_dx+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(float)((m_imgd[m_J_Font*3]+t_charx2)*m_J_Scale_X);
				t_dy=t_dy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(float)((m_imgd[m_J_Font*3]+t_charx2)*m_J_Scale_X);
			}
		}
		return 0;
	}
	public final int p_Rect( float t_dx,float t_dy,float t_width,float t_height){
		// Each sprite entry takes 15 floats; -3717 in the first slot marks a plain rectangle
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_dx;
			m_sprt[m_sprtup+2]=t_dy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_width;
			m_sprt[m_sprtup+5]=t_height;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Draws the image and reports 1 if any of the 10 touch points falls inside it, else 0. The
	 * result is also left in m_o.
	 */
	public final int p_Button( int t_IOimg,float t_dx,float t_dy,int t_fr){
		int t_d=0;
		p_DrawImg(t_IOimg,t_dx,t_dy,t_fr);
		m_o=0;
		for(t_d=0;t_d<=9;t_d=t_d+1){
			// The hit box is centred on (dx,dy), with half-size = cell size * m_J_RetinaD * scale
			// * 0.5. The edges are strict, and the test only counts while m_mdAll > 0.
			if(m_tx[t_d]>t_dx-(float)m_imgd[t_IOimg*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_d]<(float)m_imgd[t_IOimg*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_dx && m_ty[t_d]>t_dy-(float)m_imgd[t_IOimg*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_d]<(float)m_imgd[t_IOimg*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_dy && m_mdAll>0){
				m_o=1;
			}
		}
		return m_o;
	}
	public final int p_PlaySFX( int t_aud,float t_rate,float t_vol,float t_pann){
		// A rate of -1 asks for a random pitch between 0.7 and 1.3. Sounds above index 90 always
		// get rate 1.0 instead.
		if(t_rate==-1.0f){
			t_rate=bb_random.g_Rnd2(0.7f,1.3f);
			if(t_aud>90){
				t_rate=1.0f;
			}
		}
		// Sound only plays while m_Set[5] is 1 or 2. Empty m_sfx slots are skipped.
		if(m_Set[5]==1 || m_Set[5]==2){
			if(m_sfx[t_aud]!=null){
				// Plays round-robin through the first 24 entries of m_chan, stopping whatever was
				// still playing there. A 25th sound cuts off the oldest.
				m_LChan=(m_LChan+1)%24;
				if(m_LChan<0){
					m_LChan=0;
				}
				if(m_LChan>31){
					m_LChan=0;
				}
				bb_audio.g_StopChannel(m_chan[m_LChan]);
				bb_audio.g_PlaySound(m_sfx[t_aud],m_chan[m_LChan],0);
				bb_audio.g_SetChannelRate(m_chan[m_LChan],t_rate);
				bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_vol);
				bb_audio.g_SetChannelPan(m_chan[m_LChan],t_pann);
			}
		}
		return 0;
	}
	/**
	 * Left-pads t_num with t_text and keeps the last t_digits chars. For example, 42 with 5 and
	 * "0" gives "00000042" and then "00042". A longer number loses its leading digits, so 123456
	 * with 3 gives "456". This also overwrites the field m_n.
	 */
	public final String p_rstr( int t_num,int t_digits,String t_text){
		String t_s=t_text;
		m_n=1;
		while(m_n<=t_digits){
			t_s=t_s+t_text;
			m_n+=1;
		}
		t_s=t_s+String.valueOf(t_num);
		return bb_std_lang.slice(t_s,-t_digits);
	}
	/**
	 * t_frm packs image and frame as image*64 + frame. For example, 130 draws image 2, frame 2.
	 */
	public final int p_DrawGfx( float t_x,float t_y,int t_frm){
		int t_img=(int)(float)Math.floor((float)(t_frm/64));
		p_DrawImg(t_img,t_x,t_y,t_frm%64);
		return 0;
	}
}

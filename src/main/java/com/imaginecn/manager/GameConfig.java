package com.imaginecn.manager;

/** The game's own settings. */
public class GameConfig {
	/** Id of the level leaderboard. */
	public static final String GOOGLEGAME_LEADERBIADRD_ID_LEVEL = "leaderboard_level";
	/** The game sells goods, so the buy message purchases. */
	public static final boolean OPEN_PAY_MODE = true;
}

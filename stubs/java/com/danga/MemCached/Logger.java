package com.danga.MemCached;

/**
 * Stand-in for the danga client's logger, which the whalin client lacks: its levels
 * (0 debug, 1 info, 2 warn, 3 error, 4 fatal) are handed on to log4j.
 */
public class Logger {

	private static final org.apache.log4j.Level[] LEVELS = { org.apache.log4j.Level.DEBUG,
			org.apache.log4j.Level.INFO, org.apache.log4j.Level.WARN, org.apache.log4j.Level.ERROR,
			org.apache.log4j.Level.FATAL };

	private final org.apache.log4j.Logger logger;

	private Logger(String name) {
		this.logger = org.apache.log4j.Logger.getLogger(name);
	}

	public static Logger getLogger(String name) {
		return new Logger(name);
	}

	public void setLevel(int level) {
		logger.setLevel(LEVELS[level]);
	}
}

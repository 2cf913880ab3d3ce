/*
 * Holds one football match's data as a tree of plain serializable beans. The root keeps game info,
 * away/home message pairs, away/home tables of string lists, recent team records and two lists of
 * unknown element type, and each nested static class holds one branch. Data enters only through
 * setters and leaves through getters. No method reads another field, checks a value or copies an
 * argument, so whatever is stored is returned as it was given. Only the implicit no-argument
 * constructors exist, so every reference starts null and every int starts at 0 until its setter
 * runs.
 */
package com.welrozo.tv.player.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type also implements Serializable, because Java serialization writes each
 * non-transient field it reaches and throws NotSerializableException on a non-null field whose
 * object is not serializable. The List fields are held as the interface, so the list
 * implementations actually stored must be serializable too.
 */
public class MatchFootBallBean implements Serializable {

    /**
     * With List<?> the element type is unknown to the compiler. Readers must cast each element,
     * and no value other than null can be added through this reference.
     */
    private List<?> gameStat;
    private MatchGameInfoBean matchGameInfo;
    /**
     * Typed List<?> like gameStat, so its elements carry no checked type either.
     */
    private List<?> matchGoals;
    /**
     * This is the only root list whose element type is checked. It stays null, not empty, until
     * setMatchRecentDtos runs.
     */
    private List<MatchRecentDtosBean> matchRecentDtos;
    private MatchTeamMsgBean matchTeamMsg;
    private TeamIntegralDtoBean teamIntegralDto;

    /**
     * Returns the stored list itself, so a caller that mutates it changes this instance.
     */
    public List<?> getGameStat() {
        return gameStat;
    }

    public MatchGameInfoBean getMatchGameInfo() {
        return matchGameInfo;
    }

    public List<?> getMatchGoals() {
        return matchGoals;
    }

    public List<MatchRecentDtosBean> getMatchRecentDtos() {
        return matchRecentDtos;
    }

    public MatchTeamMsgBean getMatchTeamMsg() {
        return matchTeamMsg;
    }

    public TeamIntegralDtoBean getTeamIntegralDto() {
        return teamIntegralDto;
    }

    /**
     * Stores the caller's reference without copying. Later changes the caller makes to that list
     * show through getGameStat.
     */
    public void setGameStat(List<?> gameStat) {
        this.gameStat = gameStat;
    }

    /**
     * Replaces the whole game-info branch at once. Passing null detaches it, and getMatchGameInfo
     * then returns null.
     */
    public void setMatchGameInfo(MatchGameInfoBean matchGameInfo) {
        this.matchGameInfo = matchGameInfo;
    }

    public void setMatchGoals(List<?> matchGoals) {
        this.matchGoals = matchGoals;
    }

    public void setMatchRecentDtos(List<MatchRecentDtosBean> matchRecentDtos) {
        this.matchRecentDtos = matchRecentDtos;
    }

    public void setMatchTeamMsg(MatchTeamMsgBean matchTeamMsg) {
        this.matchTeamMsg = matchTeamMsg;
    }

    public void setTeamIntegralDto(TeamIntegralDtoBean teamIntegralDto) {
        this.teamIntegralDto = teamIntegralDto;
    }

    /**
     * Describes the fixture itself: competition names, day, time, two int codes and the team pair.
     */
    public static class MatchGameInfoBean implements Serializable {

        private String competitionName;
        private String competitionShortName;
        /**
         * matchDay and matchTime are kept as raw strings and never parsed here, so their format is
         * whatever the setter received.
         */
        private String matchDay;
        private String matchTime;
        /**
         * sportType and status default to 0 when never set, so a stored 0 cannot be told apart
         * from a missing value.
         */
        private int sportType;
        private int status;
        private TeamInfoBean teamInfo;

        public String getCompetitionName() {
            return competitionName;
        }

        public String getCompetitionShortName() {
            return competitionShortName;
        }

        public String getMatchDay() {
            return matchDay;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public int getSportType() {
            return sportType;
        }

        public int getStatus() {
            return status;
        }

        public TeamInfoBean getTeamInfo() {
            return teamInfo;
        }

        public void setCompetitionName(String competitionName) {
            this.competitionName = competitionName;
        }

        public void setCompetitionShortName(String competitionShortName) {
            this.competitionShortName = competitionShortName;
        }

        public void setMatchDay(String matchDay) {
            this.matchDay = matchDay;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setSportType(int sportType) {
            this.sportType = sportType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTeamInfo(TeamInfoBean teamInfo) {
            this.teamInfo = teamInfo;
        }

        /**
         * Groups the two sides. Either side can be null independently, because each has its own
         * setter.
         */
        public static class TeamInfoBean implements Serializable {

            private AwayTeamBean awayTeam;
            private HomeTeamBean homeTeam;

            public AwayTeamBean getAwayTeam() {
                return awayTeam;
            }

            public HomeTeamBean getHomeTeam() {
                return homeTeam;
            }

            public void setAwayTeam(AwayTeamBean awayTeam) {
                this.awayTeam = awayTeam;
            }

            public void setHomeTeam(HomeTeamBean homeTeam) {
                this.homeTeam = homeTeam;
            }

            /**
             * AwayTeamBean and HomeTeamBean have identical fields but are distinct classes. One
             * cannot be assigned where the other is expected, so code that handles both must
             * accept each type or copy field by field.
             */
            public static class AwayTeamBean implements Serializable {

                /**
                 * A plain int that defaults to 0. An unset score therefore reads as 0, not as
                 * missing.
                 */
                private int score;
                /**
                 * Stored exactly as given. Nothing here loads or checks what the string refers to.
                 */
                private String teamLogo;
                private String teamName;

                public int getScore() {
                    return score;
                }

                public String getTeamLogo() {
                    return teamLogo;
                }

                public String getTeamName() {
                    return teamName;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public void setTeamLogo(String teamLogo) {
                    this.teamLogo = teamLogo;
                }

                public void setTeamName(String teamName) {
                    this.teamName = teamName;
                }
            }

            /**
             * Same shape as AwayTeamBean, kept separate only by type.
             */
            public static class HomeTeamBean implements Serializable {

                private int score;
                private String teamLogo;
                private String teamName;

                public int getScore() {
                    return score;
                }

                public String getTeamLogo() {
                    return teamLogo;
                }

                public String getTeamName() {
                    return teamName;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public void setTeamLogo(String teamLogo) {
                    this.teamLogo = teamLogo;
                }

                public void setTeamName(String teamName) {
                    this.teamName = teamName;
                }
            }
        }
    }

    /**
     * Holds one team's recent form. Win, tie and loss counts are strings, so arithmetic needs
     * parsing first; for example, Integer.parseInt("3") gives 3 and throws NumberFormatException
     * on a non-numeric value.
     */
    public static class MatchRecentDtosBean implements Serializable {

        /**
         * A list of rows, each row a list of strings. Row and cell order are exactly as stored,
         * and nothing requires the rows to share a length.
         */
        private List<List<String>> competitionData;
        private String teamRecordLost;
        private String teamRecordName;
        private String teamRecordTie;
        private String teamRecordWin;

        public List<List<String>> getCompetitionData() {
            return competitionData;
        }

        public String getTeamRecordLost() {
            return teamRecordLost;
        }

        public String getTeamRecordName() {
            return teamRecordName;
        }

        public String getTeamRecordTie() {
            return teamRecordTie;
        }

        public String getTeamRecordWin() {
            return teamRecordWin;
        }

        /**
         * Keeps the outer list reference only. Neither the inner lists nor the outer list are
         * copied.
         */
        public void setCompetitionData(List<List<String>> competitionData) {
            this.competitionData = competitionData;
        }

        public void setTeamRecordLost(String teamRecordLost) {
            this.teamRecordLost = teamRecordLost;
        }

        public void setTeamRecordName(String teamRecordName) {
            this.teamRecordName = teamRecordName;
        }

        public void setTeamRecordTie(String teamRecordTie) {
            this.teamRecordTie = teamRecordTie;
        }

        public void setTeamRecordWin(String teamRecordWin) {
            this.teamRecordWin = teamRecordWin;
        }
    }

    /**
     * Pairs an away and a home message bean. Each holds two independent strings that can each be
     * null.
     */
    public static class MatchTeamMsgBean implements Serializable {

        private AwayMsgBean awayMsg;
        private HomeMsgBean homeMsg;

        public AwayMsgBean getAwayMsg() {
            return awayMsg;
        }

        public HomeMsgBean getHomeMsg() {
            return homeMsg;
        }

        public void setAwayMsg(AwayMsgBean awayMsg) {
            this.awayMsg = awayMsg;
        }

        public void setHomeMsg(HomeMsgBean homeMsg) {
            this.homeMsg = homeMsg;
        }

        /**
         * AwayMsgBean and HomeMsgBean share the same two fields but remain unrelated types, like
         * the team beans.
         */
        public static class AwayMsgBean implements Serializable {

            private String badMsg;
            private String goodMsg;

            public String getBadMsg() {
                return badMsg;
            }

            public String getGoodMsg() {
                return goodMsg;
            }

            public void setBadMsg(String badMsg) {
                this.badMsg = badMsg;
            }

            public void setGoodMsg(String goodMsg) {
                this.goodMsg = goodMsg;
            }
        }

        public static class HomeMsgBean implements Serializable {

            private String badMsg;
            private String goodMsg;

            public String getBadMsg() {
                return badMsg;
            }

            public String getGoodMsg() {
                return goodMsg;
            }

            public void setBadMsg(String badMsg) {
                this.badMsg = badMsg;
            }

            public void setGoodMsg(String goodMsg) {
                this.goodMsg = goodMsg;
            }
        }
    }

    /**
     * Holds one table bean per side. Each bean carries its own header and three value lists.
     */
    public static class TeamIntegralDtoBean implements Serializable {

        private AwayIntegralBean awayIntegral;
        private HomeIntegralBean homeIntegral;

        public AwayIntegralBean getAwayIntegral() {
            return awayIntegral;
        }

        public HomeIntegralBean getHomeIntegral() {
            return homeIntegral;
        }

        public void setAwayIntegral(AwayIntegralBean awayIntegral) {
            this.awayIntegral = awayIntegral;
        }

        public void setHomeIntegral(HomeIntegralBean homeIntegral) {
            this.homeIntegral = homeIntegral;
        }

        /**
         * The four lists are set separately. Nothing here ties their lengths to header, so code
         * that reads them together must check each size before indexing.
         */
        public static class AwayIntegralBean implements Serializable {
            private List<String> header;
            private List<String> integralAway;
            private List<String> integralHome;
            private List<String> integralSum;

            public List<String> getHeader() {
                return header;
            }

            public List<String> getIntegralAway() {
                return integralAway;
            }

            public List<String> getIntegralHome() {
                return integralHome;
            }

            public List<String> getIntegralSum() {
                return integralSum;
            }

            /**
             * Stores the given list reference. A null header is accepted and later returned as
             * null.
             */
            public void setHeader(List<String> header) {
                this.header = header;
            }

            public void setIntegralAway(List<String> integralAway) {
                this.integralAway = integralAway;
            }

            public void setIntegralHome(List<String> integralHome) {
                this.integralHome = integralHome;
            }

            public void setIntegralSum(List<String> integralSum) {
                this.integralSum = integralSum;
            }
        }

        /**
         * Mirrors AwayIntegralBean field for field but is a separate type, so a value of one
         * cannot be stored where the other is declared.
         */
        public static class HomeIntegralBean implements Serializable {

            private List<String> header;
            private List<String> integralAway;
            private List<String> integralHome;
            private List<String> integralSum;

            public List<String> getHeader() {
                return header;
            }

            public List<String> getIntegralAway() {
                return integralAway;
            }

            public List<String> getIntegralHome() {
                return integralHome;
            }

            public List<String> getIntegralSum() {
                return integralSum;
            }

            public void setHeader(List<String> header) {
                this.header = header;
            }

            public void setIntegralAway(List<String> integralAway) {
                this.integralAway = integralAway;
            }

            public void setIntegralHome(List<String> integralHome) {
                this.integralHome = integralHome;
            }

            public void setIntegralSum(List<String> integralSum) {
                this.integralSum = integralSum;
            }
        }
    }
}

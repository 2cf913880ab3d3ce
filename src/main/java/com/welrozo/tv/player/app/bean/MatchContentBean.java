/*
 * Nested holders for a match schedule: the root holds groups, and each group holds a matchTime and
 * its matches. Each match holds two teams, its scores and the live rooms tied to it. All nested
 * types are static, so each can be built on its own, as MatchDetailBean does with the team beans.
 * Unset lists and strings stay null and unset numbers zero, so callers must check lists before
 * iterating.
 */
package com.welrozo.tv.player.app.bean;

import java.util.List;

public class MatchContentBean {

    /**
     * Starts null, so getMatchLists returns null until setMatchLists is called.
     */
    private List<MatchListsBean> matchLists;

    public List<MatchListsBean> getMatchLists() {
        return matchLists;
    }

    public void setMatchLists(List<MatchListsBean> matchLists) {
        this.matchLists = matchLists;
    }

    /**
     * A group made of one matchTime string plus its list of matches; as a static class it holds no
     * reference to the root object.
     */
    public static class MatchListsBean {

        private String matchTime;
        /**
         * Null until setMatchInfos is called.
         */
        private List<MatchInfosBean> matchInfos;

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public List<MatchInfosBean> getMatchInfos() {
            return matchInfos;
        }

        public void setMatchInfos(List<MatchInfosBean> matchInfos) {
            this.matchInfos = matchInfos;
        }

        /**
         * One match. The teams and the top-level homeScore and awayScore are separate fields, so
         * this class does not keep a team's score and the match score in step.
         */
        public static class MatchInfosBean {

            private AwayTeamBean awayTeam;
            private HomeTeamBean homeTeam;
            /**
             * The id, the names and matchTime are plain strings here; matchTime is never parsed.
             */
            private String id;
            private String matchName;
            private String matchShortName;
            private String matchTime;
            /**
             * sportsType, status and the scores default to 0 when never set.
             */
            private int sportsType;
            private int status;
            /**
             * Exposed as isSubscribe and setSubscribe, the bean-style pair for a boolean.
             */
            private boolean subscribe;
            /**
             * matchDate, homeScore and awayScore have getters but no setters, so within this class
             * they are only read.
             */
            private String matchDate;
            private int homeScore;
            private int awayScore;
            /**
             * Null until setGuides is called; each entry describes one room for this match.
             */
            private List<GuidesBean> guides;

            public AwayTeamBean getAwayTeam() {
                return awayTeam;
            }

            public void setAwayTeam(AwayTeamBean awayTeam) {
                this.awayTeam = awayTeam;
            }

            public HomeTeamBean getHomeTeam() {
                return homeTeam;
            }

            public void setHomeTeam(HomeTeamBean homeTeam) {
                this.homeTeam = homeTeam;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMatchName() {
                return matchName;
            }

            public void setMatchName(String matchName) {
                this.matchName = matchName;
            }

            public String getMatchShortName() {
                return matchShortName;
            }

            public void setMatchShortName(String matchShortName) {
                this.matchShortName = matchShortName;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public void setMatchTime(String matchTime) {
                this.matchTime = matchTime;
            }

            public int getSportsType() {
                return sportsType;
            }

            public void setSportsType(int sportsType) {
                this.sportsType = sportsType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public boolean isSubscribe() {
                return subscribe;
            }

            public void setSubscribe(boolean subscribe) {
                this.subscribe = subscribe;
            }

            public String getMatchDate() {
                return matchDate;
            }

            public int getHomeScore() {
                return homeScore;
            }

            public int getAwayScore() {
                return awayScore;
            }

            public List<GuidesBean> getGuides() {
                return guides;
            }

            public void setGuides(List<GuidesBean> guides) {
                this.guides = guides;
            }

            /**
             * One room linked to a match. Its field is spelled sportType, unlike sportsType on the
             * match, and it is the only field with a setter; the rest are read-only here.
             */
            public static class GuidesBean {

                /**
                 * Named like the room fields of LiveBean.DataListBean, which SearchActivity passes
                 * on as room_id and room_cover.
                 */
                private String roomId;
                private String matchCutImg;
                /**
                 * recommend, status and hotNum default to 0 when never set.
                 */
                private int recommend;
                private int status;
                private int sportType;
                private String name;
                private String avatar;
                private String roomName;
                private int hotNum;

                public String getRoomId() {
                    return roomId;
                }

                public String getMatchCutImg() {
                    return matchCutImg;
                }

                public int getRecommend() {
                    return recommend;
                }

                public int getStatus() {
                    return status;
                }

                public int getSportType() {
                    return sportType;
                }

                public void setSportType(int sportType) {
                    this.sportType = sportType;
                }

                public String getName() {
                    return name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getRoomName() {
                    return roomName;
                }

                public int getHotNum() {
                    return hotNum;
                }
            }

            /**
             * The away side. It has the same four fields as HomeTeamBean, but the two share no
             * supertype, so code that handles both must treat them separately.
             */
            public static class AwayTeamBean {

                private String id;
                private String teamIcon;
                private String teamName;
                /**
                 * score has a getter but no setter, unlike id, icon and name.
                 */
                private int score;

                public int getScore() {
                    return score;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTeamIcon() {
                    return teamIcon;
                }

                public void setTeamIcon(String teamIcon) {
                    this.teamIcon = teamIcon;
                }

                public String getTeamName() {
                    return teamName;
                }

                public void setTeamName(String teamName) {
                    this.teamName = teamName;
                }
            }

            /**
             * The home side, built directly by MatchDetailBean as its default homeTeam.
             */
            public static class HomeTeamBean {

                private String id;
                private String teamIcon;
                private String teamName;
                /**
                 * As on the away side, score is read-only here and defaults to 0.
                 */
                private int score;

                public int getScore() {
                    return score;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTeamIcon() {
                    return teamIcon;
                }

                public void setTeamIcon(String teamIcon) {
                    this.teamIcon = teamIcon;
                }

                public String getTeamName() {
                    return teamName;
                }

                public void setTeamName(String teamName) {
                    this.teamName = teamName;
                }
            }
        }
    }
}

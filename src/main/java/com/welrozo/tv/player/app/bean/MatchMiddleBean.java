package com.welrozo.tv.player.app.bean;

import java.util.List;

public class MatchMiddleBean {

    private List<MatchListsBean> matchLists;

    public List<MatchListsBean> getMatchLists() {
        return matchLists;
    }

    public void setMatchLists(List<MatchListsBean> matchLists) {
        this.matchLists = matchLists;
    }

    public static class MatchListsBean {

        private String matchTime;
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

        public static class MatchInfosBean {

            private AwayTeamBean awayTeam;
            private HomeTeamBean homeTeam;
            private String id;
            private String matchName;
            private String matchShortName;
            private String matchTime;
            private int sportsType;
            private int status;
            private boolean subscribe;
            private List<?> guides;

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

            public List<?> getGuides() {
                return guides;
            }

            public void setGuides(List<?> guides) {
                this.guides = guides;
            }

            public static class AwayTeamBean {

                private String id;
                private String teamIcon;
                private String teamName;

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

            public static class HomeTeamBean {

                private String id;
                private String teamIcon;
                private String teamName;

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

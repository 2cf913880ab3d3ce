/*
 * Title and content strings with getters only; nothing in this class assigns them.
 */
package com.welrozo.tv.player.app.bean;

public class BoardBean {

    private String boardTitle;
    private String boardContent;

    public String getBoardTitle() {
        return boardTitle;
    }

    public String getBoardContent() {
        return boardContent;
    }
}

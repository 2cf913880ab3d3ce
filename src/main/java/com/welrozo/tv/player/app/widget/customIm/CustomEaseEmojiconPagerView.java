/*
 * A ViewPager of emoji pages that jumps to the first page of a chosen group by deriving each
 * group's page count from its emoji count and type, then summing the counts of all earlier groups.
 */
package com.welrozo.tv.player.app.widget.customIm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.List;

public class CustomEaseEmojiconPagerView extends ViewPager {
    
    private List<EaseEmojiconGroupEntity> groupEntities;
    private int columns = 3; // 每页表情3列
    private int rows = 7; // 表情显示7行
    private int bigExpressionRows = 2; // 大表情显示2行
    private int bigExpressionColumns = 4; // 大表情显示4列
    
    private Context context;
    
    public CustomEaseEmojiconPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    
    public CustomEaseEmojiconPagerView(Context context) {
        this(context, null);
    }
    
    /**
     * Returns the ceiling of emoji count over page capacity. Normal groups hold 3×7−1 = 20 per
     * page, so 45 emojis give 3 pages. Big-expression groups hold 2×4 = 8. An empty group gives 0
     * pages.
     */
    private int getPageSize(EaseEmojiconGroupEntity group) {
        List<EaseEmojicon> emojiconList = group.getEmojiconList();
        int pageSize = columns * rows - 1;
        int count = emojiconList.size();
        if (group.getType() == EaseEmojicon.Type.BIG_EXPRESSION) {
            pageSize = bigExpressionRows * bigExpressionColumns;
        }
        return (count % pageSize == 0 ? count / pageSize : (count / pageSize) + 1);
    }
    
    public void setPagerViewListener(PagerViewListener listener) {
    }
    
    /**
     * Does nothing without an adapter or with an out-of-range index; groups of 3 and 1 pages put
     * group 2 at page index 4.
     */
    public void setGroupPostion(int groupPosition) {
        if (getAdapter() != null && groupPosition >= 0 && groupPosition < groupEntities.size()) {
            int count = 0;
            for (int i = 0; i < groupPosition; i++) {
                count += getPageSize(groupEntities.get(i));
            }
            setCurrentItem(count);
        }
    }
    
    public interface PagerViewListener {
    }
}

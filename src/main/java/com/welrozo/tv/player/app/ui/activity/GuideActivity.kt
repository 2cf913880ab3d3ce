/*
 * Shows a swipeable intro of three full-screen images and lets the user leave it for MainActivity.
 * GuidePagerAdapter creates one center-cropped ImageView per image resource, and onPageSelected
 * enables the start button only on the last page. Tapping that button records that the guide
 * should not be shown again, opens MainActivity and finishes this screen.
 */
package com.welrozo.tv.player.app.ui.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welrozo.tv.player.app.utils.ImageUtil
import com.mirkowu.statusbarutil.StatusBarUtil
import com.qiuju.app.R
import com.dorrivex.baselibrary.base.BaseActivity
import com.dorrivex.baselibrary.base.BasePresenter
import com.dorrivex.baselibrary.io.AppPreferences
import kotlinx.android.synthetic.main.activity_guide.*

class GuideActivity : BaseActivity<BasePresenter>(), ViewPager.OnPageChangeListener {

    override fun initView() {
        StatusBarUtil.setTransparent(this)
        pagerAdapter = GuidePagerAdapter()
        // The offscreen limit equals the page count, so every page stays created while the user
        // swipes back and forth.
        mViewPager.offscreenPageLimit = pagerAdapter!!.count
        mViewPager.adapter = pagerAdapter
        mViewPager.addOnPageChangeListener(this)
        tvStart.setOnClickListener {
            AppPreferences.setShowGuide(false)
            MainActivity.start(activity)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /** 当前页面和页面偏移量发生改变时回调  */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /** 当ViewPager的某个页面被选中时回调  */
    override fun onPageSelected(position: Int) {
        // With three images the button is enabled only at position 2.
        tvStart.isEnabled = position == pagerAdapter!!.count - 1
    }

    private var pagerAdapter: GuidePagerAdapter? = null

    override fun getBaseActivity(): BaseActivity<*> {
        return this
    }

    override fun getCtx(): Context {
        return this
    }

    inner class GuidePagerAdapter : PagerAdapter() {

        private var imageIds: IntArray = intArrayOf(R.mipmap.header1, R.mipmap.header2, R.mipmap.header3)

        override fun getCount(): Int {
            return imageIds.size
        }

        /**
         * instantiateItem returns the ImageView itself as the page key, so an identity check is
         * enough here and destroyItem can remove that key as a view.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            val image = ImageView(view.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageUtil.loadResourceImage(image, imageIds[position])
            view.addView(image)
            return image
        }

        override fun destroyItem(view: ViewGroup, position: Int, item: Any) {
            view.removeView(item as View)
        }
    }
}

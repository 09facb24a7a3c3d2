/*
 * Shows one user's friends, following and fans lists as three swipeable pages under a tab strip.
 * start puts the user id, the page to open and two count strings into the intent. onCreate reads
 * them back, sets up the status bar, inflates the layout and calls initView. initView builds one
 * fragment per tab and links a MagicIndicator to the ViewPager2: tab clicks move the pager, and
 * pager callbacks move the indicator. The activity registers with ActivityStackManager on create
 * and unregisters on destroy.
 */
package com.valbevo.live.activity

import app.talent.ui.FragmentsAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyretor.du.base.module.utils.ActivityStackManager
import com.valbevo.live.R
import com.valbevo.live.databinding.ActivityMessageFriendBinding
import com.valbevo.live.fragment.friend.FriendFollowFansFragment
import com.valbevo.live.util.GiftResourceManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.EventBus

/**
 *  互相关注
 *  关注
 *  粉丝
 * 共用一个页面
 */
class MessageFriendActivity : AppCompatActivity(){

    /**
     * The type values double as page indices, so they must stay in the same order as the fragments
     * and titles added in initView; for example, type 2 opens the fans page.
     */
    companion object{
        private val TYPE_FRIEND = 0
        private val TYPE_FOLLOW = 1
        private val TYPE_FANS = 2

        /**
         * The extra keys written here must match the ones read in onCreate.
         */
        fun start(context: Context, userId: String, type: Int, followSize: String, fansSize: String) {
            val intent = Intent(context, MessageFriendActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("type", type)
            intent.putExtra("followSize", followSize)
            intent.putExtra("fansSize", fansSize)
            context.startActivity(intent)
        }

        fun getTypeFriend():Int{
            return TYPE_FRIEND
        }
        fun getTypeFollow():Int{
            return TYPE_FOLLOW
        }
        fun getTypeFans():Int{
            return TYPE_FANS
        }

    }

    /**
     * This is the page shown first, taken from the type extra; it defaults to the friend page when
     * the extra is absent.
     */
    var type = 0
    lateinit var binding:ActivityMessageFriendBinding
    lateinit var userId: String
    var followSize ="0"
    var fansSize ="0"

    var fragments: ArrayList<Fragment> = ArrayList()
    val tabTitles = ArrayList<String>()


    /**
     * This runs on every resource lookup. When the configuration still has a font scale other than
     * 1, it is reset and written back into the Resources object, so later calls skip the update.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration: Configuration = resources.configuration
        // 固定字体缩放为1.0，不跟随系统字体大小
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.getInstance().register(this)
        // These values are read before initView, which passes them into the fragments. A missing
        // string extra becomes the text "null" through toString, not the "0" defaults.
        userId = intent.getStringExtra("userId").toString()
        followSize = intent.getStringExtra("followSize").toString()
        fansSize = intent.getStringExtra("fansSize").toString()
        type = intent.getIntExtra("type", TYPE_FRIEND)
        //状态栏设置
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .statusBarDarkFont(true)   //状态栏字体深色
            .navigationBarColor(R.color.black)
            .init();  //必须调用方可应用以上所配置的参数
        binding = ActivityMessageFriendBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(binding.root)
        initView()
    }

    /**
     * On Android 8.0 (API 26), the request is dropped when the window is translucent or floating.
     * On every other release, and for opaque windows, it is passed through unchanged.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            && isTranslucent()) {
            return
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    /**
     * Reads the window style attributes through the internal styleable table and asks
     * ActivityInfo's hidden isTranslucentOrFloating. If any reflection step fails, the error is
     * printed and false is returned, so the orientation request then goes through.
     */
    private fun isTranslucent(): Boolean {
        var isTranslucent = false
        try {
            //通过反射判断当前窗口是否为透明或浮动样式
            val style = Class.forName("com.android.internal.R\$styleable")
            val ws = style.getField("Window")[null] as IntArray
            val ta = obtainStyledAttributes(ws)
            val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            isTranslucent = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucent
    }

    private fun initView(){
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The mutual tab always gets "0" counts; only the following and fans tabs receive the
        // sizes from the intent.
        fragments.add(FriendFollowFansFragment.newInstance(userId, "mutual_following","0","0"))
        fragments.add(FriendFollowFansFragment.newInstance(userId, "following",followSize,fansSize))
        fragments.add(FriendFollowFansFragment.newInstance(userId, "follower",followSize,fansSize))

        // Titles are added in the same order as the fragments. getCount below reads
        // tabTitles.size, so both lists must keep the same length.
        tabTitles.add(getString(R.string.tab_friend))
        tabTitles.add(getString(R.string.tab_follow_label))
        tabTitles.add(getString(R.string.text_fensi))

        //预加载
        binding.vpContent.offscreenPageLimit = tabTitles.size
        // The offscreen limit set just above equals the tab count, so with three tabs every page
        // stays alive once created.
        val fragmentsAdapter = FragmentsAdapter(this,fragments)
        binding.vpContent.adapter = fragmentsAdapter //设置适配器
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // MODE_EXACTLY draws the line at the fixed lineWidth instead of the title's width.
            // Every size goes through GiftResourceManager.scaleWidth first.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = GiftResourceManager.getInstance().scaleWidth(18).toFloat()
                indicator.lineHeight = GiftResourceManager.getInstance().scaleWidth(3).toFloat()
                indicator.roundRadius = GiftResourceManager.getInstance().scaleWidth(8).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#FF9A74FF"))
                indicator.yOffset = GiftResourceManager.getInstance().scaleWidth(6).toFloat()
                indicator.xOffset = GiftResourceManager.getInstance().scaleWidth(6).toFloat()
                return indicator
            }

            // The normal color is the selected color with a lower alpha byte, so unselected tabs
            // look faded. Clicking a title sets the pager page, and that page change reaches the
            // indicator through the callback below.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                //带徽标的badge样式（头部）
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.normalColor = Color.parseColor("#662C2C3B")
                simplePagerTitleView.selectedColor = Color.parseColor("#FF2C2C3B")
                simplePagerTitleView.textSize = 14.0f
                simplePagerTitleView.setTypeface(null, Typeface.BOLD)
                simplePagerTitleView.setOnClickListener {
                    binding.vpContent.currentItem = index
                }
                simplePagerTitleView.setPadding(GiftResourceManager.getInstance().scaleWidth(20),0,GiftResourceManager.getInstance().scaleWidth(20),0)
                //设置内部标题视图
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                return badgePagerTitleView
            }
        }
        // The pager and the indicator are linked only through the callback registered next. It
        // passes on scroll state, scroll offset and selection unchanged.
        binding.magicIndicator.navigator = commonNavigator
        // 让指示器跟着滑动
        binding.vpContent.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                binding.magicIndicator.onPageSelected(position)
            }

        })

        // This runs after the callback is registered, so the indicator also gets the selection of
        // the starting page. Passing false jumps there without a scroll animation.
        binding.vpContent.setCurrentItem(type, false)


    }

    /**
     * Undoes the ActivityStackManager registration made in onCreate. The EventBus unregister runs
     * only if this activity is registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ActivityStackManager.getInstance().unregister(this)
    }

    /**
     * When the system restores this activity from saved state, the whole app is relaunched instead
     * of the pages being rebuilt.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        AppUtils.relaunchApp(true)
    }

}

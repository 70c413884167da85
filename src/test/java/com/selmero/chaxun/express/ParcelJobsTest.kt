/*
 * Drives the parcel-query flows through the app's screens on Robolectric. Before each test, a
 * local ParcelServer starts on a free port and the app is pointed at it through the chaxun.baseUrl
 * system property. The Room tables are cleared and the privacy and guide flags preset. Server
 * replies arrive off the main thread, so waitFor sleeps in real time while advancing the paused
 * main looper. Rows are seeded through the DAO and read back by number and company code. Comparing
 * a row's _id before and after, together with the table count, shows whether a refresh updated a
 * row or added a new one.
 */
package com.selmero.chaxun.express

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selmero.chaxun.MainActivity
import com.selmero.chaxun.R
import com.selmero.chaxun.express.adapter.ExpressAdapter
import com.selmero.chaxun.express.bean.ExpressBean
import com.selmero.chaxun.room.AppDataBase
import com.selmero.chaxun.utils.PrefsHelper
import com.selmero.chaxun.widget.VerificationCodeView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.ParcelServer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The parcel jobs, driven through the app's screens against the parcel-query server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParcelJobsTest {
    /**
     * Getters rather than stored values, so each use looks up the application of the running test.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDataBase.getInstance()
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)

    @Before fun setUp() {
        // Port 0 lets the system choose a free port; the chosen port is read back from
        // server.address to build the base URL, before any screen is built.
        val server = ParcelServer.start(0)
        System.setProperty("chaxun.baseUrl", "http://127.0.0.1:${server.address.port}/")
        // With both flags preset, home starts with no dialog, which the null check of the latest
        // dialog in homeQueryConfirmsNumberThenOpensStoredDetail depends on.
        PrefsHelper.putBoolean("sp_show_privacy", true, app)
        PrefsHelper.putBoolean("sp_show_guide", true, app)
        // Empties the tables so lookups and the row count start from zero in each test.
        db.clearAllTables()
    }

    /**
     * Undoes each setup step, including every stored preference, so no test depends on what ran
     * before it.
     */
    @After fun tearDown() {
        ParcelServer.stop()
        System.clearProperty("chaxun.baseUrl")
        PrefsHelper.getPreferences(app).edit().clear().commit()
        db.clearAllTables()
    }

    /**
     * Runs main-looper tasks due within ms of simulated time; with 0 only tasks already due run.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    /**
     * Gives cond up to 10 seconds of wall time. Each round sleeps 20 ms so server and background
     * threads can progress, then advances the looper 20 ms so their posted callbacks run. On
     * timeout it fails naming what was awaited.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20); idle(20)
        }
    }
    /**
     * The 600 ms idle puts this tap past the click debounce of any earlier tap; performClick
     * returns true only when a click listener ran, so a view without one fails here.
     */
    private fun tap(v: View) { idle(600); assertTrue(v.performClick()); idle() }
    /**
     * Collects the text of every TextView under v depth-first; tests pick list rows by whether a
     * parcel number is among these texts.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    /**
     * Only attached children, so only rows that are laid out on screen.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
    private fun stored(mailNo: String, cp: String) = db.getExpressDao().findByMailNo(mailNo, cp)
    /**
     * Counts rows with raw SQL because the DAO calls used here look up single rows; a count
     * unchanged after a refresh means no new row.
     */
    private fun count() = db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM TABLE_EXPRESS_NAME").use { it.moveToFirst(); it.getInt(0) }
    private fun seed(vararg beans: ExpressBean) = runBlocking { db.getExpressDao().insertAll(beans.toList()) }
    /**
     * The old status desc, last message and one-entry trace let tests tell stored data from fresh
     * server data; sub defaults to status.
     */
    private fun stale(mailNo: String, cp: String, name: String, status: String, sub: String = status) = ExpressBean(
        cpCode = cp, mailNo = mailNo, logisticsCompanyName = name, logisticsStatus = status, subLogisticsStatus = sub,
        logisticsStatusDesc = "旧状态", theLastMessage = "旧消息",
        logisticsTraceDetailListStr = """[{"time":1744000000000,"desc":"旧轨迹","logisticsStatus":"$status"}]""")
    /**
     * The later tests expect 3 of these on the home list (JT, with SIGN, left out) and the tab
     * counts in counts.
     */
    private fun seedFour() = seed(
        stale("7312345678901", "ZTO", "中通快递", "DELIVERING", "WAIT_PICKUP"),
        stale("YT1234567890123", "YTO", "圆通速递", "TRANSPORT"),
        stale("JT1234567890123", "JTSD", "极兔速递", "SIGN"),
        stale("JD0123456789012", "JD", "京东快递", "TRANSPORT"))

    /**
     * Idles 1100 ms so work posted up to a second after start has run;
     * clipboardNumberOpensDialogASecondAfterHomeResumes shows such a delay.
     */
    private fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(1100) }

    /** Types the number on the home tab and confirms it in the number dialog. */
    private fun query(main: Activity, number: String) {
        main.findViewById<EditText>(R.id.et_input).setText(number)
        tap(main.findViewById(R.id.btn_query))
        // The cast fails if the home query button opened any other dialog or none.
        val dialog = ShadowDialog.getLatestDialog() as ExpressNumDialog
        tap(dialog.findViewById(R.id.btn_query))
        // Confirming a non-empty number must close the dialog.
        assertFalse(dialog.isShowing)
    }
    /**
     * Peeks first so waiting does not consume the intent, then pops it, so each call returns
     * exactly one newly started activity.
     */
    private fun nextStarted(main: Activity): Intent {
        waitFor("a started activity") { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }
    /**
     * Carries only the number; tests add cpCode when the company is known, and without it the
     * detail screen finds the company itself.
     */
    private fun detailIntent(number: String) = Intent(app, ExpressDetailActivity::class.java).putExtra("barText", number)

    @Test fun homeQueryConfirmsNumberThenOpensStoredDetail() {
        val main = startMain().get()
        tap(main.findViewById(R.id.btn_query))
        assertNull("an empty field opens no dialog", ShadowDialog.getLatestDialog())
        main.findViewById<EditText>(R.id.et_input).setText("7312345678900")
        tap(main.findViewById(R.id.btn_query))
        val dialog = ShadowDialog.getLatestDialog() as ExpressNumDialog
        val field = dialog.findViewById<EditText>(R.id.et_mail_no)
        assertEquals("7312345678900", field.text.toString())
        // The dialog first shows the home text read-only; btn_update_info unlocks it for editing.
        assertFalse(field.isEnabled)
        tap(dialog.findViewById(R.id.btn_update_info))
        assertTrue(field.isEnabled)
        field.setText("")
        tap(dialog.findViewById(R.id.btn_query))
        // Confirming an empty number must leave the dialog open.
        assertTrue("an empty number keeps the dialog", dialog.isShowing)
        field.setText("7312345678901")
        tap(dialog.findViewById(R.id.btn_query))
        val next = nextStarted(main)
        assertEquals(ExpressDetailActivity::class.java.name, next.component!!.className)
        assertEquals("7312345678901", next.getStringExtra("barText"))
        // ZTO was never typed; only the number was entered, so the company code here comes from
        // the server reply.
        assertEquals("ZTO", next.getStringExtra("cpCode"))
        // The detail intent can arrive before the row is written, so the row is polled for.
        waitFor("the stored parcel") { stored("7312345678901", "ZTO") != null }
        val row = stored("7312345678901", "ZTO")!!
        // The reply's status pair is stored: the test expects DELIVERING with sub-status
        // WAIT_PICKUP.
        assertEquals("DELIVERING" to "WAIT_PICKUP", row.logisticsStatus to row.subLogisticsStatus)
        assertTrue(row.logisticsTraceDetailListStr!!.contains("取件码"))
    }

    @Test fun sfNumberAsksForPhoneDigitsAndWrongOnesShowServerMessage() {
        val main = startMain().get()
        // Each round enters the SF number on home, which launches SFExpressActivity for a result.
        // The test builds that screen from the captured intent, types the code, and hands the
        // screen's result back to home with receiveResult, since activities built separately do
        // not pass results to each other.
        fun sfCode(code: String, short: String? = null): Intent {
            query(main, "SF1234567890123")
            waitFor("the SF screen") { shadowOf(main).peekNextStartedActivityForResult() != null }
            val request = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(SFExpressActivity::class.java.name, request.component!!.className)
            val sf = Robolectric.buildActivity(SFExpressActivity::class.java, request).setup().get()
            assertEquals("SF1234567890123", sf.findViewById<TextView>(R.id.tv_express_content).text.toString())
            val input = sf.findViewById<VerificationCodeView>(R.id.verification_code).codeInput
            if (short != null) {
                // An empty field and then a two-digit code are both tapped through, and neither
                // may finish the screen.
                tap(sf.findViewById(R.id.btn_next))
                input.setText(short)
                tap(sf.findViewById(R.id.btn_next))
                assertFalse("a short code is ignored", sf.isFinishing)
            }
            input.setText(code)
            tap(sf.findViewById(R.id.btn_next))
            assertTrue(sf.isFinishing)
            shadowOf(main).receiveResult(request, shadowOf(sf).resultCode, shadowOf(sf).resultIntent)
            idle()
            return request
        }
        // The server rejects 0000 with the message checked below and nothing is stored; 5678 is
        // accepted, opens the detail screen and is stored as phoneCode.
        sfCode("0000", short = "56")
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("手机号后四位不正确，请重新输入", ShadowToast.getTextOfLatestToast())
        assertNull(stored("SF1234567890123", "SF"))
        sfCode("5678")
        val next = nextStarted(main)
        assertEquals(ExpressDetailActivity::class.java.name, next.component!!.className)
        waitFor("the stored parcel") { stored("SF1234567890123", "SF") != null }
        assertEquals("5678", stored("SF1234567890123", "SF")!!.phoneCode)
    }

    @Test fun unknownNumberShowsServerMessage() {
        val main = startMain().get()
        query(main, "YT9999999999999")
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("未查询到该单号的物流信息，请核对单号和快递公司", ShadowToast.getTextOfLatestToast())
        // A failed query writes no row and starts no screen.
        assertEquals(0, count())
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test fun clipboardNumberOpensDialogASecondAfterHomeResumes() {
        clipboard.setPrimaryClip(ClipData.newPlainText("", "ABCD1234"))
        val controller = startMain()
        // With this clip on the clipboard at start, no number dialog appears.
        assertFalse(ShadowDialog.getLatestDialog() is ExpressNumDialog)
        clipboard.setPrimaryClip(ClipData.newPlainText("", "YT1234567890123"))
        controller.pause().resume()
        // At 900 ms after resume the dialog is not yet shown, and by 1100 ms it is, so the check
        // runs about a second after resume.
        idle(900)
        assertFalse(ShadowDialog.getLatestDialog() is ExpressNumDialog)
        idle(200)
        val dialog = ShadowDialog.getLatestDialog() as ExpressNumDialog
        assertTrue(dialog.isShowing)
        assertEquals("YT1234567890123", dialog.findViewById<EditText>(R.id.et_mail_no).text.toString())
        // leaving within the second: the delayed check finds no context and does nothing
        controller.pause().resume().pause().stop().destroy()
        // Idles past the delayed check; the test passes if that check runs without a crash.
        idle(1100)
    }

    @Test fun homeListShowsParcelsUnderWayAndOperatorRefreshesRow() {
        seedFour()
        val main = startMain().get()
        val rv = main.findViewById<RecyclerView>(R.id.rv_express)
        // Three of the four seeded parcels are listed; the signed JT parcel is not.
        waitFor("the home list") { rv.childCount == 3 }
        val shown = rows(rv).map { texts(it) }
        val zto = shown.single { "7312345678901" in it }
        // The ZTO row shows the label 待取件 from its sub-status WAIT_PICKUP, though its status is
        // DELIVERING.
        assertTrue(zto.toString(), zto.containsAll(listOf("中通快递", "旧消息", "待取件")))
        assertTrue(shown.single { "YT1234567890123" in it }.containsAll(listOf("圆通速递", "旧状态")))
        assertTrue(shown.none { "JT1234567890123" in it })
        // Tapping a row opens the detail screen with that row's number and company code.
        tap(rows(rv).single { "JD0123456789012" in texts(it) })
        val open = nextStarted(main)
        assertEquals(ExpressDetailActivity::class.java.name, open.component!!.className)
        assertEquals("JD0123456789012" to "JD", open.getStringExtra("barText") to open.getStringExtra("cpCode"))
        // The id is taken before the refresh, to prove the same row is updated.
        val id = stored("YT1234567890123", "YTO")!!._id
        tap(rows(rv).single { "YT1234567890123" in texts(it) }.findViewById(R.id.btn_express_operator))
        // The operator button starts an activity, which is consumed here, and refreshes the row
        // from the server.
        nextStarted(main)
        waitFor("the updated row") { stored("YT1234567890123", "YTO")!!.logisticsStatus == "DELIVERING" }
        // Same id and still four rows: the refresh updated the row in place.
        assertEquals(id, stored("YT1234567890123", "YTO")!!._id)
        assertEquals(4, count())
    }

    /**
     * Depth-first search that returns the first view, v itself included, that matches p.
     */
    private fun find(v: View, p: (View) -> Boolean): View? = if (p(v)) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }
    private fun openParcelsTab(main: Activity) =
        tap(find(main.window.decorView) { it is TextView && it.text.toString() == "快递" }!!.parent as View)
    private fun labels(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    /**
     * Expected labels for the four seeded rows, in tab order. All 4; 待取件 1 (ZTO by sub-status);
     * 派送中 0; 运输中 2 (YTO, JD); 已签收 1 (JT); 其它 0.
     */
    private val counts = listOf("全部4", "待取件1", "派送中0", "运输中2", "已签收1", "其它0")

    @Test fun parcelsTabCountsEachStatusAndUpdateRefreshesRow() {
        seedFour()
        val main = startMain().get()
        openParcelsTab(main)
        val tabs = main.findViewById<TabLayout>(R.id.tab_star)
        val labels = { labels(tabs) }
        waitFor("the counts") { labels()[0] == "全部4" }
        assertEquals(counts, labels())
        val express = main.supportFragmentManager.fragments.single { it is ExpressFragment }
        // Pages are found by tag "f" plus position, the tag ViewPager2's FragmentStateAdapter
        // gives the fragments it adds.
        fun page(i: Int) = express.childFragmentManager.findFragmentByTag("f$i") as ExpressContentFragment
        val all = listOf("7312345678901", "YT1234567890123", "JT1234567890123", "JD0123456789012")
        waitFor("the pages") { page(0).mAdapter.items.size == 4 }
        // Each page lists only its status: the all page holds the four in seed order, and the two
        // zero-count pages are empty.
        assertEquals(listOf(all, all.take(1), listOf(), listOf(all[1], all[3]), listOf(all[2]), listOf()),
            (0..5).map { i -> page(i).mAdapter.items.map { it.mailNo } })
        val signed = rows(page(4).binding.rvExpress).single()
        assertTrue(texts(signed).contains("JT1234567890123"))
        // The signed row hides its update button, while the row in transport below shows it.
        assertEquals(View.GONE, signed.findViewById<View>(R.id.btn_express_update).visibility)
        tap(rows(page(3).binding.rvExpress).single { "JD0123456789012" in texts(it) })
        val open = nextStarted(main)
        assertEquals("JD0123456789012" to "JD", open.getStringExtra("barText") to open.getStringExtra("cpCode"))
        val id = stored("YT1234567890123", "YTO")!!._id
        val update = rows(page(3).binding.rvExpress).single { "YT1234567890123" in texts(it) }.findViewById<View>(R.id.btn_express_update)
        assertEquals(View.VISIBLE, update.visibility)
        tap(update)
        // After the update, YTO moves from 运输中 to 派送中, so these two counts change by one each.
        waitFor("the new counts") { labels()[2] == "派送中1" }
        assertEquals("运输中1", labels()[3])
        assertEquals(id, stored("YT1234567890123", "YTO")!!._id)
        assertEquals(4, count())
    }

    @Test fun parcelsTabSurvivesPagesNotYetMadeAViewRebuildAndRecreation() {
        seedFour()
        val controller = startMain()
        val fm = controller.get().supportFragmentManager
        // a pager never laid out has no pages when the data comes
        val bare = ExpressFragment()
        // Added with a tag but no container, so its view is created but never laid out, and its
        // pager has made no pages when the counts arrive.
        fm.beginTransaction().add(bare, "bare").commitNow()
        // The counts must still reach the tab labels of this bare fragment.
        waitFor("the bare counts") { labels(bare.requireView().findViewById(R.id.tab_star))[0] == "全部4" }
        fm.beginTransaction().remove(bare).commitNow()
        openParcelsTab(controller.get())
        val express = fm.fragments.single { it is ExpressFragment }
        // Detach and attach destroy and rebuild the fragment's view; the counts must come back on
        // the new tabs.
        fm.beginTransaction().detach(express).commitNow()
        fm.beginTransaction().attach(express).commitNow()
        // A lambda, so the tabs are found again after each rebuild and after recreation.
        val tabs = { controller.get().findViewById<TabLayout>(R.id.tab_star) }
        waitFor("the counts") { labels(tabs())[0] == "全部4" }
        assertEquals(counts, labels(tabs()))
        // Recreation builds a new activity, and the pager's child fragments are restored from
        // saved state rather than made fresh.
        controller.recreate()
        idle()
        val pages = controller.get().supportFragmentManager.fragments.single { it is ExpressFragment }
            .childFragmentManager.fragments.filterIsInstance<ExpressContentFragment>()
        // Waits until every restored page is added and has a view before checking the counts.
        waitFor("the restored pages") { pages.isNotEmpty() && pages.all { it.isAdded && it.view != null } }
        waitFor("the counts after recreation") { labels(tabs())[0] == "全部4" }
        assertEquals(counts, labels(tabs()))
    }

    @Test fun placeholderRowShowsItsAdContainerInARecycledHolder() {
        // The adapter gets the "all" type and a built but not started activity; no list is
        // attached, so the holder is made and bound by hand.
        val adapter = ExpressAdapter("all", Robolectric.buildActivity(Activity::class.java).get())
        // ExpressBean() with default fields is the second item, which the adapter shows as an ad
        // row.
        adapter.submitList(listOf(stale("JD0123456789012", "JD", "京东快递", "TRANSPORT"), ExpressBean()))
        // One holder is made for item 0's view type and bound first to the real row and then to
        // the ad row. This mimics recycling, so binding must switch from the content layer to the
        // ad container.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0)) as ExpressAdapter.VH
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.binding.layerContent.visibility)
        assertEquals(View.VISIBLE, holder.binding.adContainer.visibility)
    }

    @Test fun detailOfStoredRowWithoutTraceOpens() {
        // The stored trace is an empty JSON array rather than the one-entry default.
        seed(stale("JD0123456789012", "JD", "京东快递", "TRANSPORT").apply { logisticsTraceDetailListStr = "[]" })
        val detail = Robolectric.buildActivity(ExpressDetailActivity::class.java,
            detailIntent("JD0123456789012").putExtra("cpCode", "JD")).setup().get()
        idle()
        assertEquals("旧状态", detail.findViewById<TextView>(R.id.tv_express_status).text.toString())
        // The screen opens with the stored status and an empty trace list.
        assertEquals(0, detail.findViewById<RecyclerView>(R.id.rv_express_detail).childCount)
    }

    @Test fun detailShowsStoredRowWithoutQueryAndRefreshUpdatesIt() {
        seedFour()
        val main = startMain().get()
        val list = main.findViewById<RecyclerView>(R.id.rv_express)
        waitFor("the home list") { list.childCount == 3 }
        tap(rows(list).single { "JD0123456789012" in texts(it) })
        val detail = Robolectric.buildActivity(ExpressDetailActivity::class.java, nextStarted(main)).setup().get()
        val rv = detail.findViewById<RecyclerView>(R.id.rv_express_detail)
        // A fixed 300 ms wait instead of waitFor, since the check is that nothing changes: the
        // stored trace stays and no toast appears.
        repeat(10) { Thread.sleep(30); idle(30) }
        assertEquals(listOf("旧轨迹"), rows(rv).map { it.findViewById<TextView>(R.id.tv_content).text.toString() })
        assertEquals("旧状态", detail.findViewById<TextView>(R.id.tv_express_status).text.toString())
        assertNull(ShadowToast.getTextOfLatestToast())
        val id = stored("JD0123456789012", "JD")!!._id
        tap(detail.findViewById(R.id.btn_update_info))
        // The refresh fetches the server's two-entry trace and its new status.
        waitFor("the new trace") { rv.childCount == 2 }
        assertEquals("运输中", detail.findViewById<TextView>(R.id.tv_express_status).text.toString())
        // The stored row's last message is replaced by the server's, while the id and count stay
        // the same.
        waitFor("the updated row") { stored("JD0123456789012", "JD")!!.theLastMessage!!.contains("天津") }
        assertEquals(id, stored("JD0123456789012", "JD")!!._id)
        assertEquals(4, count())
    }

    @Test fun detailLooksUpCompanyAndShowsTraceNewestFirst() {
        // No cpCode extra, so the company must be found from the number; the row ends up stored
        // under JTSD.
        val detail = Robolectric.buildActivity(ExpressDetailActivity::class.java, detailIntent("JT1234567890123")).setup().get()
        val rv = detail.findViewById<RecyclerView>(R.id.rv_express_detail)
        waitFor("the trace") { rv.childCount == 4 }
        val time = { r: View -> r.findViewById<TextView>(R.id.tv_time) }
        // Newest first: the top row shows the latest timestamp in the same pattern, formatted in
        // the default time zone.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(1744529760000L), time(rows(rv)[0]).text.toString())
        assertEquals(listOf("快件已签收，签收人：本人", "【重庆市】快递员赵师傅（13800000003）正在派件"),
            rows(rv).take(2).map { it.findViewById<TextView>(R.id.tv_content).text.toString() })
        // Only the top row's time is in the highlight colour; older rows are grey.
        assertEquals(listOf(0xFF505BFC.toInt(), 0xFF999999.toInt()), rows(rv).take(2).map { time(it).currentTextColor })
        // The update button is hidden for this parcel.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btn_update_info).visibility)
        val content = rows(rv)[1].findViewById<TextView>(R.id.tv_content)
        // The second entry holds exactly one clickable span, and it covers just the phone number.
        val span = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).single()
        assertEquals("13800000003", content.text.subSequence((content.text as Spanned).getSpanStart(span), (content.text as Spanned).getSpanEnd(span)).toString())
        // Clicking the span copies the number to the clipboard.
        span.onClick(content)
        assertEquals("13800000003", clipboard.primaryClip!!.getItemAt(0).text.toString())
        waitFor("the stored parcel") { stored("JT1234567890123", "JTSD") != null }
    }

    @Test fun queryOfStoredNumberAndCompanyUpdatesTheSameRow() {
        seed(stale("7312345678901", "ZTO", "中通快递", "TRANSPORT"))
        val id = stored("7312345678901", "ZTO")!!._id
        Robolectric.buildActivity(ExpressDetailActivity::class.java, detailIntent("7312345678901")).setup()
        // Opening detail by number alone queries the server, and the reply updates the stored row
        // with the same number and company: same id, one row.
        waitFor("the updated row") { stored("7312345678901", "ZTO")!!.logisticsStatus == "DELIVERING" }
        assertEquals(id, stored("7312345678901", "ZTO")!!._id)
        assertEquals(1, count())
    }
}

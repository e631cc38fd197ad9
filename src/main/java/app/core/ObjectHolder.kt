/*
 * Lets one class fill many callback and factory roles: each constructor stores an object in
 * `value` and records a numeric `type`, and each interface method casts `value` to the kind it
 * expects, so calling a method meant for another role throws ClassCastException. Only
 * createInstance, onNavigationItemSelected, onMenuDismissed and toString branch on `type`; the
 * rest rely on the caller pairing holder and callback. State is shared through `value`: the
 * no-argument constructor and addAdExtras use one RequestBuilder, and the tracker constructor
 * builds the constraint list read by allConstraintsMet and filterConstraints.
 */
package app.core

import actions.AppActions

import adrequest.RequestBuilder
import adrequest.StatusEvent

import adsupport.AdLoader
import adsupport.AdResponse

import adview.AdController

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.emoji2.text.a_2
import androidx.emoji2.text.k_2
import androidx.work.impl.WorkDatabase

import base.WorkLog

import boundary.BoundaryCasts

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.Jx
import com.google.android.gms.internal.ads.Tt
import com.google.android.gms.internal.ads.Xd
import com.google.android.gms.internal.ads.Z3
import com.google.android.gms.internal.ads.a4
import com.google.android.gms.internal.ads.bt
import com.google.android.gms.internal.ads.ex
import com.google.android.gms.internal.ads.hD
import com.google.android.gms.internal.ads.ox
import com.google.android.gms.internal.ads.qC
import com.google.android.gms.internal.ads.u5
import com.google.android.gms.internal.ads.uf
import com.google.android.gms.internal.ads.ur
import com.google.android.gms.internal.ads.vj
import com.google.android.material.navigation.NavigationView
import com.melnovel.internet.access.apps.R
import com.melnovel.internet.access.apps.activities.MainActivity

import compat.ContentCompat

import constraints.Constraint
import constraints.FlagConstraint
import constraints.StateConstraint
import constraints.TrackerConstraint

import events.ChangeListener

import flow.StreamSource

import impl.EditTextHelper
import impl.WorkItemSpec

import inject.AppModule
import inject.AppService
import inject.Component
import inject.Dependency
import inject.Factory
import inject.InstanceFactory
import inject.ObjectProvider

import inputcontent.InputContentWrapper

import legacy.InputContentHolder

import loaded.LoadedAd

import loading.LoadCallback

import menus.HoverRunnable

import message.MessageData

import misc.PeerFactory
import misc.Reporter

import java.lang.reflect.InvocationHandler
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import support.StdFunctions

import supply.AdProvider

import tasks.Completion

import tracking.Container
import tracking.ReceiverTracker
import tracking.StateTracker

import ui.CascadingPopup
import ui.MenuCallback
import app.popup.MenuEntry
import app.popup.MenuModel
import app.popup.MenuPresenterCallback
import ui.PopupMenuInfo
import app.popup.SubMenuModel
import ui.WebPort

import widget.ActionPresenter
import widget.ItemHoverListener
import widget.ScrollListener

import work.DispatchRunnable

import workers.CombinedStream
import workers.ConstraintTracking
import workers.RequestConstraint

class ObjectHolder(@JvmField val type: Int) :
    WebMessageListenerBoundaryInterface, ObjectProvider, Factory, AdProvider, ChangeListener, ContentCompat,
    Tt, uf, Z3, MenuCallback, k_2, ex, ox, ItemHoverListener, MenuPresenterCallback, ScrollListener {
    /**
     * Untyped payload whose meaning depends on `type`; it stays null until a constructor or caller
     * assigns it.
     */
    @JvmField
    var value: Any? = null

    /**
     * Pairs any code with any object; codes such as 1, 2 and 17, which no other secondary
     * constructor sets, can only come from here.
     */
    constructor(type: Int, value: Any?) : this(type) {
        this.value = value
    }

    /**
     * Code 9: a fresh RequestBuilder with one fixed test device identifier already added, which
     * addAdExtras may later remove.
     */
    constructor() : this(9) {
        val builder = RequestBuilder()
        value = builder
        builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
    }

    /**
     * Code 14 wraps the field in an EditTextHelper.
     */
    constructor(e: EditText) : this(14) {
        value = EditTextHelper(e)
    }

    /**
     * Code 18 keeps the application-wide context rather than the one passed in.
     */
    constructor(context: Context) : this(18) {
        value = context.applicationContext
    }

    constructor(content: ContentInfo) : this(8) {
        value = content
    }

    constructor(workDatabase: WorkDatabase) : this(6) {
        value = workDatabase
    }

    /**
     * Code 5 builds the constraint list from the tracker container; the third tracker feeds four
     * of the constraints.
     */
    constructor(trackers: Container) : this(5) {
        val secondConstraint = TrackerConstraint(trackers.second as StateTracker, 0)
        val fifthConstraint = TrackerConstraint(trackers.fifth as ReceiverTracker)
        val fourthConstraint = TrackerConstraint(trackers.fourth as StateTracker, 4)
        val thirdTracker = trackers.third as StateTracker
        val thirdConstraint = TrackerConstraint(thirdTracker, 2)
        val thirdModeConstraint = TrackerConstraint(thirdTracker, 3)
        val stateConstraint = StateConstraint(thirdTracker)
        val flagConstraint = FlagConstraint(thirdTracker)
        // Below API 28 this is null and listOfNotNull drops it, so the list holds seven
        // constraints there and eight from 28 on.
        val requestConstraint = if (Build.VERSION.SDK_INT >= 28) {
            val context = trackers.first as Context
            val tag = ConstraintTracking.TAG
            val systemService = context.getSystemService("connectivity")
            RequestConstraint(systemService as ConnectivityManager)
        } else {
            null
        }
        value = listOfNotNull<Constraint>(
            secondConstraint,
            fifthConstraint,
            fourthConstraint,
            thirdConstraint,
            thirdModeConstraint,
            stateConstraint,
            flagConstraint,
            requestConstraint
        )
    }

    constructor(
        a: Uri,
        b: ClipDescription,
        editContentUri: Uri
    ) : this(10) {
        // Code 10 chooses the wrapper by API level: 25 and above use InputContentWrapper, older
        // versions InputContentHolder with code 8.
        value = if (Build.VERSION.SDK_INT >= 25) {
            InputContentWrapper(a, b, editContentUri)
        } else {
            InputContentHolder(a, b, editContentUri, 8)
        }
    }

    private fun onMenuIgnored(menu: MenuModel) {}

    override fun E(e: Throwable) {
        // Passes the failure's message, which may be null, wrapped as Jx with code 6; the lock is
        // the stored object itself, the same one c locks, so z1 calls from E and c on this holder
        // are serialized.
        val listener: hD = value as vj
        val message = e.message
        synchronized(listener) {
            listener.z1(Jx(message, 6))
        }
    }

    override fun provide(): LoadedAd {
        val loader = value as AdLoader
        // Blocks the calling thread on result.get() until the banner load finishes, passing an
        // empty Bundle and otherwise null or zero arguments.
        return loader.load(loader.source, null, "BANNER", null, null, 0, null, Bundle(), null).result.get() as LoadedAd
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // Closing a submenu also closes its whole root menu, passing false, before the presenter's
        // callback, if any, is told.
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (value as ActionPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun c(result: Any?) {
        val listener: hD = value as vj
        val response = result as AdResponse
        synchronized(listener) {
            listener.z1(u5(15, response))
        }
    }

    override fun s(aAdTag: String?, notifyId: Int, aType: String?, isOrder: Boolean) {
        // Ignores all four arguments; only b0 on the controller's client runs, and nothing happens
        // when the client is null.
        with(value as AdController) {
            client?.b0()
        }
    }

    /**
     * Stores the extras under the adapter's class name; when they carry a true `_emulatorLiveAds`
     * flag, the test device identifier added by the no-argument constructor is removed.
     */
    fun addAdExtras(extras: Bundle) {
        with(value as RequestBuilder) {
            networkExtras.putBundle(
                AdMobAdapter::class.java.name,
                extras
            )
            if ((AdMobAdapter::class.java == AdMobAdapter::class.java) && extras.getBoolean(
                    "_emulatorLiveAds"
                )
            )
                testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    override fun getFlags(): Int {
        // Code 8 holders wrap a ContentInfo; this and the other ContentInfo accessors just read
        // through to it.
        with(value as ContentInfo) {
            return flags
        }
    }

    override fun getSource(): Int {
        with(value as ContentInfo) {
            return source
        }
    }

    override fun d(callback: LoadCallback) {
        // Runs the load on its own executor: at most one thread, an unbounded deque so extra tasks
        // queue instead of being rejected, and a 15-second keep-alive after which the idle thread
        // exits.
        val threadFactory = a_2("EmojiCompatInitializer")
        ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            threadFactory
        ).apply {
            this.allowCoreThreadTimeOut(true)
            // The executor itself goes into DispatchRunnable alongside the callback, with code 4.
            execute(DispatchRunnable(this@ObjectHolder, callback, this, 4))
        }
    }

    override fun getSupportedFeatures(): Array<String> {
        // Advertises exactly these two features to the WebView boundary.
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun h(ad: a4) {
        (value as Xd).c(ad)
    }

    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        with(value as ActionPresenter) {
            // Opening the presenter's own menu is refused; otherwise the submenu's item id is
            // recorded before the callback decides, and false is returned when there is no
            // callback. The cast throws for a MenuModel that is not a SubMenuModel.
            if (subMenu === menu) return false
            openSubMenuId = (subMenu as SubMenuModel).item.id
            callback?.let { return it.onOpenSubMenu(subMenu) }
            return false
        }
    }

    override fun onIndexChanged(i: Int) {
    }

    /**
     * Code 1 wraps the component's delegate in a Dependency, code 2 builds an AppModule from the
     * Application held by an InstanceFactory, and every other code asks the stored ObjectProvider,
     * which may itself be an ObjectHolder, for an Application and wraps it in an AppService.
     */
    override fun createInstance(): Any = when (type) {
        1 -> {
            with(value as Component) {
                Dependency(delegate as Component)
            }
        }

        2 -> {
            with((value as InstanceFactory).instance as Application) {
                AppModule(this)
            }
        }

        else -> {
            with(((value as ObjectProvider).createInstance()) as Application) {
                AppService(this)
            }
        }
    }

    override fun getClip(): ClipData {
        with(value as ContentInfo) {
            return clip
        }
    }

    override fun y(index: Int, startMillis: Long, detail: String?) {
        // Elapsed time is now minus startMillis: a start of 1000 read at 1250 records 250,
        // together with the detail string and two nulls.
        with((value as Reporter).sink) {
            recordEvent(index, System.currentTimeMillis() - startMillis, null, null, detail)
        }
    }

    fun allConstraintsMet(spec: WorkItemSpec): Boolean {
        // Only the constraints that report this spec as constrained are kept; their simple class
        // names are logged, and the result is true only when none matched, so an empty list always
        // gives true.
        val constraints = value as ArrayList<Constraint>

        return constraints.filter { it.isConstrained(spec) }.also {
            if (it.isNotEmpty()) {
                WorkLog.get().debug(
                    ConstraintTracking.TAG, "Work ${spec.id} constrained by " +
                            it.joinToString { constraint -> constraint.javaClass.simpleName }
                )
            }
        }.isEmpty()
    }

    override fun getContentInfo(): ContentInfo {
        with(value as ContentInfo) {
            return this
        }
    }

    override fun onSelectionChanged(i: Int) {
    }

    fun filterConstraints(spec: WorkItemSpec): StreamSource {
        // Keeps constraints relevant to the spec, turns each into a tracking stream over
        // spec.constraints, and merges them into one CombinedStream with code 0; with no relevant
        // constraints the stream array is empty.
        with(value as ArrayList<Constraint>) {
            val streams = filter {
                it.hasConstraint(spec)
            }
                .map { it.track(spec.constraints) }
            return StdFunctions.wrapFlow(CombinedStream(0, streams.toList().toTypedArray()))
        }
    }

    override fun p(index: Int, startMillis: Long) {
        // Same elapsed-time computation as y, recorded as a latency without detail.
        with((value as Reporter).sink) {
            recordLatency(index, System.currentTimeMillis() - startMillis)
        }
    }

    override fun postMenuChange(menu: MenuModel, item: MenuEntry) {
        with(value as CascadingPopup) {
            // A null token cancels every pending hover callback, not just this menu's.
            handler.removeCallbacksAndMessages(null)

            // Finds where the hovered menu sits among the showing popups; if it is not showing,
            // nothing is posted after the cancel.
            val index = showingMenus.indexOfFirst { info -> menu === (info as PopupMenuInfo).menu }
            if (index != -1) {
                // getOrNull gives null when this menu is the last one showing; the runnable is
                // tokened by the menu and runs 200 ms later, so onItemDismissed can still cancel
                // it.
                val nextInfo = showingMenus.getOrNull(index + 1) as PopupMenuInfo?
                handler.postAtTime(HoverRunnable(this@ObjectHolder, nextInfo, item, menu), menu, SystemClock.uptimeMillis() + 200L)
            }
        }
    }

    override fun onItemDismissed(menu: MenuModel, item: MenuItem) {
        with(value as CascadingPopup) {
            // Cancels only callbacks posted with this menu as token, leaving other menus' pending
            // hovers in place.
            handler.removeCallbacksAndMessages(menu)
        }
    }

    override fun onPostMessage(
        webView: WebView,
        webMessage: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler) {
        // Unwraps the boundary handler; each of its ports is wrapped in a WebPort.
        val message = BoundaryCasts.castTo(
            WebMessageBoundaryInterface::class.java,
            webMessage
        ) as WebMessageBoundaryInterface
        val ports = message.ports.orEmpty().map { port ->
            WebPort().apply {
                this.portInterface = BoundaryCasts.castTo(
                    WebMessagePortBoundaryInterface::class.java,
                    port
                ) as WebMessagePortBoundaryInterface
            }
        }.toTypedArray()

        // With array-buffer support the payload type decides: 0 gives string data, 1 ArrayBuffer
        // data, and any other type gives null, which drops the message; without support the plain
        // data string is used.
        val coreMessage = when {
                WebFeatures.messageArrayBuffer.isSupported() -> {
                        val messagePayload = BoundaryCasts.castTo(WebMessagePayloadBoundaryInterface::class.java, message.messagePayload) as WebMessagePayloadBoundaryInterface
                        when (messagePayload.type) {
                                0 -> MessageData(13, messagePayload.asString)

                                1 -> MessageData(messagePayload.asArrayBuffer)

                                else -> null
                        }
                    }

                else -> MessageData(13, message.data)
            }

        coreMessage?.let { msg ->
            // Handle JavaScript message from webpage
            val replyHandler: IsomorphicObjectBoundaryInterface = BoundaryCasts.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface
            val peer = replyHandler.getOrCreatePeer(PeerFactory(3, replyHandler)) as JsReplyProxy
            val service = (value as ur).j as Container
            val dataType = msg.dataType
            // Only string data (type 0) can be parsed as JSON below; any other type throws.
            if (dataType != 0) {
                throw IllegalStateException(
                    "Wrong data accessor type detected. " +
                            (if (dataType != 0) (if (dataType != 1) "Unknown" else "ArrayBuffer") else "String") +
                            " expected, but got " + "String"
                )
            }
            val json = msg.data as String
            try {
                val jsonObject = JSONObject(json)
                // Both method and data.adSessionId are required and read before the method is
                // compared, so a message lacking either, whatever its method, ends in the
                // JSONException branch and is ignored after logging.
                val method = jsonObject.getString("method")
                val sessionId = jsonObject.getJSONObject("data").getString("adSessionId")
                if (method == "startSession") {
                    Container.startSession(service, sessionId)
                    return
                }
                if (method == "finishSession") {
                    // A finish for an unknown session id, or any other method name, falls through
                    // and does nothing.
                    val sessions = service.fourth as HashMap<String, bt>
                    val session = sessions[sessionId]
                    if (session != null) {
                        session.a()
                        sessions.remove(sessionId)
                        return
                    }
                }
            } catch (e: JSONException) {
                qC.j("Error parsing JS message in JavaScriptSessionService.", e)
                return
            }
        }
    }

    override fun onNavigationItemSelected(
        menu: MenuModel,
        item: MenuItem
    ): Boolean {
        // Only code 17 acts; it expects a NavigationView whose context is a MainActivity, and
        // every matched item closes the drawers first. Both branches return false.
        return when (type) {
            17 -> {
                val listener = (value as NavigationView).context
                if (listener != null) {
                    val activity = listener as MainActivity
                    val menuItemId = item.itemId

                    val drawerLayout =
                        activity.findViewById<View>(R.id.drawer_layout) as DrawerLayout

                    //Click Home
                    if (menuItemId == R.id.nav_home) {
                        drawerLayout.closeDrawers()
                        AppActions.openHome(activity)
                    }

                    //Click rateUs
                    if (menuItemId == R.id.nav_app_rate) {
                        drawerLayout.closeDrawers()
                        // The store-app link is tried first; when no activity can handle it, the
                        // web page form of the same listing is opened instead.
                        try {
                            val intent =
                                Intent(
                                    Intent.ACTION_VIEW, Uri
                                        .parse("market://details?id=com.melnovel.internet.access.apps")
                                )
                            activity.startActivity(intent)
                        } catch (anfe: ActivityNotFoundException) {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri
                                        .parse("https://play.google.com/store/apps/details?id=com.melnovel.internet.access.apps")
                                )
                            )
                        }
                    }


                    //Click Privacy Policy
                    if (menuItemId == R.id.nav_privacy_policy) {
                        drawerLayout.closeDrawers()
                        // Here any exception is only printed, so a missing browser leaves the
                        // drawer closed with nothing opened.
                        try {
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://policy.example/privacy-policy.html")
                            )
                            activity.startActivity(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    //Click Contact
                    if (menuItemId == R.id.nav_contact) {
                        drawerLayout.closeDrawers()
                        AppActions.openContact(activity)
                    }


                    //Click More Apps
                    if (menuItemId == R.id.nav_more_apps) {
                        drawerLayout.closeDrawers()
                        try {
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
                            )
                            activity.startActivity(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                false
            }

            else -> {
                // Other codes only cast to Toolbar, which throws if the holder was built for
                // another role.
                value as Toolbar
                false
            }
        }
    }

    override fun onMenuDismissed(menu: MenuModel) {
        when (type) {
            17 -> {}
            else -> {
                with(value as Toolbar) {
                    if (isOverflowMenuShowing()) return
                }
            }
        }
    }

    override fun toString(): String = when (type) {
        // Code 8 prints the wrapped ContentInfo; all other codes use the default Object form.
        8 -> "ContentInfoCompat{${value as ContentInfo}}"
        else -> {
            super.toString()
        }
    }

    override fun onProgress(position: Int, offset: Float) {

    }

    override fun r(event: StatusEvent) {
        (value as Completion).complete()
    }
}

/*
 * Routes JavaScript calls for the module named "ui" to Java handler objects, with one branch per
 * method name. inject() must run first: it creates and empties the handler map and the name list,
 * then fills the list with exactly the names that invoke() has branches for. invoke() matches the
 * name and builds that branch's handler on first use, caching it under a string key. It takes a
 * Context from the JsApiParam when the handler wants one and returns the handler's string, in some
 * branches passed through JsResultFormatter.format first. When a branch supports it and the
 * parameter is a BaseCrossProcessApiParam with a method delegate, the call is wrapped in an
 * ExecuteJsMethod that receives an Activity, and invoke() returns null. release() forwards a
 * release call to each cached handler that is a JsLifecycleProvider; contains() and
 * getModuleName() let callers check names and route to this module.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.js.BaseCrossProcessApiParam;
import com.yy.mobile.js.ExecuteJsMethod;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitCommissionRecording;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApiMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowserMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrderMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HdidMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtnMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPageMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccessMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebViewMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLiveMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPayMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPayMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebViewMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnHideNobleRightButton;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShowNobleRightButton;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PreviewPhoto;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToastMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule;
import com.yy.mobile.util.json.JsResultFormatter;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Dispatches calls of the JS "ui" module to lazily created handler objects.
 */
public class ui$$Binder implements JsBinder {
	/**
	 * Names answered by contains(). The list stays null until inject() runs, so contains() returns
	 * false before then. As a CopyOnWriteArrayList, every add() in inject() copies the backing
	 * array, and contains() walks it without locking.
	 */
	private List<String> methods;
	/**
	 * Handler cache. Most keys are a handler's fully qualified class name, but several are not:
	 * JsToast holds a ToastMethod, GetLampMonthState serves buyAtmosphereLampSuccess, and the
	 * IsUsingAsynWebView, GotoApi, Hdid and similar keys hold classes whose names end in Method.
	 * Some keys serve several method names and so one shared instance: PlatformWebInterface for
	 * the three channel calls, BindPhone for two calls, and LiveUi for four. invoke() reads this
	 * map with no null check, so inject() has to come first.
	 */
	private Map<String, Object> objects;

	/**
	 * Resets the binder. Emptying the cache drops every handler built so far, so later invoke()
	 * calls construct fresh ones. inject() does not call release() on the dropped handlers.
	 * Because both collections are cleared before refilling, calling inject() twice still leaves
	 * each name in the list once.
	 */
	public void inject() {
		// The map is created only on the first inject(); later calls reuse it. A ConcurrentHashMap
		// rejects null keys and values, and each put in invoke() uses a literal key and a newly
		// constructed object, so neither is ever null.
		if (objects == null) {
			objects = new ConcurrentHashMap<String, Object>();
		}
		// For a reused map this removes every cached handler, including the shared
		// PlatformWebInterface, BindPhone and LiveUi instances, so the next call to any of their
		// names creates a new one.
		objects.clear();
		
		// Built once, like the map, and then reused on later inject() calls.
		if (methods == null) {
			methods = new CopyOnWriteArrayList<String>();
		}
		// Clearing before the adds keeps the list free of duplicates across repeated inject()
		// calls. Without it, each call would append another copy of every name.
		methods.clear();
		
		// These literals are compared case-sensitively, here by contains() and in invoke() by
		// equals(). They run in the same order as invoke()'s branches. A new method needs both an
		// entry here and a branch there; otherwise contains() and invoke() disagree. For example,
		// contains("Toast") is false while contains("toast") is true.
		methods.add("channeltype");
		methods.add("channelid");
		methods.add("channeltoken");
		methods.add("closeWeekStarWeb");
		methods.add("pkCloseRight");
		methods.add("miuid");
		methods.add("webHeightPx");
		methods.add("setWebViewWidth");
		methods.add("closeActWindow");
		methods.add("showAct");
		methods.add("setNavigationBarAppearance");
		methods.add("payByWX");
		methods.add("closeWebPopupWindow");
		// The ys_ names keep their underscore here, but invoke() routes them to OnYs* handlers
		// whose methods are ysCloseTopWebView, ysShowTopWebView and ysChannelChange.
		methods.add("ys_closeTopWebView");
		methods.add("closeWebDialog");
		methods.add("isUsingAsynWebView");
		methods.add("onRefreshTaskSystem");
		methods.add("showActionSheet");
		methods.add("gotoPayOneOrder");
		methods.add("isMinLive");
		methods.add("getScreenSizePX");
		methods.add("setWebViewSettings");
		methods.add("getCurrentVideoMode");
		methods.add("queryYbHistory");
		methods.add("hjbCallSuccess");
		methods.add("openCameraOrAlbumForUrl");
		methods.add("setLayout");
		methods.add("enableShakeService");
		methods.add("launchLivePlugin");
		methods.add("popViewController");
		methods.add("hideBackBtn");
		methods.add("showProgressWindow");
		methods.add("onModifyPasswordResult");
		methods.add("startDisplay");
		methods.add("openOkCancelDialog");
		methods.add("mitoken");
		methods.add("copyText");
		methods.add("showNobleRightButton");
		methods.add("onOrderStatusChange");
		methods.add("showBackBtn");
		methods.add("isSupportAliPay");
		methods.add("setNavigationBarTitle");
		methods.add("toJSSupportedWebView");
		methods.add("playAnimation");
		methods.add("payByAli");
		// Spelled with a capital M, unlike its neighbours, so contains("miWebUri") returns false.
		// invoke() matches only this exact spelling and calls the handler's miWebUri method.
		methods.add("MiWebUri");
		methods.add("isSupportWXPay");
		methods.add("showLoginDialog");
		methods.add("downLoadAndOpen");
		methods.add("ys_showTopWebView");
		methods.add("openCameraOrAlbum");
		methods.add("onCloseTaskWebDialog");
		// In invoke() this name reaches GotoApiMethod.gotoUri. goto is a reserved word in Java, so
		// no Java method can carry that name.
		methods.add("goto");
		methods.add("showApplyTreasureDialog");
		methods.add("getAuxiliaryVideoViewFrame");
		methods.add("commitDailyCommission");
		methods.add("setNavigationRightButton");
		methods.add("showTreasureBoxRedPoint");
		methods.add("showChuanYunJianBroadcast");
		methods.add("showNewLoginDialog");
		// This name and openBindPhone both resolve to the same cached BindPhone instance in
		// invoke(), so state that one call leaves on that object is visible to the other.
		methods.add("onBindPhoneResult");
		methods.add("openBindPhone");
		methods.add("setLiveRoomTip");
		methods.add("webViewLog");
		methods.add("setWebviewUA");
		methods.add("hideNobleRightButton");
		methods.add("getOrientation");
		methods.add("openCameraOrAlbumCommon");
		methods.add("commitCommissionRecording");
		methods.add("toast");
		methods.add("openSettings");
		methods.add("showThreeButtonDialog");
		methods.add("addClientFilter");
		methods.add("showExchangeRedDiamondPage");
		methods.add("switchShakeService");
		methods.add("checkIsInstall");
		methods.add("showLoginPage");
		methods.add("getScreenSize");
		methods.add("onOutputPageLog");
		methods.add("setNavigationBar");
		methods.add("isClientSupportAsynWebView");
		methods.add("gotoBrowser");
		methods.add("setPageBackMode");
		methods.add("submitFeedBack");
		methods.add("setPullRefreshEnable");
		methods.add("hdid");
		methods.add("showAlertDialog");
		methods.add("hideWebPage");
		// Routed in invoke() to a GetLampMonthState handler, cached under that class's key, whose
		// method is buyAtmosphereLampSuccess.
		methods.add("buyAtmosphereLampSuccess");
		methods.add("showTrueLoveAlertDialog");
		methods.add("showLoginDialogWithText");
		methods.add("openNotificationPermission");
		methods.add("onExchangeSuccessToast");
		methods.add("txCerticate");
		// Capitalised as YY here; invoke() calls the LiveUi method yyAnchorCreditPay. A caller
		// must use this exact casing for contains() or invoke() to match.
		methods.add("YYAnchorCreditPay");
		methods.add("enableGoBackAndCloseModal");
		methods.add("isParentMode");
		methods.add("showParentsModeDialog");
		methods.add("getSugToken");
		methods.add("onUnionPayByH5OrderId");
		methods.add("previewPhoto");
		methods.add("openActWindow");
		methods.add("closeGiftPk");
		methods.add("setWebViewHeight");
		methods.add("setTitleWithBackground");
		methods.add("closeAllWindow");
		methods.add("onCompetitionAction");
		methods.add("showWebPopupWindow");
		methods.add("setLayoutPX");
		methods.add("startMonitor");
		methods.add("screenWidthHeight");
		methods.add("showPicker");
		methods.add("queryDailyCommission");
		methods.add("closeWebPage");
		methods.add("onShortCutPayDialog");
		methods.add("onGetBackPasswordResult");
		methods.add("ys_channelChange");
		methods.add("onStartUpYearPk");
		methods.add("showReportView");
		methods.add("share");
		methods.add("checkOpenLive");
	}

	/**
	 * Main dispatch. methodName selects a branch. param is the raw argument string and is handed
	 * to the handlers that take one. callback lets handlers answer later. jsApiParam supplies the
	 * context holder and, in some branches, is cast to UiJsParam or tested for
	 * BaseCrossProcessApiParam. param is declared final, and callback and jsApiParam are read
	 * inside anonymous ExecuteJsMethod classes, so none of the three may be reassigned in this
	 * method.
	 */
	public String invoke(String methodName, final String param, IApiModule.ApiCallback callback, JsApiParam jsApiParam) {
		// A null name yields null, which is distinct from the error string returned for an unknown
		// name: invoke(null, …) gives null, while invoke("nope", …) gives "error:not match the
		// method".
		if (methodName == null) {
			return null;
		}

		// Stays null in any branch that does not assign it. That covers every delegated call and
		// the showLoginPage branch, whose handler return value is not assigned.
		String result = null;

		// The first of three branches (channeltype, channelid, channeltoken) that share one
		// PlatformWebInterface cached under the same key. Whichever of the three runs first after
		// inject() creates it, and the other two reuse it.
		if ("channeltype".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface", new PlatformWebInterface());
			}

			// The holder's object is fetched here but not kept, so this handler receives no
			// Context. The nested checks only keep get() from running on a null jsApiParam or a
			// null holder. The same guarded fetch appears in every branch whose handler takes no
			// context.
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// The handler takes only callback, and its String return value becomes invoke()'s
			// result unformatted.
			result = ((PlatformWebInterface)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface"))).channeltype(callback);
		} else if ("channelid".equals(methodName)) {
			// Reuses the PlatformWebInterface that channeltype or channeltoken may already have
			// placed in the map. The key must match theirs exactly, or a second instance would be
			// cached.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface", new PlatformWebInterface());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			result = ((PlatformWebInterface)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface"))).channelid(callback);
		} else if ("channeltoken".equals(methodName)) {
			// The third user of the shared PlatformWebInterface key. As in the two branches above,
			// it is created here only if neither earlier channel call has run since the last
			// inject().
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface", new PlatformWebInterface());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			result = ((PlatformWebInterface)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface"))).channeltoken(callback);
		} else if ("closeWeekStarWeb".equals(methodName)) {
			// Keyed by its fully qualified class name, as most branches are. The same string is
			// used for the null check, the put and the later get, so the cast always finds the
			// object put here.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb", new CloseWeekStarWeb());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// The handler's return value goes through JsResultFormatter.format before becoming the
			// result. The next branch returns its handler's String as it is, so the formatter is
			// applied only where a branch calls it.
			result = JsResultFormatter.format(((CloseWeekStarWeb)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb"))).closeWeekStarWeb(callback));
		} else if ("pkCloseRight".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight", new PkCloseRight());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only callback is passed. The PkCloseRight return value is returned unchanged.
			result = ((PkCloseRight)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight"))).pkCloseRight(callback);
		} else if ("miuid".equals(methodName)) {
			// The Mi* branches (miuid, mitoken, MiWebUri) each get their own key and instance;
			// they share nothing through the cache.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid", new MiUid());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// miuid takes only callback, so whatever it needs beyond that comes from state outside
			// this binder.
			result = ((MiUid)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid"))).miuid(callback);
		} else if ("webHeightPx".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx", new WebHeightPx());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// (UiJsParam)jsApiParam is a plain cast. A null jsApiParam passes as null, but a
			// JsApiParam of another class throws ClassCastException before webHeightPx runs. The
			// same holds for every UiJsParam cast below.
			result = ((WebHeightPx)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx"))).webHeightPx(param, (UiJsParam)jsApiParam, callback);
		} else if ("setWebViewWidth".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth", new SetWebViewWidth());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback are passed. Any sizing data has to be inside the param
			// string itself.
			result = ((SetWebViewWidth)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth"))).setWebViewWidth(param, callback);
		} else if ("closeActWindow".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow", new CloseActWindow());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Formatted like closeWeekStarWeb: the handler's return value goes through
			// JsResultFormatter.format.
			result = JsResultFormatter.format(((CloseActWindow)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow"))).closeActWindow(param, callback));
		} else if ("showAct".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct", new ShowAct());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Passes param and callback; the unformatted return value becomes the result.
			result = ((ShowAct)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct"))).showAct(param, callback);
		} else if ("setNavigationBarAppearance".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance", new SetNavigationBarAppearance());
			}

			// Here the holder's object is cast to Context and kept. activity stays null when
			// jsApiParam or its holder is null, and a non-Context object from the holder throws
			// ClassCastException at the cast.
			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}


			// Four arguments in the order param, context, UiJsParam, callback. The context may be
			// null for the reasons given above.
			result = ((SetNavigationBarAppearance)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance"))).setNavigationBarAppearance(param, activity, (UiJsParam)jsApiParam, callback);
		} else if ("payByWX".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX", new PayByWX());
			}

			// First of the two-path branches. activity is declared final and is assigned exactly
			// once, from act_t, after the guarded fetch.
			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			// From here on activity holds the holder's context, or null when none was available.
			activity = act_t;

			// Path choice: a BaseCrossProcessApiParam whose getJsMethodDelegate() is non-null
			// sends the call through the delegate. Any other parameter, including a plain
			// JsApiParam, or a cross-process one with no delegate, calls payByWX right away with
			// the holder's context.
			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					result = ((PayByWX)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX"))).payByWX(param, activity, callback);
				} else {
					// On the delegated path the payByWX call is wrapped in an ExecuteJsMethod. The
					// delegate supplies an Activity that replaces the holder's context. result is
					// not assigned here, so invoke() returns null and the handler's own return
					// value is discarded; any answer reaches the page only through callback. The
					// handler is fetched from objects when onExecuteJsMethod runs, not when the
					// wrapper is built.
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((PayByWX)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX"))).payByWX(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				// Reached when jsApiParam is null or not cross-process. A null jsApiParam also
				// leaves activity null, so payByWX gets a null context.
				result = ((PayByWX)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX"))).payByWX(param, activity, callback);
			}
		} else if ("closeWebPopupWindow".equals(methodName)) {
			// The JS name closeWebPopupWindow is cached under WebViewClosePopupApiModule. Its
			// counterpart showWebPopupWindow uses a different class and key, so opening and
			// closing do not share an instance.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule", new WebViewClosePopupApiModule());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			// Same two-path choice as payByWX. With a delegate the popup call receives the
			// delegate's Activity and invoke() returns null; otherwise it gets the holder's
			// context and returns its String.
			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					result = ((WebViewClosePopupApiModule)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule"))).closeWebPopupWindow(param, activity, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((WebViewClosePopupApiModule)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule"))).closeWebPopupWindow(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((WebViewClosePopupApiModule)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule"))).closeWebPopupWindow(param, activity, callback);
			}
		} else if ("ys_closeTopWebView".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView", new OnYsCloseTopWebView());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// The JS name ys_closeTopWebView maps to the method ysCloseTopWebView, which takes
			// only callback.
			result = ((OnYsCloseTopWebView)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView"))).ysCloseTopWebView(callback);
		} else if ("closeWebDialog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog", new CloseWebDialog());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes UiJsParam and callback but no param string; the return value is formatted.
			result = JsResultFormatter.format(((CloseWebDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog"))).closeWebDialog((UiJsParam)jsApiParam, callback));
		} else if ("isUsingAsynWebView".equals(methodName)) {
			// The key lacks the Method suffix of the class it holds. The null check, the put and
			// the get must all use this identical string; a lookup under a different spelling
			// returns null, and the call through the cast then throws NullPointerException.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebView") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebView", new IsUsingAsynWebViewMethod());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// The UiJsParam and callback are passed, and the return value is returned unformatted.
			result = ((IsUsingAsynWebViewMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebView"))).isUsingAsynWebView((UiJsParam)jsApiParam, callback);
		} else if ("onRefreshTaskSystem".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem", new OnRefreshTaskSystem());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			result = ((OnRefreshTaskSystem)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem"))).onRefreshTaskSystem(param, callback);
		} else if ("showActionSheet".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet", new ShowActionSheet());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Receives param, the UiJsParam cast and callback, so a non-UiJsParam jsApiParam fails
			// at the cast here.
			result = ((ShowActionSheet)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet"))).showActionSheet(param, (UiJsParam)jsApiParam, callback);
		} else if ("gotoPayOneOrder".equals(methodName)) {
			// Cached under GotoPayOneOrder while the class is GotoPayOneOrderMethod; the key, not
			// the class name, is what ties put and get together.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder", new GotoPayOneOrderMethod());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// gotoPayOneOrder takes param and a context but no callback. On this direct
					// path its String return value is the only reply; on the delegated path that
					// value is discarded and there is no callback to answer through.
					result = ((GotoPayOneOrderMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder"))).gotoPayOneOrder(param, activity);
				} else {
					// The wrapped call passes the delegate's Activity in place of the holder's
					// context; param reaches it by capture, which is why param is final.
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((GotoPayOneOrderMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder"))).gotoPayOneOrder(param, jsMethodDelegate);	
								}
                            });
				}
			} else {
				result = ((GotoPayOneOrderMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder"))).gotoPayOneOrder(param, activity);
			}
		} else if ("isMinLive".equals(methodName)) {
			// Cached under IsMinLive; the class carries a Method suffix.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLive") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLive", new IsMinLiveMethod());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Gets the holder's context, which may be null, plus the UiJsParam cast and callback.
			result = ((IsMinLiveMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLive"))).isMinLive(activity, (UiJsParam)jsApiParam, callback);
		} else if ("getScreenSizePX".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX", new GetScreenSizePX());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// The screen-size queries get only a context and callback. With a null jsApiParam the
			// handler receives a null context.
			result = ((GetScreenSizePX)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX"))).getScreenSizePX(activity, callback);
		} else if ("setWebViewSettings".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings", new SetWebViewSettings());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Settings arrive in the param string together with the UiJsParam cast; the return
			// value is unformatted.
			result = ((SetWebViewSettings)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings"))).setWebViewSettings(param, (UiJsParam)jsApiParam, callback);
		} else if ("getCurrentVideoMode".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode", new GetCurrentVideoMode());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes only callback; the video mode comes from state outside this binder.
			result = ((GetCurrentVideoMode)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode"))).getCurrentVideoMode(callback);
		} else if ("queryYbHistory".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory", new QueryYbHistory());
			}

			// queryYbHistory is one of the two-path branches, so the holder's context is captured
			// into the final activity before the path is chosen.
			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					result = ((QueryYbHistory)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory"))).queryYbHistory(param, activity, (UiJsParam)jsApiParam, callback);
				} else {
					// Inside the anonymous class, jsApiParam is read and cast to UiJsParam when
					// onExecuteJsMethod runs. That capture compiles only while jsApiParam stays
					// effectively final within invoke().
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((QueryYbHistory)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory"))).queryYbHistory(param, jsMethodDelegate, (UiJsParam)jsApiParam, callback);	
								}
                            });
				}
			} else {
				result = ((QueryYbHistory)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory"))).queryYbHistory(param, activity, (UiJsParam)jsApiParam, callback);
			}
		} else if ("hjbCallSuccess".equals(methodName)) {
			// Cached under HjbCallSuccess; the class is HjbCallSuccessMethod.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccess") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccess", new HjbCallSuccessMethod());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Passes param, the possibly null context, the UiJsParam cast and callback, in that
			// order.
			result = ((HjbCallSuccessMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccess"))).hjbCallSuccess(param, activity, (UiJsParam)jsApiParam, callback);
		} else if ("openCameraOrAlbumForUrl".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl", new OpenCameraOrAlbumForUrl());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// The argument order here is callback first and context second, the reverse of
					// most handlers. On the direct paths the return value is formatted; inside the
					// delegate wrapper it is not used at all.
					result = JsResultFormatter.format(((OpenCameraOrAlbumForUrl)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl"))).openCameraOrAlbumForUrl(callback, activity));
				} else {
					// The delegated variant passes the delegate's Activity as the second argument,
					// keeping the callback-first order of the direct call.
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((OpenCameraOrAlbumForUrl)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl"))).openCameraOrAlbumForUrl(callback, jsMethodDelegate);	
								}
                            });
				}
			} else {
				result = JsResultFormatter.format(((OpenCameraOrAlbumForUrl)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl"))).openCameraOrAlbumForUrl(callback, activity));
			}
		} else if ("setLayout".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout", new SetLayout());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback are passed, and the result is unformatted.
			result = ((SetLayout)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout"))).setLayout(param, callback);
		} else if ("enableShakeService".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService", new EnableShakeService());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// The shake-service switch is formatted, while switchShakeService further down returns
			// its String as is; the two use separate keys and instances.
			result = JsResultFormatter.format(((EnableShakeService)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService"))).enableShakeService(param, callback));
		} else if ("launchLivePlugin".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin", new LaunchLivePlugin());
			}

			// The context is cast and kept. There is no cross-process path, so a
			// BaseCrossProcessApiParam is treated like any other parameter here.
			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					

			// Arguments: param, context (possibly null), callback.
			result = ((LaunchLivePlugin)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin"))).launchLivePlugin(param, activity, callback);
		} else if ("popViewController".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController", new PopViewController());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					

			// Receives param, the context, the UiJsParam cast and callback. There is no delegate
			// path, so a cross-process call still uses the holder's context.
			result = ((PopViewController)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController"))).popViewController(param, activity, (UiJsParam)jsApiParam, callback);
		} else if ("hideBackBtn".equals(methodName)) {
			// Stored under the key HideBackBtn.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtn") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtn", new HideBackBtnMethod());
			}

			// The back-button handler needs the holder's context, so it is cast and kept here,
			// unlike in the branches that only perform the guarded fetch.
			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					

			result = ((HideBackBtnMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtn"))).hideBackBtn(activity, (UiJsParam)jsApiParam, callback);
		} else if ("showProgressWindow".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow", new ShowProgressWindow());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				jsApiParam.getContextHolder().get();
				}
			}
					

			// Takes param, the UiJsParam cast and callback; there is no context argument.
			result = ((ShowProgressWindow)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow"))).showProgressWindow(param, (UiJsParam)jsApiParam, callback);
		} else if ("onModifyPasswordResult".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult", new OnModifyPasswordResult());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				jsApiParam.getContextHolder().get();
				}
			}
					

			// Same argument shape as showProgressWindow: param, UiJsParam, callback.
			result = ((OnModifyPasswordResult)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult"))).onModifyPasswordResult(param, (UiJsParam)jsApiParam, callback);
		} else if ("startDisplay".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay", new StartDisplay());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			// activity is fixed here before the delegate check, so the direct paths below both use
			// the holder's context.
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					result = ((StartDisplay)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay"))).startDisplay(param, activity, callback);
				} else {
					// On the delegated path startDisplay runs with the delegate's Activity, and
					// invoke() returns null for this call.
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((StartDisplay)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay"))).startDisplay(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((StartDisplay)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay"))).startDisplay(param, activity, callback);
			}
		} else if ("openOkCancelDialog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog", new OpenOkCancelDialog());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				jsApiParam.getContextHolder().get();
				}
			}
					

			// Although it opens a dialog, this handler receives no context from the binder, only
			// param and callback.
			result = ((OpenOkCancelDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog"))).openOkCancelDialog(param, callback);
		} else if ("mitoken".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken", new MiToken());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				jsApiParam.getContextHolder().get();
				}
			}
					

			// Only callback is passed; compare miuid, which has the same shape but its own key and
			// instance.
			result = ((MiToken)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken"))).mitoken(callback);
		} else if ("copyText".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText", new CopyText());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					

			// Passes param, the possibly null context and callback, and formats the return value.
			result = JsResultFormatter.format(((CopyText)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText"))).copyText(param, activity, callback));
		} else if ("showNobleRightButton".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShowNobleRightButton") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShowNobleRightButton", new OnShowNobleRightButton());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				jsApiParam.getContextHolder().get();
				}
			}
					

			// Cached under OnShowNobleRightButton. hideNobleRightButton uses a separate key and
			// class, so showing and hiding go through two unrelated instances.
			result = ((OnShowNobleRightButton)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShowNobleRightButton"))).showNobleRightButton((UiJsParam)jsApiParam, callback);
		} else if ("onOrderStatusChange".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange", new OnOrderStatusChange());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				jsApiParam.getContextHolder().get();
				}
			}
					

			// Only param and callback; the return value is unformatted.
			result = ((OnOrderStatusChange)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange"))).onOrderStatusChange(param, callback);
		} else if ("showBackBtn".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn", new ShowBackBtn());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					

			// showBackBtn and hideBackBtn are cached under different keys, so each has its own
			// instance; both take the context, the UiJsParam cast and callback.
			result = ((ShowBackBtn)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn"))).showBackBtn(activity, (UiJsParam)jsApiParam, callback);
		} else if ("isSupportAliPay".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPay") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPay", new IsSupportAliPayMethod());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				jsApiParam.getContextHolder().get();
				}
			}
					

			// Takes only callback. isSupportWXPay follows the same shape with its own key.
			result = ((IsSupportAliPayMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPay"))).isSupportAliPay(callback);
		} else if ("setNavigationBarTitle".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle", new OnSetNavigationBarTitle());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				jsApiParam.getContextHolder().get();
				}
			}
					

			// The JS name setNavigationBarTitle is served by OnSetNavigationBarTitle, cached under
			// that class's key.
			result = ((OnSetNavigationBarTitle)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle"))).setNavigationBarTitle(param, (UiJsParam)jsApiParam, callback);
		} else if ("toJSSupportedWebView".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView", new ToJSSupportedWebView());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Direct path: param, the holder's context and callback; the unformatted
					// return value becomes the result.
					result = ((ToJSSupportedWebView)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView"))).toJSSupportedWebView(param, activity, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((ToJSSupportedWebView)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView"))).toJSSupportedWebView(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((ToJSSupportedWebView)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView"))).toJSSupportedWebView(param, activity, callback);
			}
		} else if ("playAnimation".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation", new PlayAnimation());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				jsApiParam.getContextHolder().get();
				}
			}
					

			// Receives param, the UiJsParam cast and callback.
			result = ((PlayAnimation)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation"))).playAnimation(param, (UiJsParam)jsApiParam, callback);
		} else if ("payByAli".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli", new PayByAli());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Mirrors payByWX: the direct call uses the holder's context, and the delegate
					// wrapper passes its Activity and leaves result null.
					result = ((PayByAli)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli"))).payByAli(param, activity, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((PayByAli)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli"))).payByAli(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((PayByAli)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli"))).payByAli(param, activity, callback);
			}
		} else if ("MiWebUri".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri", new MiWebUri());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					

			// Passes param, the possibly null context and callback to miWebUri.
			result = ((MiWebUri)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri"))).miWebUri(param, activity, callback);
		} else if ("isSupportWXPay".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPay") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPay", new IsSupportWXPayMethod());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				jsApiParam.getContextHolder().get();
				}
			}
					

			// Only callback; its String return value is returned as is.
			result = ((IsSupportWXPayMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPay"))).isSupportWXPay(callback);
		} else if ("showLoginDialog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog", new ShowLoginDialog());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
				jsApiParam.getContextHolder().get();
				}
			}
					

			// Receives param, the UiJsParam cast and callback; no context.
			result = ((ShowLoginDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog"))).showLoginDialog(param, (UiJsParam)jsApiParam, callback);
		} else if ("downLoadAndOpen".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen", new DownLoadAndOpen());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// All four inputs are passed — param, context, UiJsParam and callback — and the return
			// value is formatted.
			result = JsResultFormatter.format(((DownLoadAndOpen)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen"))).downLoadAndOpen(param, activity, (UiJsParam)jsApiParam, callback));
		} else if ("ys_showTopWebView".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView", new OnYsShowTopWebView());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// The JS name ys_showTopWebView calls ysShowTopWebView with callback alone.
			result = ((OnYsShowTopWebView)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView"))).ysShowTopWebView(callback);
		} else if ("openCameraOrAlbum".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum", new OpenCameraOrAlbum());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// The direct call passes param, context and callback in that order.
					// openCameraOrAlbumForUrl above puts callback first, so the camera handlers do
					// not share one argument order.
					result = ((OpenCameraOrAlbum)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum"))).openCameraOrAlbum(param, activity, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((OpenCameraOrAlbum)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum"))).openCameraOrAlbum(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((OpenCameraOrAlbum)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum"))).openCameraOrAlbum(param, activity, callback);
			}
		} else if ("onCloseTaskWebDialog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog", new OnCloseTaskWebDialog());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes only callback; the result is unformatted.
			result = ((OnCloseTaskWebDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog"))).onCloseTaskWebDialog(callback);
		} else if ("goto".equals(methodName)) {
			// The JS name goto is cached under GotoApi, holding a GotoApiMethod.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi", new GotoApiMethod());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// On both direct paths gotoUri's return value is formatted. In the wrapper
					// below the same call is made but its return value is not used.
					result = JsResultFormatter.format(((GotoApiMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi"))).gotoUri(param, activity, callback));
				} else {
					// With a delegate, gotoUri receives the delegate's Activity and invoke()
					// returns null for goto.
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((GotoApiMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi"))).gotoUri(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = JsResultFormatter.format(((GotoApiMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi"))).gotoUri(param, activity, callback));
			}
		} else if ("showApplyTreasureDialog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog", new ShowApplyTreasureDialog());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes only callback; there is no param string.
			result = ((ShowApplyTreasureDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog"))).showApplyTreasureDialog(callback);
		} else if ("getAuxiliaryVideoViewFrame".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame", new GetAuxiliaryVideoViewFrame());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Passes the possibly null context and callback; there is no param.
			result = ((GetAuxiliaryVideoViewFrame)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame"))).getAuxiliaryVideoViewFrame(activity, callback);
		} else if ("commitDailyCommission".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission", new CommitDailyCommission());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Argument order is context, then param, then callback, with the context first
					// unlike most handlers; the return value is formatted on both direct paths.
					result = JsResultFormatter.format(((CommitDailyCommission)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission"))).commitDailyCommission(activity, param, callback));
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((CommitDailyCommission)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission"))).commitDailyCommission(jsMethodDelegate, param, callback);	
								}
                            });
				}
			} else {
				result = JsResultFormatter.format(((CommitDailyCommission)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission"))).commitDailyCommission(activity, param, callback));
			}
		} else if ("setNavigationRightButton".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton", new SetNavigationRightButton());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					

			// Receives param, context, the UiJsParam cast and callback in that order.
			result = ((SetNavigationRightButton)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton"))).setNavigationRightButton(param, activity, (UiJsParam)jsApiParam, callback);
		} else if ("showTreasureBoxRedPoint".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint", new ShowTreasureBoxRedPoint());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param is passed. There is no callback, so the returned String is the only reply
			// the page gets.
			result = ((ShowTreasureBoxRedPoint)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint"))).showTreasureBoxRedPoint(param);
		} else if ("showChuanYunJianBroadcast".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast", new ShowChuanYunJianBroadcast());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback are passed.
			result = ((ShowChuanYunJianBroadcast)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast"))).showChuanYunJianBroadcast(param, callback);
		} else if ("showNewLoginDialog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog", new ShowNewLoginDialog());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes only callback.
			result = ((ShowNewLoginDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog"))).showNewLoginDialog(callback);
		} else if ("onBindPhoneResult".equals(methodName)) {
			// Creates the BindPhone instance shared with openBindPhone if neither branch has run
			// since inject().
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone", new BindPhone());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Argument order is callback, UiJsParam, context, param, the reverse of the usual
			// layout, so a change to either side must keep the order in step.
			result = ((BindPhone)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone"))).onBindPhoneResult(callback, (UiJsParam)jsApiParam, activity, param);
		} else if ("openBindPhone".equals(methodName)) {
			// Same key as onBindPhoneResult, so this finds that branch's instance if it already
			// exists, and the reverse is also true.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone", new BindPhone());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// openBindPhone takes context, param, callback, an order different from
					// onBindPhoneResult on the same object.
					result = ((BindPhone)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone"))).openBindPhone(activity, param, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((BindPhone)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone"))).openBindPhone(jsMethodDelegate, param, callback);	
								}
                            });
				}
			} else {
				result = ((BindPhone)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone"))).openBindPhone(activity, param, callback);
			}
		} else if ("setLiveRoomTip".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip", new SetLiveRoomTip());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param is passed, with no callback; the return value is the sole reply.
			result = ((SetLiveRoomTip)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip"))).setLiveRoomTip(param);
		} else if ("webViewLog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog", new WebViewLog());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes only callback.
			result = ((WebViewLog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog"))).webViewLog(callback);
		} else if ("setWebviewUA".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA", new SetWebviewUA());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Passes param, the UiJsParam cast and callback.
			result = ((SetWebviewUA)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA"))).setWebviewUA(param, (UiJsParam)jsApiParam, callback);
		} else if ("hideNobleRightButton".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnHideNobleRightButton") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnHideNobleRightButton", new OnHideNobleRightButton());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Counterpart of showNobleRightButton but with its own OnHideNobleRightButton key and
			// instance.
			result = ((OnHideNobleRightButton)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnHideNobleRightButton"))).hideNobleRightButton((UiJsParam)jsApiParam, callback);
		} else if ("getOrientation".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation", new GetOrientation());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Passes the possibly null context and callback.
			result = ((GetOrientation)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation"))).getOrientation(activity, callback);
		} else if ("openCameraOrAlbumCommon".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon", new OpenCameraOrAlbumCommon());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Direct path: param, holder context, callback. The delegate path swaps in the
					// delegate's Activity and leaves result null.
					result = ((OpenCameraOrAlbumCommon)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon"))).openCameraOrAlbumCommon(param, activity, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((OpenCameraOrAlbumCommon)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon"))).openCameraOrAlbumCommon(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((OpenCameraOrAlbumCommon)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon"))).openCameraOrAlbumCommon(param, activity, callback);
			}
		} else if ("commitCommissionRecording".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitCommissionRecording") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitCommissionRecording", new CommitCommissionRecording());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Argument order is param, context, callback, and the return value is
					// formatted on both direct paths.
					result = JsResultFormatter.format(((CommitCommissionRecording)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitCommissionRecording"))).commitCommissionRecording(param, activity, callback));
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((CommitCommissionRecording)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitCommissionRecording"))).commitCommissionRecording(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = JsResultFormatter.format(((CommitCommissionRecording)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitCommissionRecording"))).commitCommissionRecording(param, activity, callback));
			}
		} else if ("toast".equals(methodName)) {
			// Cached under JsToast while the class is ToastMethod. Example: the first
			// invoke("toast", …) after inject() puts a new ToastMethod under JsToast, and later
			// toast calls reuse it.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsToast") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsToast", new ToastMethod());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback; no context is passed, although the holder's value was
			// fetched above.
			result = ((ToastMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsToast"))).toast(param, callback);
		} else if ("openSettings".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings", new OpenSettings());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Takes a context and callback but no param. With a delegate, the delegate's
					// Activity is used and invoke() returns null.
					result = ((OpenSettings)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings"))).openSettings(activity, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((OpenSettings)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings"))).openSettings(jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((OpenSettings)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings"))).openSettings(activity, callback);
			}
		} else if ("showThreeButtonDialog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog", new ShowThreeButtonDialog());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Receives param, the UiJsParam cast and callback.
			result = ((ShowThreeButtonDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog"))).showThreeButtonDialog(param, (UiJsParam)jsApiParam, callback);
		} else if ("addClientFilter".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter", new AddClientFilter());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Argument order is param, callback, UiJsParam, different from the
			// param-UiJsParam-callback order of its neighbours.
			result = ((AddClientFilter)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter"))).addClientFilter(param, callback, (UiJsParam)jsApiParam);
		} else if ("showExchangeRedDiamondPage".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage", new ShowExchangeRedDiamondPage());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes only callback.
			result = ((ShowExchangeRedDiamondPage)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage"))).showExchangeRedDiamondPage(callback);
		} else if ("switchShakeService".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService", new SwitchShakeService());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Unformatted, unlike enableShakeService, which uses its own key and instance.
			result = ((SwitchShakeService)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService"))).switchShakeService(param, callback);
		} else if ("checkIsInstall".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall", new CheckIsInstall());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Receives param, the possibly null context, the UiJsParam cast and callback.
			result = ((CheckIsInstall)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall"))).checkIsInstall(param, activity, (UiJsParam)jsApiParam, callback);
		} else if ("showLoginPage".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login", new Login());
			}

			// Below, the Login.showLoginPage call is made without assigning its return value, so
			// invoke() returns null for showLoginPage whatever the handler returns. Replies reach
			// the page only through callback.
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			((Login)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login"))).showLoginPage(callback, (UiJsParam)jsApiParam, param);
		} else if ("getScreenSize".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize", new GetScreenSize());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Passes the possibly null context and callback.
			result = ((GetScreenSize)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize"))).getScreenSize(activity, callback);
		} else if ("onOutputPageLog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog", new OnOutputPageLog());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback.
			result = ((OnOutputPageLog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog"))).onOutputPageLog(param, callback);
		} else if ("setNavigationBar".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar", new SetNavigationBar());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Receives param, the UiJsParam cast and callback.
			result = ((SetNavigationBar)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar"))).setNavigationBar(param, (UiJsParam)jsApiParam, callback);
		} else if ("isClientSupportAsynWebView".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebView") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebView", new IsClientSupportAsynWebViewMethod());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Cached under IsClientSupportAsynWebView while the class is
			// IsClientSupportAsynWebViewMethod; it takes the UiJsParam cast and callback.
			result = ((IsClientSupportAsynWebViewMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebView"))).isClientSupportAsynWebView((UiJsParam)jsApiParam, callback);
		} else if ("gotoBrowser".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser", new GotoBrowserMethod());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// gotoBrowser's return value is formatted on both direct paths; in the
					// delegate wrapper it is not used.
					result = JsResultFormatter.format(((GotoBrowserMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser"))).gotoBrowser(param, activity, callback));
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((GotoBrowserMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser"))).gotoBrowser(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = JsResultFormatter.format(((GotoBrowserMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser"))).gotoBrowser(param, activity, callback));
			}
		} else if ("setPageBackMode".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode", new SetPageBackMode());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback.
			result = ((SetPageBackMode)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode"))).setPageBackMode(param, callback);
		} else if ("submitFeedBack".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack", new SubmitFeedBack());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes param and a possibly null context but no callback, so its String return value
			// is the only reply.
			result = ((SubmitFeedBack)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack"))).submitFeedBack(param, activity);
		} else if ("setPullRefreshEnable".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable", new SetPullRefreshEnable());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Receives param, the UiJsParam cast and callback.
			result = ((SetPullRefreshEnable)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable"))).setPullRefreshEnable(param, (UiJsParam)jsApiParam, callback);
		} else if ("hdid".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Hdid") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Hdid", new HdidMethod());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// The JS name hdid is cached under Hdid and calls getHdid with callback only.
			result = ((HdidMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Hdid"))).getHdid(callback);
		} else if ("showAlertDialog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog", new ShowAlertDialog());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Receives param, the UiJsParam cast and callback.
			result = ((ShowAlertDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog"))).showAlertDialog(param, (UiJsParam)jsApiParam, callback);
		} else if ("hideWebPage".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPage") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPage", new HideWebPageMethod());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes only callback; the return value is formatted.
			result = JsResultFormatter.format(((HideWebPageMethod)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPage"))).hideWebPage(callback));
		} else if ("buyAtmosphereLampSuccess".equals(methodName)) {
			// The JS name buyAtmosphereLampSuccess is served by a GetLampMonthState cached under
			// that class's key; no other branch uses that key.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState", new GetLampMonthState());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Passes param and callback, with the return value formatted.
			result = JsResultFormatter.format(((GetLampMonthState)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState"))).buyAtmosphereLampSuccess(param, callback));
		} else if ("showTrueLoveAlertDialog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog", new ShowTrueLoveAlertDialog());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Direct call with param, holder context and callback. The delegated call
					// passes the delegate's Activity instead and leaves result null.
					result = ((ShowTrueLoveAlertDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog"))).showTrueLoveAlertDialog(param, activity, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((ShowTrueLoveAlertDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog"))).showTrueLoveAlertDialog(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((ShowTrueLoveAlertDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog"))).showTrueLoveAlertDialog(param, activity, callback);
			}
		} else if ("showLoginDialogWithText".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText", new ShowLoginDialogWithText());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes the possibly null context and callback, but no param.
			result = ((ShowLoginDialogWithText)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText"))).showLoginDialogWithText(activity, callback);
		} else if ("openNotificationPermission".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission", new OpenNotificationPermission());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback.
			result = ((OpenNotificationPermission)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission"))).openNotificationPermission(param, callback);
		} else if ("onExchangeSuccessToast".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast", new OnExchangeSuccessToast());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes only callback.
			result = ((OnExchangeSuccessToast)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast"))).onExchangeSuccessToast(callback);
		} else if ("txCerticate".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate", new TxCerticate());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Receives param, the possibly null context, the UiJsParam cast and callback.
			result = ((TxCerticate)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate"))).txCerticate(param, activity, (UiJsParam)jsApiParam, callback);
		} else if ("YYAnchorCreditPay".equals(methodName)) {
			// The first of four branches (YYAnchorCreditPay, enableGoBackAndCloseModal,
			// isParentMode, showParentsModeDialog) that share one LiveUi instance. Whichever runs
			// first after inject() creates it.
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// yyAnchorCreditPay receives param and callback only.
			result = ((LiveUi)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi"))).yyAnchorCreditPay(param, callback);
		} else if ("enableGoBackAndCloseModal".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Reuses the shared LiveUi; receives param and callback.
			result = ((LiveUi)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi"))).enableGoBackAndCloseModal(param, callback);
		} else if ("isParentMode".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Also on the shared LiveUi; param and callback only.
			result = ((LiveUi)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi"))).isParentMode(param, callback);
		} else if ("showParentsModeDialog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// showParentsModeDialog takes the context last: param, callback, context. With
					// a delegate, the wrapper passes the delegate's Activity in that last slot.
					result = ((LiveUi)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi"))).showParentsModeDialog(param, callback, activity);
				} else {
					// The shared LiveUi is fetched when the wrapper runs. If inject() has cleared
					// the map in the meantime, that lookup finds nothing.
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((LiveUi)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi"))).showParentsModeDialog(param, callback, jsMethodDelegate);	
								}
                            });
				}
			} else {
				result = ((LiveUi)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi"))).showParentsModeDialog(param, callback, activity);
			}
		} else if ("getSugToken".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken", new GetSugToken());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes only callback; the return value is formatted.
			result = JsResultFormatter.format(((GetSugToken)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken"))).getSugToken(callback));
		} else if ("onUnionPayByH5OrderId".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5", new UnionPayByH5());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Passes param, the possibly null context and callback.
			result = ((UnionPayByH5)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5"))).onUnionPayByH5OrderId(param, activity, callback);
		} else if ("previewPhoto".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PreviewPhoto") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PreviewPhoto", new PreviewPhoto());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Direct call with param, holder context and callback. The delegated path uses
					// the delegate's Activity and returns null from invoke().
					result = ((PreviewPhoto)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PreviewPhoto"))).previewPhoto(param, activity, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((PreviewPhoto)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PreviewPhoto"))).previewPhoto(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((PreviewPhoto)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PreviewPhoto"))).previewPhoto(param, activity, callback);
			}
		} else if ("openActWindow".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow", new OpenActWindow());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback; no context is passed.
			result = ((OpenActWindow)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow"))).openActWindow(param, callback);
		} else if ("closeGiftPk".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs", new GiftPkJs());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Argument order is callback, then param.
			result = ((GiftPkJs)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs"))).closeGiftPk(callback, param);
		} else if ("setWebViewHeight".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight", new SetWebViewHeight());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback. The width and height setters take no context, while
			// webHeightPx also receives the UiJsParam cast.
			result = ((SetWebViewHeight)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight"))).setWebViewHeight(param, callback);
		} else if ("setTitleWithBackground".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground", new SetTitleWithBackground());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}

			// Receives param, the possibly null context, the UiJsParam cast and callback.
			result = ((SetTitleWithBackground)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground"))).setTitleWithBackground(param, activity, (UiJsParam)jsApiParam, callback);
		} else if ("closeAllWindow".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow", new CloseAllWindow());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;
			// Same path choice as the other two-path branches. Here closeAllWindow takes only a
			// context and callback, so the delegate's Activity is all that changes between the
			// paths.
			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// On both direct paths the return value is formatted.
					result = JsResultFormatter.format(((CloseAllWindow)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow"))).closeAllWindow(activity, callback));
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((CloseAllWindow)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow"))).closeAllWindow(jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = JsResultFormatter.format(((CloseAllWindow)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow"))).closeAllWindow(activity, callback));
			}
		} else if ("onCompetitionAction".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction", new GameCompetitionAction());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// The JS name onCompetitionAction reaches a GameCompetitionAction handler with param
			// and callback.
			result = ((GameCompetitionAction)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction"))).onCompetitionAction(param, callback);
		} else if ("showWebPopupWindow".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule", new WebViewPopupApiModule());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Direct path: param, holder context, callback. The delegated path passes the
					// delegate's Activity and leaves result null.
					result = ((WebViewPopupApiModule)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule"))).showWebPopupWindow(param, activity, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((WebViewPopupApiModule)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule"))).showWebPopupWindow(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((WebViewPopupApiModule)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule"))).showWebPopupWindow(param, activity, callback);
			}
		} else if ("setLayoutPX".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX", new SetLayoutPX());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback; compare setLayout, which has the same shape but its own key
			// and instance.
			result = ((SetLayoutPX)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX"))).setLayoutPX(param, callback);
		} else if ("startMonitor".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor", new StartMonitor());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback.
			result = ((StartMonitor)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor"))).startMonitor(param, callback);
		} else if ("screenWidthHeight".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight", new ScreenWidthHeight());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Passes the possibly null context, the UiJsParam cast and callback, with no param.
			result = ((ScreenWidthHeight)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight"))).screenWidthHeight(activity, (UiJsParam)jsApiParam, callback);
		} else if ("showPicker".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker", new ShowPicker());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param and callback.
			result = ((ShowPicker)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker"))).showPicker(param, callback);
		} else if ("queryDailyCommission".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission", new QueryDailyCommission());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Direct call: param, holder context, callback. With a delegate the call
					// receives the delegate's Activity instead.
					result = ((QueryDailyCommission)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission"))).queryDailyCommission(param, activity, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((QueryDailyCommission)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission"))).queryDailyCommission(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((QueryDailyCommission)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission"))).queryDailyCommission(param, activity, callback);
			}
		} else if ("closeWebPage".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage", new CloseWebPage());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes only callback; the return value is formatted.
			result = JsResultFormatter.format(((CloseWebPage)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage"))).closeWebPage(callback));
		} else if ("onShortCutPayDialog".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog", new OnShortCutPayDialog());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Direct call with param, context, the UiJsParam cast and callback.
					result = ((OnShortCutPayDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog"))).onShortCutPayDialog(param, activity, (UiJsParam)jsApiParam, callback);
				} else {
					// The wrapper casts the captured jsApiParam to UiJsParam when it runs, so
					// jsApiParam must stay effectively final, as in queryYbHistory.
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((OnShortCutPayDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog"))).onShortCutPayDialog(param, jsMethodDelegate, (UiJsParam)jsApiParam, callback);	
								}
                            });
				}
			} else {
				result = ((OnShortCutPayDialog)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog"))).onShortCutPayDialog(param, activity, (UiJsParam)jsApiParam, callback);
			}
		} else if ("onGetBackPasswordResult".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult", new OnGetBackPasswordResult());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Receives param, the UiJsParam cast and callback.
			result = ((OnGetBackPasswordResult)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult"))).onGetBackPasswordResult(param, (UiJsParam)jsApiParam, callback);
		} else if ("ys_channelChange".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange", new OnYsChannelChange());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// The JS name ys_channelChange calls ysChannelChange with param and callback.
			result = ((OnYsChannelChange)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange"))).ysChannelChange(param, callback);
		} else if ("onStartUpYearPk".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk", new OnStartUpYearPk());
			}

			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					jsApiParam.getContextHolder().get();
				}
			}
					
			// Only param is passed, with no callback; the returned String is the sole reply.
			result = ((OnStartUpYearPk)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk"))).onStartUpYearPk(param);
		} else if ("showReportView".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView", new ShowReportView());
			}

			final Context activity;
			Context act_t = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					act_t = (Context)jsApiParam.getContextHolder().get();
				}
			}
			activity = act_t;

			if(jsApiParam != null && (jsApiParam instanceof BaseCrossProcessApiParam)) {
				BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam)jsApiParam;
				if(baseCrossProcessApiParam == null || baseCrossProcessApiParam.getJsMethodDelegate() == null) {
					// Direct call with param, holder context and callback. The delegated path
					// replaces the context with the delegate's Activity and returns null.
					result = ((ShowReportView)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView"))).showReportView(param, activity, callback);
				} else {
					baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                                @Override
                                public void onExecuteJsMethod(Activity jsMethodDelegate) {
									((ShowReportView)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView"))).showReportView(param, jsMethodDelegate, callback);	
								}
                            });
				}
			} else {
				result = ((ShowReportView)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView"))).showReportView(param, activity, callback);
			}
		} else if ("share".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share", new Share());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Receives param, the possibly null context, the UiJsParam cast and callback.
			result = ((Share)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share"))).share(param, activity, (UiJsParam)jsApiParam, callback);
		} else if ("checkOpenLive".equals(methodName)) {
			if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive") == null) {
				objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive", new CheckOpenLive());
			}

			Context activity = null;
			if (jsApiParam != null) {
				if(jsApiParam.getContextHolder() != null) {
					activity = (Context)jsApiParam.getContextHolder().get();
				}
			}
					
			// Takes the possibly null context and callback; the return value is formatted.
			result = JsResultFormatter.format(((CheckOpenLive)(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive"))).checkOpenLive(activity, callback));
		} else {
			// Returned for any non-null name with no matching branch, before any handler is
			// created. For example, invoke("Toast", …) returns this text because matching is
			// case-sensitive.
			return "error:not match the method";
		}

		// Holds the handler's String (formatted or not), or null for the delegated path and for
		// showLoginPage.
		return result;
	}

	/**
	 * Forwards a release call to cached handlers. A shared instance such as LiveUi sits under one
	 * key, so it is released once even though four names use it. The handlers stay in the map
	 * afterwards, so a later invoke() before the next inject() reuses the released objects.
	 */
	public void release() {
		// Does nothing if inject() never ran. Iteration over a ConcurrentHashMap's values is
		// weakly consistent, so a handler added by a concurrent invoke() may or may not be
		// visited.
		if (objects != null && objects.values() != null) {
			for (Object object : objects.values()) {
				// Handlers that do not implement JsLifecycleProvider are left untouched.
				if (object != null && object instanceof JsLifecycleProvider) {
					((JsLifecycleProvider) object).release();
				}
			}
		}
	}

	/**
	 * A case-sensitive, linear search of the list built by inject(). Before inject() it returns
	 * false, and a null argument simply finds no match.
	 */
	@Override
	public boolean contains(String method) {
		// Before inject() the list is null, so every name is reported as absent.
		if(methods != null) {
			return methods.contains(method);
		} else {
			return false;
		}
	}

	/**
	 * Always returns the literal ui, whether or not inject() has run.
	 */
	@Override
	public String getModuleName() {
		return "ui";
	}
}

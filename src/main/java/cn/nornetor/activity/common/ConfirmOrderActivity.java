/*
 * Runs the confirm-order screen and its checkout for three kinds of order. When a deposit extra is
 * present it takes a training order, when the rent flag is set it places a lease order, and
 * otherwise it places an ordinary purchase. initData fills the screen from intent extras and
 * starts the wallet, goods-detail and deposit requests. Each presenter call carries a numeric
 * request code, and onUpdateView switches on that code to handle the reply. Purchase and lease
 * replies return an order id that is sent straight into a pay request, and the pay reply goes to
 * the Alipay SDK on a worker thread, to the WeChat SDK, or to a wallet result screen.
 */
package cn.nornetor.activity.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.home.GoodsDetailsActivity;
import cn.nornetor.activity.mine.ImActingActivity;
import cn.nornetor.activity.mine.minebuy.MinebuyForOrderActivity;
import cn.nornetor.activity.mine.relname.RealNameAuthActivity;
import cn.nornetor.custominterface.ContainsCancelAndConfirm;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.AppWxPay;
import cn.nornetor.entity.home.GoodsDetailForBuyResponse;
import cn.nornetor.entity.mine.TrainingDepositMineBean;
import cn.nornetor.entity.mine.WalletBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.Navigation;
import cn.nornetor.utils.YyActivityManger;
import cn.nornetor.utils.YyDialogUtils;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ConfirmOrderActivity extends BaseActivity implements ContainsCancelAndConfirm {
	/**
	 * Holds the live screen from initData until onDestroy sets it back to null.
	 */
	public static ConfirmOrderActivity confirmOrderActivityInstance;
	private String uid;
	private String price;
	private String title;
	private IWXAPI api;
	@BindView(R.id.txt_gamename)
	TextView txtGamename;
	@BindView(R.id.txt_userid)
	TextView txtUserid;
	@BindView(R.id.txt_price2)
	TextView txtPrice2;
	@BindView(R.id.txt_yuanmodel)
	TextView txtYuanmodel;
	@BindView(R.id.txt_price)
	TextView txtPrice;
	@BindView(R.id.edt_inputqq)
	EditText edtInputqq;
	@BindView(R.id.edt_inputphone)
	EditText edtInputphone;
	@BindView(R.id.ll_shoprecommendbox)
	LinearLayout llShoprecommendbox;
	@BindView(R.id.txt_confirmplaceorder)
	YyCustomBorderAndRadiusView txtConfirmplaceorder;
	@BindView(R.id.ll_price)
	LinearLayout llPrice;
	@BindView(R.id.img_walletpay)
	ImageView imgWalletpay;
	@BindView(R.id.tv_balance)
	TextView tv_balance;
	@BindView(R.id.img_wechatpay)
	ImageView imgWechatpay;
	@BindView(R.id.img_alipypay)
	ImageView imgAlipypay;
	@BindView(R.id.rel_paymethodone)
	RelativeLayout relPaymethodone;
	@BindView(R.id.rel_paymethodtwo)
	RelativeLayout relPaymethodtwo;
	@BindView(R.id.rel_paymethodthree)
	RelativeLayout relPaymethodthree;
	@BindView(R.id.tv_shopType)
	TextView tv_shopType;
	@BindView(R.id.tv_rentDate)
	TextView tv_rentDate;
	@BindView(R.id.tv_timeLimitDeposit1)
	TextView tv_timeLimitDeposit1;
	@BindView(R.id.lin_payType)
	LinearLayout lin_payType;
	@BindView(R.id.img_headimg)
	ImageView imgHeadimg;
	@BindView(R.id.img)
	ImageView img;
	@BindView(R.id.tv_type)
	TextView tv_type;
	@BindView(R.id.tv_tips)
	TextView tv_tips;
	@BindView(R.id.tv_fuhao)
	TextView tv_fuhao;
	@BindView(R.id.rel_rentortrainingbox)
	RelativeLayout relRentortrainingbox;
	@BindView(R.id.rel_trainingbox)
	RelativeLayout rel_trainingbox;
	@BindView(R.id.lin_payType1)
	LinearLayout lin_payType1;
	@BindView(R.id.tv_balance1)
	TextView tv_balance1;
	@BindView(R.id.txthint)
	TextView txthint;
	private String gAvatar;
	private String avatar;
	private int grade;
	private String type;
	private String goodsid;
	private String timeRentPrice;
	private String timeRent;
	private String deposit;
	private String limitation;
	private int isReal;
	private int isLegalize;
	private String tid;
	/**
	 * Number of hours taken from timeRent; it is only sent when durationType is 1.
	 */
	private int goodsNum;
	/**
	 * Only consulted when deposit is null; true sends the lease request instead of the ordinary
	 * purchase.
	 */
	private boolean rent = false;
	private int payMethod = 1;//1钱包，2微信，3支付宝
	/**
	 * Order id returned by the 645 or 1027 reply and sent with the 646 pay request.
	 */
	private String oid;
	/**
	 * 1 means a counted number of hours, 2 ten hours, 3 overnight, 4 whole day, 5 weekly, decided
	 * from the timeRent label in initData.
	 */
	private int durationType;
	/**
	 * When present, triggers a goods-detail reload whose reply overwrites the extras read below.
	 */
	private String val;

	@Override
	public void initData(Bundle savedInstanceState) {
		// Wallet request 775 is sent for every mode; its reply fills tv_balance1 with the balance.
		presenter.wallet(775);
		setToolBarTitle(getString(R.string.confirmorder));
		confirmOrderActivityInstance = this;
		// Any extra that is absent leaves its field null (or 0 for ints); a null deposit versus a
		// set one is what later selects the order mode.
		uid = getIntent().getExtras().getString("uid");
		price = getIntent().getExtras().getString("price");
		title = getIntent().getExtras().getString("title");
		avatar = getIntent().getExtras().getString("avatar");
		gAvatar = getIntent().getExtras().getString("gAvatar");
		grade = getIntent().getExtras().getInt("grade");
		type = getIntent().getExtras().getString("type");
		goodsid = getIntent().getExtras().getString("goodsid");
		timeRentPrice = getIntent().getExtras().getString("timeRentPrice");
		timeRent = getIntent().getExtras().getString("timeRent");
		deposit = getIntent().getExtras().getString("deposit");
		limitation = getIntent().getExtras().getString("limitation");
		isReal = getIntent().getExtras().getInt("isReal");
		isLegalize = getIntent().getExtras().getInt("isLegalize");
		tid = getIntent().getExtras().getString("tid");
		rent = getIntent().getExtras().getBoolean("rent",false);
		val = getIntent().getExtras().getString("val");
		// The code 7 reply replaces uid, title, price, type, grade and goodsid, so the values
		// shown below from the extras last only until it arrives.
		if (val!=null){
			presenter.goodsDetail(val,7);
		}
		// Deposit mode hides the payment-method block, shows the deposit balance row, relabels the
		// button and hides the second price; the deposit balance is fetched with code 837.
		if (deposit != null) {
			lin_payType.setVisibility(View.GONE);
			lin_payType1.setVisibility(View.VISIBLE);
			relRentortrainingbox.setVisibility(View.VISIBLE);
			rel_trainingbox.setVisibility(View.VISIBLE);
			tv_type.setText(getString(R.string.gameSale));
			tv_rentDate.setText(limitation + "天");
			tv_timeLimitDeposit1.setText(deposit + "元");
			txtConfirmplaceorder.setText("确认接单");
			txtPrice2.setVisibility(View.GONE);
			tv_fuhao.setVisibility(View.GONE);
			tv_tips.setText(getString(R.string.tips16));
			presenter.trainingDepositMine(837);
		}
		// These run in every mode, after the deposit branch, so a later type check can still
		// relabel tv_type.
		txtUserid.setText(uid);
		txtGamename.setText(title);
		txtPrice.setText(price);
		txtPrice2.setText(price);
		// An hourly price replaces txtPrice with the per-hour text, while txtPrice2 keeps the
		// plain price.
		if (timeRentPrice != null) {
			relRentortrainingbox.setVisibility(View.VISIBLE);
			// Pads to two decimals: "12.5" becomes "12.50/小时", "12.25" stays "12.25/小时", "12"
			// becomes "12.00/小时".
			if (timeRentPrice.contains(".")) {
				txtPrice.setText(timeRentPrice + (timeRentPrice.indexOf(".") == timeRentPrice.length() - 2 ? "0" : "") + "/小时");
			} else {
				txtPrice.setText(timeRentPrice + ".00/小时");
			}
		}
		if (!TextUtils.isEmpty(avatar)) {
			GlideUtil.loadImgCircularOrRoundedCorners(mContext, avatar, 0, true, true, 0, imgHeadimg);
		}
		if (!TextUtils.isEmpty(gAvatar)) {
			GlideUtil.loadImgCircularOrRoundedCorners(mContext, gAvatar, 0, true, false, 6, img);
		}
		// Type "1" hides the rent/training box, and type "2" shows it with the rental period; any
		// other type leaves the views as set above.
		if (type != null) {
			if (type.equals("1")) {
				tv_type.setText(getString(R.string.accountTrading));
				relRentortrainingbox.setVisibility(View.GONE);
			} else if (type.equals("2")) {
				tv_type.setText(getString(R.string.rentAndPlay));
				tv_shopType.setText(getString(R.string.rentTime));
				tv_rentDate.setText(timeRent);
				relRentortrainingbox.setVisibility(View.VISIBLE);
				// Any label other than the four named ones is parsed as an hour count, for example
				// "3" gives durationType 1 and goodsNum 3; a non-numeric label makes parseInt
				// throw NumberFormatException.
				if (timeRent.equals("十小时")){
					durationType = 2;
				}else if (timeRent.equals("包天")){
					durationType= 4;
				}else if (timeRent.equals("包夜")){
					durationType= 3;
				}else if (timeRent.equals("周租")){
					durationType= 5;
				}else{
					durationType = 1;
					goodsNum = Integer.parseInt(timeRent);
				}
			}
		}
		// Grades 0 to 4 pick a badge drawn right of the user id; any other grade adds none.
		if (grade == 0) {
			YyUtils.setDrawableRight(mContext, R.mipmap.gradeone, txtUserid);
		} else if (grade == 1) {
			YyUtils.setDrawableRight(mContext, R.mipmap.gradetwo, txtUserid);
		} else if (grade == 2) {
			YyUtils.setDrawableRight(mContext, R.mipmap.gradethree, txtUserid);
		} else if (grade == 3) {
			YyUtils.setDrawableRight(mContext, R.mipmap.gradefour, txtUserid);
		} else if (grade == 4) {
			YyUtils.setDrawableRight(mContext, R.mipmap.gradefive, txtUserid);
		}
		try {
			// Navigation flags hide the payment methods that are switched off, and defultpay
			// preselects one; if defultpay matches none, payMethod stays 1.
			if (!Navigation.qianbaopay) {
				relPaymethodone.setVisibility(View.GONE);
			}
			if (!Navigation.weixinpay) {
				relPaymethodtwo.setVisibility(View.GONE);
			}
			if (!Navigation.alipay) {
				relPaymethodthree.setVisibility(View.GONE);
			}
			if (Navigation.defultpay.equals("alipay")) {
				clearSelect();
				imgAlipypay.setImageResource(R.mipmap.circularselected);
				payMethod = 3;
			} else if (Navigation.defultpay.equals("weixinpay")) {
				clearSelect();
				imgWechatpay.setImageResource(R.mipmap.circularselected);
				payMethod = 2;
			} else if (Navigation.defultpay.equals("qianbaopay")) {
				clearSelect();
				imgWalletpay.setImageResource(R.mipmap.circularselected);
				payMethod = 1;
			}
		} catch (Exception e) {
			// A thrown exception is only logged, leaving whatever selection and payMethod were set
			// before it.
			YyLogUtil.e("SOLVER支付跟随服务器配置变化异常", e);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference stops it from pointing at a destroyed activity.
		confirmOrderActivityInstance = null;
	}

	@OnClick({R.id.txt_confirmplaceorder, R.id.rel_paymethodone, R.id.rel_paymethodthree, R.id.rel_paymethodtwo})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.txt_confirmplaceorder:
			// Returns early when YyUtils.isFastClick, given 2000 ms, reports false, so that tap
			// sends no order request.
			if (!YyUtils.isFastClick(1000 * 2)) {
				return;
			}
			// Deposit mode sends only tid and phone to code 902; no payment step follows it.
			if (deposit != null) {
				Map<String, Object> map = new HashMap<>();
				map.put("tid", tid);
				map.put("phone", edtInputphone.getText().toString().trim());
				presenter.trainingOrderTaking(YyUtils.changeParametersToBody(map), 902);
			} else if (rent){
				Map<String, Object> map = new HashMap<>();
				map.put("phone", edtInputphone.getText().toString().trim());
				map.put("qq", edtInputqq.getText().toString().trim());
				map.put("goodsid", goodsid);
				map.put("amount", price);
				map.put("payMethod", payMethod+"");
				map.put("type", 2+"");
				if (durationType == 1){
					map.put("goodsNum", goodsNum+"");
				}else {
					map.put("goodsNum", 1+"");
				}
				map.put("durationType", durationType+"");
				RequestBody body = YyUtils.changeParametersToBody(map);
				presenter.leaseConfirmOrder(body, 1027);
			} else {
				// An ordinary purchase takes type from the extras or the detail reply, and its
				// reply comes back as code 645.
				Map<String, Object> map = new HashMap<>();
				map.put("phone", edtInputphone.getText().toString().trim());
				map.put("qq", edtInputqq.getText().toString().trim());
				map.put("goodsid", goodsid);
				map.put("amount", price);
				map.put("payMethod", payMethod+"");
				map.put("type", type);
				RequestBody body = YyUtils.changeParametersToBody(map);
				presenter.confirmOrder(body, 645);
			}
			break;
		case R.id.rel_paymethodone:
			// Resetting all three icons first leaves exactly one marked, matching the payMethod
			// set with it.
			clearSelect();
			imgWalletpay.setImageResource(R.mipmap.circularselected);
			payMethod = 1;
			break;
		case R.id.rel_paymethodtwo:
			clearSelect();
			imgWechatpay.setImageResource(R.mipmap.circularselected);
			payMethod = 2;
			break;
		case R.id.rel_paymethodthree:
			clearSelect();
			imgAlipypay.setImageResource(R.mipmap.circularselected);
			payMethod = 3;
			break;
		}
	}

	/**
	 * Returns every payment icon to the unselected image; callers then mark the chosen one.
	 */
	private void clearSelect() {
		imgWalletpay.setImageResource(R.mipmap.circularnormal);
		imgWechatpay.setImageResource(R.mipmap.circularnormal);
		imgAlipypay.setImageResource(R.mipmap.circularnormal);
	}

	@Override
	public void onUpdateView(int requestCode, Object data) {
		super.onUpdateView(requestCode, data);
		switch (requestCode) {
		case 7://获取商品详情
			BaseResponse response = (BaseResponse) data;
			GoodsDetailForBuyResponse goodsdetails = (GoodsDetailForBuyResponse) response.data;
			// Only a 200 reply updates the fields; timeRent and durationType are not refreshed
			// here, so the rent date still shows the extra's value.
			if (response.code == 200) {
				type = goodsdetails.getType();
				uid = goodsdetails.getUid();
				grade = goodsdetails.getGrade();
				goodsid = goodsdetails.getGoodsid();
				title = goodsdetails.getTitle();
				price = goodsdetails.getPrice();
				txtGamename.setText(title);
				txtUserid.setText(uid);
				txtPrice.setText(price);
				txtPrice2.setText(price);
				if (!TextUtils.isEmpty(goodsdetails.getAvatar())) {
					GlideUtil.loadImgCircularOrRoundedCorners(mContext, goodsdetails.getAvatar(), 0, true, true, 0, imgHeadimg);
				}
				if (!TextUtils.isEmpty(goodsdetails.getGAvatar())) {
					GlideUtil.loadImgCircularOrRoundedCorners(mContext, goodsdetails.getGAvatar(), 0, true, false, 6, img);
				}
				if (type.equals("1")) {
					tv_type.setText(getString(R.string.accountTrading));
					relRentortrainingbox.setVisibility(View.GONE);
				} else if (type.equals("2")) {
					tv_type.setText(getString(R.string.rentAndPlay));
					tv_shopType.setText(getString(R.string.rentTime));
					tv_rentDate.setText(timeRent);
					relRentortrainingbox.setVisibility(View.VISIBLE);
				}
				if (grade == 0) {
					YyUtils.setDrawableRight(mContext, R.mipmap.gradeone, txtUserid);
				} else if (grade == 1) {
					YyUtils.setDrawableRight(mContext, R.mipmap.gradetwo, txtUserid);
				} else if (grade == 2) {
					YyUtils.setDrawableRight(mContext, R.mipmap.gradethree, txtUserid);
				} else if (grade == 3) {
					YyUtils.setDrawableRight(mContext, R.mipmap.gradefour, txtUserid);
				} else if (grade == 4) {
					YyUtils.setDrawableRight(mContext, R.mipmap.gradefive, txtUserid);
				}
			}
			break;
		case 645://确认订单
			// The reply data is the new order id; a pay request with code 646 follows, using the
			// payMethod selected at that moment.
			oid = (String) ((BaseResponse) data).data;
			Map<String, Object> map = new HashMap<>();
			map.put("payMethod", String.valueOf(payMethod));
			map.put("oid", oid);
			RequestBody body = YyUtils.changeParametersToBody(map);
			presenter.pay(body, 646);
			break;
		case 1027://确认订单
			// Lease confirmation is handled the same way as 645 and also routes its payment
			// through code 646.
			oid = (String) ((BaseResponse) data).data;
			Map<String, Object> map1 = new HashMap<>();
			map1.put("payMethod", String.valueOf(payMethod));
			map1.put("oid", oid);
			RequestBody body1 = YyUtils.changeParametersToBody(map1);
			presenter.pay(body1, 646);
			break;
		case 646://支付(确认接单时不在此请求)
			// The type of bs.data depends on payMethod: a String order payload for Alipay and an
			// AppWxPay for WeChat.
			BaseResponse bs = (BaseResponse) data;
			if (payMethod == 3) {//支付宝支付
				Runnable payRunnable = new Runnable() {
					@Override
					public void run() {
						// payV2 blocks until the payment flow ends, so it runs on a new thread,
						// and its result map is posted with what = 1 to the handler.
						PayTask alipay = new PayTask(ConfirmOrderActivity.this);
						Map<String, String> result = alipay.payV2((String) bs.data, true);
						Message msg = new Message();
						msg.what = 1;
						msg.obj = result;
						handler.sendMessage(msg);
					}
				};
				Thread payThread = new Thread(payRunnable);
				payThread.start();
			} else if (payMethod == 2) {//微信支付
				// The api must be created before wechatPay, which sends the request through it; 0
				// is stored under otherwechapay before the SDK is launched.
				api = WXAPIFactory.createWXAPI(mContext, ConstantsUtil.WX_LOGIN_APP_ID, true);
				YySavePreference.putInteger("otherwechapay", 0);
				AppWxPay wxpay = ((AppWxPay) bs.data);
				wechatPay(wxpay.getAppid(), wxpay.getPartnerid(), wxpay.getPrepayid(), wxpay.getNoncestr(), wxpay.getTimestamp(), wxpay.getPackage1(), wxpay.getSign());//调起sdk支付
			} else if (payMethod == 1) {//钱包支付
				// Wallet payment refreshes the balance, closes this screen and opens the result
				// screen with TAG 1, the same tag used for Alipay success.
				presenter.wallet(775);
				finish();
				Bundle bundle = new Bundle();
				bundle.putInt("TAG", 1);
				startActivity(PayResultActivity.class, bundle);
			}
			break;
		case 775://获取钱包
			BaseResponse walletList = (BaseResponse) data;
			WalletBean wl = (WalletBean) walletList.data;
			// The balance is shown only on a 200 reply; any other code leaves the text unchanged.
			if (walletList.code == 200) {
				tv_balance1.setText("余额 ￥" + wl.getBalance());
			}
			break;
		case 837://保证金
			BaseResponse response1 = (BaseResponse) data;
			TrainingDepositMineBean depositMineBean = (TrainingDepositMineBean) response1.data;
			// The deposit amount fills tv_balance only on a 200 reply.
			if (response1.code == 200) {
				tv_balance.setText(depositMineBean.getAmount() + "元");
			}
			break;
		// 570 opens a dialog with tag 2 (real-name verification), and 571 and 572 with tag 3 (the
		// deposit payment screen); the confirm button routes them through clickConfirm.
		case 902://接代练单（代练专用）
			BaseResponse r1 = (BaseResponse) data;
			// Success opens the order list and closes this screen; codes 570 to 572 keep it open
			// behind a dialog.
			if (r1.code == 200) {
				showToast("代练接单成功");
				startActivity(MinebuyForOrderActivity.class, null);
				finish();
			} else if (r1.code == 570) {//未进行实名认证（代练）
				YyDialogUtils.containCancelAndConfirmDialog3(this, mContext, "", " 缴纳代练保证金需要实名认证\n请先实名认证后再缴纳代练保证金", 2, 178, "去认证",
						ConfirmOrderActivity.this);
			} else if (r1.code == 571) {//保证金余额不足（代练）
				YyDialogUtils.containCancelAndConfirmDialog3(this, mContext, "", "保证金余额低于订单需缴保证金\n无法接单，请补缴保证金", 3, 178, "去补缴",
						ConfirmOrderActivity.this);
			} else if (r1.code == 572) {//代练保证金
				YyDialogUtils.containCancelAndConfirmDialog3(this, mContext, "代练保证金", " 欢迎每一个代练入驻本平台\n这里有海量的代练订单", 3, 178, "去缴纳",
						ConfirmOrderActivity.this);
			}
			break;
		};

	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@SuppressLint("SetTextI18n")
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
			case 1:{
				YyLogUtil.i(msg.obj);
				@SuppressWarnings("unchecked")
				Map<String, String> map = (Map<String, String>) msg.obj;
				YyLogUtil.i("支付状态码为:" + map.get("resultStatus"));
				// resultStatus is parsed as an integer; 9000 opens the result screen with TAG 1,
				// 4000 with TAG 2 and 6001 with TAG 3, and the other listed codes are only logged.
				switch (Integer.valueOf(map.get("resultStatus"))) {
				case 9000:
					showToast(getString(R.string.orderpaysuccess));
					Bundle bundle = new Bundle();
					bundle.putInt("TAG", 1);
					startActivity(PayResultActivity.class, bundle);
					// Only a successful payment also drops the goods-detail screen from the
					// activity manager and finishes this one.
					YyActivityManger.getActivityManager().remove(GoodsDetailsActivity.goodsDetailsActivityinStance);
					finish();
					break;
				case 8000:
					YyLogUtil.i("正在处理中，支付结果未知");
					break;
				case 4000:
					Bundle bundle1 = new Bundle();
					bundle1.putInt("TAG", 2);
					startActivity(PayResultActivity.class, bundle1);
					break;
				case 5000:
					YyLogUtil.i("重复请求");
					break;
				case 6001:
					YyLogUtil.i("用户中途取消");
					showToast("用户中途取消");
					Bundle bundle2 = new Bundle();
					bundle2.putInt("TAG", 3);
					startActivity(PayResultActivity.class, bundle2);
					break;
				case 6004:
					YyLogUtil.i("支付结果未知");
					break;
				case 6002:
					YyLogUtil.i(" 网络连接出错");
					break;
				default:
					break;
				}
			}
			default:
				break;
			}
		}
	};

	protected void wechatPay(String appid,String partnerid,String prepayid,String noncestr,String timestamp,String
			packageValue,String sign) {
		// Copies the server-provided signed fields into a PayReq unchanged and hands it to the
		// WeChat SDK through api.
		PayReq req = new PayReq();
		req.appId = appid;
		req.partnerId = partnerid;
		req.prepayId = prepayid;
		req.nonceStr = noncestr;
		req.timeStamp = timestamp;
		req.packageValue = packageValue;
		req.sign = sign;
		api.sendReq(req);
	}

	@Override
	public int getLayoutByLayout() {
		return R.layout.activity_confirmorder;
	}

	@Override
	public void clickConfirm(Integer tag) {
		// Any tag other than 2 or 3 does nothing.
		switch (tag) {
		case 2://未认证
			startActivity(RealNameAuthActivity.class, null);
			break;
		case 3://充值
			startActivity(ImActingActivity.class, null);
			break;
		}
	}
}

/*
 * Declares the app's HTTP endpoints for Retrofit: each abstract method maps a relative path and
 * HTTP verb to one request, and the generated implementation returns an RxJava 1 Observable of
 * BaseResponse, typed with the expected payload where one is declared. With Retrofit's RxJava
 * adapter the Observable is cold, so the request is sent each time it is subscribed and not when
 * the method is called. Parameters travel three ways: @Field values form-encoded on methods marked
 * @FormUrlEncoded, a caller-built RequestBody sent unchanged through @Body, or @Query and @Path
 * values written into the URL. Paths are relative and resolve against the base URL of whichever
 * Retrofit instance creates the service.
 */
package cn.nornetor.mvpandrequest;

import cn.nornetor.entity.AppWxPay;
import cn.nornetor.entity.LoginResponse;
import cn.nornetor.entity.SaveGoodsInfoBean;
import cn.nornetor.entity.TestBean;
import cn.nornetor.entity.WechatLoginToGetUserImg;
import cn.nornetor.entity.home.AdResponse;
import cn.nornetor.entity.home.AllAreaData;
import cn.nornetor.entity.home.Announcement;
import cn.nornetor.entity.home.GameBusinessResponse;
import cn.nornetor.entity.home.GameListResponse;
import cn.nornetor.entity.home.GoodsDetailForBuyResponse;
import cn.nornetor.entity.home.GoodsListResponse;
import cn.nornetor.entity.home.HomePageForHotGames;
import cn.nornetor.entity.home.RentGoodsDetailResponse;
import cn.nornetor.entity.home.SaleBean;
import cn.nornetor.entity.home.SearchResultResponse;
import cn.nornetor.entity.home.ShopRecommend;
import cn.nornetor.entity.home.TrainingBean;
import cn.nornetor.entity.home.TrainingTidBean;
import cn.nornetor.entity.mine.CollectionBean;
import cn.nornetor.entity.mine.FootprintBean;
import cn.nornetor.entity.mine.HandlingFeeBean;
import cn.nornetor.entity.mine.IncomeDetailsBean;
import cn.nornetor.entity.mine.InviteRecordListResponse;
import cn.nornetor.entity.mine.MineBuyResponse;
import cn.nornetor.entity.mine.MineDataResponse;
import cn.nornetor.entity.mine.MineInvitecode;
import cn.nornetor.entity.mine.MineReleaseOrderDetailResponse;
import cn.nornetor.entity.mine.MineReleaseResponse;
import cn.nornetor.entity.mine.MineSellResponse;
import cn.nornetor.entity.mine.OrderDetailForBuyResponse;
import cn.nornetor.entity.mine.PartnerClassForBean;
import cn.nornetor.entity.mine.QnaIdResponse;
import cn.nornetor.entity.mine.QnaResponse;
import cn.nornetor.entity.mine.RealNameResponse;
import cn.nornetor.entity.mine.TrainingDeposit;
import cn.nornetor.entity.mine.TrainingDepositMineBean;
import cn.nornetor.entity.mine.TrainingDetail;
import cn.nornetor.entity.mine.WalletBean;
import cn.nornetor.entity.release.GetGameParamResponse;
import cn.nornetor.entity.release.GetGameZoneResponse;
import cn.nornetor.entity.release.GetTransactionTypeForGameListResponse;
import cn.nornetor.entity.release.GetTransactionTypeListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Some paths are reached through more than one method: bizOrders/detail/{oid} backs both
 * OrderForBuyOrRentdetail and minebuyfordetail with the same result type. The GET training
 * endpoint is overloaded, taking either limit, page, gid and sort queries or a single business
 * query, and Java picks the overload by argument count. wallet is a POST with no parameters, so
 * Retrofit sends an empty request body. getRemind and getNavigation declare a raw Map payload, so
 * callers read its entries by key and cast the values themselves.
 */
public interface ApiService {

    //  测试demo 通过POST的方式
    @FormUrlEncoded
    @POST("toutiao/index")
    Observable<BaseResponse<TestBean>> getTopNews(@Field("type") String type, @Field("key") String key);


    /**------------------------------------首页界面----------------------------------*/

    //首页广告
    @GET("advert/getAdvertList")
    Observable<BaseResponse<List<AdResponse>>> getAdvertList();

    //获取游戏公告
    @GET("announcement")
    Observable<BaseResponse<Announcement>> announcement();

    //获取游戏分区
    @GET("game/allArea/{gid}")
    Observable<BaseResponse<List<AllAreaData>>> allArea(@Path("gid") String gid);

    //首页热门游戏
    @GET("game/getHotGameList")
    Observable<BaseResponse<List<HomePageForHotGames>>> getHotGameList();


    //商户推荐
    @GET("game/getRecommendList")
    Observable<BaseResponse<ArrayList<ShopRecommend>>> getRecommendList();

    //获取游戏业务
    @FormUrlEncoded
    @POST("game/getGameBusiness")
    Observable<BaseResponse<List<GameBusinessResponse>>> getGameBusiness(@Field("gid") String gid);

    //获取游戏列表 ByType和business
    @FormUrlEncoded
    @POST("game/getAllGameList")
    Observable<BaseResponse<List<GameListResponse>>> getAllGameList(@Field("condition") String condition, @Field("business") String business);

    //获取游戏列表,按名字搜索
    @POST("game/search")
    Observable<BaseResponse<SearchResultResponse>> search(@Body RequestBody body);

    //获取商品 按游戏id,交易类型,游戏区,排序,和游戏参数（公用）
    @POST("buy/getGameShopList")
    Observable<BaseResponse<GoodsListResponse>> getGameShopList(@Body RequestBody body);

    //获取出租商品 按游戏id,游戏区,排序,价格
    @POST("lease/getGameShopList")
    Observable<BaseResponse<GoodsListResponse>> getLeaseGameShopList(@Body RequestBody body);

    //获取个人主播训练营数据
    @GET("training")
    Observable<BaseResponse<TrainingBean>> training(
            @Query("limit") String limit,
            @Query("page") String page,
            @Query("gid") String gid,
            @Query("sort") String sort);


    /**-------------------------订单确认界面 */
    @POST("buy/confirmOrder")
    Observable<BaseResponse> confirmOrder(@Body RequestBody body);

    //租号确认订单
    @POST("lease/confirmOrder")
    Observable<BaseResponse> leaseConfirmOrder(@Body RequestBody body);

    //取消订单
    @POST("bizOrders/cancel")
    Observable<BaseResponse> cancel(@Body RequestBody body);

    //上下架订单,出价列表入口,进入订单ById
    @GET("bizOrders/detail/{oid}")
    Observable<BaseResponse<OrderDetailForBuyResponse>> OrderForBuyOrRentdetail(@Path("oid") String oid);


    /****************************************************************************************/
    //购买界面 则显示购买保障
    @FormUrlEncoded
    @POST("lease/goodsDetail")
    Observable<BaseResponse<RentGoodsDetailResponse>> rentgoodsDetail(@Field("goodsId") String goodsId);

    //购买界面
    @FormUrlEncoded
    @POST("buy/goodsDetail")
    Observable<BaseResponse<GoodsDetailForBuyResponse>> goodsDetail(@Field("goodsId") String goodsId);

    //发送验证码
    @POST("consumer/getSmsCaptcha")
    Observable<BaseResponse> getSmsCaptcha(@Body RequestBody body);

    //登录发送验证码
    @POST("login/getSmsCaptcha")
    Observable<BaseResponse> getSmsCaptcha1(@Body RequestBody body);


    //登录
    @POST("login")
    Observable<BaseResponse<LoginResponse>> login(@Body RequestBody body);


    //获取个人中心的数据consumer
    @GET("consumer")
    Observable<BaseResponse<MineDataResponse>> consumer();

    /******************************发布界面*********************************/
    //获取交易类型  提供了交易名称和标识
    @GET("publish/getTransactionTypeList")
    Observable<BaseResponse<ArrayList<GetTransactionTypeListResponse>>> getTransactionTypeList();

    //获取下架商品参数以及数据
    @FormUrlEncoded
    @POST("publish/editSellGameParam")
    Observable<BaseResponse<ArrayList<GetGameParamResponse>>> editSellGameParam(@Field("goodsid") String goodsid);

    //改变商品状态
    @FormUrlEncoded
    @POST("publish/setGoodsStatus")
    Observable<BaseResponse> setGoodsStatus(@Field("goodsid") String goodsid, @Field("isShow") String isShow);

    //编辑商品详情
    @FormUrlEncoded
    @POST("publish/editDetail")
    Observable<BaseResponse<MineReleaseOrderDetailResponse>> editDetail(@Field("goodsid") String goodsid);

    //编辑完商品 post
    @POST("publish/editGoods")
    Observable<BaseResponse> editGoods(@Body RequestBody body);

    //删除订单
    @POST("bizOrders/buyer/del")
    Observable<BaseResponse> dell(@Body RequestBody body);

    @POST("bizOrders/seller/del")
    Observable<BaseResponse> delforseller(@Body RequestBody body);

    //我的发布
    @POST("publish/myPublish")
    Observable<BaseResponse<MineReleaseResponse>> myPublish(@Body RequestBody body);

    /**
     * Form POST where a null business Integer is left out of the form and any other value goes as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("lease/getAllLeaseGameList")
    Observable<BaseResponse<ArrayList<GetTransactionTypeForGameListResponse>>> getAllLeaseGameList(@Field("bcid") String bcid, @Field("business") Integer business);

    /**
     * Same form rule as getAllLeaseGameList: business is an Integer, so a null value drops the
     * field, and a value such as 3 is written through Retrofit's default string conversion as
     * business=3. Because business is the only parameter, a null value leaves the form body with
     * no fields at all. Both methods use GetTransactionTypeForGameListResponse as the list element
     * type.
     */
    @FormUrlEncoded
    @POST("publish/getGameAccountList")
    Observable<BaseResponse<ArrayList<GetTransactionTypeForGameListResponse>>> getGameAccountList(@Field("business") Integer business);


    /******************************我的界面(等级)***************************************************/
    @GET("grade")
    Observable<BaseResponse<ArrayList<PartnerClassForBean>>> grade();

    //获取我的合伙人等级
    @GET("grade/mine")
    Observable<BaseResponse<PartnerClassForBean>> grademine();

    /**
     * Buying a grade returns an AppWxPay payload. trainingDepositBuy, trainingAdd and pay return
     * the same type, so one payload class serves all four purchase flows. grade lists every grade
     * as an ArrayList, while grademine returns a single entry.
     */
    @POST("grade/buy")
    Observable<BaseResponse<AppWxPay>> gradebuy(@Body RequestBody body);


    /******************************我的界面(跟着等级的推荐码)********************************/

    //获取我的推荐码
    @GET("invitation/mine")
    Observable<BaseResponse<MineInvitecode>> invitationmine();

    //获取我的邀请列表信息数据
    @GET("invitation/record")
    Observable<BaseResponse<InviteRecordListResponse>> record(@Query("limit") String limit, @Query("page") String page);
    /*****************************我的界面（专区-租售订单查询）***********************************/

    //获取租售订单 （在租）
    @GET("sale/mine")
    Observable<BaseResponse<MineReleaseResponse>> getSaleMine(@Query("limit") String limit,
                                                              @Query("page") String page,
                                                              @Query("state") String state);

    /**
     * Mixes String and Integer form fields, and Retrofit leaves out any that are null. For
     * example, gid "12", type 1 and bcid null give the body gid=12&type=1, while an empty bcid
     * string is still sent as bcid= with no value. Fields go out in parameter order. The result is
     * the same GetGameParamResponse list that editSellGameParam returns for an existing goodsid.
     */
    @FormUrlEncoded
    @POST("publish/getSellGameParam")
    Observable<BaseResponse<ArrayList<GetGameParamResponse>>> getSellGameParam(@Field("gid") String gid,
                                                                               @Field("type") Integer type,
                                                                               @Field("bcid") String bcid);

    //游戏分区 一级二级需要调用这个接口的
    @FormUrlEncoded
    @POST("publish/getPublishGameArea")
    Observable<BaseResponse<ArrayList<GetGameZoneResponse>>> getPublishGameArea(
            @Field("gid") String gid,
            @Field("id") String id);

    //获取租售订单 （下架）
    @GET("sale")
    Observable<BaseResponse<SaleBean>> sale(@Query("limit") String limit, @Query("page") String page);

    //发布售卖
    @POST("sale/add")
    Observable<BaseResponse> saleAdd(@Body RequestBody body);

    //商品下架
    @POST("sale/isShow")
    Observable<BaseResponse> saleIsShow(@Body RequestBody body);

    //删除下架订单
    @POST("sale/del")
    Observable<BaseResponse> saleDel(@Body RequestBody body);

    //获取主播训练营 订单在租
    @GET("training/mine")
    Observable<BaseResponse<MineReleaseResponse>> getTrainingMine(@Query("limit") String limit,
                                                                  @Query("page") String page,
                                                                  @Query("state") String state);

    //主播训练营
    @GET("training")
    Observable<BaseResponse<TrainingBean>> training(@Query("business") String business);

    //主播训练营 下架
    @POST("training/isShow")
    Observable<BaseResponse> trainingIsShow(@Body RequestBody body);

    //删除下架订单
    @POST("training/del")
    Observable<BaseResponse> trainingDel(@Body RequestBody body);

    //主播训练营接单
    @POST("training/orderTaking")
    Observable<BaseResponse> trainingOrderTaking(@Body RequestBody body);

    //获取个人中心的数据在买各种东西的界面
    /*****************************我的界面（专区-购买订单查询）***********************************/
    @GET("bizOrders/buyAccount")
    Observable<BaseResponse<MineBuyResponse>> buyAccount(@Query("limit") String limit,
                                                         @Query("page") String page,
                                                         @Query("state") String state);

    //订单点击确认
    @POST("bizOrders/confirm")
    Observable<BaseResponse> confirm(@Body RequestBody body);

    //订单点击申请售后
    @POST("bizOrders/applyService")
    Observable<BaseResponse> applyService(@Body RequestBody body);


    /*****************************我的界面（专区-租赁订单查询）***********************************/
    @GET("bizOrders/buyerRentAccount")
    Observable<BaseResponse<MineBuyResponse>> buyerRentAccount(@Query("limit") String limit,
                                                               @Query("page") String page,
                                                               @Query("state") String state);

    //租号由卖方发货 院长列表
    @GET("bizOrders/sellerRentAccount")
    Observable<BaseResponse<MineSellResponse>> sellerRentAccount(@Query("limit") String limit,
                                                                 @Query("page") String page,
                                                                 @Query("state") String state);

    //租号由卖方发货 院长列表  主播训练营
    @GET("bizOrders/buyerTraining")
    Observable<BaseResponse<MineBuyResponse>> getBuyerTraining(@Query("limit") String limit,
                                                @Query("page") String page,
                                                @Query("state") String state);

    /*****************************我的界面（专区-购买提现）***********************************/


    @GET("bizOrders/sellAccount")
    Observable<BaseResponse<MineSellResponse>> sellAccount(@Query("limit") String limit,
                                                           @Query("page") String page,
                                                           @Query("state") String state);

    //主播训练营在租
    @GET("bizOrders/sellerTraining")
    Observable<BaseResponse<MineSellResponse>> getSellerTraining(@Query("limit") String limit,
                                                                @Query("page") String page,
                                                                @Query("state") String state);

    //租号由买方发货卖方确认 买方发货卖方不点击确认发货 时限截止 管理员会修改订单状态 0表示已完成；
    @POST("bizOrders/receive")
    Observable<BaseResponse> receive(@Body RequestBody body);

    //主播训练营详情
    @GET("bizOrders/trainingDetail/{oid}")
    Observable<BaseResponse<TrainingDetail>> trainingDetail(@Path("oid") String oid);

    //删除拒绝的在训订单
    @POST("bizOrders/seller/delTraining")
    Observable<BaseResponse> delTraining(@Body RequestBody body);

    //删除拒绝的在训订单
    @POST("bizOrders/buyer/delTraining")
    Observable<BaseResponse> buyerDelTraining(@Body RequestBody body);

    /***********************************************购买界面***********************************************/
    //发货
    @POST("bizOrders/deliver")
    Observable<BaseResponse> deliver(@Body RequestBody body);

    //申请售后
    @POST("bizOrders/applyRefund")
    Observable<BaseResponse> applyRefund(@Body RequestBody body);

    //申请仲裁
    @POST("bizOrders/appeal")
    Observable<BaseResponse> appeal(@Body RequestBody body);

    //撤销纠纷
    @POST("bizOrders/cancelAppeal")
    Observable<BaseResponse> cancelAppeal(@Body RequestBody body);

    //同意退款,拒绝退款
    @POST("bizOrders/operaRefund")
    Observable<BaseResponse> operaRefund(@Body RequestBody body);
    /********************************************端口***********************************************/
    //第三方登陆
    @POST("login/thirdLogin")
    Observable<BaseResponse<LoginResponse>> thirdLogin(@Body RequestBody body);

    //提醒信息
    @GET("announcement/getRemind")
    Observable<BaseResponse<Map>> getRemind();

    //导航栏的信息
    @GET("announcement/getNavigation")
    Observable<BaseResponse<Map>> getNavigation();

    //上传文件功能
    @POST("fileUpload")
    Observable<BaseResponse> fileUpload(@Body RequestBody body);

    //发布商品
    @POST("publish/savaGoods")
    Observable<BaseResponse> saveGoods(@Body RequestBody params);

    //微信登陆
    @FormUrlEncoded
    @POST("login/getWechatUserInfo")
    Observable<BaseResponse<WechatLoginToGetUserImg>> getWechatUserInfo(@Field("code") String code);
    /**----------------------我的界面（专区-钱包）-------------------**/

    //我的钱包
    @POST("wallet")
    Observable<BaseResponse<WalletBean>> wallet();

    //提现申请
    @POST("wallet/withdraw")
    Observable<BaseResponse> withdraw(@Body RequestBody body);

    //计算提现手续费
    @FormUrlEncoded
    @POST("wallet/handlingFee")
    Observable<BaseResponse<HandlingFeeBean>> handlingFee(@Field("money") String money);

    //收入明细
    @FormUrlEncoded
    @POST("wallet/incomeDetails")
    Observable<BaseResponse<IncomeDetailsBean>> incomeDetails(@Field("type") String type,
                                                              @Field("page") String page,
                                                              @Field("limit") String limit);

    //实名认证
    @POST("consumer/realNameAuthentication")
    Observable<BaseResponse<RealNameResponse>> realNameAuthentication(@Body RequestBody body);

    //点击我的租赁订单data参数
    @GET("bizOrders/detail/{oid}")
    Observable<BaseResponse<OrderDetailForBuyResponse>> minebuyfordetail(@Path("oid") String oid);

    //提交问题
    @POST("publish/problemUp")
    Observable<BaseResponse> problemUp(@Body RequestBody body);

    /**
     * The {number} placeholder is filled from the parameter named id. Retrofit URL-encodes the
     * value as one path segment, so "7" requests qna/7. A null id makes Retrofit throw
     * IllegalArgumentException, because path values must be present. training/{tid} and
     * bizOrders/detail/{oid} follow the same rule.
     */
    @GET("qna/{number}")
    Observable<BaseResponse<QnaIdResponse>> getQnaId(@Path("number") String id);

    /**
     * Paged list where limit and page are passed as strings and appended in parameter order, for
     * example qna?limit=10&page=1. A null value drops that query parameter, so the server's
     * defaults apply. The other limit and page lists in this interface, such as footprint,
     * getCollection and trainingDeposit, use the same pattern.
     */
    @GET("qna")
    Observable<BaseResponse<QnaResponse>> getQna(@Query("limit") String limit,
                                                 @Query("page") String page);

    //上传商品到房间
    @POST("chat/get")
    Observable<BaseResponse<SaveGoodsInfoBean>> get(@Body RequestBody body);

    //保存房间名
    @POST("chat/save")
    Observable<BaseResponse> save(@Body RequestBody params);

    /**----------------------我的界面（专区-主播训练营）------------------------**/

    //主播训练营保障金交易记录列表
    @GET("trainingDeposit")
    Observable<BaseResponse<TrainingDeposit>> trainingDeposit(@Query("limit") String limit,
                                                              @Query("page") String page);

    //规则查找
    @GET("trainingDeposit/mine")
    Observable<BaseResponse<TrainingDepositMineBean>> trainingDepositMine();

    //保障金交易 统一下单 用户购买保障金时生成order信息,返回拉取支付所需参数
    @POST("trainingDeposit/buy")
    Observable<BaseResponse<AppWxPay>> trainingDepositBuy(@Body RequestBody body);

    //保障金交易 保障金转让
    @POST("trainingDeposit/transfer")
    Observable<BaseResponse> trainingDepositTransfer(@Body RequestBody body);

    //主播训练营统一下单 用户点击购买主播训练营时生成order信息并返回拉起微信支付所需参数
    @POST("training/add")
    Observable<BaseResponse<AppWxPay>> trainingAdd(@Body RequestBody body);

    //主播训练营详情
    @GET("training/{tid}")
    Observable<BaseResponse<TrainingTidBean>> trainingTid(@Path("tid") String tid);

    //主播训练营退款
    @POST("training/refund")
    Observable<BaseResponse> trainingRefund(@Body RequestBody body);

    /**----------------------我的界面（专区-账号交易统一）----------------------**/
    //统一下单 统一下单
    @POST("pay/pay")
    Observable<BaseResponse<AppWxPay>> pay(@Body RequestBody body);

    /**-----------------------我的界面（专区-查看足迹）--------------------**/
    @GET("footprint")
    Observable<BaseResponse<FootprintBean>> footprint(@Query("limit") String limit,
                                                      @Query("page") String page);

    //删除足迹
    @POST("footprint/del")
    Observable<BaseResponse> footprintDel(@Body RequestBody body);

    /**-----------------------我的界面（专区-个人信息设置）--------------------**/
    //更改用户头像
    @POST("consumer/changeAvatar")
    Observable<BaseResponse> changeAvatar(@Body RequestBody body);

    /**
     * Only the path and the verb are fixed here; the fields inside the body must match what
     * consumer/changeBindPhone expects, as for changeAvatar and realNameAuthentication. Encodings
     * differ even within one group: publish/delGoods below sends goodsid as a form field, while
     * publish/changeGoods takes a whole body. Callers must use the encoding that each method
     * declares.
     */
    @POST("consumer/changeBindPhone")
    Observable<BaseResponse> changeBindPhone(@Body RequestBody body);


    /**-----------------------我的界面（专区-收藏宝贝）--------------------**/
    @GET("collection")
    Observable<BaseResponse<CollectionBean>> getCollection(@Query("limit") String limit,
                                                           @Query("page") String page);

    //删除收藏
    @POST("collection/del")
    Observable<BaseResponse> del(@Body RequestBody body);

    //添加收藏
    @POST("collection/add")
    Observable<BaseResponse> add(@Body RequestBody body);


    /**
     * 商品删除
     *
     * @param goodsid :商品ID
     */
    @FormUrlEncoded
    @POST("publish/delGoods")
    Observable<BaseResponse> delGoods(
            @Field("goodsid") String goodsid);


    /**-----------------------我的界面（专区-已下架商品修改）--------------------**/
    //修改商品
    @POST("publish/changeGoods")
    Observable<BaseResponse> changeGoods(@Body RequestBody params);

}

package cn.nornetor.mvpandrequest;

/**
 * 请求所有的常量
 */
public class RequestCons {
    /**
     * 公用服务接口
     */
    public static final String BASE_URL = "https://shop.example/yq/api/";

    /**
     * 假数据服务接口
     */
    public static final String BASE_URL1 = "http://172.16.9.224:3000/";

    /**
     * 服务请求请求码
     */
    public static final int Login = 1; //账号登录
    /**
     * Each code here is the reqId a caller passes to setObservable and gets back in onUpdateView,
     * so views switch on these values to tell responses apart.
     */
    public static final int ThirdLogin = 2; //微信登录

    /**
     * These are compile-time constants and get inlined into the classes that use them, so changing
     * a value means recompiling those classes too.
     */
    public static final int Search = 3; //搜索
    public static final int GetHotGameList = 3; //获取中间热门游戏列表

    public static final int GetAllGameList = 4; //获取游戏列表


    public static final int GetAdvertList = 5; //获取广告列表

    public static final int GetGameShopList = 6; //获取游戏商铺列表


    public static final int GoodsDetail = 7; //赛事待出售商品列表

    public static final int Invitationmine = 8; //个人邀请码

    public static final int Record = 9; //提现记录

    public static final int Consumer = 10; //消费记录

    public static final int GetSmsCaptcha = 11;      //获取手机验证码

    public static final int ChangeBindPhone = 12;    //换绑手机号接口

    public static final int RealNameAuthentication = 13; //实名制验证码

    public static final int BuyAccount = 14; //购买账号 等同于购买制式账号

    public static final int BuyerRentAccount = 15; //租赁制式账号

    /**
     * Values need not be sequential or in declaration order; a view only compares them for
     * equality.
     */
    public static final int SellAccount = 64; //卖出账号接口 等同于卖出制式账号

    public static final int SellerRentAccount = 65; //出租账号

    public static final int OrderForBuyOrRentdetail = 66; //订单详情

    public static final int Del = 67;  //删除交易记录

    public static final int Receive = 68; //领取接口

    public static final int Cancel = 69; //撤销接口

    public static final int ApplyRefund = 70; //申请退款接口

    public static final int Deliver = 71; //发货接口

    public static final int ApplyService = 68; //申请客服介入接口

    public static final int OperaRefund = 513; //操作退款接口

    public static final int Delforseller = 512; //删除卖家出售出租商品接口

    public static final int MyPublish = 514;

    public static final int GetTransactionTypeList = 515; //获取游戏类目列表接口
    public static final int Grademine = 516; //段位信息
    public static final int GetRecommendList = 517; //推荐列表
    public static final int GetAllgrade = 518; //获取所有段位信息

    public static final int Gradebuy = 576; //购买接口 等同于传统商城购买接口 商城用

    public static final int FileUpload = 577;

    public static final int GetGameAccountList = 578;//获取游戏制式账号/区/段位/平台列表

    public static final int GetPublishGameArea = 580;//获取游戏[区]

    public static final int SaveGoods = 581; //卖家发布出售/租赁商品接口

    public static final int SetGoodsStatus = 582; //  设置商品状态  (上下架和删除) 接口

    public static final int GetSellGameParam = 579; //   出售/租赁商品获取动态游戏参数接口

    //************** 交易分割线(传统商城接口) ******************//

    public static final int DelGoods = 640;  //删除商品接口 等同于传统商城删除商品接口

    /**
     * Codes from here to the WeChat entries serve the traditional mall screens, as the divider
     * above marks.
     */
    public static final int Minebuyfordetail = 641; //买家内交易订单详情 等同于传统商城买家订单详情接口 商城用
    public static final int EditDetail = 642;  //修改订单 等同传统商城修改订单  商城用
    public static final int EditGoods = 643;       //修改商品 等同传统商城修改商品 商城用
    public static final int Dell = 644;           //删除订单 等同传统商城删除订单  商城用
    public static final int ConfirmOrder = 645;   //确认订单 等同传统商城确认订单 商城用
    public static final int Pay = 646; //支付  等同传统商城订单支付
    public static final int RentgoodsDetail = 647;     //商品详情  商城用

    public static final int ChangeAvatar = 648;   //更换头像

    public static final int GetSmsCaptcha1 = 649;      //获取手机验证码  商城新增

    public static final int GetWechatUserInfo = 650;       //获取微信个人信息

    public static final int Save = 651;       //保存微信个人信息

    public static final int Get = 652;       //获取保存的微信信息

    /**
     * 超时时间
     */
    public static final long ConnectionTime = 15000;

    /**
     * Negative, so it can never equal a request code, which are all positive. NetHelper sends it
     * both when there is no network and for every request error.
     */
    public static final int NO_NET_NO_CACHE = -100;//第一次就没网络又无缓存
    /**
     * Sent by getServiceApi when building the ApiService throws.
     */
    public static final int NET_CREATE_ERROR = -200;//请求api创建失败

    public static final int getWechatLoginCode = 160000;    //微信登录二维码接口
    public static final int getGameBusiness = 1002011;  //获取游戏筛选条件（后台联动）
    public static final int getremind = 1002009;  //催单接口

    public static final int problemUp = 1002008;   //用户上传问题接口
    public static final int cancelAppeal = 1002010;  //撤销申诉接口
    public static final int announcement = 1028;   //公告接口
    public static final int getNavigation = 10020012; //首页标题导航栏

    public static final int buyerDelTraining = 1025;  //参训者删除培训

    public static final int leaseConfirmOrder = 1027;  //出租用户确认订单

    public static final int incomeDetails = 899;  //出租用户收入明细
    public static final int editSellGameParam = 1026;   //出售租赁设置动态参数
    public static final int changeGoods = 1031;     //修改商品页面只可修改出租接口

    public static final int appeal = 963;    //用户申诉
    public static final int confirm = 965;   //用户确认上下架

    public static final int getLeaseGameShopList = 769;     //租赁游戏列表
    public static final int add = 770;             //上架接口
    public static final int del = 771;             //下架接口
    public static final int getAllLeaseGameList = 774;     //租赁游戏列表
    public static final int wallet = 775;   //钱包明细

    public static final int trainingDepositBuy = 838; //购买保证金接口
    public static final int trainingDepositMine = 837; //教练保证金明细

    public static final int footprint = 836;    //用户足迹浏览
    public static final int footprintDel = 839;       //用户删除足迹
    public static final int handlingFee = 833;  //获取平台手续费
    public static final int withdraw = 834; //提现接口

    public static final int training = 772;

    public static final int trainingTid = 773;      //我的培训中id

    public static final int trainingAdd = 835; //教练发布新课程请求码

    public static final int trainingDeposit = 967; //保证金接口
    public static final int delTraining = 966;
    public static final int trainingRefund = 1029;  //保证金退款
    //教练押金转金额
    public static final int trainingDepositTransfer = 897;
    public static final int trainingIsShow = 964; //变更话题状态

    public static final int getTrainingMine = 707; //教练个人信息接口
    public static final int getBuyerTraining = 708;  //参训者我的培训
    public static final int getSellerTraining = 709;  //我发布的培训

    public static final int trainingOrderTaking = 902; //接单接口
    public static final int trainingDel = 898;   //教练删除已下架培训
    public static final int trainingDetail = 962; //教练详情接口
    //获取model
    public static final int getQna = 705; //获取model

    public static final int getQanId = 706; //获取用户返回答题情况接口
    public static final int saleDel = 961;
    public static final int getCollection = 710; //获取收藏列表
    public static final int sale = 900;
    public static final int getSaleMine = 711;   //获取发布出租列表(含上下架) 请求码
    public static final int saleAdd = 901;
    public static final int saleIsShow = 903;
    public static final int allArea = 1030;
}

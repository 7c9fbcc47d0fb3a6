/*
 * Turns calls from the view layer into network requests. Each public method asks the inherited
 * helper for an ApiService and returns quietly when that is null. Otherwise it builds the call's
 * arguments and hands the resulting observable, with the caller's int flag, to
 * helper.setObservable. Arguments reach the service in one of three forms: plain values as
 * separate arguments, a key-value map turned into a body by YyUtils.changeParametersToBody, or a
 * RequestBody or MultipartBody built by the caller or by fileUpload. The class declares no fields,
 * so everything shared between calls lives in helper.
 */
package cn.nornetor.mvpandrequest;

import android.content.Context;

import cn.nornetor.entity.SaveGoodsInfoBean;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every request method keeps the same order: fetch the service, stop if it is null, build the
 * arguments, then call setObservable. The null check has to come before the first service call,
 * because each argument-building step ends in a call on that service object.
 */
public class Presenter extends BasePresenter {
    /**
     * All request plumbing, including helper, comes from the superclass constructor, so no request
     * method can be used before this has run.
     */
    public Presenter(Context mContext, Iview iview) {
        super(mContext, iview);
    }

    public void testJuheData(String type, String key, int flag) {
        ApiService service = helper.getServiceApi();
        // With no service the method returns before anything is sent, and setObservable is never
        // called for this flag, so the caller receives no result at all rather than an error.
        if (service == null) return;
        // type and key go to the service as two separate arguments; no body is built.
        helper.setObservable(service.getTopNews(type, key), flag);
    }

    public void login(String phone, String captcha, String bindcode, int flag) {
        // When YyUtils.isFastClick(2000) is false the login is dropped before the service is even
        // fetched, and nothing reaches setObservable for this flag. Only login and thirdLogin are
        // guarded this way.
        if (!YyUtils.isFastClick(2000))
            return;
        ApiService service = helper.getServiceApi();
        if (service == null) return;

        // The map keys are the names that go on the wire, so the bindcode parameter is sent under
        // the camel-case key bindCode.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("captcha", captcha);
        map.put("bindCode", bindcode);
        // The map goes through YyUtils.changeParametersToBody, like every map-built body in this
        // class. A key added after this line is not sent.
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.login(bodyStr), flag);
    }

    public void thirdLogin(String openId, String phone, String captcha, String thirdtype, String bindcode, int flag) {
        // The same isFastClick(2000) guard as login runs first, so a dropped call never reads the
        // stored preference below.
        if (!YyUtils.isFastClick(2000))
            return;
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        String thirdType = null;
        // An empty thirdtype falls back to the value saved under the preference key thirdType, and
        // a non-empty one is used as given. For example, "" sends the stored value, while "qq"
        // sends "qq". thirdtype must not be null, because isEmpty is called on it directly.
        if (thirdtype.isEmpty()) {
            thirdType = YySavePreference.getString("thirdType");
        } else {
            thirdType = thirdtype;
        }
        // HashMap keeps no insertion order, so the order of these five puts does not decide the
        // order in which the fields are written.
        Map<String, Object> map = new HashMap<>();
        map.put("openId", openId);
        map.put("phone", phone);
        map.put("thirdType", thirdType);
        map.put("bindCode", bindcode);
        map.put("captcha", captcha);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.thirdLogin(bodyStr), flag);
    }

    public void getWechatUserInfo(String code, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The code value is passed through as the only argument. Unlike the two login calls, this
        // has no fast-click guard, so repeated calls each send a request.
        helper.setObservable(service.getWechatUserInfo(code), flag);
    }

    public void getHotGameList(int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments, so the flag is the only thing that tells this request apart
        // from others at setObservable.
        helper.setObservable(service.getHotGameList(), flag);
    }

    public void search(String condition, Integer page, Integer limit, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("condition", condition);
        // page and limit go into the map as Integer objects. getGameShopList and
        // getLeaseGameShopList instead convert them to strings first, so the same values may be
        // written differently by changeParametersToBody.
        map.put("page", page);
        map.put("limit", limit);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.search(bodyStr), flag);
    }

    public void getAllGameList(String condition, String business, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // Only condition and business reach the service, as two separate arguments.
        helper.setObservable(service.getAllGameList(condition, business), flag);
    }

    public void getGameBusiness(String type, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // type is passed straight through as the only argument, with no body built.
        helper.setObservable(service.getGameBusiness(type), flag);
    }

    public void getAdvertList(int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments, and the flag alone identifies it at setObservable.
        helper.setObservable(service.getAdvertList(), flag);
    }

    public void getGameShopList(String gid, Integer page, Integer limit, String clientcondition, String sortcondition,
                                String areaId, String minPrice, String maxPrice, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        // String.valueOf turns page 2 into "2". A null page goes through String.valueOf(Object)
        // and becomes the four-letter string "null" instead of being left out.
        String strpage = String.valueOf(page);
        map.put("page", strpage);
        String strlimit = String.valueOf(limit);

        map.put("limit", strlimit);
        map.put("clientcondition", clientcondition);
        map.put("sortcondition", sortcondition);
        map.put("areaId", areaId);
        map.put("minPrice", minPrice);
        map.put("maxPrice", maxPrice);
        // type is fixed at "1" for every shop-list request. getLeaseGameShopList sends the same
        // fields without any type key.
        map.put("type", "1");
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.getGameShopList(bodyStr), flag);
    }

    /**
     * This signature takes areaId before sortcondition, while getGameShopList takes sortcondition
     * first. Both are Strings, so a caller that copies the other method's argument order compiles
     * cleanly and swaps the two fields.
     */
    public void getLeaseGameShopList(String gid, Integer page, Integer limit, String clientcondition, String areaId,
                                     String sortcondition, String minPrice, String maxPrice, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        // As in getGameShopList, a null page or limit is sent as the string "null".
        String strpage = String.valueOf(page);
        map.put("page", strpage);
        String strlimit = String.valueOf(limit);
        map.put("limit", strlimit);
        map.put("clientcondition", clientcondition);
        map.put("areaId", areaId);
        map.put("sortcondition", sortcondition);
        map.put("minPrice", minPrice);
        map.put("maxPrice", maxPrice);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.getLeaseGameShopList(bodyStr), flag);
    }

    public void goodsDetail(String id, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The id is passed through unchanged as the only argument.
        helper.setObservable(service.goodsDetail(id), flag);
    }

    public void rentgoodsDetail(String goodsId, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // goodsId is passed through unchanged. The only difference from goodsDetail is the service
        // method it reaches.
        helper.setObservable(service.rentgoodsDetail(goodsId), flag);
    }

    public void editDetail(String id, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The id goes straight to the service, the same way goodsDetail sends it.
        helper.setObservable(service.editDetail(id), flag);
    }

    /**
     * 获取个人邀请
     *
     * @param flag
     */
    public void invitationmine(int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments, so only the flag identifies the response.
        helper.setObservable(service.invitationmine(), flag);
    }

    /**
     * @param page
     * @param limit
     * @param flag  获取佣金记录
     */
    public void record(int page, int limit, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // page and limit are primitive ints, so String.valueOf can never produce "null" here. Page
        // 0 is sent as "0".
        String strpage = String.valueOf(page);
        String strlimit = String.valueOf(limit);
        // This method takes page before limit, but the service call gets limit first. Both go as
        // decimal strings: page 2 and limit 10 arrive as "10" and then "2".
        helper.setObservable(service.record(strlimit, strpage), flag);
    }

    /**
     * 获取消费记录
     *
     * @param flag
     */
    public void consumer(int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments, and only the flag marks it at setObservable.
        helper.setObservable(service.consumer(), flag);
    }

    /**
     * @param areacode 获取验证码
     * @param phone
     * @param flag
     */
    public void getSmsCaptcha(String areacode, String phone, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // The areacode parameter is sent under the camel-case key areaCode.
        map.put("areaCode", areacode);
        map.put("phone", phone);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.getSmsCaptcha(bodyStr), flag);
    }

    /**
     * This sends the same areaCode and phone fields as getSmsCaptcha plus a type field, and goes
     * to a different service method.
     */
    public void getSmsCaptcha1(String areacode, String phone, String type, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areacode);
        map.put("phone", phone);
        map.put("type", type);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.getSmsCaptcha1(bodyStr), flag);
    }

    public void changeBindPhone(String code, String phone, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // The body carries only code and phone, with no areaCode, unlike the two captcha requests.
        map.put("code", code);
        map.put("phone", phone);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.changeBindPhone(bodyStr), flag);
    }

    /**
     * @param name
     * @param cardnum
     * @param idCardImg
     * @param idCardImg2
     * @param flag       实名认证
     */
    public void realNameAuthentication(String name, String cardnum, String idCardImg, String idCardImg2, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // Parameter names differ from the keys sent: name goes out as actualName and cardnum as
        // idCard.
        map.put("actualName", name);
        map.put("idCard", cardnum);
        // Both image arguments are Strings, so this request carries no file data. Whatever text
        // they hold is sent as an ordinary field value.
        map.put("idCardImg", idCardImg);
        map.put("idCardImg2", idCardImg2);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.realNameAuthentication(bodyStr), flag);
    }

    /**
     * @param type  出售1 出租2
     * @param state 审核状态
     * @param page
     * @param limit
     * @param flag
     */
    public void myPublish(String type, String state, Integer page, Integer limit, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("state", state);
        // page and limit stay Integer objects in the map, as in search, rather than being turned
        // into strings.
        map.put("page", page);
        map.put("limit", limit);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.myPublish(bodyStr), flag);
    }

    /**
     * @param limit 每页条数
     * @param page  页码
     * @param state 01.1、售卖；2、定金；3.已成交； 02.01.1未完成;2成功
     * @param flag  获取我购买或租赁的详情
     */
    public void buyAccount(String limit, String page, String state, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // All three values are Strings passed in limit, page, state order. The caller formats any
        // numbers, and this method does no conversion.
        helper.setObservable(service.buyAccount(limit, page, state), flag);
    }

    public void buyerRentAccount(String limit, String page, String state, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This takes the same limit, page and state arguments as buyAccount, in the same order,
        // and reaches a different service method.
        helper.setObservable(service.buyerRentAccount(limit, page, state), flag);
    }

    public void sellAccount(String limit, String page, String state, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The limit, page, state order matches buyAccount. Only the service method differs.
        helper.setObservable(service.sellAccount(limit, page, state), flag);
    }

    public void sellerRentAccount(String limit, String page, String state, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The same three-string pattern and order as buyAccount are used here.
        helper.setObservable(service.sellerRentAccount(limit, page, state), flag);
    }

    public void OrderForBuyOrRentdetail(String oid, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // oid is passed through as the only argument.
        helper.setObservable(service.OrderForBuyOrRentdetail(oid), flag);
    }

    public void dell(String id, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // The parameter is named id but is sent under the key oid. buyerDelTraining builds exactly
        // the same body.
        map.put("oid", id);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.dell(bodyStr), flag);
    }

    public void buyerDelTraining(String id, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // This body is identical to the one dell builds. Only the service method decides which
        // delete takes place.
        map.put("oid", id);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.buyerDelTraining(bodyStr), flag);
    }

    /**
     * 申诉退款
     */
    public void applyService(String id, String reason, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // The id parameter goes out as oid, beside a free-text reason.
        map.put("oid", id);
        map.put("reason", reason);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.applyService(bodyStr), flag);
    }

    /***
     * @param id
     * @param flag
     *             确认收货
     */
    public void receive(String id, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // The body holds only oid, so receive, cancel, deliver, delforseller, delTraining and
        // cancelAppeal all send the same shape of body.
        map.put("oid", id);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.receive(bodyStr), flag);
    }

    public void cancel(String id, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // This uses the same single-key oid body as receive. Only the service method differs.
        map.put("oid", id);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.cancel(bodyStr), flag);
    }

    /**
     * 申请退款
     */
    public void applyRefund(String oid, String rfcontent, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        // rfcontent is sent under the key reason, the same key applyService uses.
        map.put("reason", rfcontent);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.applyRefund(bodyStr), flag);
    }

    /**
     * 申请退款
     */
    public void trainingRefund(String tid, String rfcontent, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // The id goes under "tid", next to the same reason field that applyRefund sends with its
        // "oid".
        map.put("tid", tid);
        map.put("reason", rfcontent);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.trainingRefund(bodyStr), flag);
    }

    /**
     * 卖家发货
     *
     * @param oid
     * @param flag
     */
    public void deliver(String oid, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // This is a single-key oid body, like receive.
        map.put("oid", oid);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.deliver(bodyStr), flag);
    }

    /**
     * @param goodsId
     * @param isShow 更改商品状态
     */
    public void setGoodsStatus(String goodsId, String isShow, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // goodsId and isShow go as separate arguments here, while saleIsShow and trainingIsShow
        // wrap isShow in a map body.
        helper.setObservable(service.setGoodsStatus(goodsId, isShow), flag);
    }

    /**
     * @param goodsId
     * @param flag 删除商品
     */
    public void delGoods(String goodsId, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // goodsId is passed directly. The order deletes in delforseller and delTraining send
        // theirs inside a body instead.
        helper.setObservable(service.delGoods(goodsId), flag);
    }

    /**
     * @param oid
     * @param flag 删除售卖和出租订单
     */
    public void delforseller(String oid, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // This is a single-key oid body, the same as in receive and cancel.
        map.put("oid", oid);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.delforseller(bodyStr), flag);
    }

    /**
     * @param oid
     * @param flag 删除代练订单
     */
    public void delTraining(String oid, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // This sends the same oid-only body as delforseller, to a different service method.
        map.put("oid", oid);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.delTraining(bodyStr), flag);
    }

    /**
     * @param oid
     * @param flag 取消申诉
     */
    public void cancelAppeal(String oid, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // The body holds only oid.
        map.put("oid", oid);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.cancelAppeal(bodyStr), flag);
    }

    /**
     * @param oid
     * @param opera
     * @param flag 撤销取消退款
     */
    public void operaRefund(String oid, Integer opera, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        // opera stays an Integer in the map, so a null opera is put in as null rather than as a
        // string.
        map.put("opera", opera);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.operaRefund(bodyStr), flag);
    }

    /**
     * @param flag 获取交易类型列表
     */
    public void getTransactionTypeList(int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments.
        helper.setObservable(service.getTransactionTypeList(), flag);
    }

    /**
     * @param flag 获取个人等级
     */
    public void grademine(int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments, and only the flag identifies the response.
        helper.setObservable(service.grademine(), flag);
    }

    /**
     * @param flag 获取用户推荐
     */
    public void getRecommendList(int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments.
        helper.setObservable(service.getRecommendList(), flag);
    }

    /**
     * @param flag 获取所有等级
     */
    public void getAllgrade(int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The method is named getAllgrade but calls service.grade().
        helper.setObservable(service.grade(), flag);
    }

    /**
     * @param gradeId   等级id
     * @param payMethod 支付方式
     * @param flag
     */
    public void gradebuy(int gradeId, int payMethod, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // gradeId is sent as "gradeid" and payMethod as "payMethod", both as ints.
        map.put("gradeid", gradeId);
        map.put("payMethod", payMethod);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.gradebuy(bodyStr), flag);
    }

    public void fileUpload(List<String> list_file, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The FORM type gives the multipart/form-data layout that file fields need.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each path in the list becomes one part, and every part uses the same field name, file. A
        // list of three paths sends three parts all named file. A null list throws before any part
        // is built.
        for (int i = 0; i < list_file.size(); i++) {
            File file = new File(list_file.get(i));
            // file.getName() keeps only the last path segment, so "/a/b/c.jpg" is sent with the
            // file name "c.jpg". OkHttp reads the file contents when the body is written, not
            // here, so a missing file only fails at send time.
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        // OkHttp's MultipartBody.Builder.build throws IllegalStateException when no part was
        // added, so an empty list ends the method with an exception and no request.
        MultipartBody multipartBody = builder.build();
        helper.setObservable(service.fileUpload(multipartBody), flag);
    }

    public void getGameAccountList(Integer business, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // business is an Integer here, while most other methods take their values as Strings.
        helper.setObservable(service.getGameAccountList(business), flag);
    }

    public void getAllLeaseGameList(String bcid, Integer business, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // bcid and business go as separate arguments. business is an Integer here, while most list
        // calls in this class take a String.
        helper.setObservable(service.getAllLeaseGameList(bcid, business), flag);
    }

    public void getSellGameParam(String gid, Integer type, String bcid, int flag) {
        // All three are passed through: gid as a String, type as an Integer, then bcid.
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This is a direct pass-through, with no map and no conversion.
        helper.setObservable(service.getSellGameParam(gid, type, bcid), flag);
    }

    public void getPublishGameArea(String gid, String id, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // gid and id go as two separate arguments.
        helper.setObservable(service.getPublishGameArea(gid, id), flag);
    }

    /**
     * @param id   查询交易详情
     * @param flag
     */
    public void minebuyfordetail(String id, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The id is passed through as the only argument.
        helper.setObservable(service.minebuyfordetail(id), flag);
    }

    /**
     * @param limit 获取问答
     * @param page
     * @param flag
     */
    public void getQna(String limit, String page, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // limit and page go in that order as Strings, with no conversion.
        helper.setObservable(service.getQna(limit, page), flag);
    }

    /**
     * @param id   获取问答id
     * @param flag
     */
    public void getQnaId(String id, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The id is passed through unchanged.
        helper.setObservable(service.getQnaId(id), flag);
    }

    /**
     * @param id   获取代练天数
     * @param flag
     */
    public void trainingTid(String id, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The id is passed through unchanged.
        helper.setObservable(service.trainingTid(id), flag);
    }

    public void getTrainingMine(String limit, String page, String state, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // state is passed after page; getSaleMine, getBuyerTraining and getSellerTraining take the
        // same three arguments in the same order.
        helper.setObservable(service.getTrainingMine(limit, page, state), flag);
    }

    /**
     * @param limit 获取我出售 出租的详情
     * @param page  页码
     * @param state 二级
     * @param flag
     */
    public void getSaleMine(String limit, String page, String state, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This keeps the limit, page, state order shared by getTrainingMine.
        helper.setObservable(service.getSaleMine(limit, page, state), flag);
    }

    /**
     * 我作为买方-代练菜单的内容
     */
    public void getBuyerTraining(String limit, String page, String state, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This uses the same three-string order, limit, page and state.
        helper.setObservable(service.getBuyerTraining(limit, page, state), flag);
    }

    public void getSellerTraining(String limit, String page, String state, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This uses the same three-string order and differs only in the service method.
        helper.setObservable(service.getSellerTraining(limit, page, state), flag);
    }

    public void saveGoods(RequestBody requestBody, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The body is built by the caller, so its fields and content type are fixed before this
        // call. This class only forwards it.
        helper.setObservable(service.saveGoods(requestBody), flag);
    }

    public void changeGoods(RequestBody requestBody, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This forwards a caller-built body, the same way saveGoods does.
        helper.setObservable(service.changeGoods(requestBody), flag);
    }

    /**
     * 发布非代练问题商品
     */
    public void problemUp(RequestBody requestBody, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The body comes from the caller unchanged.
        helper.setObservable(service.problemUp(requestBody), flag);
    }

    public void editGoods(RequestBody requestBody, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This forwards the caller's body, like saveGoods and changeGoods.
        helper.setObservable(service.editGoods(requestBody), flag);
    }

    public void editSellGameParam(String id, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The id is passed straight through as the only argument.
        helper.setObservable(service.editSellGameParam(id), flag);
    }

    public void getCollection(String limit,String page,int flag){
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // limit and page go as separate arguments; add and del instead send "val" and "type" in a
        // body.
        helper.setObservable(service.getCollection(limit,page), flag);
    }

    public void add(String val,String type ,int flag){
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("val", val);
        map.put("type", type);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        // The body shape, val and type, is identical to the one del builds. Only service.add
        // rather than service.del decides the effect.
        helper.setObservable(service.add(bodyStr), flag);
    }


    public void del(String val,String type ,int flag){
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("val", val);
        map.put("type", type);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        // This sends the same val and type body as add, to the opposite service method.
        helper.setObservable(service.del(bodyStr), flag);
    }


    public void training(String limit,String page, String gid,String sort, int flag){
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The four values go as separate arguments in this order: limit, page, gid, sort.
        helper.setObservable(service.training(limit,page, gid,sort), flag);
    }
    // 创建订单
    public void confirmOrder(RequestBody body, int requestCode) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // requestCode plays the same part that flag plays elsewhere: it goes unchanged to
        // setObservable alongside the observable.
        helper.setObservable(service.confirmOrder(body), requestCode);
    }

    public void leaseConfirmOrder(RequestBody body, int requestCode) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This forwards a caller-built body, like confirmOrder.
        helper.setObservable(service.leaseConfirmOrder(body), requestCode);
    }

    public void pay(RequestBody body, int requestCode) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This forwards a caller-built body. No fast-click guard runs here, so repeated calls each
        // send a request.
        helper.setObservable(service.pay(body), requestCode);
    }

    public void changeAvatar(RequestBody body, int requestCode) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The body, including any image data, is assembled by the caller.
        helper.setObservable(service.changeAvatar(body), requestCode);
    }

    /**
     * 获取售卖列表
     */
    public void sale(String limit, String page, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // limit and page go in that order, as Strings.
        helper.setObservable(service.sale(limit, page), flag);
    }

    public void saleAdd(RequestBody body, int requestCode) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This forwards a caller-built body.
        helper.setObservable(service.saleAdd(body), requestCode);
    }

    /**
     * 售卖的上架|下架 (sid 记录id isShow 0为上架 1下架)
     */
    public void saleIsShow(String sid, String isShow, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // The id is sent under the key sid, and isShow goes as the String it was given, without
        // any conversion.
        map.put("sid", sid);
        map.put("isShow", isShow);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.saleIsShow(bodyStr), flag);
    }

    /**
     * 代练的上架|下架
     */
    public void trainingIsShow(String tid, String isShow, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // tid is sent under the key "tid", while saleIsShow sends its id under "sid".
        map.put("tid", tid);
        map.put("isShow", isShow);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.trainingIsShow(bodyStr), flag);
    }

    /**
     * 代练商品的删除
     */
    public void trainingDel(String tid, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // The body holds only tid, mirroring saleDel, which uses sid.
        map.put("tid", tid);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.trainingDel(bodyStr), flag);
    }

    /**
     * 出售和出租的删除
     */
    public void saleDel(String sid, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        Map<String, Object> map = new HashMap<>();
        // The body holds only sid, so a training id passed here would be sent under the wrong key.
        map.put("sid", sid);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.saleDel(bodyStr), flag);
    }

    /**
     * 申诉内容
     */
    public void appeal(RequestBody body, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The appeal content arrives as a caller-built body and is forwarded unchanged.
        helper.setObservable(service.appeal(body), flag);
    }

    /**
     * 获取钱包的详情
     *
     * @param flag
     */
    public void wallet(int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments.
        helper.setObservable(service.wallet(), flag);
    }

    /**
     * 获取钱包的收入详情
     *
     * @param flag
     */
    public void incomeDetails(String types, String limit, String page, int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // page is passed to the service ahead of limit, the reverse of this method's own
        // parameter order. Any change to either signature has to keep the two in step, or the
        // page and its size will be swapped.
        helper.setObservable(service.incomeDetails(types, page, limit), flag);
    }

    /**
     * 获取提现手续费
     */
    public void handlingFee(String amount, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // amount is a String passed through unchanged, so any number formatting is the caller's
        // job.
        helper.setObservable(service.handlingFee(amount), requestFlag);
    }

    /**
     * 提现
     *
     * @param requestBody
     * @param requestFlag
     */
    public void withdraw(RequestBody requestBody, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This forwards the caller's body unchanged under requestFlag.
        helper.setObservable(service.withdraw(requestBody), requestFlag);
    }

    /**
     * 我的定期
     */
    public void trainingDepositMine(int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments.
        helper.setObservable(service.trainingDepositMine(), requestFlag);
    }

    /**
     * 承接转让
     *
     * @param requestBody
     * @param requestFlag
     */
    public void trainingDepositTransfer(RequestBody requestBody, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This forwards a caller-built body.
        helper.setObservable(service.trainingDepositTransfer(requestBody), requestFlag);
    }

    /**
     * 购买定金
     *
     * @param requestBody
     * @param requestFlag
     */
    public void trainingDepositBuy(RequestBody requestBody, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This forwards a caller-built body.
        helper.setObservable(service.trainingDepositBuy(requestBody), requestFlag);
    }

    /**
     * 代练定期接单
     *
     * @param requestBody
     * @param requestFlag
     */
    public void trainingOrderTaking(RequestBody requestBody, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This forwards a caller-built body.
        helper.setObservable(service.trainingOrderTaking(requestBody), requestFlag);
    }

    /**
     * 获取足迹
     *
     * @param page
     * @param requestFlag
     */
    public void footprint(String limit, String page, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // limit comes before page here, in the same order as the method's own parameters.
        helper.setObservable(service.footprint(limit, page), requestFlag);
    }

    /**
     * 删除记录
     *
     * @param requestBody
     * @param requestFlag
     */
    public void footprintDel(RequestBody requestBody, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The records to delete are chosen by the body the caller built.
        helper.setObservable(service.footprintDel(requestBody), requestFlag);
    }

    /**
     * 发布代练
     *
     * @param requestBody
     * @param requestFlag
     */
    public void trainingAdd(RequestBody requestBody, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This forwards a caller-built body.
        helper.setObservable(service.trainingAdd(requestBody), requestFlag);
    }

    /**
     * 代练详情
     *
     * @param tid
     * @param requestFlag
     */
    public void trainingDetail(String tid, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // tid is passed through as the only argument.
        helper.setObservable(service.trainingDetail(tid), requestFlag);
    }

    public void confirm(RequestBody requestBody, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // This forwards a caller-built body, with no fast-click guard.
        helper.setObservable(service.confirm(requestBody), requestFlag);
    }

    /**
     * 购买代练
     *
     * @param limit       每页条数
     * @param requestFlag
     */
    public void trainingDeposit(String limit, String page, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // limit and page go to the service as two separate arguments, in that order; no body is
        // built.
        helper.setObservable(service.trainingDeposit(limit,page), requestFlag);
    }

    /*
    获取公告
     */
    public void announcement( int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments.
        helper.setObservable(service.announcement(), requestFlag);
    }

    /*
     *
     * 保存信息
     */
    public void save(SaveGoodsInfoBean args, int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;

        Map<String, Object> map = new HashMap<>();
        // args must not be null, because getUid is called on it before anything is sent.
        map.put("uid", args.getUid());
        map.put("uid2", args.getUid2());
        // The whole args object goes under chatData next to its two ids, so the ids sit at top
        // level and the same bean is also put in the map as a value. How that bean is written
        // depends on changeParametersToBody.
        map.put("chatData", args);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.save(bodyStr), requestFlag);
    }

    /*
     * 获取信息
     */
    public void get(String uid, String uid2, int requestFlag) {

        ApiService service = helper.getServiceApi();
        if (service == null) return;

        Map<String, Object> map = new HashMap<>();
        // This uses the same uid and uid2 keys that save puts at the top level of its body.
        map.put("uid", uid);
        map.put("uid2", uid2);
        okhttp3.RequestBody bodyStr = YyUtils.changeParametersToBody(map);
        helper.setObservable(service.get(bodyStr), requestFlag);
    }

    public void getRemind(int flag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments.
        helper.setObservable(service.getRemind(), flag);
    }

    /**
     * 获取轮播
     * @param requestFlag
     */
    public void getNavigation(int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // The call takes no arguments, and only requestFlag identifies the response.
        helper.setObservable(service.getNavigation(), requestFlag);
    }
    /**
     * 获取区服
     * @param requestFlag
     */
    public void allArea(String leaseId,int requestFlag) {
        ApiService service = helper.getServiceApi();
        if (service == null) return;
        // leaseId is passed through as the only argument, with no map built.
        helper.setObservable(service.allArea(leaseId), requestFlag);
    }


}

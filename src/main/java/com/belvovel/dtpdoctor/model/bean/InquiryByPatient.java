package com.belvovel.dtpdoctor.model.bean;

/**
 * Response envelope for one inquiry. result maps onto InquiryStatusBean.
 */
public class InquiryByPatient {
    /**
     * code : 0
     * msg : 操作成功
     * <p>
     * 那个接口是{
     *      "code": 0,
     *      "msg": "操作成功",
     *      "result": {
     *      "id": "string",//咨询id
     *      "patientId": "string",// 患者用户id
     *      "patientImAccount": "string",//患者云信账号
     *      "patientImToken": "string",// 患者云信token
     *      "doctorId": 0,//医生ids
     *      "docImAccount":"xxx",  // 医生云信账号
     *     "doctorName": "string",//
     *     "askCtx":"string",  // 问诊内容
     *      "remark": "string",// 备注
     *      "diagnosis":”string”,// 诊断
     *      "questionImages":"string"],//问题图片,
     *      "advice":string,//主要症状,
     *      "askType"：1,// 咨询类型 1图文 2视频 3 电话,
     *      "conStatus"：10, // 咨询状态 //10 新建待处理  11 抢单待处理  20 接诊中...  31上次未续上的会话(新建状态)  32上次未续上的会话(接诊中) 40用户前端大退   60正常完结  61拒绝完结  62 确认处方(病历完结) ，
     *      "evaluateStatus": 0,// 是否评价，0未反馈，1已反馈,
     *      "createTime"：15638528838283, // 创建时间,*
     *      "updateTime"：15638528838284, // 修改数据时间,
     *      "endTime"：15638528838285, // 完结时间, 还没完结时，该字段不返回
     *      "startTime":15638528838286, // 开始时间,
     *      "payStatus":0, // 支付状态 ,0:未支付 1:已支付
     *      "payTime""：15638528838285, // 支付时间,0:未支付 1:已支付 ,
     *      "payRemainingTime":1000, // 待支付剩余时间（毫秒） 注意，如果返回 负数，就以0秒计算,
     *      "dr":false, // false:显示 true 不显示
     *      "askFee": 50, // 问诊费用
     *      "couponFee": 20, // 优惠卷费用   }
     *
     */

    public int code;
    public String msg;
    /**
     * InquiryStatusBean stores the listed times as long, so millisecond values such as
     * 15638528838283 fit; that value is well beyond the int maximum of 2147483647.
     */
    public InquiryStatusBean result;

}

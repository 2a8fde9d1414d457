/*
 * Builds the addresses of the web pages the app opens by appending relative paths to the H5 base
 * address. baseUrl is copied from AppConfig.h5BaseUrl once, when this class loads, so every
 * address here is fixed for the life of the process. Entries ending in "?" or "=" are prefixes
 * that the caller completes with a query, for example a survey id after questionnaireUrl or a news
 * id after academicNewsDetailUrl.
 */
package com.belvovel.dtpdoctor.config;

/**
 * 常见h5地址组件
 *
 */

public class WebUrls {

	/**
	 * 使用华为版本
	 */
	private static boolean useHwPrivacy = false;
	/**
	 * Used for privacyPolicyUrl only when useHwPrivacy is true, which it is not as declared.
	 */
	public static String privacyHwPath = "oside/doc_privacy_hnkj_hw.html";

	/**
	 * Must stay above every field that uses it, since fields initialize in order. With the server
	 * property set to S, feedbackUrl becomes S + "h5/oside/feedback.html".
	 */
	private static String baseUrl = AppConfig.h5BaseUrl;
	//隐私声明
	public static String privacyPolicyUrl = baseUrl + (useHwPrivacy ? privacyHwPath : "oside/doc_privacy_hnkj.html");

	//医生入驻协议
	public static String doctorAgreementUrl = baseUrl + "oside/docagree_hnkj.html";
	//多点执业医师 指导页面
	public static String practiceMoreUrl = baseUrl + "oside/doctors_practice_more.html";

	//诊断管理页面
	public static String diagnoseManagementUrl = baseUrl + "oside/diagnose_management.html";
	//医院管理页面
	public static String hospitalManagementUrl = baseUrl + "oside/hospital_management.html";
	//积分说明
	public static String integralDescriptionUrl = baseUrl + "oside/integraldescription.html";
	//病例预生成订单详情
	public static String detailUrl = baseUrl + "oside/detail.html?";
	//处方预生成订单详情
	public static String prescriptionDetailUrl = baseUrl + "oside/presdetail.html?";
	//意见反馈
	public static String feedbackUrl = baseUrl + "oside/feedback.html";
	//投诉建议
	public static String complaintUrl = baseUrl + "oside/complaint.html";
	//用户手册
	public static String userManualUrl = baseUrl + "uside/index.html#/docusermanual";
	//下载页面
	public static String downloadUrl = baseUrl + "oside/download.html";
	//服务简介
	public static String introductionUrl = baseUrl +"oside/introduction.html";
	//服务资质
	public static String serviceQualificationUrl = baseUrl +"oside/servicequalification.html";
	//注销
	public static String cancellationUrl = baseUrl + "oside/cancellation.html";
	//自动续约
	public static String autoContinuationUrl = baseUrl + "oside/autocontinuation.html";
	//积分详情
	public static String integralDetailUrl = baseUrl + "oside/integraldetail.html?";

	//问卷结果，后面接问卷记录id
	public static String questionResultUrl = baseUrl + "oside/questionresult.html?surveyRecordId=";
	//问卷，后面接问卷id
	public static String questionnaireUrl = baseUrl + "oside/questionnaire.html?surveyId=";

	/**
	 * 直播
	 */
	//1、直播列表页面
	public static String liveListUrl = baseUrl + "oside/livelist.html";
	//2、直播详情页面
	public static String liveUrl = baseUrl + "oside/live.html?";

	//学术中心页面
	public static String academicCenterUrl = baseUrl+"oside/academiccenter.html";
	//学术中心页面详情
	public static String academicNewsDetailUrl = baseUrl + "oside/academicnewsdetail.html?newsId=";
}

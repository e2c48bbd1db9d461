/*
 * Runs the same APK download as the full-screen update screen but reports progress in a status-bar
 * notification. startNormalDownload deletes any old file and starts the download. Its onStart
 * callback records startTime and creates the notification manager and the ongoing notification, so
 * the progress and completion methods rely on that callback having run first. Each progress tick
 * rewrites the notification's remote views and reposts it under id 0. Success swaps it for a
 * dismissible notification that opens the installer when tapped, then finishes the host activity.
 */
package com.pelvilio.shop.modules.splash.update;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.pelvilio.shop.R;

import java.io.File;
import java.text.DecimalFormat;

public class NotificationUtil {
	
	private Activity mContext;
	
	private int notificationID;
	private NotificationManager mNotificationManager;
	private RemoteViews notificationView;
	private Notification mNotification;
	private String url;
	public NotificationUtil(Activity context) {
		mContext = context;
	}
	
	
	/**
	 * 开始下载逻辑
	 */
	public void startNormalDownload(String downLoadURL){
		// Clears a previous file at the target so the download starts on an empty path; the same
		// path is used again for the install intent.
		OtherUtil.checkAPKAndDelete(OtherUtil.getFilePath(OtherUtil.getFileName(downLoadURL)));
		HttpUtils httpUtil = new HttpUtils();
		
		httpUtil.download(downLoadURL, OtherUtil.getFilePath(OtherUtil.getFileName(downLoadURL)), true, true, new RequestCallBack<File>() {

			@Override
			public void onStart() {				
				startTime = System.currentTimeMillis();
				startDownloadNotification();
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {

				notifyNotification(total, current);
			}

			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {

				setNotificationCompelete(OtherUtil.getFilePath(OtherUtil.getFileName(downLoadURL)));
				// Only the host activity closes; the completion notification stays so the user can
				// install later.
				mContext.finish();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// cancelAll removes every notification this app has posted, not only the download
				// one.
				mNotificationManager.cancelAll();
			}
		});
	}
	
	/**
	 * 安装应用
	 */
	public Intent install(String filePath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
		return intent;
	}
	
	/**
	 * Download Notification Widget
	 * 
	 * @param total
	 * @param current
	 */
	private void notifyNotification(long total, long current) {

		// Whole percent, truncated: 2,500,000 of 10,000,000 bytes gives 25, which fills a quarter
		// of the 0-100 progress bar.
		int percent = (int) (((double) current / (double) total) * 100);

		// 更新进度
		mNotification.contentView.setProgressBar(R.id.update_progressbar, 100, percent, false);
		// 更新百分比
		mNotification.contentView.setTextViewText(R.id.tv_notification_downloading_percent, percent + "%");
		// 更新当前速度
		mNotification.contentView.setTextViewText(R.id.tv_notification_downloading_current_speed, getDownloadSpeed(current) + "kb/s");
		// 更新剩余时间
		mNotification.contentView.setTextViewText(R.id.tv_notification_downloading_remain_time, getRemainTime(getDownloadSpeed(current), total - current) + "秒");
		// 更新文件大小
		mNotification.contentView.setTextViewText(R.id.tv_notification_downloading_total_size, getTotalSize(total) + "MB");
		// Posting under the same id 0 replaces the visible notification rather than adding a new
		// one.
		mNotificationManager.notify(0, mNotification);
	}

	/**
	 * 发送下载通知
	 */
	private void startDownloadNotification() {

		mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		//初始化notification
		mNotification = new Notification(R.mipmap.ic_launcher, "示例商城", System.currentTimeMillis());
		// An ongoing notification cannot be swiped away while the download runs.
		mNotification.flags = Notification.FLAG_ONGOING_EVENT;

		RemoteViews view = new RemoteViews(OtherUtil.getPackageName(mContext), R.layout.notification_view_downloading);
		view.setProgressBar(R.id.update_progressbar, 100, 0, false);
		view.setTextViewText(R.id.tv_notification_downloading_title, "示例商城");
		view.setTextViewText(R.id.tv_notification_downloading_current_speed, "0kb/s");
		view.setTextViewText(R.id.tv_notification_downloading_total_size, "0Mb");
		view.setTextViewText(R.id.tv_notification_downloading_remain_time, "0秒");
		view.setTextViewText(R.id.tv_notification_downloading_percent, "0%");
		mNotification.contentView = view;
		mNotificationManager.notify(0, mNotification);
	}

	/**
	 * 设置下载完成时的通知
	 * 
	 * @param filePath
	 */
	private void setNotificationCompelete(String filePath) {

		mNotificationManager.cancel(0); //删除正在下载的Notification
		//初始化Notification
		mNotification = new Notification(R.mipmap.ic_launcher, "下载完成", System.currentTimeMillis());
		// Auto-cancel dismisses the completion notification once it is tapped.
		mNotification.flags = Notification.FLAG_AUTO_CANCEL;
		mNotification.defaults = Notification.DEFAULT_ALL; //设置默认 铃声,LED,跟随系统
		mNotification.contentView = new RemoteViews(mContext.getPackageName(), R.layout.notification_view_complete);
		//安装apk的intent
		Intent intent = install(filePath);
		//延时Intent
		PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
		//设置通知点击时执行动作
		mNotification.contentIntent = pendingIntent;
		// Reuses id 0, so this completion notice takes the slot the progress notice held.
		mNotificationManager.notify(0, mNotification);
	}
	
	/**
	 * 获取下载速度
	 * 
	 * @param data
	 * @return
	 */
	private int getDownloadSpeed(long data) {
		
		long usedTime = System.currentTimeMillis() - startTime;

		// Bytes per elapsed millisecond, about kilobytes per second: 500,000 bytes after 1,000 ms
		// gives 500. If no time has elapsed and some data has arrived, the double division yields
		// infinity, which the int cast turns into Integer.MAX_VALUE.
		return (int) ((double) data / usedTime);
	}

	/**
	 * 获取剩余时长
	 * 
	 * @param speed
	 *            kb/s
	 * @param remainSize
	 *            Byte
	 * @return
	 */
	private int getRemainTime(int speed, long remainSize) {
		if (speed != 0) {
			// Kilobytes left divided by the speed: 1,500,000 bytes at 500 gives 3 seconds.
			return (int) (((double) remainSize / 1000) / speed);
		} else {
			return 99; // 下载速度为0时,显示一个估值
		}
	}

	/**
	 * 获取总大小
	 * 
	 * @param total
	 * @return
	 */
	private String getTotalSize(long total) {
		// Megabytes to two decimals: 1,234,567 bytes gives 1.23.
		double result = (double) total / 1000000;

		DecimalFormat df = new DecimalFormat("0.00");

		return df.format(result);
	}
	
	/**
	 * 下载开始时间
	 */
	private long startTime;
	
	
}

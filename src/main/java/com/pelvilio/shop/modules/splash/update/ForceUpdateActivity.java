/*
 * Downloads an APK from the URL passed in the launching intent, shows its progress full-screen,
 * then hands the file to the system installer. onCreate binds the text views, reads the "url"
 * extra and starts the download. The download callbacks reset the widgets on start and refresh
 * size, speed, remaining time and percentage on each progress tick. On success they start the
 * install intent and finish, while a failure shows a toast and closes the screen. startTime, set
 * when the download starts, is the shared base for every speed and remaining-time figure.
 */
package com.pelvilio.shop.modules.splash.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.pelvilio.shop.R;

import java.io.File;
import java.text.DecimalFormat;

public class ForceUpdateActivity extends Activity {

	private TextView title;
	private TextView totalSize;
	private TextView currentSpeed;
	private TextView remainTime;
	private TextView percent;
	private ProgressBar progressBar;
	private RelativeLayout view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_force_update);

		title = (TextView) findViewById(R.id.tv_force_downloading_title);
		totalSize = (TextView) findViewById(R.id.tv_force_downloading_total_size);
		currentSpeed = (TextView) findViewById(R.id.tv_force_downloading_current_speed);
		remainTime = (TextView) findViewById(R.id.tv_force_downloading_remain_time);
		percent = (TextView) findViewById(R.id.tv_force_downloading_percent);
		view = (RelativeLayout) findViewById(R.id.force_update);

		// The url must be read before startDownload, which derives both the download target and
		// the install path from it.
		nextActivityIntent = getIntent();
		url = nextActivityIntent.getStringExtra("url");
		startDownload();

	}

	/**
	 * 开始下载逻辑
	 */
	private void startDownload() {

		// Removes any earlier copy at the same path so the download writes a fresh file; the same
		// path is recomputed in onSuccess for the install.
		OtherUtil.checkAPKAndDelete(OtherUtil.getFilePath(OtherUtil.getFileName(url)));
		HttpUtils httpUtil = new HttpUtils();

		httpUtil.download(url, OtherUtil.getFilePath(OtherUtil.getFileName(url)), true, true, new RequestCallBack<File>() {

			@Override
			public void onStart() {
				startTime = System.currentTimeMillis();
				initWidget();
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				notifyWidet(total, current);
			}

			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {

				Intent intent = install(OtherUtil.getFilePath(OtherUtil.getFileName(url)));
				startActivity(intent);
				finish();
			}

			@Override
			public void onFailure(HttpException error, String msg) {

				Toast.makeText(ForceUpdateActivity.this, "请检查网络,更新不成功,请重新打开重试", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Download Widget
	 * 
	 * @param total
	 * @param current
	 */
	private void notifyWidet(long total, long current) {

		// Fraction done as a whole percent, truncated: 2,500,000 of 10,000,000 bytes gives 25; a
		// total of 0 gives NaN, which the int cast turns into 0.
		int percentage = (int) (((double) current / (double) total) * 100);

		totalSize.setText(getTotalSize(total) + "Mb");
		currentSpeed.setText(getDownloadSpeed(current) + "kb/s");
		remainTime.setText(getRemainTime(getDownloadSpeed(current), total - current) + "秒");
		percent.setText(percentage + "%");
		view.invalidate();
	}

	/**
	 * 获取下载速度
	 * 
	 * @param data
	 * @return
	 */
	private int getDownloadSpeed(long data) {
		// Bytes divided by elapsed milliseconds is roughly kilobytes per second: 2,500,000 bytes
		// after 5,000 ms gives 500.
		long usedTime = System.currentTimeMillis() - startTime;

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
			// Remaining bytes become kilobytes and are divided by the speed: 7,500,000 bytes at
			// 500 gives 15 seconds.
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
		// Decimal megabytes with two places, so 10,000,000 bytes shows as 10.00.
		double result = (double) total / 1000000;

		DecimalFormat df = new DecimalFormat("0.00");

		return df.format(result);
	}

	/**
	 * 初始化组件数据
	 */
	private void initWidget() {

		title.setText("示例商城");
		totalSize.setText("0MB");
		currentSpeed.setText("0kb/s");
		remainTime.setText("0秒");
		percent.setText("0%");
	}

	/**
	 * 下载开始时间
	 */
	private long startTime;
	private Intent nextActivityIntent;
	/**
	 * Download address; it also fixes the local file name and path used both as the download
	 * target and in the install intent.
	 */
	private String url;

	/**
	 * 安装应用
	 */
	public Intent install(String filePath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
		return intent;
	}
}

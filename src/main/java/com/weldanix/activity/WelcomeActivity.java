/*
 * Launch screen that sets up file logging, sizes a full-width background image, then chooses
 * between the guide screen and the main screen. It makes that choice by comparing a version number
 * stored in an external-files properties file with the app's current version code. On a first run
 * or after a version change it opens the guide and writes the current version to the file;
 * otherwise it opens the main screen. In both cases this activity finishes itself.
 */
package com.weldanix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weldanix.LuobodunHR.R;
import com.weldanix.extend_gui.MyImageView;
import com.weldanix.main.MainActivity;
import com.weldanix.main.MyActivity;
import com.weldanix.sys.PublicWay;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Properties;

import org.apache.log4j.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WelcomeActivity  extends MyActivity {
	private static final Logger logger = LoggerFactory.getLogger(WelcomeActivity.class);

	Context context=this;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		// Logging is configured before the first logger call so that onCreate's own debug output
		// goes to the new timestamped file.
		configLog("log");
		logger.debug("oncreate");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.welcome);
		MyImageView imageView=findViewById(R.id.imageView);
		imageView.setImageDrawable(getResources().getDrawable(R.drawable.welcome_background));
		Drawable d=imageView.getDrawable();
		if(d!=null)
		{
			int screenWidth=getResources().getDisplayMetrics().widthPixels;
			int screenHeight=getResources().getDisplayMetrics().heightPixels;
			// Height keeps the image's aspect ratio at full screen width: for example, a 720x1280
			// drawable on a 1080-pixel-wide screen gives 1080*1280/720 = 1920, with integer
			// division truncating any fraction.
			int imageHeight=screenWidth*d.getIntrinsicHeight()/d.getIntrinsicWidth();
			imageView.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, imageHeight));
			// When the scaled height fits on screen, FIT_XY fills a box whose ratio already
			// matches the image; otherwise CENTER_CROP is used.
			if(imageHeight<=screenHeight)
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			else
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			
		}
		
		// The conf directory has to exist before version.properties can be created inside it
		// below.
		File confDirFile=new File(getExternalFilesDir(null)+File.separator+"newhaoli"+File.separator+"conf/");
		if(!confDirFile.exists())
			confDirFile.mkdir();
		
		 File versionFile=new File(getExternalFilesDir(null)+File.separator+"newhaoli"+File.separator+"conf/version.properties");
		// 根据版本号判断versionFile是否存在及是否需要更新
		if (versionFile.exists()) {
			Properties prop = new Properties();
			System.out.println("read version.properties");
			try {
				prop.load(new FileInputStream(getExternalFilesDir(null)+File.separator+"newhaoli"+File.separator+"conf/version.properties"));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// If loading failed or the key is absent, the stored version falls back to 1, so an
			// app whose version code is 1 then goes straight to the main screen.
			int localVersion = Integer.parseInt(prop.getProperty("localVersion",
					"1"));
			if (localVersion == getVerCode(context)) {
				goMainActivity();
			} else {
				goGuideActivity();
				// 版本号不相同的情况下 需要修改文件中的版本号
				PublicWay.writeFile(versionFile, "localVersion=" + getVerCode( context));
			}
		} else {
			try {
				// The empty file is created first, and the line written below then records the
				// current version code so a later launch with the same version skips the guide.
				versionFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			goGuideActivity();
			// 修改文件中的版本号
			PublicWay.writeFile(versionFile, "localVersion=" + getVerCode(context));
		}
	}
	@Override
	public void onStart() {
		super.onStart();
	
		logger.debug("onStart");
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	// 跳转到引导activity
	public void goGuideActivity() {
		Intent intent = new Intent();
		intent.setClass(this, GuideActivity.class);
		startActivity(intent);
		// Finishing removes the welcome screen from the back stack so that Back from the next
		// screen does not return here.
		finish();
	}
	public void goMainActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}
	// 将assets中的文件复制到 path + newPath
	public void copyFile(String oldPath, String newPath,String path) {
		int byteread = 0;
		newPath = path + newPath;
		File newFile = new File(newPath);
		if(!newFile.getParentFile().exists()){
			newFile.getParentFile().mkdirs();
		}
		InputStream inStream = null;
		FileOutputStream fs = null ;
		try {
			// The asset is copied in 1024-byte chunks until read stops returning a positive count.
			// IOExceptions are printed rather than thrown, so a failure can leave a partly written
			// file. Both streams are closed in the finally block.
			inStream = getResources().getAssets().open(oldPath); // 读入原文件
			fs = new FileOutputStream(newFile);
			byte[] buffer = new byte[1024];
		
			while ((byteread = inStream.read(buffer)) > 0) {
				fs.write(buffer, 0, byteread);
			}
			fs.flush();
			

		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			try {
				if (fs != null)
					fs.close();
				if (inStream != null)
					inStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	private void configLog(String fileNameSuffix) {
	        LogConfigurator logConfigurator = new LogConfigurator();
	 
	        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HHmmss"); 
	        String date = sdf.format(new java.util.Date());
	 
	        // Each launch gets a new log file under the logs folder, named by launch time to the
	        // second in the yyyy-MM-dd-HHmmss pattern plus the given suffix.
	        logConfigurator.setFileName(getExternalFilesDir(null)+File.separator+"newhaoli"+File.separator+"logs"+File.separator +date+"."+fileNameSuffix);
	        logConfigurator.setRootLevel(Level.DEBUG);
	        // Loggers under org.apache report only errors, while everything else logs at DEBUG.
	        logConfigurator.setLevel("org.apache", Level.ERROR);
	        logConfigurator.setFilePattern("%d %t %-5p [%c{2}]-[%L] %m%n");
	        // Each log file is capped at 10 MiB (10,485,760 bytes), and immediate flushing writes
	        // every entry to disk as it is logged.
	        logConfigurator.setMaxFileSize(1024 * 1024 * 10);
	        logConfigurator.setImmediateFlush(true);
	        logConfigurator.configure();
	    }	 
}

/*
 * Encodes the fragment's captured NV21 preview frames into video on whatever thread runs it, then
 * hands control back to the UI thread. Each frame in yuvFrames is wrapped as a YuvImage and pushed
 * onto the VideoEncoder's queue, waking any waiter through its latch. The same loop pass then
 * pulls one frame back off, converts it, feeds it to the MediaCodec and drains at most one output
 * buffer into the muxer. After the loop it posts EncodeTimeoutTask with false and tracks the
 * elapsed time.
 */
package app.face.callback;

import android.graphics.ImageFormat;
import android.graphics.YuvImage;
import android.media.MediaCodec;
import android.util.Log;

import com.tencent.cloud.huiyansdkface.normal.thread.ThreadOperate;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

import face.liveness.config.FaceConfig;
import face.liveness.sdk.AuthSdk;
import face.video.VideoEncoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public class EncodeVideoRunnable implements Runnable {
    public final FaceRecordFragment fragment;

    public EncodeVideoRunnable(FaceRecordFragment faceRecordFragment) {
        this.fragment = faceRecordFragment;
    }

    @Override
    public void run() {
        String str = FaceRecordFragment.TAG;
        WLogger.d(str, "start encode");
        FaceRecordFragment fragment2 = this.fragment;
        Objects.requireNonNull(fragment2);
        WLogger.i(str, "encodeVideo");
        // Start time for the duration string sent to the tracker after encoding.
        long currentTimeMillis = System.currentTimeMillis();
        int rotation = FaceConfig.rotation;
        int i = fragment2.previewWidth;
        int i2 = fragment2.previewHeight;
        // rotations 5 to 8 are transposed, so width and height swap
        if (rotation == 5 || rotation == 6 || rotation == 7 || rotation == 8) {
            // Example: a 640x480 preview at rotation 6 gives YuvImage dimensions of 480 wide and
            // 640 high.
            int i3 = i2;
            i2 = i;
            i = i3;
        }
        WLogger.d(str, "收到视频上传通知，每帧width：" + i + " 每帧height: " + i2);
        // frameCount is reset here and grows by one for every source frame, encoded or not, so a
        // finished loop leaves it equal to yuvFrames.length.
        fragment2.frameCount = 0;
        for (int i4 = 0; i4 < fragment2.yuvFrames.length; i4++) {
            // Passing null strides lets YuvImage compute the default NV21 strides from the width.
            YuvImage yuvImage = new YuvImage(fragment2.yuvFrames[i4], ImageFormat.NV21, i, i2, null);

            VideoEncoder videoEncoder = fragment2.videoEncoder;
            // A frame is queued only while the encoder is encoding and both codec and muxer exist;
            // otherwise it is dropped with a log line.
            if (videoEncoder.encoding) {
                if (videoEncoder.codec == null || videoEncoder.muxer == null) {
                    Log.d(VideoEncoder.TAG, "Failed to queue frame. Encoding not started");
                } else {
                    WLogger.d(VideoEncoder.TAG, "Queueing frame");
                    videoEncoder.frameQueue.add(yuvImage);
                    // The latch is counted down under the encoder lock, the same lock the consumer
                    // holds when it publishes a fresh latch, so a consumer waiting on that latch
                    // is released.
                    synchronized (videoEncoder.lock) {
                        CountDownLatch countDownLatch = videoEncoder.frameLatch;
                        if (countDownLatch != null && countDownLatch.getCount() > 0) {
                            videoEncoder.frameLatch.countDown();
                        }
                    }
                }
            }

            VideoEncoder videoEncoder2 = fragment2.videoEncoder;
            if (videoEncoder2.encoding) {
                if (videoEncoder2.started) {
                    WLogger.d(VideoEncoder.TAG, "Encoder started");
                    // The step is skipped only when the encoder is finishing and its queue is
                    // already empty.
                    if (!videoEncoder2.finishing || videoEncoder2.frameQueue.size() != 0) {
                        YuvImage poll = videoEncoder2.frameQueue.poll();
                        // With an empty queue, a new one-count latch is published under the lock
                        // and this thread blocks until some producer counts it down; an interrupt
                        // is only printed, and the queue is polled once more.
                        if (poll == null) {
                            CountDownLatch latch;
                            synchronized (videoEncoder2.lock) {
                                latch = videoEncoder2.frameLatch = new CountDownLatch(1);
                            }
                            try {
                                latch.await();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            poll = videoEncoder2.frameQueue.poll();
                        }
                        if (poll != null) {
                            try {
                                // convertFrame gets the encoder's static frameWidth and
                                // frameHeight, not the preview size used to build the YuvImage.
                                byte[] convertFrame = videoEncoder2.convertFrame(VideoEncoder.frameWidth, VideoEncoder.frameHeight, poll);
                                // Waits up to 200,000 µs (200 ms) for an input buffer; on timeout
                                // this frame is not fed and frameIndex does not advance, but the
                                // output drain below still runs.
                                int dequeueInputBuffer = videoEncoder2.codec.dequeueInputBuffer(200000);
                                // Presentation time in microseconds at 30 frames per second plus a
                                // 132 µs offset: frameIndex 3 gives 3,000,000 / 30 + 132 =
                                // 100,132.
                                long frameIndex = ((videoEncoder2.frameIndex * 1000000L) / 30) + 132;
                                if (dequeueInputBuffer >= 0) {
                                    ByteBuffer inputBuffer = videoEncoder2.codec.getInputBuffer(dequeueInputBuffer);
                                    inputBuffer.clear();
                                    inputBuffer.put(convertFrame);
                                    videoEncoder2.codec.queueInputBuffer(dequeueInputBuffer, 0, convertFrame.length, frameIndex, 0);
                                    videoEncoder2.frameIndex++;
                                }

                                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                int dequeueOutputBuffer = videoEncoder2.codec.dequeueOutputBuffer(bufferInfo, 200000);
                                // -1 is MediaCodec.INFO_TRY_AGAIN_LATER: no output within 200 ms
                                // and nothing to release.
                                if (dequeueOutputBuffer == -1) {
                                    WLogger.e(VideoEncoder.TAG, "No output from encoder available");
                                } else if (dequeueOutputBuffer == -2) {
                                    videoEncoder2.addTrack(VideoEncoder.TrackType.VideoType, videoEncoder2.codec.getOutputFormat());
                                } else if (dequeueOutputBuffer < 0) {
                                    WLogger.e(VideoEncoder.TAG, "unexpected result from encoder.dequeueOutputBuffer: " + dequeueOutputBuffer);
                                } else if (bufferInfo.size != 0) {
                                    ByteBuffer outputBuffer = videoEncoder2.codec.getOutputBuffer(dequeueOutputBuffer);
                                    if (outputBuffer != null) {
                                        // Position and limit narrow the buffer to the encoded
                                        // bytes that bufferInfo reports.
                                        outputBuffer.position(bufferInfo.offset);
                                        outputBuffer.limit(bufferInfo.offset+bufferInfo.size);
                                        WLogger.d(VideoEncoder.TAG, "media muxer write video data outputindex "+videoEncoder2.frameIndex);
                                        // The write is synchronized on the muxer object itself, so
                                        // other code locking it cannot interleave with this
                                        // sample.
                                        synchronized (videoEncoder2.muxer) {
                                            videoEncoder2.muxer.writeSampleData(videoEncoder2.trackIndex,outputBuffer,bufferInfo);
                                        }
                                    } else {
                                        WLogger.e(VideoEncoder.TAG, "encoderOutputBuffer " + dequeueOutputBuffer + " was null");
                                    }
                                    // Every dequeued output index goes back to the codec, even
                                    // when its buffer was null, so the codec does not run out of
                                    // output buffers.
                                    videoEncoder2.codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                                    WLogger.d(VideoEncoder.TAG, "videoEncoder releaseOutputBuffer");
                                } else {
                                    // Zero-size output carries no data and is only released.
                                    videoEncoder2.codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                                }
                            } catch (Exception e3) {
                                StringWriter stringWriter = new StringWriter();
                                PrintWriter printWriter = new PrintWriter(stringWriter);
                                e3.printStackTrace(printWriter);
                                String stringWriter2 = stringWriter.toString();
                                try {
                                    stringWriter.close();
                                    printWriter.close();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                WLogger.e(VideoEncoder.TAG, stringWriter2);
                                e3.printStackTrace();
                            }
                        }
                    }
                }
            }
            fragment2.frameCount++;
        }
        WLogger.d(str, "encode finish");
        WLogger.d(str, "onEncodeFinish");
        FaceRecordFragment fragment3 = this.fragment;
        Objects.requireNonNull(fragment3);
        WLogger.d(str, "checkEncodeFinished");
        // false marks the normal end of encoding; UploadCdtTimer posts the same task with true
        // when its countdown ends.
        ThreadOperate.runOnUiThread(new EncodeTimeoutTask(fragment3, false));
        AuthSdk instance = AuthSdk.getInstance();
        String str2 = (System.currentTimeMillis() - currentTimeMillis) + "ms";
        Objects.requireNonNull(instance);
        AuthSdk.tracker.track(null, "facepage_ytvideo_encoder_finish", str2, null);
    }
}

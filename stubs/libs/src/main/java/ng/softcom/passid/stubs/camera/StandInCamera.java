// Stand-in for the device's camera (CameraX's camera2 back end needs a real one, and CameraX's own
// testing artifacts are not on Maven Central): one back camera, 640 by 480, that CameraX's real use
// cases bind to. It films the scene last given to see(): every see() sends a YUV frame of it to the
// image analysers, and each still capture request gets a JPEG picture of it.
// Set it up before ProcessCameraProvider.getInstance: ProcessCameraProvider.configureInstance(StandInCamera.config()).
package ng.softcom.passid.stubs.camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.MutableStateObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class StandInCamera implements CameraInternal, CameraControlInternal {
    private static final String ID = "0";
    private static final Size SIZE = new Size(640, 480);
    private static final StandInCamera CAMERA = new StandInCamera();
    private static final Info INFO = new Info();

    private final MutableStateObservable<State> state = MutableStateObservable.withInitialState(State.CLOSED);
    private final List<Reader> readers = new CopyOnWriteArrayList<>();
    private volatile int[] scene;
    private int flashMode;

    private StandInCamera() {}

    public static CameraXConfig config() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, selector, timeout, config, calculator) -> FACTORY)
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> SURFACES)
                .setUseCaseConfigFactoryProvider(context -> (type, mode) -> {
                    // Every use case type gets this same bundle: its session and capture unpackers
                    // do nothing, so no capture session is built, and the image-analysis and
                    // image-capture readers come from newReader instead of from an ImageReader
                    // that the camera fills.
                    MutableOptionsBundle options = MutableOptionsBundle.create();
                    options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> {});
                    options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> {});
                    options.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, StandInCamera::newReader);
                    options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, StandInCamera::newReader);
                    return OptionsBundle.from(options);
                })
                .build();
    }

    /** Puts the scene before the lens; each analyser gets a frame of it. */
    public static void see(Bitmap picture) {
        int w = SIZE.getWidth(), h = SIZE.getHeight(), pw = picture.getWidth(), ph = picture.getHeight();
        int[] source = new int[pw * ph];
        picture.getPixels(source, 0, pw, 0, 0, pw, ph);
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) pixels[y * w + x] = source[(y * ph / h) * pw + x * pw / w];
        }
        CAMERA.scene = pixels;
        for (Reader reader : CAMERA.readers) {
            if (reader.format == ImageFormat.YUV_420_888) reader.offer(yuvFrame(pixels));
        }
    }

    /**
     * The width, height and usage arguments are ignored: every reader hands out 640 by 480 frames.
     */
    private static ImageReaderProxy newReader(int width, int height, int format, int maxImages, long usage) {
        Reader reader = new Reader(format, maxImages);
        CAMERA.readers.add(reader);
        return reader;
    }

    private static Frame yuvFrame(int[] pixels) {
        int w = SIZE.getWidth(), h = SIZE.getHeight();
        byte[] luma = new byte[w * h];
        for (int i = 0; i < luma.length; i++) {
            int p = pixels[i];
            luma[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
        }
        // The chroma planes are all 128, so analysis frames carry no colour, only the scene's
        // luma.
        byte[] chroma = new byte[w * h / 4];
        java.util.Arrays.fill(chroma, (byte) 128);
        return new Frame(ImageFormat.YUV_420_888,
                new FramePlane(ByteBuffer.wrap(luma), w, 1), new FramePlane(ByteBuffer.wrap(chroma), w / 2, 1),
                new FramePlane(ByteBuffer.wrap(chroma.clone()), w / 2, 1));
    }

    private static Frame jpegFrame(int[] pixels) {
        Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE.getWidth(), SIZE.getHeight(), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        byte[] jpeg = out.toByteArray();
        return new Frame(ImageFormat.JPEG, new FramePlane(ByteBuffer.wrap(jpeg), jpeg.length, 1));
    }

    // The camera

    @Override public void open() { state.setState(State.OPEN); }
    /**
     * The state switches at once, without the OPENING or CLOSING steps that a real camera reports.
     */
    @Override public void close() { state.setState(State.CLOSED); }
    @Override public ListenableFuture<Void> release() { state.setState(State.RELEASED); return Futures.immediateFuture(null); }
    @Override public Observable<State> getCameraState() { return state; }
    /**
     * Use cases start their sessions at once, and no capture session is set up for them.
     */
    @Override public void attachUseCases(Collection<UseCase> useCases) { for (UseCase u : useCases) u.onSessionStart(); }
    @Override public void detachUseCases(Collection<UseCase> useCases) { for (UseCase u : useCases) u.onSessionStop(); }
    @Override public CameraControlInternal getCameraControlInternal() { return this; }
    @Override public CameraInfoInternal getCameraInfoInternal() { return INFO; }
    @Override public androidx.camera.core.CameraControl getCameraControl() { return this; }
    @Override public CameraInfo getCameraInfo() { return INFO; }
    @Override public CameraConfig getExtendedConfig() { return CameraConfigs.defaultConfig(); }
    @Override public void onUseCaseActive(UseCase useCase) {}
    @Override public void onUseCaseInactive(UseCase useCase) {}
    @Override public void onUseCaseUpdated(UseCase useCase) {}
    @Override public void onUseCaseReset(UseCase useCase) {}

    // Its controls: a still capture request takes a JPEG picture of the scene

    @Override public int getFlashMode() { return flashMode; }
    /**
     * The flash mode is only stored: captures ignore it, and the camera info reports no flash
     * unit.
     */
    @Override public void setFlashMode(int mode) { flashMode = mode; }
    @Override public void addZslConfig(SessionConfig.Builder builder) {}
    @Override public void clearZslConfig() {}
    @Override public void setZslDisabledByUserCaseConfig(boolean disabled) {}
    @Override public boolean isZslDisabledByByUserCaseConfig() { return true; }
    @Override public SessionConfig getSessionConfig() { return SessionConfig.defaultEmptySessionConfig(); }
    @Override public void addInteropConfig(Config config) {}
    @Override public void clearInteropConfig() {}
    @Override public Config getInteropConfig() { return OptionsBundle.emptyBundle(); }
    /**
     * Torch, focus, zoom and exposure requests change nothing and report success at once.
     */
    @Override public ListenableFuture<Void> enableTorch(boolean torch) { return Futures.immediateFuture(null); }
    @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
    }
    @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
    @Override public ListenableFuture<Void> setZoomRatio(float ratio) { return Futures.immediateFuture(null); }
    @Override public ListenableFuture<Void> setLinearZoom(float zoom) { return Futures.immediateFuture(null); }
    @Override public ListenableFuture<Integer> setExposureCompensationIndex(int index) { return Futures.immediateFuture(index); }

    @Override
    public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> configs, int mode, int flash) {
        // The returned future is already complete when it is returned, before the posted work has
        // delivered any picture; a real camera completes it only when the capture ends.
        List<Void> done = new ArrayList<>();
        for (CaptureConfig config : configs) {
            done.add(null);
            CameraXExecutors.mainThreadExecutor().execute(() -> {
                for (CameraCaptureCallback c : config.getCameraCaptureCallbacks()) c.onCaptureStarted(config.getId());
                int[] pixels = scene;
                // Before any see(), a capture encodes a frame of all-zero pixels.
                if (pixels == null) pixels = new int[SIZE.getWidth() * SIZE.getHeight()];
                for (Reader reader : readers) {
                    if (reader.format == ImageFormat.JPEG) reader.offer(jpegFrame(pixels));
                }
                for (CameraCaptureCallback c : config.getCameraCaptureCallbacks()) {
                    c.onCaptureCompleted(config.getId(), CameraCaptureResult.EmptyCameraCaptureResult.create());
                }
            });
        }
        return Futures.immediateFuture(done);
    }

    /** What the camera is: a 640 by 480 back camera with no flash. */
    private static final class Info implements CameraInfoInternal {

        @Override public String getCameraId() { return ID; }
        @Override public int getLensFacing() { return CameraSelector.LENS_FACING_BACK; }
        @Override public Object getCameraCharacteristics() { return null; }
        @Override public Object getPhysicalCameraCharacteristics(String id) { return null; }
        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {}
        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) {}
        @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
        @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @Override public Set<Integer> getSupportedOutputFormats() {
            return new java.util.HashSet<>(java.util.Arrays.asList(ImageFormat.JPEG, ImageFormat.YUV_420_888, ImageFormat.PRIVATE));
        }
        @Override public List<Size> getSupportedResolutions(int format) { return Collections.singletonList(SIZE); }
        @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
        @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Collections.emptySet(); }
        @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return Collections.emptyList(); }
        @Override public Rect getSensorRect() { return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
        /**
         * Sensor rotation is 0 for every query, and each frame's ImageInfo reports 0 as well.
         */
        @Override public int getSensorRotationDegrees() { return 0; }
        @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
        @Override public boolean hasFlashUnit() { return false; }
        /**
         * Each call returns a new LiveData, so observers never see later changes; the camera state
         * is always OPEN, whatever the camera's own state observable holds.
         */
        @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(0); }
        @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(); }
        /**
         * CameraX declares this non-null, but this stub returns null.
         */
        @Override public ExposureState getExposureState() { return null; }
        @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN)); }
        @Override public String getImplementationType() { return CameraInfo.IMPLEMENTATION_TYPE_FAKE; }
        @Override public CameraSelector getCameraSelector() { return CameraSelector.DEFAULT_BACK_CAMERA; }
    }

    private static final CameraFactory FACTORY = new CameraFactory() {
        // The id is ignored: every lookup returns the one shared camera.
        @Override public CameraInternal getCamera(String id) { return CAMERA; }
        @Override public Set<String> getAvailableCameraIds() { return Collections.singleton(ID); }
        @Override public CameraCoordinator getCameraCoordinator() { return COORDINATOR; }
        @Override public Object getCameraManager() { return null; }
        @Override public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(Collections.singletonList(CameraIdentifier.create(ID)));
        }
        @Override public void onCameraIdsUpdated(List<String> ids) {}
    };

    private static final CameraCoordinator COORDINATOR = new CameraCoordinator() {
        @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
        @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return Collections.emptyList(); }
        @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) {}
        @Override public String getPairedConcurrentCameraId(String id) { return null; }
        @Override public int getCameraOperatingMode() { return CAMERA_OPERATING_MODE_SINGLE; }
        @Override public void setCameraOperatingMode(int mode) {}
        @Override public void addListener(ConcurrentCameraModeListener listener) {}
        @Override public void removeListener(ConcurrentCameraModeListener listener) {}
        @Override public void shutdown() {}
        @Override public void onCamerasUpdated(List<String> ids) {}
    };

    private static final CameraDeviceSurfaceManager SURFACES = new CameraDeviceSurfaceManager() {
        @Override
        public SurfaceConfig transformSurfaceConfig(int mode, String id, int format, Size size,
                androidx.camera.core.impl.StreamUseCase useCase) {
            return SurfaceConfig.create(SurfaceConfig.getConfigType(format), SurfaceConfig.ConfigSize.PREVIEW);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int mode, String id,
                List<androidx.camera.core.impl.AttachedSurfaceInfo> attached,
                Map<UseCaseConfig<?>, List<Size>> configs, boolean stabilization, boolean video,
                boolean featureCombo, boolean maxFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            // Every use case gets 640 by 480, whatever sizes it lists.
            for (UseCaseConfig<?> config : configs.keySet()) specs.put(config, StreamSpec.builder(SIZE).build());
            return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
        }

        @Override public void onCamerasUpdated(List<String> ids) {}
    };

    /** The image reader of one use case: it holds the frames the camera gives it until they are taken. */
    private static final class Reader implements ImageReaderProxy {
        final int format;
        private final int maxImages;
        private final java.util.ArrayDeque<Frame> queue = new java.util.ArrayDeque<>();
        /**
         * Nothing draws on this surface: frames reach the reader only through offer.
         */
        private final Surface surface = new Surface(new SurfaceTexture(0));
        private int open;
        private OnImageAvailableListener listener;
        private Executor executor;

        Reader(int format, int maxImages) {
            this.format = format;
            this.maxImages = maxImages;
        }

        synchronized void offer(Frame frame) {
            if (open + queue.size() >= maxImages) return;
            queue.add(frame);
            frame.reader = this;
            OnImageAvailableListener l = listener;
            if (l != null) executor.execute(() -> l.onImageAvailable(this));
        }

        synchronized void closed() { open--; }

        @Override public synchronized ImageProxy acquireLatestImage() {
            while (queue.size() > 1) queue.poll();
            return acquireNextImage();
        }
        @Override public synchronized ImageProxy acquireNextImage() {
            Frame frame = queue.poll();
            if (frame == null) return null;
            open++;
            return frame.proxy();
        }
        @Override public void close() { CAMERA.readers.remove(this); }
        @Override public int getHeight() { return SIZE.getHeight(); }
        @Override public int getWidth() { return SIZE.getWidth(); }
        @Override public int getImageFormat() { return format; }
        @Override public int getMaxImages() { return maxImages; }
        @Override public Surface getSurface() { return surface; }
        @Override public synchronized void setOnImageAvailableListener(OnImageAvailableListener l, Executor e) {
            listener = l;
            executor = e;
        }
        @Override public synchronized void clearOnImageAvailableListener() { listener = null; }
    }

    private static final class FramePlane extends Image.Plane implements ImageProxy.PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return pixelStride; }
        @Override public ByteBuffer getBuffer() { return buffer; }
    }

    /** One picture the camera took, as an android.media.Image. */
    private static final class Frame extends Image {
        private final int format;
        private final FramePlane[] planes;
        private final long timestamp = SystemClock.elapsedRealtimeNanos();
        Reader reader;

        Frame(int format, FramePlane... planes) {
            this.format = format;
            this.planes = planes;
        }

        @Override public int getFormat() { return format; }
        @Override public int getWidth() { return SIZE.getWidth(); }
        @Override public int getHeight() { return SIZE.getHeight(); }
        @Override public long getTimestamp() { return timestamp; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public FramePlane[] getPlanes() { return planes; }
        @Override public void close() { reader.closed(); }

        ImageProxy proxy() {
            Frame image = this;
            return new ImageProxy() {
                private Rect crop = new Rect(0, 0, getWidth(), getHeight());
                private boolean closed;
                @Override public synchronized void close() { if (!closed) { closed = true; image.close(); } }
                @Override public Rect getCropRect() { return crop; }
                @Override public void setCropRect(Rect rect) { crop = rect == null ? new Rect(0, 0, getWidth(), getHeight()) : rect; }
                @Override public int getFormat() { return format; }
                @Override public int getHeight() { return image.getHeight(); }
                @Override public int getWidth() { return image.getWidth(); }
                @Override public PlaneProxy[] getPlanes() { return planes; }
                @Override public Image getImage() { return image; }
                @Override public ImageInfo getImageInfo() {
                    return new ImageInfo() {
                        @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                        @Override public long getTimestamp() { return timestamp; }
                        @Override public int getRotationDegrees() { return 0; }
                        @Override public void populateExifData(androidx.camera.core.impl.utils.ExifData.Builder builder) {}
                    };
                }
            };
        }
    }
}

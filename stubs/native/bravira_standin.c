/*
 * Stand-in for the fingerprint scanner's native libraries that com/bravira loads through JNA:
 * dermalogbiometricpassportsdk (DBP*: a simulated ZF10 four-finger scanner), dermalogimagecontainer
 * (DIC*: raw images, BMP, PNG and JPEG encode and decode, format detection) and dermalognistqualitycheck
 * (NistQualityCheck*: an NFIQ-like grade of ridge clarity). One source, built three times under the
 * three names, so that the image handles of DIC are read by NIST. It is no driver and no codec
 * suite: the scanner draws synthetic fingers, PNG and JPEG go through the system's zlib and
 * libjpeg, and JPEG2000 and WSQ are detected but not coded. The contrast of the fingers placed next is set by
 * StandInSetFingerContrast (100 = clear).
 * Built by app/pom.xml with gcc for the machine it runs on (LP64: x86-64 or aarch64).
 */
#include <dlfcn.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#pragma pack(push, 1)
typedef struct { int32_t id, cls; } DeviceTypeInfo;
typedef struct { DeviceTypeInfo type; char serial[32]; } DeviceInfo;
typedef struct { int32_t dataType; void *data; } CbArg;
typedef struct { int32_t source; void *bih; int32_t size; } CbImage;
typedef struct { long rc; int32_t hand, count; void *segs; } CbSegmentation;
typedef struct { int32_t x, y; } Pos;
typedef struct { int32_t index, nist; Pos tl, tr, bl, br; void *bih; int32_t bihSize; } SegData;
typedef struct { long rc; const char *msg; } CbError;
typedef struct { int32_t id, type, perm; const char *desc; } Feature;
#pragma pack(pop)

typedef void (*dbp_cb)(void *h, int32_t ev, void *args, size_t n, void *user);
typedef void (*log_cb)(int32_t level, const char *msg);

enum { K_DEVICE = 1, K_RAW, K_DECODER, K_ENC_BMP, K_ENC_JPEG, K_ENC_J2K, K_ENC_PNG, K_ENC_WSQ };
#define ZF10 532283430
#define CLASS_4PRINT 2
#define DBP_TOO_SMALL -702
#define DBP_UNSUPPORTED -103
#define DBP_INVALID_PARAMETER -44
#define DBP_INVALID_STATE -50
#define DIC_SIZE -21
#define DIC_INVALID_HANDLE -43
#define DIC_INVALID_PARAMETER -44
#define DIC_FORMAT_NOTSUPPORTED -33
#define DIC_BMP_NO_SIGNATURE -210
#define DIC_UNKNOWN_PARAMETER -206
#define SEG_W 128
#define SEG_H 160
#define PELS_500DPI 19685.0

static __thread char last_error[200];
static int finger_contrast = 100;
static int dbp_refs, dic_log_level, nist_log_level;
static log_cb dic_log, nist_log;

static long fail(long code, const char *msg) { snprintf(last_error, sizeof last_error, "%s", msg); return code; }

/* ---------- raw images (DIC) ---------- */
typedef struct { int kind, type, format, w, h, stride; double pelsX, pelsY; unsigned char *data; size_t size; } Raw;
typedef struct { char name[24]; double num; char str[64]; } Prop;
typedef struct { int kind, n; Prop props[8]; } Codec;

static int bytes_per_pixel(int type, int format) {
    int channels = format == 1 ? 1 : format == 2 ? 3 : format == 3 ? 4 : 0;
    return channels * (type & 0x0F);
}

static long raw_construct(Raw *r, int type, int format, int w, int h, double px, double py,
                          const unsigned char *buf, size_t n, int stride) {
    int bpp = bytes_per_pixel(type, format);
    if (!r || r->kind != K_RAW) return fail(DIC_INVALID_HANDLE, "not a raw image handle");
    if (bpp == 0 || w <= 0 || h <= 0) return fail(DIC_INVALID_PARAMETER, "unsupported pixel type or size");
    if (stride <= 0) stride = w * bpp;
    if (stride < w * bpp || (buf && n < (size_t) stride * (h - 1) + (size_t) w * bpp))
        return fail(DIC_INVALID_PARAMETER, "buffer smaller than the image");
    free(r->data);
    r->size = (size_t) stride * h;
    r->data = calloc(1, r->size);
    if (buf) memcpy(r->data, buf, n < r->size ? n : r->size);
    r->type = type; r->format = format; r->w = w; r->h = h; r->stride = stride; r->pelsX = px; r->pelsY = py;
    return 0;
}

/* A bottom-up 8-bit DIB (BITMAPINFOHEADER, grey palette, rows padded to 4) of a top-down grey image. */
static unsigned char *make_dib(const unsigned char *grey, int w, int h, int stride, int pels, int with_file_header, int *size) {
    int row = (w + 3) & ~3, off = with_file_header ? 14 : 0;
    int total = off + 40 + 1024 + row * h;
    unsigned char *b = calloc(1, total), *p = b + off;
    if (with_file_header) {
        b[0] = 'B'; b[1] = 'M';
        memcpy(b + 2, &total, 4);
        int bits = 14 + 40 + 1024;
        memcpy(b + 10, &bits, 4);
    }
    int32_t hdr[10] = { 40, w, h, 0, 0, row * h, pels, pels, 256, 0 };
    memcpy(p, hdr, 40);
    p[12] = 1; p[13] = 0; p[14] = 8; p[15] = 0; /* planes 1, bit count 8 (over hdr[3]) */
    memset(p + 16, 0, 4);                       /* compression 0 */
    for (int i = 0; i < 256; i++) p[40 + 4 * i] = p[41 + 4 * i] = p[42 + 4 * i] = (unsigned char) i;
    for (int y = 0; y < h; y++) memcpy(p + 40 + 1024 + (h - 1 - y) * row, grey + y * stride, w);
    *size = total;
    return b;
}

static long bmp_encode(Raw *r, unsigned char **out, int *size) {
    if (r->type != 1 || (r->format != 1 && r->format != 2)) return fail(DIC_FORMAT_NOTSUPPORTED, "BMP takes 8-bit grey or BGR");
    int pels = (int) lround(r->pelsX);
    if (r->format == 1) { *out = make_dib(r->data, r->w, r->h, r->stride, pels, 1, size); return 0; }
    int row = (r->w * 3 + 3) & ~3, total = 54 + row * r->h, bits = 54;
    unsigned char *b = calloc(1, total);
    b[0] = 'B'; b[1] = 'M';
    memcpy(b + 2, &total, 4); memcpy(b + 10, &bits, 4);
    int32_t hdr[10] = { 40, r->w, r->h, 0, 0, row * r->h, pels, pels, 0, 0 };
    memcpy(b + 14, hdr, 40);
    b[26] = 1; b[27] = 0; b[28] = 24; b[29] = 0; memset(b + 30, 0, 4);
    for (int y = 0; y < r->h; y++) memcpy(b + 54 + (r->h - 1 - y) * row, r->data + y * r->stride, r->w * 3);
    *out = b; *size = total;
    return 0;
}

static int32_t rd32(const unsigned char *p) { int32_t v; memcpy(&v, p, 4); return v; }

static long bmp_decode(Raw *r, const unsigned char *b, size_t n) {
    if (n < 54 || b[0] != 'B' || b[1] != 'M') return fail(DIC_BMP_NO_SIGNATURE, "no BMP signature");
    int hs = rd32(b + 14), w = rd32(b + 18), h = rd32(b + 22), bits = b[28] | b[29] << 8, off = rd32(b + 10);
    int top_down = h < 0, ppm = rd32(b + 38), used = rd32(b + 46);
    if (top_down) h = -h;
    if (hs < 40 || w <= 0 || h <= 0 || rd32(b + 30) != 0 || (bits != 8 && bits != 24))
        return fail(DIC_FORMAT_NOTSUPPORTED, "only uncompressed 8- and 24-bit BMP");
    int row = (w * bits / 8 + 3) & ~3;
    if ((size_t) off + (size_t) row * h > n) return fail(DIC_INVALID_PARAMETER, "BMP data truncated");
    long rc = raw_construct(r, 1, bits == 8 ? 1 : 2, w, h, ppm, rd32(b + 42), NULL, 0, 0);
    if (rc) return rc;
    const unsigned char *pal = b + 14 + hs;
    for (int y = 0; y < h; y++) {
        const unsigned char *src = b + off + (top_down ? y : h - 1 - y) * row;
        unsigned char *dst = r->data + y * r->stride;
        if (bits == 24) { memcpy(dst, src, w * 3); continue; }
        for (int x = 0; x < w; x++) {
            const unsigned char *c = pal + 4 * src[x];
            dst[x] = src[x] < (used ? used : 256) ? (unsigned char) ((c[2] * 30 + c[1] * 59 + c[0] * 11) / 100) : src[x];
        }
    }
    return 0;
}

/* PNG through the system's zlib (libz.so.1, which every JDK machine has), opened when first needed. */
typedef int (*compress2_fn)(unsigned char *, unsigned long *, const unsigned char *, unsigned long, int);
typedef int (*uncompress_fn)(unsigned char *, unsigned long *, const unsigned char *, unsigned long);
typedef unsigned long (*crc32_fn)(unsigned long, const unsigned char *, unsigned int);

static void *zlib(const char *name) {
    static void *lib;
    if (!lib) lib = dlopen("libz.so.1", RTLD_NOW);
    return lib ? dlsym(lib, name) : NULL;
}

static unsigned char *put32(unsigned char *p, uint32_t v) {
    p[0] = v >> 24; p[1] = v >> 16; p[2] = v >> 8; p[3] = v;
    return p + 4;
}
static uint32_t get32(const unsigned char *p) { return (uint32_t) p[0] << 24 | p[1] << 16 | p[2] << 8 | p[3]; }

static unsigned char *put_chunk(unsigned char *p, const char *type, const unsigned char *data, uint32_t n) {
    crc32_fn crc32 = (crc32_fn) zlib("crc32");
    unsigned char *start = p + 4;
    p = put32(p, n);
    memcpy(p, type, 4);
    if (n) memcpy(p + 4, data, n);
    return put32(p + 4 + n, (uint32_t) crc32(0, start, n + 4));
}

static long png_encode(Raw *r, unsigned char **out, int *size) {
    compress2_fn compress2 = (compress2_fn) zlib("compress2");
    if (!compress2) return fail(DIC_FORMAT_NOTSUPPORTED, "PNG needs the system zlib");
    if (r->type != 1 || r->format < 1 || r->format > 3) return fail(DIC_FORMAT_NOTSUPPORTED, "PNG takes 8-bit grey, BGR or BGRA");
    int ch = bytes_per_pixel(r->type, r->format), row = 1 + r->w * ch;
    unsigned long n = (unsigned long) row * r->h, packed = n + n / 100 + 64;
    unsigned char *raw = malloc(n), *z = malloc(packed);
    for (int y = 0; y < r->h; y++) {
        unsigned char *dst = raw + y * row, *src = r->data + y * r->stride;
        dst[0] = 0;
        for (int x = 0; x < r->w * ch; x += ch) /* BGR(A) to RGB(A) */
            for (int c = 0; c < ch; c++) dst[1 + x + c] = src[x + (ch >= 3 && c < 3 ? 2 - c : c)];
    }
    int rc = compress2(z, &packed, raw, n, 6);
    free(raw);
    if (rc) { free(z); return fail(-101, "PNG compression failed"); }
    unsigned char ihdr[13], phys[9], *b = malloc(8 + 25 + 21 + 12 + packed + 12), *p = b + 8;
    static const unsigned char sig[] = { 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n' }, types[] = { 0, 0, 2, 6 };
    memcpy(b, sig, 8);
    put32(put32(ihdr, r->w), r->h);
    ihdr[8] = 8; ihdr[9] = types[r->format]; ihdr[10] = ihdr[11] = ihdr[12] = 0;
    put32(put32(phys, (uint32_t) lround(r->pelsX)), (uint32_t) lround(r->pelsY));
    phys[8] = 1; /* metres */
    p = put_chunk(p, "IHDR", ihdr, 13);
    p = put_chunk(p, "pHYs", phys, 9);
    p = put_chunk(p, "IDAT", z, (uint32_t) packed);
    p = put_chunk(p, "IEND", NULL, 0);
    free(z);
    *out = b; *size = (int) (p - b);
    return 0;
}

static int paeth(int a, int b, int c) {
    int p = a + b - c, pa = abs(p - a), pb = abs(p - b), pc = abs(p - c);
    return pa <= pb && pa <= pc ? a : pb <= pc ? b : c;
}

static long png_decode(Raw *r, const unsigned char *b, size_t n) {
    uncompress_fn uncompress = (uncompress_fn) zlib("uncompress");
    if (!uncompress) return fail(DIC_FORMAT_NOTSUPPORTED, "PNG needs the system zlib");
    int w = 0, h = 0, type = -1, palette_n = 0;
    double px = 0, py = 0;
    const unsigned char *palette = NULL;
    unsigned char *z = malloc(n);
    size_t zn = 0;
    for (size_t i = 8; i + 12 <= n; ) {
        uint32_t len = get32(b + i);
        const unsigned char *t = b + i + 4, *d = t + 4;
        if (len > n - i - 12) break;
        if (!memcmp(t, "IHDR", 4) && len >= 13) {
            w = get32(d); h = get32(d + 4); type = d[9];
            if (d[8] != 8 || d[12] != 0) type = -1; /* 8 bits, not interlaced */
        } else if (!memcmp(t, "PLTE", 4)) { palette = d; palette_n = len / 3; }
        else if (!memcmp(t, "pHYs", 4) && len >= 9 && d[8] == 1) { px = get32(d); py = get32(d + 4); }
        else if (!memcmp(t, "IDAT", 4)) { memcpy(z + zn, d, len); zn += len; }
        i += 12 + len;
    }
    int ch = type == 0 ? 1 : type == 2 ? 3 : type == 3 ? 1 : type == 6 ? 4 : 0;
    if (!ch || w <= 0 || h <= 0 || (type == 3 && !palette)) { free(z); return fail(DIC_FORMAT_NOTSUPPORTED, "only 8-bit grey, RGB, RGBA or palette PNG"); }
    unsigned long rn = (unsigned long) (1 + w * ch) * h;
    unsigned char *raw = malloc(rn);
    int rc = uncompress(raw, &rn, z, zn);
    free(z);
    if (rc || rn != (unsigned long) (1 + w * ch) * h) { free(raw); return fail(-39, "corrupt PNG data"); }
    long res = raw_construct(r, 1, type == 0 ? 1 : type == 6 ? 3 : 2, w, h, px, py, NULL, 0, 0);
    int row = 1 + w * ch, out_ch = type == 0 ? 1 : type == 6 ? 4 : 3;
    for (int y = 0; !res && y < h; y++) {
        unsigned char *line = raw + y * row + 1, *prev = y ? line - row : NULL;
        for (int x = 0; x < w * ch; x++) { /* undo the row filter */
            int a = x >= ch ? line[x - ch] : 0, up = prev ? prev[x] : 0, c = prev && x >= ch ? prev[x - ch] : 0;
            int f = line[-1];
            line[x] += f == 1 ? a : f == 2 ? up : f == 3 ? (a + up) / 2 : f == 4 ? paeth(a, up, c) : 0;
        }
        for (int x = 0; x < w; x++) {
            unsigned char *dst = r->data + y * r->stride + x * out_ch, *src = line + x * ch;
            if (type == 3) src = (unsigned char *) palette + 3 * (src[0] < palette_n ? src[0] : 0);
            if (out_ch == 1) { dst[0] = src[0]; continue; }
            dst[0] = src[2]; dst[1] = src[1]; dst[2] = src[0];
            if (out_ch == 4) dst[3] = src[3];
        }
    }
    free(raw);
    return res;
}

/* JPEG through the system's libjpeg (libjpeg.so.62), where its header was found at build time. */
#if __has_include(<jpeglib.h>)
#include <jpeglib.h>
#include <setjmp.h>
#define JPEG_CODEC 1
typedef struct { struct jpeg_error_mgr mgr; jmp_buf jump; } JpegError;

static void *libjpeg(const char *name) {
    static void *lib;
    if (!lib) lib = dlopen("libjpeg.so.62", RTLD_NOW);
    return lib ? dlsym(lib, name) : NULL;
}
#define JPEG_FN(name) __typeof__(name) *p_##name = libjpeg(#name)

static void jpeg_fail(j_common_ptr info) { longjmp(((JpegError *) info->err)->jump, 1); }
static void jpeg_quiet(j_common_ptr info) { (void) info; }

static long jpeg_encode(Raw *r, int quality, unsigned char **out, int *size) {
    JPEG_FN(jpeg_std_error); JPEG_FN(jpeg_CreateCompress); JPEG_FN(jpeg_mem_dest); JPEG_FN(jpeg_set_defaults);
    JPEG_FN(jpeg_set_quality); JPEG_FN(jpeg_start_compress); JPEG_FN(jpeg_write_scanlines);
    JPEG_FN(jpeg_finish_compress); JPEG_FN(jpeg_destroy_compress);
    if (!p_jpeg_destroy_compress) return fail(DIC_FORMAT_NOTSUPPORTED, "JPEG needs the system libjpeg");
    if (r->type != 1 || (r->format != 1 && r->format != 2)) return fail(DIC_FORMAT_NOTSUPPORTED, "JPEG takes 8-bit grey or BGR");
    struct jpeg_compress_struct info;
    JpegError err;
    unsigned char *buf = NULL, *row = malloc(r->w * 3);
    unsigned long n = 0;
    info.err = p_jpeg_std_error(&err.mgr);
    err.mgr.error_exit = jpeg_fail;
    err.mgr.output_message = jpeg_quiet;
    if (setjmp(err.jump)) { p_jpeg_destroy_compress(&info); free(buf); free(row); return fail(-221, "JPEG encoding failed"); }
    p_jpeg_CreateCompress(&info, JPEG_LIB_VERSION, sizeof info);
    p_jpeg_mem_dest(&info, &buf, &n);
    info.image_width = r->w; info.image_height = r->h;
    info.input_components = r->format == 1 ? 1 : 3;
    info.in_color_space = r->format == 1 ? JCS_GRAYSCALE : JCS_RGB;
    p_jpeg_set_defaults(&info);
    p_jpeg_set_quality(&info, quality, TRUE);
    info.density_unit = 1; /* dots per inch */
    info.X_density = (UINT16) lround(r->pelsX * 0.0254); info.Y_density = (UINT16) lround(r->pelsY * 0.0254);
    p_jpeg_start_compress(&info, TRUE);
    for (int y = 0; y < r->h; y++) {
        JSAMPROW line = r->data + y * r->stride;
        if (r->format == 2) {
            for (int x = 0; x < r->w; x++) { row[3 * x] = line[3 * x + 2]; row[3 * x + 1] = line[3 * x + 1]; row[3 * x + 2] = line[3 * x]; }
            line = row;
        }
        p_jpeg_write_scanlines(&info, &line, 1);
    }
    p_jpeg_finish_compress(&info);
    p_jpeg_destroy_compress(&info);
    free(row);
    *out = buf; *size = (int) n;
    return 0;
}

static long jpeg_decode(Raw *r, const unsigned char *b, size_t n) {
    JPEG_FN(jpeg_std_error); JPEG_FN(jpeg_CreateDecompress); JPEG_FN(jpeg_mem_src); JPEG_FN(jpeg_read_header);
    JPEG_FN(jpeg_start_decompress); JPEG_FN(jpeg_read_scanlines); JPEG_FN(jpeg_finish_decompress);
    JPEG_FN(jpeg_destroy_decompress);
    if (!p_jpeg_destroy_decompress) return fail(DIC_FORMAT_NOTSUPPORTED, "JPEG needs the system libjpeg");
    struct jpeg_decompress_struct info;
    JpegError err;
    info.err = p_jpeg_std_error(&err.mgr);
    err.mgr.error_exit = jpeg_fail;
    err.mgr.output_message = jpeg_quiet;
    if (setjmp(err.jump)) { p_jpeg_destroy_decompress(&info); return fail(-39, "corrupt JPEG data"); }
    p_jpeg_CreateDecompress(&info, JPEG_LIB_VERSION, sizeof info);
    p_jpeg_mem_src(&info, b, n);
    p_jpeg_read_header(&info, TRUE);
    int grey = info.jpeg_color_space == JCS_GRAYSCALE;
    info.out_color_space = grey ? JCS_GRAYSCALE : JCS_RGB;
    p_jpeg_start_decompress(&info);
    double ppm = info.density_unit == 1 ? 1 / 0.0254 : info.density_unit == 2 ? 100 : 0;
    long rc = raw_construct(r, 1, grey ? 1 : 2, info.output_width, info.output_height, info.X_density * ppm,
                            info.Y_density * ppm, NULL, 0, 0);
    while (!rc && info.output_scanline < info.output_height) {
        JSAMPROW line = r->data + info.output_scanline * r->stride;
        p_jpeg_read_scanlines(&info, &line, 1);
        for (int x = 0; !grey && x < r->w; x++) { unsigned char t = line[3 * x]; line[3 * x] = line[3 * x + 2]; line[3 * x + 2] = t; }
    }
    if (!rc) p_jpeg_finish_decompress(&info);
    p_jpeg_destroy_decompress(&info);
    return rc;
}
#endif

static int detect_format(const unsigned char *b, size_t n) {
    static const unsigned char jp2[] = { 0, 0, 0, 0x0C, 'j', 'P', ' ', ' ' }, png[] = { 0x89, 'P', 'N', 'G' };
    if (n >= 2 && b[0] == 'B' && b[1] == 'M') return 1;
    if (n >= 3 && b[0] == 0xFF && b[1] == 0xD8 && b[2] == 0xFF) return 2;
    if (n >= 8 && !memcmp(b, jp2, 8)) return 3;
    if (n >= 2 && b[0] == 0xFF && b[1] == 0x4F) return 4;
    if (n >= 4 && !memcmp(b, png, 4)) return 5;
    if (n >= 2 && b[0] == 0xFF && b[1] == 0xA0) return 6;
    return 0;
}

/* ---------- quality: mean ridge contrast of the fingerprint's blocks, graded 1 (best) to 5 ---------- */
static double ridge_clarity(const Raw *r) {
    double sum = 0;
    int blocks = 0;
    for (int by = 1; by + 16 < r->h; by += 16)
        for (int bx = 1; bx + 16 < r->w; bx += 16) {
            double s = 0, s2 = 0;
            for (int y = by; y < by + 16; y++)
                for (int x = bx; x < bx + 16; x++) {
                    int v = 0; /* 3x3 mean: keeps ridges, damps pixel noise */
                    for (int dy = -1; dy <= 1; dy++)
                        for (int dx = -1; dx <= 1; dx++) v += r->data[(y + dy) * r->stride + x + dx];
                    s += v / 9.0; s2 += (v / 9.0) * (v / 9.0);
                }
            double mean = s / 256;
            if (mean > 224) continue; /* background */
            sum += sqrt(fmax(0, s2 / 256 - mean * mean));
            blocks++;
        }
    return blocks ? sum / blocks : 0;
}

static long nist_grade(void *img, int32_t *q, int nfiq2) {
    Raw *r = img;
    if (!r || r->kind != K_RAW || !r->data) return fail(DIC_INVALID_HANDLE, "not a raw image handle");
    if (r->type != 1 || r->format != 1) return fail(DIC_FORMAT_NOTSUPPORTED, "quality needs an 8-bit grey image");
    double c = ridge_clarity(r);
    *q = nfiq2 ? (int32_t) fmin(100, c * 1.5) : c >= 40 ? 1 : c >= 30 ? 2 : c >= 20 ? 3 : c >= 10 ? 4 : 5;
    return 0;
}

/* ---------- the simulated scanner (DBP) ---------- */
typedef struct { int id, value; } IntFeature;
typedef struct {
    int kind;
    DeviceInfo info;
    dbp_cb cb;
    void *user;
    IntFeature ints[4];
    unsigned char leds[10];
    volatile int capturing, stop, busy; /* busy: capture threads not yet ended */
} Device;

static const Feature features[] = {
    { 0, 2, 2, "supported capture modes" }, { 1, 1, 3, "capture mode" }, { 4, 0, 3, "status LEDs" },
    { 5, 1, 3, "beep on detect" }, { 13, 1, 3, "guidance hand" }, { 2001, 1, 3, "finger segmentation" },
};

static int *int_feature(Device *d, int id) {
    for (int i = 0; i < 4; i++) if (d->ints[i].id == id) return &d->ints[i].value;
    return NULL;
}

/* One synthetic finger: an ellipse of rings around a core, contrast in percent, fixed noise. */
static void draw_finger(unsigned char *img, int stride, int x0, int nist, int contrast, unsigned *seed) {
    double cx = SEG_W / 2.0 + (nist * 7 % 9 - 4), cy = SEG_H * 0.45, a = SEG_W * 0.42, b = SEG_H * 0.47;
    double period = 8 + nist % 3, amplitude = 110.0 * contrast / 100;
    for (int y = 0; y < SEG_H; y++)
        for (int x = 0; x < SEG_W; x++) {
            double dx = x - cx, dy = y - cy;
            int v = 255;
            if ((dx * dx) / (a * a) + (dy * dy) / (b * b) <= 1) {
                *seed = *seed * 1103515245u + 12345u;
                double r = sqrt(dx * dx + dy * dy * 1.7);
                v = (int) lround(128 + amplitude * sin(2 * M_PI * r / period + nist) + (int) (*seed >> 16) % 41 - 20);
                v = v < 0 ? 0 : v > 255 ? 255 : v;
            }
            img[y * stride + x0 + x] = (unsigned char) v;
        }
}

static void emit(Device *d, int event, CbArg *args, size_t n) { if (d->cb) d->cb(d, event, n ? args : NULL, n, d->user); }

static void *capture_run(void *p) {
    static int next_left = 1;
    Device *d = p;
    int *guidance = int_feature(d, 13), *segment = int_feature(d, 2001);
    int pos[4], n = 4, hand;
    if (*guidance == 21) { n = 2; hand = 3; pos[0] = 1; pos[1] = 6; }
    else {
        int left = *guidance == 22 ? 1 : *guidance == 23 ? 0 : next_left;
        next_left = !left;
        hand = left ? 2 : 1;
        for (int i = 0; i < 4; i++) pos[i] = left ? 7 + i : 2 + i;
    }
    int w = n * SEG_W, size, contrast = finger_contrast, delivered = 0;
    unsigned seed = 7;
    unsigned char *slap = malloc(w * SEG_H);
    emit(d, 0, NULL, 0);
    for (int frame = 1; frame <= 3 && !d->stop; frame++) { /* previews while the fingers settle */
        for (int i = 0; i < n; i++) draw_finger(slap, w, i * SEG_W, pos[i], contrast * frame / 3, &seed);
        CbImage img = { 1, make_dib(slap, w, SEG_H, w, (int) PELS_500DPI, 0, &size), 0 };
        img.size = size;
        CbArg arg = { 1, &img };
        emit(d, 1000, &arg, 1);
        free(img.bih);
        usleep(20000);
    }
    if (!d->stop) {
        SegData segs[4];
        CbImage img = { 2, make_dib(slap, w, SEG_H, w, (int) PELS_500DPI, 0, &size), 0 };
        img.size = size;
        CbSegmentation seg = { 0, hand, n, segs };
        for (int i = 0; i < n; i++) {
            SegData s = { i, pos[i], { i * SEG_W, 0 }, { (i + 1) * SEG_W, 0 }, { i * SEG_W, SEG_H }, { (i + 1) * SEG_W, SEG_H },
                          make_dib(slap + i * SEG_W, SEG_W, SEG_H, w, (int) PELS_500DPI, 0, &size), 0 };
            s.bihSize = size;
            segs[i] = s;
        }
        CbArg args[2] = { { 1, &img }, { 1002, &seg } };
        d->capturing = 0; /* done: the listener may start the next capture */
        delivered = 1;
        emit(d, 1000, args, *segment ? 2 : 1);
        free(img.bih);
        for (int i = 0; i < n; i++) free(segs[i].bih);
    }
    free(slap);
    if (!delivered) d->capturing = 0;
    __sync_fetch_and_sub(&d->busy, 1);
    return NULL;
}

static Device *device(void *h) { Device *d = h; return d && d->kind == K_DEVICE ? d : NULL; }

void StandInSetFingerContrast(int32_t percent) { finger_contrast = percent; }

long DBPInitialize(const char *dir) { (void) dir; dbp_refs++; return 0; }
long DBPUninitialize(void) { if (dbp_refs > 0) dbp_refs--; return 0; }
long DBPSetContext(void *ctx) { (void) ctx; return 0; }

const char *DBPGetErrorDescriptionA(long err) {
    switch (err) {
    case 0: return "No error";
    case DBP_TOO_SMALL: return "Buffer too small";
    case DBP_UNSUPPORTED: return "Feature not supported by the device";
    case DBP_INVALID_PARAMETER: return "Invalid parameter";
    case DBP_INVALID_STATE: return "Invalid state: a capture is running";
    case -43: return "Invalid handle";
    case -60: return "The device has been disconnected";
    default: return "Unknown error";
    }
}

long DBPListSupportedDevices(DeviceTypeInfo *types, size_t *n) {
    if (!n) return DBP_INVALID_PARAMETER;
    if (!types || *n < 1) { *n = 1; return DBP_TOO_SMALL; }
    types[0].id = ZF10; types[0].cls = CLASS_4PRINT;
    *n = 1;
    return 0;
}

long DBPEnumerateDevices(DeviceInfo *infos, size_t *n, int32_t flags) {
    if (!n) return DBP_INVALID_PARAMETER;
    size_t found = flags == 0 || flags == ZF10;
    if (found && (!infos || *n < found)) { *n = found; return DBP_TOO_SMALL; }
    if (found) {
        memset(&infos[0], 0, sizeof infos[0]);
        infos[0].type.id = ZF10; infos[0].type.cls = CLASS_4PRINT;
        strcpy(infos[0].serial, "ZF10-0001");
    }
    *n = found;
    return 0;
}

long DBPCreateDeviceHandle(void **out, DeviceInfo *info) {
    if (!out || !info || info->type.id != ZF10) return DBP_INVALID_PARAMETER;
    Device *d = calloc(1, sizeof *d);
    IntFeature ints[4] = { { 1, 1 }, { 5, 0 }, { 13, 0 }, { 2001, 0 } };
    d->kind = K_DEVICE; d->info = *info;
    memcpy(d->ints, ints, sizeof ints);
    *out = d;
    return 0;
}

long DBPRegisterCallback(void *h, dbp_cb cb, void *user) {
    Device *d = device(h);
    if (!d) return -43;
    d->cb = cb; d->user = user;
    return 0;
}

long DBPStartCapture(void *h) {
    Device *d = device(h);
    pthread_t t;
    if (!d) return -43;
    if (d->capturing) return DBP_INVALID_STATE;
    d->capturing = 1; d->stop = 0;
    __sync_fetch_and_add(&d->busy, 1);
    if (pthread_create(&t, NULL, capture_run, d)) { d->capturing = 0; __sync_fetch_and_sub(&d->busy, 1); return -105; }
    pthread_detach(t);
    return 0;
}

long DBPStopCapture(void *h) { Device *d = device(h); if (!d) return -43; d->stop = 1; return 0; }
long DBPCancelCapture(void *h) { return DBPStopCapture(h); }
long DBPTriggerCapture(void *h) { return device(h) ? 0 : -43; }

long DBPDestroyHandle(void **h) {
    Device *d = h ? device(*h) : NULL;
    if (!d) return -43;
    d->stop = 1;
    for (int i = 0; i < 200 && d->busy; i++) usleep(5000); /* let a running capture end */
    if (!d->busy) free(d);
    *h = NULL;
    return 0;
}

long DBPSetCaptureMode(void *h, int32_t mode) {
    Device *d = device(h);
    if (!d) return -43;
    if (mode != 0 && mode != 1) return DBP_UNSUPPORTED; /* finger live, finger auto detect */
    *int_feature(d, 1) = mode;
    return 0;
}

long DBPSetFeatureInteger(void *h, int32_t id, int32_t v) {
    Device *d = device(h);
    if (!d) return -43;
    if (id == 1) return DBPSetCaptureMode(h, v);
    int *f = int_feature(d, id);
    if (!f) return DBP_UNSUPPORTED;
    *f = v;
    return 0;
}

long DBPGetFeatureInteger(void *h, int32_t id, int32_t *v) {
    Device *d = device(h);
    if (!d) return -43;
    int *f = int_feature(d, id);
    if (!f) return DBP_UNSUPPORTED;
    *v = *f;
    return 0;
}

long DBPGetFeatureIntegerArray(void *h, int32_t id, int32_t *buf, size_t *len) {
    if (!device(h)) return -43;
    if (id != 0) return DBP_UNSUPPORTED;
    if (!buf || *len < 2) { *len = 2; return DBP_TOO_SMALL; }
    buf[0] = 0; buf[1] = 1;
    *len = 2;
    return 0;
}

long DBPSetFeatureByteArray(void *h, int32_t id, const uint8_t *v, size_t n) {
    Device *d = device(h);
    if (!d) return -43;
    if (id != 4) return DBP_UNSUPPORTED;
    if (n != sizeof d->leds) return DBP_INVALID_PARAMETER;
    memcpy(d->leds, v, n);
    return 0;
}

long DBPGetFeatureByteArray(void *h, int32_t id, uint8_t *buf, size_t *len) {
    Device *d = device(h);
    if (!d) return -43;
    if (id != 4) return DBP_UNSUPPORTED;
    if (!buf || *len < sizeof d->leds) { *len = sizeof d->leds; return DBP_TOO_SMALL; }
    memcpy(buf, d->leds, sizeof d->leds);
    *len = sizeof d->leds;
    return 0;
}

long DBPGetSupportedFeatures(void *h, Feature *arr, size_t *n) {
    size_t count = sizeof features / sizeof features[0];
    if (!device(h)) return -43;
    if (!arr || *n < count) { *n = count; return DBP_TOO_SMALL; }
    memcpy(arr, features, sizeof features);
    *n = count;
    return 0;
}

/* ---------- image container (DIC) ---------- */
static Prop *prop(Codec *c, const char *name, int add);
static long version(char *out, size_t *n) {
    static const char v[] = "1.0-standin";
    if (!out || *n < sizeof v) { *n = sizeof v; return DIC_SIZE; }
    memcpy(out, v, sizeof v);
    *n = sizeof v;
    return 0;
}

long DICInitialize(const char *dir) { (void) dir; return 0; }
long DICUninitialize(void) { return 0; }
long DICSetLogHandler(log_cb f) { dic_log = f; return 0; }
long DICSetLogLevel(int32_t level) { dic_log_level = level; return 0; }
long DICGetLogLevel(int32_t *level) { *level = dic_log_level; return 0; }
const char *DICGetLastErrorMessageA(void) { return last_error; }
long DICGetVersionA(char *out, size_t *n) { return version(out, n); }
long DICSetContext(void *ctx) { (void) ctx; return 0; }

static long create(void **out, int kind) {
    if (!out) return DIC_INVALID_PARAMETER;
    if (kind == K_RAW) { Raw *r = calloc(1, sizeof *r); r->kind = K_RAW; *out = r; return 0; }
    Codec *c = calloc(1, sizeof *c);
    c->kind = kind;
    *out = c;
    return 0;
}

long DICCreateRawImage(void **out) { return create(out, K_RAW); }
long DICCreateDecoder(void **out) { return create(out, K_DECODER); }
long DICCreateEncoderBmp(void **out) { return create(out, K_ENC_BMP); }
long DICCreateEncoderJpeg(void **out) { return create(out, K_ENC_JPEG); }
long DICCreateEncoderJpeg2000(void **out) { return create(out, K_ENC_J2K); }
long DICCreateEncoderPng(void **out) { return create(out, K_ENC_PNG); }
long DICCreateEncoderWsq(void **out) { return create(out, K_ENC_WSQ); }

long DICDestroyHandle(void **h) {
    if (!h || !*h) return DIC_INVALID_HANDLE;
    if (*(int *) *h == K_RAW) free(((Raw *) *h)->data);
    free(*h);
    *h = NULL;
    return 0;
}

long DICRawImageConstruct(void *img, int32_t type, int32_t format, int32_t w, int32_t h, double px, double py) {
    return raw_construct(img, type, format, w, h, px, py, NULL, 0, 0);
}

long DICRawImageConstructCopy(void *img, int32_t type, int32_t format, int32_t w, int32_t h, double px, double py,
                              const uint8_t *buf, size_t n, int32_t stride) {
    return raw_construct(img, type, format, w, h, px, py, buf, n, stride);
}

long DICRawImageConstructAttach(void *img, int32_t type, int32_t format, int32_t w, int32_t h, double px, double py,
                                const uint8_t *buf, size_t n, int32_t stride) {
    /* JNA hands a temporary copy of the Java array, so the image keeps its own copy. */
    return raw_construct(img, type, format, w, h, px, py, buf, n, stride);
}

long DICRawImageClone(void *dst, void *src) {
    Raw *s = src;
    if (!s || s->kind != K_RAW) return fail(DIC_INVALID_HANDLE, "not a raw image handle");
    return raw_construct(dst, s->type, s->format, s->w, s->h, s->pelsX, s->pelsY, s->data, s->size, s->stride);
}

long DICDecoderDetectFormat(void *dec, const uint8_t *in, size_t n, int32_t *format) {
    if (!dec || *(int *) dec != K_DECODER) return fail(DIC_INVALID_HANDLE, "not a decoder handle");
    *format = detect_format(in, n);
    return 0;
}

long DICDecoderDecode(void *dec, void *img, const uint8_t *in, size_t n) {
    static const char *names[] = { "unknown", "BMP", "JPEG", "JPEG2000", "JPEG2000", "PNG", "WSQ" };
    char msg[80];
    if (!dec || *(int *) dec != K_DECODER) return fail(DIC_INVALID_HANDLE, "not a decoder handle");
    int format = detect_format(in, n);
    if (format == 1) return bmp_decode(img, in, n);
    if (format == 5) return png_decode(img, in, n);
#ifdef JPEG_CODEC
    if (format == 2) return jpeg_decode(img, in, n);
#endif
    snprintf(msg, sizeof msg, "%s is not decoded by the stand-in image container", names[format]);
    return fail(format ? DIC_FORMAT_NOTSUPPORTED : -207, msg);
}

long DICEncoderEncode(void *enc, void *img, uint8_t *out, size_t *n) {
    Raw *r = img;
    unsigned char *data;
    int size;
    if (!enc || *(int *) enc < K_ENC_BMP) return fail(DIC_INVALID_HANDLE, "not an encoder handle");
    if (!r || r->kind != K_RAW || !r->data) return fail(DIC_INVALID_HANDLE, "not a raw image handle");
    int kind = *(int *) enc;
    long rc;
    if (kind == K_ENC_BMP) rc = bmp_encode(r, &data, &size);
    else if (kind == K_ENC_PNG) rc = png_encode(r, &data, &size);
#ifdef JPEG_CODEC
    else if (kind == K_ENC_JPEG) {
        Prop *quality = prop(enc, "Quality", 0);
        rc = jpeg_encode(r, quality ? (int) quality->num : 90, &data, &size);
    }
#endif
    else return fail(DIC_FORMAT_NOTSUPPORTED, "the stand-in image container codes no JPEG2000 or WSQ");
    if (rc) return rc;
    if (!out || *n < (size_t) size) rc = DIC_SIZE;
    else memcpy(out, data, size);
    *n = size;
    free(data);
    return rc;
}

static Prop *prop(Codec *c, const char *name, int add) {
    for (int i = 0; i < c->n; i++) if (!strcmp(c->props[i].name, name)) return &c->props[i];
    if (!add || c->n == 8 || strlen(name) >= sizeof c->props[0].name) return NULL;
    Prop *p = &c->props[c->n++];
    memset(p, 0, sizeof *p);
    strcpy(p->name, name);
    return p;
}

/* Raw image properties as numbers; codec properties are kept as they are set. */
static long get_number(void *h, const char *name, double *v) {
    Raw *r = h;
    if (!h) return fail(DIC_INVALID_HANDLE, "no handle");
    if (r->kind == K_RAW) {
        const char *names[] = { "PixelWidth", "PixelHeight", "Stride", "Type", "Format", "DataSize", "PelsX", "PelsY",
                                "DpiX", "DpiY", "MetricWidth", "MetricHeight" };
        double values[] = { r->w, r->h, r->stride, r->type, r->format, r->size, r->pelsX, r->pelsY, r->pelsX * 0.0254,
                            r->pelsY * 0.0254, r->pelsX ? r->w / r->pelsX : 0, r->pelsY ? r->h / r->pelsY : 0 };
        for (int i = 0; i < 12; i++) if (!strcmp(name, names[i])) { *v = values[i]; return 0; }
        return fail(DIC_UNKNOWN_PARAMETER, name);
    }
    Prop *p = prop(h, name, 0);
    if (!p) return fail(DIC_UNKNOWN_PARAMETER, name);
    *v = p->num;
    return 0;
}

static long set_number(void *h, const char *name, double v) {
    Raw *r = h;
    if (!h) return fail(DIC_INVALID_HANDLE, "no handle");
    if (r->kind == K_RAW) {
        if (!strcmp(name, "PelsX") || !strcmp(name, "DpiX")) r->pelsX = name[0] == 'D' ? v / 0.0254 : v;
        else if (!strcmp(name, "PelsY") || !strcmp(name, "DpiY")) r->pelsY = name[0] == 'D' ? v / 0.0254 : v;
        else return fail(-47, "read-only or unknown raw image property");
        return 0;
    }
    Prop *p = prop(h, name, 1);
    if (!p) return fail(DIC_UNKNOWN_PARAMETER, name);
    p->num = v;
    return 0;
}

long DICGetPropertyLongA(void *h, const char *name, int64_t *v) {
    double d;
    long rc = get_number(h, name, &d);
    if (!rc) *v = (int64_t) d;
    return rc;
}
long DICGetPropertyDoubleA(void *h, const char *name, double *v) { return get_number(h, name, v); }
long DICSetPropertyLongA(void *h, const char *name, int64_t v) { return set_number(h, name, (double) v); }
long DICSetPropertyDoubleA(void *h, const char *name, double v) { return set_number(h, name, v); }

long DICGetPropertyPointerA(void *h, const char *name, void **v) {
    Raw *r = h;
    if (!r || r->kind != K_RAW || strcmp(name, "Data")) return fail(DIC_UNKNOWN_PARAMETER, name);
    *v = r->data;
    return 0;
}

long DICGetPropertyA(void *h, const char *name, char *out, size_t *n) {
    const char *s;
    if (!h) return fail(DIC_INVALID_HANDLE, "no handle");
    if (!strcmp(name, "Version")) return version(out, n);
    Prop *p = *(int *) h == K_RAW ? NULL : prop(h, name, 0);
    if (!p) return fail(DIC_UNKNOWN_PARAMETER, name);
    s = p->str;
    if (!out || *n < strlen(s) + 1) { *n = strlen(s) + 1; return DIC_SIZE; }
    strcpy(out, s);
    *n = strlen(s) + 1;
    return 0;
}

long DICSetPropertyA(void *h, const char *name, const char *v) {
    if (!h || *(int *) h == K_RAW) return fail(DIC_UNKNOWN_PARAMETER, name);
    Prop *p = prop(h, name, 1);
    if (!p || strlen(v) >= sizeof p->str) return fail(DIC_INVALID_PARAMETER, name);
    strcpy(p->str, v);
    return 0;
}

/* ---------- NIST quality check ---------- */
long NistQualityCheckInitialize(const char *dir) { (void) dir; return 0; }
long NistQualityCheckUninitialize(void) { return 0; }
long NistQualityCheckSetLogHandler(log_cb f) { nist_log = f; return 0; }
long NistQualityCheckSetLogLevel(int32_t level) { nist_log_level = level; return 0; }
long NistQualityCheckGetLogLevel(int32_t *level) { *level = nist_log_level; return 0; }
const char *NistQualityCheckGetLastErrorMessageA(void) { return last_error; }
long NistQualityCheckGetVersionA(char *out, size_t *n) { return version(out, n); }
long NistQualityCheckSetContext(void *ctx) { (void) ctx; return 0; }
long NistQualityCheckImage(void *img, int32_t *q) { return nist_grade(img, q, 0); }
long NistQualityCheckImageNfiq2(void *img, int32_t *q) { return nist_grade(img, q, 1); }

long NistQualityCheck(const uint8_t *data, size_t n, int32_t *q) {
    Raw r = { K_RAW };
    long rc = bmp_decode(&r, data, n);
    if (!rc) rc = nist_grade(&r, q, 0);
    free(r.data);
    return rc;
}

// Stand-in for RxHttp's rxhttp.wrapper.entity.Progress, written from the app's calls.
package rxhttp.wrapper.entity;

public class Progress {

    private final long currentSize;
    private final long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    // 0-100，总大小未知时为0
    public int getProgress() {
        return totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}

// Stand-in for Pandora's IFunc (debug tool, not served): one entry of the debug tool's function list.
package tech.linjiang.pandora.function;

public interface IFunc {

    String getName();

    int getIcon();

    /** 返回 true 表示点击后关闭悬浮面板 */
    boolean onClick();
}

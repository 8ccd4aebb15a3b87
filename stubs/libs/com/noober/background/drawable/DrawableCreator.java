// Stand-in for BackgroundLibrary's DrawableCreator (library not served): builds GradientDrawables,
// pressed-state lists and ripples from the setters the app calls.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 代码中创建背景 Drawable
 */
public class DrawableCreator {

    public enum Shape {
        /**
         * Only two shapes exist in this stub; the library's Shape also offers Line and Ring.
         */
        Rectangle(GradientDrawable.RECTANGLE), Oval(GradientDrawable.OVAL);

        final int value;

        Shape(int value) {
            this.value = value;
        }
    }

    public static class Builder {

        private Shape shape = Shape.Rectangle;
        private Integer solidColor;
        private Integer pressedSolidColor;
        private Integer unPressedSolidColor;
        private int strokeColor;
        private float strokeWidth;
        private float cornersRadius;
        private float[] corners;
        private boolean ripple;
        private int rippleColor;

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setPressedSolidColor(int pressedColor, int unPressedColor) {
            pressedSolidColor = pressedColor;
            unPressedSolidColor = unPressedColor;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            corners = null;
            return this;
        }

        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius, float topLeftRadius, float topRightRadius) {
            corners = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            return this;
        }

        public Builder setRipple(boolean ripple, int rippleColor) {
            this.ripple = ripple;
            this.rippleColor = rippleColor;
            return this;
        }

        public Drawable build() {
            Drawable drawable;
            if (pressedSolidColor != null) {
                StateListDrawable states = new StateListDrawable();
                states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedSolidColor));
                states.addState(new int[]{}, shape(unPressedSolidColor));
                drawable = states;
            } else {
                drawable = shape(solidColor);
            }
            if (ripple) {
                // 波纹遮罩与背景同形
                return new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, shape(0xFF000000));
            }
            return drawable;
        }

        private GradientDrawable shape(Integer color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape.value);
            if (color != null) {
                drawable.setColor(color);
            }
            if (strokeWidth > 0) {
                drawable.setStroke((int) strokeWidth, strokeColor);
            }
            if (corners != null) {
                drawable.setCornerRadii(corners);
            } else if (cornersRadius > 0) {
                drawable.setCornerRadius(cornersRadius);
            }
            return drawable;
        }
    }
}

/*
 * A tappable sprite with an optional text label, centred on (x, y) in the world coordinates of the
 * given camera. Each frame the owner calls update, which converts the current TouchInput point
 * into world space and hit-tests it against the button rectangle. On a hit while
 * TouchInput.justTouched() is true, it plays the click sound and latches pressed. It then either
 * swaps the texture or animates the scale, and draw renders the result. The click stays latched
 * until resetClick is called, and draw begins and ends the batch itself, so the batch must not
 * already be drawing when it is called.
 */
package com.lanbevio.game.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioManager;

public final class Button {
	
	/**
	 * currentTexture is what draw renders; in non-toggle mode update switches it between the
	 * normal and hover regions.
	 */
	private TextureRegion normalTexture, hoverTexture, currentTexture;
	private float x, y, width, height;
	private OrthographicCamera camera;
	/**
	 * When true, touching the button animates scale instead of swapping textures; the first
	 * constructor sets it and the second clears it.
	 */
	boolean toggle;
	Vector3 touchPos;
	float scale;
	BitmapFont font;
	private float labelOffsetX, labelOffsetY;
	private boolean pressed;
	private String label;
	
	public Button(TextureRegion normalTexture, float x, OrthographicCamera camera) {
		this.normalTexture = normalTexture;
		this.currentTexture = normalTexture;
		this.hoverTexture = normalTexture;
		this.x = x;
		// This button starts at y -100 with a fixed 180 by 180 size until setPosition moves it.
		this.y = -100;
		this.camera = camera;
		toggle = true;
		width = 180;
		height = 180;
		touchPos = new Vector3();
		scale = 1;
		// font refers to the font object held by Assets, so setFontScale changes it for every
		// other user of that same object.
		font = Assets.INSTANCE.sharedSprites.font;
	}
	
	public Button(TextureRegion normalTexture, TextureRegion hoverTexture, float x, float y, float width, float height, OrthographicCamera camera) {
		this.normalTexture = normalTexture;
		this.currentTexture = normalTexture;
		this.hoverTexture = hoverTexture;
		this.x = x;
		this.y = y;
		this.camera = camera;
		this.width = width;
		this.height = height;
		touchPos = new Vector3();
		toggle = false;
		scale = 1;
		font = Assets.INSTANCE.sharedSprites.font;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}
	
	public void setFontColor(float r, float g, float b) {
		font.setColor(1, r, g, b);
	}
	
	public void draw(Batch batch) {
		batch.begin();
		// The origin is set to half the size, so scaling grows the region evenly around the centre
		// (x, y).
		batch.draw(currentTexture, x - width / 2, y - height / 2, width / 2, height / 2, width, height, scale, scale);
		if (label != null)
			font.draw(batch, label, x + labelOffsetX, y + labelOffsetY);
		batch.end();
	}

	public void setLabel(String label) {
		this.label = label;
	}
	
	public boolean wasClicked() {
		return pressed;
	}
	
	public void resetClick() {
		pressed = false;
	}
	
	public void update() {
		touchPos.set(TouchInput.x, TouchInput.y, 0);
		
		/* map the touch point from screen space into the camera's world space */
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		// Screen y grows downward, so it is flipped before mapping. For example, on an 800x480
		// screen a touch at (400, 0) gives x 0 and y 2*479/480 - 1 ≈ 0.996, near the top in
		// normalized device coordinates.
		float flippedY = screenHeight - touchPos.y - 1;
		touchPos.x = touchPos.x * 2 / screenWidth - 1;
		touchPos.y = 2 * flippedY / screenHeight - 1;
		// z 0 maps to -1, the near plane, and prj then applies the inverse projection-view to land
		// in world space.
		touchPos.z = touchPos.z * 2 - 1;
		touchPos.prj(camera.invProjectionView);
		
		// The bounds checks are strict, so a point exactly on an edge misses.
		if (TouchInput.justTouched()) {
			 if (touchPos.x > x - width / 2 && touchPos.x < x + width / 2 && touchPos.y > y - height / 2 && touchPos.y < y + height / 2) {
				 AudioManager.INSTANCE.playSound(Assets.INSTANCE.sounds.clickSound);
				 // pressed is set only here and cleared only by resetClick, so it stays true
				 // across frames until the owner clears it.
				 pressed = true;
			 }
		}
		
		if (!toggle) {
			if (TouchInput.isTouched() && touchPos.x > x - width / 2 && touchPos.x < x + width / 2 && touchPos.y > y - height / 2 && touchPos.y < y + height / 2) {
				currentTexture = hoverTexture;
				scale = 1;
			} else {
				currentTexture = normalTexture;
			}
		} else {
			if (TouchInput.isTouched() && touchPos.x > x - width / 2 && touchPos.x < x + width / 2 && touchPos.y > y - height / 2 && touchPos.y < y + height / 2) {
				// While held, scale grows by 0.02 per update until it is no longer below 1.05, so
				// 1 → 1.02 → 1.04 → about 1.06.
				if (scale < 1.05f)
					scale += 0.02f;
			} else {
				// Once released, scale shrinks by 0.02 per update while it is above 1.
				if (scale > 1) {
					scale -= 0.02f;
				}
			}
		}
	}
	
	public void setFontScale() {
		// This scales the shared font object, so labels drawn with it elsewhere also shrink to
		// 0.7.
		font.setScale(0.7f, 0.7f);
	}
	
	public void setLabelOffset() {
		// These are fixed offsets that place the label 8 units left of and 10 units above the
		// button centre.
		labelOffsetY = 10;
		labelOffsetX = -8;
	}

}

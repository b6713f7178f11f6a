/*
 * Places small boxes in a zero-gravity Box2D world with ContactTracker as its contact listener and
 * checks what it records. That covers foot and face contacts, collected crystals, enemies stomped
 * by the foot and enemies met by the face or back. Bodies are made to overlap where a contact is
 * wanted. step() runs the world several times so begin and end callbacks have fired before each
 * check.
 */
package com.lanbevio.game.core;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactTrackerTest {
    /**
     * No gravity, so bodies stay where they are placed.
     */
    World world = new World(new Vector2(0, 0));
    ContactTracker t = new ContactTracker();
    { world.setContactListener(t); }

    // player parts are dynamic sensors, everything else static and solid, as in LevelScreen
    Body body(String data, float x, float y) {
        // String.valueOf turns null user data into "null", which matches no part name, so untagged
        // bodies are static.
        boolean part = String.valueOf(data).matches("foot|face|back");
        BodyDef d = new BodyDef();
        d.a = part ? BodyDef.BodyType.DynamicBody : BodyDef.BodyType.StaticBody;
        d.b_3.a(x, y);
        Body b = world.createBody(d);
        PolygonShape s = new PolygonShape();
        // Half-extents of 0.2 make each box 0.4 wide, so bodies 0.3 apart overlap by 0.1.
        s.setAsBox(0.2f, 0.2f);
        FixtureDef f = new FixtureDef();
        f.a = s;
        f.e = part;
        b.createFixture(f).setUserData(data);
        return b;
    }

    void step() {
        for (int i = 0; i < 3; i++) world.step();
    }

    @Test
    public void footAndFaceContactsAreCountedAndCrystalsCollected() {
        Body foot = body("foot", 0, 0);
        body("block", -0.3f, 0);
        body("block", 0.3f, 0);
        body(null, 0, -0.3f); // untagged ground
        Body face = body("face", 5, 0);
        Body crystal = body("crystal", 5.3f, 0);
        // The foot overlaps both blocks and the ground, and the face overlaps the crystal.
        step();
        assertTrue(t.hasFootContact());
        assertTrue(t.hasFaceContact());
        assertEquals(1, t.getCrystals().b);
        assertSame(crystal, t.getCrystals().a(0));
        assertFalse(t.isHitSpike());
        foot.a(0.5f, 0);
        step();
        assertTrue(t.hasFootContact());
        foot.a(10, 0);
        face.a(20, 0);
        step();
        assertFalse(t.hasFootContact());
        assertFalse(t.hasFaceContact());
    }

    @Test
    public void stompKillsButFaceOrBackHits() {
        Body foot = body("foot", 0, 0);
        // The enemy sits 0.3 above the foot, so the foot meets it from below: a stomp, not a hit.
        Body enemy = body("enemy", 0, 0.3f);
        step();
        assertEquals(1, t.getEnemies().b);
        assertSame(enemy, t.getEnemies().a(0));
        assertTrue(t.isStomping());
        assertFalse(t.isHitSpike());
        assertNull(t.getEnemyBody());
        foot.a(10, 0);
        step();
        assertFalse(t.isStomping());
        // A face against an enemy counts as a hit and records that enemy.
        Body second = body("enemy", 20, 0);
        body("face", 20.3f, 0);
        step();
        assertTrue(t.isHitSpike());
        assertSame(second, t.getEnemyBody());
        // The back counts the same way, and the enemy list still holds only the stomped one.
        body("back", 30, 0);
        Body third = body("enemy", 30.3f, 0);
        step();
        assertSame(third, t.getEnemyBody());
        assertEquals(1, t.getEnemies().b);
    }
}

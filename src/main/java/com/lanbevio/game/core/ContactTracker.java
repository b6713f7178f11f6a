/*
 * A Box2D contact listener that turns fixture begin and end events into state that player code can
 * poll. Each fixture is classified by the string its e() returns. "crystal" fixtures have their
 * d() appended to crystals on every begin, and foot-on-enemy contacts append the enemy's d() to
 * enemies and set stomping. Spike contacts and face or back touches on an enemy set hitSpike.
 * "foot" and "face" fixtures are counted up on begin and down on end. Nothing here clears the
 * arrays, hitSpike or enemyBody; callers read them through the getters.
 */
package com.lanbevio.game.core;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.entity.Eater;

public final class ContactTracker implements ContactListener {
	
	/**
	 * These are counters rather than booleans because a fixture can touch several others at once.
	 * For example, standing across two ground fixtures gives footContacts 2, and leaving one keeps
	 * hasFootContact true.
	 */
	private int footContacts, faceContacts;
	/**
	 * These arrays are handed out by reference through the getters and grow with every matching
	 * contact until a caller empties them.
	 */
	private Array crystals = new Array();
	private Array enemies = new Array();
	private boolean hitSpike;
	private boolean stomping;
	
	private Body enemyBody;
	private boolean enemyTouched, backTouched;
	
	@Override
	public final void beginContact(Contact contact) {
		Fixture fa = contact.getFixtureA();
		Fixture fb = contact.getFixtureB();
		
		// A contact missing a fixture is skipped before any counting, and endContact skips the
		// same case, so begin and end stay balanced.
		if (fa == null || fb == null)
			return;
		
		// This flag is reset on every call, so it only links the stomp check to the hurt checks
		// below within a single contact.
		enemyTouched = false;
		
		// Both fixtures are checked in each test because Box2D does not fix which of the pair is
		// A.
		if (fa.e() != null && fa.e().equals("crystal"))
			crystals.a(fa.d());
			
		if (fb.e() != null && fb.e().equals("crystal"))
			crystals.a(fb.d());
			
		/* player running into a spike */
		if (fa.e() != null && fa.e().equals("spike")) {
			hitSpike = true;
			((Eater)fa.d().k()).eat();

		}
		
		if (fb.e() != null && fb.e().equals("spike")){
			hitSpike = true;
			((Eater)fb.d().k()).eat();
		}
		
		/* stomping an enemy with the foot */
		if ("foot".equals(fa.e()) && "enemy".equals(fb.e())) {
			enemies.a(fb.d());
			enemyTouched = true;
			// stomping stays true until a foot-enemy contact ends in endContact.
			stomping = true;
		}
		
		if ("foot".equals(fb.e()) && "enemy".equals(fa.e())) {
			enemies.a(fa.d());
			enemyTouched = true;
			stomping = true;
		}
		
		/* face or back touching an enemy hurts unless it was stomped in this contact */
		if ("face".equals(fa.e()) && "enemy".equals(fb.e())) {
			// A contact already counted as a stomp does not also hurt; otherwise enemyBody records
			// the enemy that did.
			if (!enemyTouched) {
				hitSpike = true;
				enemyBody = fb.d();
			}
		}
		
		if ("face".equals(fb.e()) && "enemy".equals(fa.e())) {
			if (!enemyTouched) {
				hitSpike = true;
				enemyBody = fa.d();
			}
		}
		
		if ("back".equals(fa.e()) && "enemy".equals(fb.e())) {
			if (!enemyTouched) {
				hitSpike = true;
				enemyBody = fb.d();
			}		
		}
		
		if ("back".equals(fb.e()) && "enemy".equals(fa.e())) {
			if (!enemyTouched) {
				hitSpike = true;
				enemyBody = fa.d();
			}		
		}		

		/* count the active face and foot contacts */
		
		if (fa.e() != null && fa.e().equals("face")) {
			// Face contacts are counted whatever the other fixture is.
			faceContacts++;
		}
		
		if (fb.e() != null && fb.e().equals("face")) {
			faceContacts++;
		}
				
		if (fa.e() != null && fa.e().equals("foot")) {
			footContacts++;
		}
		
		if (fb.e() != null && fb.e().equals("foot")) {
			footContacts++;
		}
	}
	
	/**
	 * This is true while at least one foot contact begun here has not yet ended.
	 */
	public final boolean hasFootContact() {
		return footContacts > 0;
	}
	
	@Override
	public final void endContact(Contact contact) {
		Fixture fa = contact.getFixtureA();
		Fixture fb = contact.getFixtureB();
		
		if (fa == null || fb == null)
			return;
		
		if (fa.e() != null && fa.e().equals("foot")) {
			footContacts--;
		}
		
		if (fb.e() != null && fb.e().equals("foot")) {
			footContacts--;
		}
		
		if (fa.e() != null && fa.e().equals("face")) {
			faceContacts--;
		}
		
		if (fb.e() != null && fb.e().equals("face")) {
			faceContacts--;
		}
		
		// Any foot-enemy end clears stomping, even if the foot still touches another enemy.
		if ("foot".equals(fa.e()) && "enemy".equals(fb.e()))
			stomping = false;
		
		if ("foot".equals(fb.e()) && "enemy".equals(fa.e()))
			stomping = false;
	}
	
	public final boolean hasFaceContact() {
		return faceContacts > 0;
	}
	
	/**
	 * This returns the last enemy recorded by a face or back hit; the value remains after that
	 * contact ends.
	 */
	public final Body getEnemyBody() {
		return enemyBody;
	}
	
	public final Array getCrystals() {
		return crystals;
	}
	
	public final Array getEnemies() {
		return enemies;
	}

	public final boolean isHitSpike() {
		return hitSpike;
	}

	public final boolean isBackTouched() {
		return backTouched;
	}


	public final boolean isStomping() {
		return stomping;
	}
	
}

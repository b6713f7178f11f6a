/*
 * Runs one playable level. The constructor loads levels/level<levelIndex>.tmx and turns its ground
 * tiles and its coins, fire, enemy and enemyblock object layers into Box2D bodies. It then builds
 * the player body and picks a parallax pair by variant. Each update reads touch input and steps
 * the world unless an overlay is showing. It then works through the body lists that the
 * ContactTracker listener collected, checks for finish and death, and updates the objects near the
 * camera. draw centres the camera on the player and paints the backgrounds, map, objects, the "+1"
 * popup and the HUD. Map pixels and world units relate 100 to 1, so map coordinates are divided by
 * 100 and body positions multiplied by 100.
 */
package com.lanbevio.game.screen;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.assets.AudioManager;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.ContactTracker;
import com.lanbevio.game.core.DebugCamera;
import com.lanbevio.game.core.InputHelper;
import com.lanbevio.game.core.ParallaxLayer;
import com.lanbevio.game.core.ScreenManager;
import com.lanbevio.game.entity.Bat;
import com.lanbevio.game.entity.Chaser;
import com.lanbevio.game.entity.Eater;
import com.lanbevio.game.entity.Flyer;
import com.lanbevio.game.entity.Hud;
import com.lanbevio.game.entity.Player;

public final class LevelScreen extends BaseScreen {
    /**
     * Static, so it must be set before a LevelScreen is built; the constructor reads it to pick
     * the tmx file, e.g. 3 gives "levels/level3.tmx".
     */
    public static int levelIndex = 0;
    public static int variant; // selects the background set: 1 or 2

    private TiledMap tiledMap;
    /**
     * mapWidth and mapHeight come from the map's width and height properties (tile counts),
     * tileSize from tilewidth; mapWidth * tileSize is the level width in pixels used for camera
     * bounds, the finish check and the kill zone.
     */
    private int mapWidth, mapHeight, tileSize;
    private OrthogonalTiledMapRenderer mapRenderer;

    private World world;
    private Box2DDebugRenderer debugRenderer;
    private ContactTracker contacts;

    private Player player;
    private Hud hud;
    private Array coins;
    Flyer killZone;
    private Array spikes;
    private Array enemies;
    private boolean debugMode = false;

    /**
     * Set by a grounded jump and cleared by an air jump, so it acts as the allowance for one jump
     * while off the ground.
     */
    public boolean slowMotion;
    /**
     * Passed as the first argument wherever this screen calls getBody().b(...) with a fixed value
     * after a jump or in update's reset.
     */
    public int facing = 2;

    /**
     * Each flag makes its event run once: finishReached guards the finish overlay, dead blocks
     * jumping and spike handling, deathHandled guards the fall-death overlay.
     */
    boolean finishReached = false;
    boolean dead = false;
    boolean deathHandled = false;
    boolean enemyKilled, contactPending;
    boolean coinCollected;
    /**
     * popupTimer counts down from 100; draw shows "+1" while it is nonzero.
     */
    int popupX, popupY, popupTimer = 0;
    float popupAlpha = 1;

    private ParallaxLayer parallaxLayers[];

    private DebugCamera debugCamera;
    public Button jumpButton;
    BitmapFont font;

    /**
     * Set only as the constructor's last step, so isReady reports true once every body and layer
     * exists.
     */
    boolean ready = false;

    public LevelScreen(ScreenManager manager) {
        super(manager);

        // Gravity of -20 along the second axis; the listener is registered before any body exists,
        // so no contact is missed on the first step.
        world = new World(new Vector2(0, -20));
        contacts = new ContactTracker();
        world.setContactListener(contacts);

        // Field initializers run before the constructor body, so debugMode is already false here
        // and the debug renderer and camera are only built if that initializer is changed.
        if (debugMode) {
            debugRenderer = new Box2DDebugRenderer();
        }

        // Placed at 770, 450 with size 50 on hudCamera; a click on it opens the same overlay as
        // the back request in update rather than calling jump.
        jumpButton = new Button(Assets.INSTANCE.hud.jumpNormal, Assets.INSTANCE.hud.jumpHover, 770f, 450f, 50f, 50f, hudCamera);

        font = Assets.INSTANCE.sharedSprites.font;

        try {
            if (tiledMap != null) {
                tiledMap.dispose();
                tiledMap = null;
            }

            TmxMapLoader maploader = new TmxMapLoader();
            tiledMap = maploader.load("levels/level" + levelIndex + ".tmx", new TmxMapLoader.Parameters());
        } catch (Exception ex) {
            // A failed load hands control to the screen manager instead of propagating the
            // exception.
            manager.switchScreen(83774392);
        }

        MapProperties prop = tiledMap.getProperties();
        // Example: a 200 by 15 map of 32 pixel tiles gives a pixel width of 6400 and, below,
        // camera bounds of 6400 by 960, since the height is doubled.
        mapWidth = (Integer) prop.get("width");
        mapHeight = (Integer) prop.get("height");
        tileSize = (Integer) prop.get("tilewidth");
        mapRenderer = new OrthogonalTiledMapRenderer(tiledMap);
        buildTerrain((TiledMapTileLayer) tiledMap.getLayers().get("ground"));

        camera.setBounds(mapWidth * tileSize, mapHeight * 2 * tileSize);

        spawnCoins();
        // Reads coins.b right after spawnCoins has reset the counters and filled the list.
        manager.setLevelScore(coins.b);

        // All four player fixtures below reuse one FixtureDef, so values set for an earlier
        // fixture (fdef.d = 5, fdef.b = 0, and fdef.e once set true) carry into later ones unless
        // overwritten.
        BodyDef bdef = new BodyDef();
        bdef.a = BodyDef.BodyType.DynamicBody;
        bdef.b_3.a(0.6f, 1.2f);
        bdef.j = true;
        bdef.d.a(facing, 0);
        Body body = world.createBody(bdef);

        // Main box, offset 0.1 below the body origin and tagged "player"; its fdef.f.a of 2 is the
        // value spawnCoins and spawnSpikes put in their fdef.f.b.
        PolygonShape rect = new PolygonShape();
        rect.a((float) 0.26, (float) 0.27, new Vector2(0, -0.1f));
        FixtureDef fdef = new FixtureDef();
        fdef.a = rect;
        fdef.d = 5f;
        fdef.b = 0;
        fdef.f.a = 2;
        body.createFixture(fdef).setUserData("player");
        rect.c();
        // Tagged "foot", offset 0.45 below the origin, further down than the main box's 0.1
        // offset.
        rect = new PolygonShape();
        rect.a((float) 0.2, (float) 0.06, new Vector2(0, -0.45f));
        fdef.a = rect;
        fdef.e = true;
        fdef.f.a = 2;
        // 128 | 4 equals 132, combining the fdef.f.a values given to enemies (128) and ground
        // blocks (4).
        fdef.f.b = 128 | 4;
        body.createFixture(fdef).setUserData("foot");
        rect.c();
        // "face" and "back" are mirror images at +0.26 and -0.26 along the first axis.
        rect = new PolygonShape();
        rect.a((float) 0.05, (float) 0.2, new Vector2((float) 0.26, (float) -0.05));
        fdef.a = rect;
        fdef.e = true;
        fdef.f.a = 2;
        fdef.f.b = 128 | 4;
        body.createFixture(fdef).setUserData("face");
        rect.c();
        rect = new PolygonShape();
        rect.a((float) 0.05, (float) 0.2, new Vector2((float) -0.26, (float) -0.05));
        fdef.a = rect;
        fdef.e = true;
        fdef.f.a = 2;
        fdef.f.b = 128 | 4;
        body.createFixture(fdef).setUserData("back");
        rect.c();

        // The body's user data points back at the Player so contact code holding only a Body can
        // reach it.
        player = new Player(body);
        body.setUserData(player);

        // Done after all fixtures are attached, because Box2D recomputes a body's mass data
        // whenever a fixture with density is added and would overwrite an earlier change.
        MassData mass = body.e();
        mass.a = 1f;
        body.setMassData(mass);

        // Must run after player is created: Eater receives player.getBody() and Chaser receives
        // player.
        spawnSpikes();
        spawnEnemies();

        // Built with the level's pixel width; update and draw skip it only if it is null.
        killZone = new Flyer(mapWidth * tileSize, 4, -2);

        // variant picks the image pair; both pairs use the same factors, 0.7 and 0.9, and heights,
        // 650 and 480.
        if (variant == 1) {
            parallaxLayers = new ParallaxLayer[2];
            parallaxLayers[0] = new ParallaxLayer(Assets.INSTANCE.background1Image, camera, 0.7f, 650.0f);
            parallaxLayers[1] = new ParallaxLayer(Assets.INSTANCE.midground1Image, camera, 0.9f, 480.0f);
        }
        if (variant == 2) {
            parallaxLayers = new ParallaxLayer[2];
            parallaxLayers[0] = new ParallaxLayer(Assets.INSTANCE.background2Image, camera, 0.7f, 650.0f);
            parallaxLayers[1] = new ParallaxLayer(Assets.INSTANCE.midground2Image, camera, 0.9f, 480.0f);
        }

        hud = new Hud(manager);

        AudioManager.INSTANCE.playMusic(Assets.INSTANCE.music.levelMusic);

        if (debugMode) {
            debugCamera = new DebugCamera();
            debugCamera.setViewport(8, 4.8f);
            // The debug view works in world units, so the pixel bounds are divided by 100.
            debugCamera.setBounds(mapWidth * tileSize / 100f, mapHeight * tileSize / 100f);
        }

        ready = true;
    }

    /**
     * Creates one body per filled cell of the given layer, all sharing a square chain of side
     * ts/100 centred on the body and tagged "block". Example: with ts 32, cell (3, 0) gets a body
     * at (1.12, 0.16) with corners 0.16 either side; fdef.f.a of 4 is the value the player sensors
     * and enemies include in their fdef.f.b.
     */
    private void buildTerrain(TiledMapTileLayer layer) {
        float ts = layer.getTileWidth();
        BodyDef bdef = new BodyDef();
        bdef.a = BodyDef.BodyType.StaticBody;
        ChainShape rect = new ChainShape();
        rect.a(new Vector2[]{new Vector2(-ts / 2f / 100f, -ts / 2f / 100f), new Vector2(-ts / 2f / 100f, ts / 2f / 100f), new Vector2(ts / 2f / 100f, ts / 2f / 100f), new Vector2(ts / 2f / 100f, -ts / 2f / 100f)});

        FixtureDef fdef = new FixtureDef();
        fdef.b = 0;
        fdef.a = rect;
        fdef.f.a = 4;
        for (int y = 0; y < layer.getHeight(); y++) {
            for (int x = 0; x < layer.getWidth(); x++) {
                TiledMapTileLayer.Cell cell = layer.getCell(x, y);
                // Null cells and cells without a tile are empty map positions and get no body.
                if (cell == null) continue;
                if (cell.getTile() == null) continue;

                bdef.b_3.a((x + 0.5f) * ts / 100f, (y + 0.5f) * ts / 100f);

                world.createBody(bdef).createFixture(fdef).setUserData("block");
            }
        }
        // One shape serves every cell; Box2D copies shape data into each fixture, so the shape is
        // finished with only once, after the loop.
        rect.c();
    }

    /**
     * Resets the manager's counters, then gives each object in the "coins" layer a circle of
     * radius 0.16 tagged "crystal" and wraps it in a Bat. A missing layer leaves an empty list, so
     * coins is never null for the constructor, draw or update. Positions use the rectangle's x and
     * y over 100, e.g. (480, 96) becomes (4.8, 0.96); objects that are not RectangleMapObjects
     * land at (0, 0).
     */
    private void spawnCoins() {
        screenManager.resetCounters();
        coins = new Array();
        MapLayer layer = tiledMap.getLayers().get("coins");
        if (layer == null) return;

        BodyDef bdef = new BodyDef();
        bdef.a = BodyDef.BodyType.StaticBody;
        CircleShape shape = new CircleShape();
        shape.setRadius(0.16f);
        FixtureDef fdef = new FixtureDef();
        fdef.a = shape;
        fdef.e = true;
        fdef.f.a = 32;
        fdef.f.b = 2;

        for (MapObject object : layer.getObjects()) {
            float x = 0, y = 0;

            if (object instanceof RectangleMapObject) {
                y = ((RectangleMapObject) object).getRectangle().y / 100f;
                x = ((RectangleMapObject) object).getRectangle().x / 100f;
            }
            bdef.b_3.a(x, y);
            Body body = world.createBody(bdef);
            body.createFixture(fdef).setUserData("crystal");
            Bat bat = new Bat(body);

            body.setUserData(bat);
            coins.a(bat);
        }
        shape.c();
    }

    /**
     * Builds a Chaser with a 0.26 box for each "enemy" object, then a 0.1 box tagged "enemyblock"
     * for each "enemyblock" object. A missing "enemy" layer returns before the enemyblock layer is
     * read. Enemies pair fdef.f.a 128 with 8 | 4 | 2, which matches enemyblocks (8), ground (4)
     * and the player (2); enemyblocks pair 8 with 128 alone.
     */
    private void spawnEnemies() {
        enemies = new Array();
        MapLayer layer = tiledMap.getLayers().get("enemy");
        if (layer == null) return;

        BodyDef stick = new BodyDef();
        stick.a = BodyDef.BodyType.DynamicBody;
        PolygonShape rect = new PolygonShape();
        rect.setAsBox((float) 0.26, (float) 0.26);
        FixtureDef fixdef = new FixtureDef();
        fixdef.a = rect;
        fixdef.e = false;
        fixdef.f.a = 128;
        fixdef.f.b = 8 | 4 | 2;

        for (MapObject object : layer.getObjects()) {
            float x = 0, y = 0;
            if (object instanceof RectangleMapObject) {
                y = ((RectangleMapObject) object).getRectangle().y / 100f;
                x = ((RectangleMapObject) object).getRectangle().x / 100f;
            }
            stick.b_3.a(x, y);
            Body body = world.createBody(stick);
            MassData mass = body.e();
            mass.a = 10f;
            body.setMassData(mass);
            body.createFixture(fixdef).setUserData("enemy");

            Chaser chaser = new Chaser(body, player);
            body.setUserData(chaser);
            enemies.a(chaser);
        }
        rect.c();

        // A missing enemyblock layer returns after the enemies already exist.
        layer = tiledMap.getLayers().get("enemyblock");
        if (layer == null) return;

        BodyDef bdef = new BodyDef();
        bdef.a = BodyDef.BodyType.StaticBody;
        rect = new PolygonShape();
        rect.setAsBox((float) 0.1, (float) 0.1);
        FixtureDef fdef = new FixtureDef();
        fdef.a = rect;
        fdef.e = false;
        fdef.f.a = 8;
        fdef.f.b = 128;

        for (MapObject object : layer.getObjects()) {
            float x = 0, y = 0;
            if (object instanceof RectangleMapObject) {
                y = ((RectangleMapObject) object).getRectangle().y / 100f;
                x = ((RectangleMapObject) object).getRectangle().x / 100f;
            }
            bdef.b_3.a(x, y);
            Body body = world.createBody(bdef);
            body.createFixture(fdef).setUserData("enemyblock");
        }
        rect.c();
    }

    /**
     * Each "fire" object becomes a 0.1 radius circle tagged "spike" and wrapped in an Eater that
     * receives the player's body; fdef.f.a is 64, fdef.f.b matches the player's 2.
     */
    private void spawnSpikes() {
        spikes = new Array();
        MapLayer layer = tiledMap.getLayers().get("fire");
        if (layer == null) return;

        BodyDef bdef = new BodyDef();
        bdef.a = BodyDef.BodyType.StaticBody;
        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);
        FixtureDef fdef = new FixtureDef();
        fdef.a = shape;
        fdef.e = true;
        fdef.f.a = 64;
        fdef.f.b = 2;

        for (MapObject object : layer.getObjects()) {
            float x = 0, y = 0;

            if (object instanceof RectangleMapObject) {
                y = ((RectangleMapObject) object).getRectangle().y / 100f;
                x = ((RectangleMapObject) object).getRectangle().x / 100f;
            }
            bdef.b_3.a(x, y);
            Body body = world.createBody(bdef);
            body.createFixture(fdef).setUserData("spike");
            Eater eater = new Eater(body, player.getBody());

            body.setUserData(eater);
            spikes.a(eater);
        }
        shape.c();
    }

    /**
     * With the foot sensor touching something this jumps; once airborne, the next call jumps again.
     * Both paths clear vertical velocity, push the body up, then restore horizontal speed to facing.
     */
    private void jump() {
        // Both tests read the same hasFootContact result, so at most one branch runs per call: the
        // grounded branch sets slowMotion, which the air branch needs, but the air branch also
        // needs no foot contact.
        if (contacts.hasFootContact() && !player.isDead()) {
            player.jump();
            player.getBody().b(player.getBody().d().d, 0);
            player.getBody().c(0, 7);
            AudioManager.INSTANCE.playSound(Assets.INSTANCE.sounds.jumpSound);
            player.getBody().b(facing, player.getBody().d().e);
            // slowMotion stays true after landing if the air jump went unused, so walking off a
            // ledge still allows one jump in the air.
            slowMotion = true;
        }
        if (!contacts.hasFootContact() && slowMotion && !player.isDead()) {
            player.doubleJump();
            player.getBody().b(player.getBody().d().d, 0);
            player.getBody().c(0, 7);
            slowMotion = false;
            AudioManager.INSTANCE.playSound(Assets.INSTANCE.sounds.jumpSound);
            player.getBody().b(facing, player.getBody().d().e);
        }
    }

    @Override
    public void draw() {
        // The camera's x is the player's first coordinate times 100 plus 200, rounded; e.g. 5.0
        // gives 700. The y value is not rounded.
        float x = Math.round(player.getPosition().d * 100 + 200);
        float y = player.getPosition().e * 100;
        camera.setPosition(x, y);
        camera.update();
        // Parallax layers are drawn with the fixed hudCamera projection; the projection switches
        // to the moving camera for the map and objects.
        batch.setProjectionMatrix(hudCamera.combined);
        for (int i = 0; i < parallaxLayers.length; i++) {
            if (parallaxLayers[i] != null) parallaxLayers[i].draw(batch);
        }
        batch.setProjectionMatrix(camera.combined);
        gameBatch.setProjectionMatrix(camera.combined);
        mapRenderer.setView(camera);
        mapRenderer.render();

        // only objects close to the visible area are drawn
        for (int i = 0; i < coins.b; i++) {
            // Margin is 100 pixels: with the camera at 1000 and a viewport of 800, coins with x
            // between 500 and 1500 are drawn.
            if (((Bat) coins.a(i)).getX() > camera.position.x - camera.viewportWidth / 2f - 100 && ((Bat) coins.a(i)).getX() < camera.position.x + camera.viewportWidth / 2f + 100)
                ((Bat) coins.a(i)).draw(batch);
        }
        for (int i = 0; i < spikes.b; i++) {
            if (((Eater) spikes.a(i)).getX() > camera.position.x - camera.viewportWidth / 2f - 100 && ((Eater) spikes.a(i)).getX() < camera.position.x + camera.viewportWidth / 2f + 100)
                ((Eater) spikes.a(i)).draw(gameBatch);
        }
        if (killZone != null) killZone.draw(gameBatch);
        player.draw(gameBatch);
        // Enemies use a wider 300 pixel margin on each side.
        for (int i = 0; i < enemies.b; i++) {
            if (((Chaser) enemies.a(i)).getX() > camera.position.x - camera.viewportWidth / 2f - 300 && ((Chaser) enemies.a(i)).getX() < camera.position.x + camera.viewportWidth / 2f + 300 && enemies.a(i) != null) {
                ((Chaser) enemies.a(i)).draw(gameBatch);
            }
        }

        batch.begin();
        if (popupTimer != 0) {
            // Red-orange colour whose alpha fades as update lowers popupAlpha.
            font.setColor(1f, 50 / 255f, 0, popupAlpha);
            font.draw(batch, "+1", popupX, popupY);
        }
        batch.end();

        // Switched back to hudCamera so the HUD and jump button stay fixed on screen.
        batch.setProjectionMatrix(hudCamera.combined);
        hud.draw(batch);
        jumpButton.draw(batch);

        if (debugMode) {
            debugCamera.setPosition((player.getPosition().d + 2), 2.4f);
            debugCamera.update();
            debugRenderer.render(world, debugCamera.combined);
        }
    }

    @Override
    public void update(float delta) {
        // The jump button only takes input while no overlay is active.
        if (!screenManager.isOverlayActive()) jumpButton.update();

        // A touch on pointer 0 jumps unless the player has died.
        if (InputHelper.isTouched(0) && !dead) jump();
        InputHelper.isTouched(1);
        // The back request opens an overlay only when none is showing; resetClick clears any
        // pending button click so it is not acted on again below.
        if (InputHelper.backRequested) {
            if (!screenManager.isOverlayActive()) screenManager.switchOverlay(4852677);
            jumpButton.resetClick();
        }
        // A release also jumps, but only when it did not click the jump button, no overlay is
        // showing and the player is alive.
        if (InputHelper.isTouchReleased() && !jumpButton.wasClicked() && !screenManager.isOverlayActive() && !dead) jump();
        if (jumpButton.wasClicked()) {
            if (!screenManager.isOverlayActive()) screenManager.switchOverlay(4852677);
            jumpButton.resetClick();
        }

        // floating "+1" shown after a crystal is picked up
        if (coinCollected) {
            // The popup starts at the player's position in pixels, shifted by half the player's
            // height along x.
            popupX = (int) (player.getBody().b().d * 100 - player.getHeight() / 2);
            popupY = (int) (player.getBody().b().e * 100);
            popupTimer = 100;
            coinCollected = false;
            popupAlpha = 1;
        }
        // Over its 100 updates the popup rises 500 pixels while alpha only drops from 1 to 0.9.
        if (popupTimer > 0) {
            popupTimer--;
            popupY += 5;
            popupAlpha -= 0.001f;
        }

        // Stepping is skipped while an overlay is active, so the level is paused under menus.
        if (!screenManager.isOverlayActive()) world.step();

        // Bodies are destroyed only after world.step() returns, since Box2D forbids destroying bodies
        // during a step. Clearing the list afterwards makes each body count once.
        Array<Body> bodies = contacts.getCrystals();
        for (int i = 0; i < bodies.b; i++) {
            Body body = bodies.a(i);
            coins.c((Bat) body.k());
            // The popup block above has already run this update, so the "+1" appears on the next
            // update.
            coinCollected = true;
            world.destroyBody(bodies.a(i));
            // incrementTicks is called once per collected crystal.
            screenManager.incrementTicks();
            AudioManager.INSTANCE.playSound(Assets.INSTANCE.sounds.coinSound);
        }
        bodies.d();

        bodies = contacts.getEnemies();
        // Each enemy body reported in the contact list is matched to its Chaser by body, which
        // then gets die().
        for (int i = 0; i < bodies.b; i++) {
            Body body = bodies.a(i);
            for (int j = 0; j < enemies.b; j++) {
                if (((Chaser) enemies.a(j)).getBody().equals(body)) {
                    ((Chaser) enemies.a(j)).die();
                    enemyKilled = true;
                }
            }
        }
        bodies.d();

        if (contacts.getEnemyBody() != null) {
            for (int j = 0; j < enemies.b; j++) {
                if (((Chaser) enemies.a(j)).getBody().equals(contacts.getEnemyBody())) {
                    // Once contactPending is set here, no later attack() call happens on this
                    // screen.
                    if (!contactPending) ((Chaser) enemies.a(j)).attack();
                    contactPending = true;
                }
            }
        }

        for (int j = 0; j < enemies.b; j++) {
            // A caught Chaser has its body destroyed and is disposed; enemies.b(j--) passes the
            // current index and steps j back so the loop examines that same index again next.
            if (((Chaser) enemies.a(j)).isCaught()) {
                world.destroyBody(((Chaser) enemies.a(j)).getBody());
                ((Chaser) enemies.a(j)).dispose();
                enemies.b(j--);
                enemyKilled = false;
            }
        }

        // Runs after contact results are applied, so player state reflects this step's collisions.
        player.update(delta);

        // Finish is the level's pixel width, e.g. 6400 for 200 tiles of 32: once the player's
        // first coordinate times 100 passes it, the finish overlay opens once.
        if (player.getBody().b().d * 100 > mapWidth * tileSize && !finishReached) {
            finishReached = true;
            screenManager.switchOverlay(957178);
            player.getBody().a(player.getBody().b().d * 100 + 300, player.getBody().b().e);
        }

        // Dropping below -1 on the second axis kills the player once; the overlay waits until the
        // body has fallen to below -10, and opens once.
        if (player.getBody().b().e < -1) {
            if (!dead) {
                player.die();
                player.getBody().b(0, 0);
                dead = true;
                AudioManager.INSTANCE.playSound(Assets.INSTANCE.sounds.failedSound);
            }

            if (player.getBody().b().e < -10f && !deathHandled) {
                deathHandled = true;
                screenManager.switchOverlay(94571679);
            }
        }

        // When getBody().d().d falls below 1.001 the player goes idle unless touching a spike;
        // with no foot or face contact and still above -1, the body is reset through b(facing, 0).
        if (player.getBody().d().d < 1.001f) {
            if (!contacts.isHitSpike()) player.idle();
            if (!contacts.hasFootContact() && !contacts.hasFaceContact() && player.getBody().b().e > -1) player.getBody().b(facing, 0);
        }

        if (contacts.isHitSpike() && !dead) {
            // A spike hit while stomping makes the player fall, otherwise die; the death overlay
            // opens only once player.isEaten() reports true.
            if (contacts.isStomping()) player.fall();
            else player.die();
            player.getBody().b(0, 0);
            if (player.isEaten()) {
                dead = true;
                screenManager.switchOverlay(94571679);
            }
        }

        if (player.getBody().d().d > 0.7 && (player.getBody().d().e == 0) && ((player.getBody().d().e != 6.6227415E-9) || (player.getBody().d().e != 2.9802322E-8)) && !contacts.isHitSpike()) player.run();
        if ((player.getBody().d().e != 0) && ((player.getBody().d().e != 6.6227415E-9) || (player.getBody().d().e != 2.9802322E-8)) && !contacts.isHitSpike() && contacts.hasFootContact()) player.run();

        for (int i = 0; i < coins.b; i++) {
            if (((Bat) coins.a(i)).getX() > camera.position.x - camera.viewportWidth / 2f - 100 && ((Bat) coins.a(i)).getX() < camera.position.x + camera.viewportWidth / 2f + 100)
                ((Bat) coins.a(i)).update(delta);
        }
        for (int i = 0; i < spikes.b; i++) {
            // Spikes update only inside the visible width, with no margin, so spikes within 100
            // pixels outside it are drawn but not updated.
            if (((Eater) spikes.a(i)).getX() > camera.position.x - camera.viewportWidth / 2f && ((Eater) spikes.a(i)).getX() < camera.position.x + camera.viewportWidth / 2f)
                ((Eater) spikes.a(i)).update(delta);
        }
        for (int i = 0; i < enemies.b; i++) {
            if (((Chaser) enemies.a(i)).getX() > camera.position.x - camera.viewportWidth / 2f - 300 && ((Chaser) enemies.a(i)).getX() < camera.position.x + camera.viewportWidth / 2f + 300 && enemies.a(i) != null) {
                ((Chaser) enemies.a(i)).update(delta);
            }
        }
        if (killZone != null) killZone.update(delta);
    }

    @Override
    public void dispose() {
        // Releases the world, map, renderer, both parallax layers, coins, the player and enemies.
        if (world != null) world.dispose();
        if (tiledMap != null) tiledMap.dispose();
        if (mapRenderer != null) mapRenderer.dispose();
        if (parallaxLayers[0] != null) parallaxLayers[0].dispose();
        if (parallaxLayers[1] != null) parallaxLayers[1].dispose();

        for (int i = 0; i < spikes.b; i++) {
            spikes.a(i);
        }
        for (int i = 0; i < coins.b; i++) {
            ((Bat) coins.a(i)).dispose();
        }
        player.dispose();
        for (int i = 0; i < enemies.b; i++) {
            ((Chaser) enemies.a(i)).dispose();
        }
        System.gc();
    }

    @Override
    public boolean isReady() {
        return ready;
    }
}

/*
 * Runs one level of a snake game. The constructor reads the level's size, timing, enemy snakes,
 * win conditions and spawn weights from LevelData, and update advances play in fixed ticks. Each
 * tick moves the player, then each live enemy in list order, finds what each head touched and
 * passes it to handlePlayerCollision or handleEnemyCollision. Those handlers change segment lists,
 * score, counters and the gameOver and levelComplete flags. The board's two static lists are
 * rebuilt by each new board. Win conditions are Point pairs of type and target; applyConditions
 * turns some into flags at the start, and countMetConditions checks them when the player touches
 * an active 'f' object.
 */
package com.quadatec.juego.wars;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class GameBoard
{
	/**
	 * Board size in the same coordinates as segments and items. spawnObject draws positions with
	 * random.nextInt(width-384)+192, so both sizes must be above 384; the constructor replaces
	 * these defaults with level values.
	 */
	int width=100, height=100;
    final int cellSize=10;
    /**
     * tickInterval is the time per game step, in the same units as the deltaTime passed to update.
     * increaseSpeed lowers it by speedStep; both defaults are replaced from LevelData.
     */
    float tickInterval=0.2f, speedStep=0.05f;

    /**
     * gameOver makes update return at once. levelComplete is set only on paths that also set
     * gameOver, and it tells whether the end counts as a win.
     */
    public boolean gameOver=false,levelComplete=false;
    public int level=0;

    public LevelData loader;
    public Snake player;
    /**
     * Static, so the update loop reaches it as GameBoard.enemySnakes. A segment's subIndex is
     * looked up as an index into this list, and split-off snakes are appended with the list size
     * as their id.
     */
    public static ArrayList enemySnakes;

    /**
     * maxObjects caps timed spawning in update. objectCount goes up once per spawnObject call and
     * down once per pickup; zone tiles added in the constructor are not counted.
     */
    private int maxObjects=0, objectCount=0;
    /**
     * Static list of board objects. Index 0 holds the hole-position tile, then any zone tiles,
     * then spawned items; update reads index 0 directly, so nothing may be inserted before it.
     */
    public static ArrayList objects;

    Random random=new Random();

    /**
     * nextSpawnTime is a clock count; update spawns once elapsed passes it. spawnInterval is the
     * gap added to the clock each time spawnObject runs while a clock exists.
     */
    private int nextSpawnTime=10,spawnInterval=10;
    public int elapsed=0;
    /**
     * Divides score in increaseSpeed, so it must not be zero.
     */
    private int speedUpInterval=50;
    /**
     * List of Point entries: x is the condition type, 0 to 17, tested in countMetConditions, and y
     * is its target value. applyConditions reads only the first three.
     */
    public ArrayList conditions;
    /**
     * Four cumulative cut-offs on spawnObject's roll of 1 to 99; they must rise in order for each
     * item type to get a share.
     */
    private int[] spawnWeights;

    /**
     * Running total of met conditions, added to by countMetConditions.
     */
    public int conditionCount=0;
    /**
     * Counters fed by the collision handlers and compared with condition targets in
     * countMetConditions; damageTaken counts parts the player lost.
     */
    public int score=0,destroyCount=0,collisionsWon=0,damageTaken=0,eliminations=0,headCollisions=0,enemyCuts=0,headOnKills=0;
    /**
     * sizeThreshold, sizeLimit and cutThreshold come from conditions 12, 15 and 14. holeCount
     * starts at 1 and rises each time an enemy enters the hole; sizeRank and distanceRank are
     * refreshed each tick while their race is active.
     */
    public int sizeThreshold=0,sizeLimit=0,cutThreshold=0,lastCut=0,maxCut=0,holeCount=1,zonesCaptured=0,zoneTarget=0,sizeRank=1,distanceRank=1,bonusStart=0;
    /**
     * Target point of computeDistanceRank.
     */
    private int holeX=0, holeY=0;
    /**
     * sizeRaceDecided starts true, so decideSizeRace is never called unless condition 15 sets it
     * false. hasHoles and hasZones come from conditions 13 and 9.
     */
    public boolean sizeDropped=false, bigCut=false, sizeReached=false, sizeRaceDecided=true, hasHoles=false, hasZones=false, inBonusWindow=false,countsLiveEnemies=false;

    /**
     * Builds the level in a fixed order: dimensions and timing, the tile at objects index 0,
     * enemies and conditions, the player, condition flags, zones, spawn-point assignment, then
     * four starting items. spawnObject's overlap search reads board objects, player segments and
     * enemy segments, so the items are placed only after all of these exist.
     */
    public GameBoard(int currentLevel)
	{
        loader = new LevelData();
        level = currentLevel;

        // Level values replace the field defaults here and must satisfy spawnObject's minimum
        // size.
        width = loader.getWidth(currentLevel);
        height = loader.getHeight(currentLevel);
        tickInterval = loader.getTickInterval(currentLevel);
        speedStep = loader.getSpeedStep(currentLevel);

        // A fresh static list, so objects from any earlier board are dropped.
        objects = new ArrayList();
        // Objeto 0 del ArrayList: se activa durante la ventana de bonus
        objects.add(0, new Tile(loader.getHoleX(currentLevel), loader.getHoleY(currentLevel), false));
        // Reassigning the static list also drops enemies left from an earlier board.
        enemySnakes = loader.getEnemySnakes(currentLevel);
        spawnInterval = loader.getSpawnInterval(currentLevel);
        speedUpInterval = loader.getSpeedUpInterval(currentLevel);
        conditions=loader.getConditions(currentLevel);
        // These are the cumulative weights spawnObject compares its roll against.
        spawnWeights = loader.getThresholds(currentLevel);
        // Compared with objectCount before each timed spawn in update.
        maxObjects=loader.getMaxObjects(currentLevel);
        // The clock count at which update opens the five-count bonus window.
        bonusStart=loader.getBonusStart(currentLevel);
        // The distance target uses the same hole position that places the index-0 tile, so
        // computeDistanceRank measures distance to that tile's position.
        holeX=loader.getHoleX(level);
        holeY=loader.getHoleY(level);
        player=new Snake(loader.getStartX(currentLevel),loader.getStartY(currentLevel),loader.getStartParts(currentLevel),loader.getStartHeading(currentLevel),SaveData.snakeColour);
        // This must run before the two blocks below, because it sets hasZones and hasHoles.
        applyConditions();
        // Zone tiles go after the index-0 tile, so findObjectAt sees them and either collision
        // handler can capture them.
        if(hasZones==true)
        {
            ArrayList zones=loader.getZones(currentLevel);
            for(int i=0;i<zones.size();i++)
            {
                objects.add(zones.get(i));
            }
        }
        if(hasHoles==true)
        {
            // Spawn points arrive grouped by frameIndex, the index of the enemy that owns them.
            // snakeIndex moves up by exactly one whenever a point's frameIndex differs from it, so
            // groups must be in order with no gaps: points 0,0,1,1,2 go to snakes 0,0,1,1,2.
            int snakeIndex=0;
            int processed=0;
            ArrayList spawnPoints=loader.getSpawnPoints(currentLevel);
            for (Object obj : spawnPoints)
            {
                TileSpriteP point=(TileSpriteP) obj;

                // Los puntos se reparten en orden entre las serpientes enemigas
                if(point.frameIndex==snakeIndex)
                {
                    EnemySnake snake=(EnemySnake)enemySnakes.get(snakeIndex);
                    snake.addTarget(point);
                }
                else
                {
                    snakeIndex++;
                    EnemySnake snake=(EnemySnake)enemySnakes.get(snakeIndex);
                    snake.addTarget(point);
                }
                processed++;
                // After the last point, the snake that received it is given that same point once
                // more through addTarget.
                if(processed==spawnPoints.size())
                {
                    EnemySnake snake=(EnemySnake)enemySnakes.get(snakeIndex);
                    snake.addTarget(point);
                }
            }
        }
        // Spawnear items iniciales
        spawnObject();
        spawnObject();
        spawnObject();
        spawnObject();
        // Only the constructor uses the loader, so it is released once setup is done.
        loader=null;
    }

    /**
     * Busca si hay un objeto en el área rectangular dada.
     * Busca entre los objetos activos del tablero y los segmentos de la serpiente y de las serpientes enemigas.
     */
    private GameObject findObjectAt(int ax, int ay, int aWidth, int aHeight)
    {
        // The area spans from (ax, ay) to (rightEdge, bottomEdge), edges included. An object is
        // found when at least one of its four corners lies inside, and the first match wins in
        // this order: active board objects, player segments, then segments of enemies not
        // destroyed. For ax 100, ay 100 and size 56, an object with its left edge at x 140 and top
        // at y 120 is found, since 140 lies in 100..156.
        int rightEdge = ax + aWidth;
        int bottomEdge = ay + aHeight;

        // Buscar en objetos principales del GameBoard
        for (Object obj : objects)
        {
            GameObject go = (GameObject) obj;
            // Objects whose active flag is false neither block a spawn nor are returned.
            if (!go.active) continue;

            // Verificar si alguna esquina del objeto está dentro del área
            if ((go.x >= ax && go.x <= rightEdge && go.y >= ay && go.y <= bottomEdge)
                    || (go.x + go.width >= ax && go.x + go.width <= rightEdge && go.y >= ay && go.y <= bottomEdge)
                    || (go.x >= ax && go.x <= rightEdge && go.y + go.height >= ay && go.y + go.height <= bottomEdge)
                    || (go.x + go.width >= ax && go.x + go.width <= rightEdge && go.y + go.height >= ay && go.y + go.height <= bottomEdge))
            {
                return go;
            }
        }

        // Buscar en segmentos propios de la serpiente
        for (Object obj : Snake.segments)
        {
            ScalableSprite go = (ScalableSprite) obj;

            // Verificar si alguna esquina del segmento está dentro del área
            if ((go.x >= ax && go.x <= rightEdge && go.y >= ay && go.y <= bottomEdge)
                    || (go.x + go.width >= ax && go.x + go.width <= rightEdge && go.y >= ay && go.y <= bottomEdge)
                    || (go.x >= ax && go.x <= rightEdge && go.y + go.height >= ay && go.y + go.height <= bottomEdge)
                    || (go.x + go.width >= ax && go.x + go.width <= rightEdge && go.y + go.height >= ay && go.y + go.height <= bottomEdge))
            {
                return go;
            }
        }

        // Buscar en segmentos de las serpientes enemigas
       for (EnemySnake enemy : (ArrayList<EnemySnake>) enemySnakes)
       {
            // Segments of destroyed enemies are not checked.
            if (enemy.isDestroyed()) continue;
                for (Object obj : enemy.segments)
                {
                    ScalableSprite go = (ScalableSprite) obj;

                    // Verificar si alguna esquina del segmento está dentro del área
                    if ((go.x >= ax && go.x <= rightEdge && go.y >= ay && go.y <= bottomEdge)
                            || (go.x + go.width >= ax && go.x + go.width <= rightEdge && go.y >= ay && go.y <= bottomEdge)
                            || (go.x >= ax && go.x <= rightEdge && go.y + go.height >= ay && go.y + go.height <= bottomEdge)
                            || (go.x + go.width >= ax && go.x + go.width <= rightEdge && go.y + go.height >= ay && go.y + go.height <= bottomEdge))
                    {
                        return go;
                    }
                }
        }

           return null;
    }

    /**
     * Sortea y crea un objeto en posición aleatoria sin colisión con muros ni items en la misma posición
     */
    private void spawnObject()
    {
        // When GameClock.timer is null, nextSpawnTime is left unchanged.
        if(GameClock.timer!=null)
        {
            // Schedules the next timed spawn spawnInterval seconds from now. update spawns once
            // elapsed passes this value.
            nextSpawnTime = GameClock.timer.getCount() + spawnInterval;
        }

        // Sortear posición aleatoria en las celdas
        int spawnX = random.nextInt(width-384)+192;
        // Both coordinates start between 192 and size minus 193; for width 1000 that is
        // nextInt(616)+192, giving 192 to 807.
        int spawnY = random.nextInt(height-384)+192;
        // Tries positions until one is clear: no wall from WallFinder's 32 by 32 check, and no
        // object corner in the 56 by 56 box running from 32 before the point to 24 after it. Each
        // failed try moves 33 along both axes, and a coordinate that reaches size minus 160 is
        // drawn again. The loop has no try limit, so a board with no free spot never returns.
        while (true)
        {
            Object hitWall = WallFinder.findWallNearLoot(spawnX, spawnY,32, 32);
            GameObject hitObject = findObjectAt(spawnX-32, spawnY-32,56, 56);

            //Si no hay muros cerca ni items dentro del area usada por el item
            if (hitWall == null && hitObject == null)
            {
                break; // Posición válida encontrada
            }

            spawnX = spawnX+33;
            spawnY = spawnY+33;
            if(spawnX>=width-160)
            {
                spawnX = random.nextInt(width-384)+192;
            }
            if(spawnY>=height-160)
            {
                spawnY = random.nextInt(height-384)+192;
            }
        }

        // Elegir tipo según probabilidades
        int roll = random.nextInt(99) + 1;
        // roll runs from 1 to 99. With weights 40, 50, 80, 99: rolls 1 to 40 give a BonusItem with
        // a random frame 0 to 4, 41 to 50 the frame-5 BonusItem that handlePlayerCollision treats
        // as a boost, 51 to 80 a Crate of tier 0 or 1, and 81 to 99 an Item of tier 0 or 1. A roll
        // above spawnWeights[3] adds nothing.
        if (roll > 0 && roll <= spawnWeights[0])
        {
            objects.add(new BonusItem(spawnX, spawnY,random.nextInt(5)));
        }
        else if (roll > spawnWeights[0] && roll <= spawnWeights[1])
        {
            objects.add(new BonusItem(spawnX, spawnY,5));
        }
        else if (roll > spawnWeights[1] && roll <= spawnWeights[2])
        {
            objects.add(new Crate(spawnX, spawnY,random.nextInt(2)));
        }
        else if (roll > spawnWeights[2] && roll <= spawnWeights[3])
        {
            objects.add(new Item(spawnX, spawnY,random.nextInt(2)));
        }
        // objectCount goes up by one on each call, whichever branch ran.
        objectCount++;
    }

    /**
     * Maneja la colisión entre la serpiente jugador y un objeto.
     * @param collided el objeto con el que colisionó la cabeza del jugador
     */
    private void handlePlayerCollision(GameObject collided)
    {
        // Branches on the object's kind character. Pickups 'b', 'c' and 'i' are removed from
        // objects and their position is passed to every live enemy through onTargetRemoved. Body
        // hits cut in blocks of four list entries: entry 0 is the head and each part beyond it is
        // four entries, so a list of 21 holds 5 parts.
        switch (collided.kind)
        {
            case 'b': // item de velocidad o puntuacion
                // Frame 5 starts a boost; frames 0 to 4 add 10 points and one growth step.
                if (((BonusItem)collided).frameIndex ==5)
                {
                    Log.d("serpiente coje item","velocidad");
                    player.startBoost(8);
                    if(SaveData.sfxEnabled==true)
                    {
                        Assets.speedSound.play(0.5f);
                    }
                }
                else
                {
                    Log.d("serpiente coje item","puntuacion");
                    score +=10;
                    increaseSpeed();
                    // At 1000 player segments the level ends as a win; the break leaves the switch
                    // before grow runs and before the item is removed.
                    if (Snake.segments.size()>=1000)
                    {
                        Log.d("serpiente con tamanio maximo","fin nivel");
                        levelComplete=true;
                        gameOver=true;
                        break;
                    }
                    player.grow();
                }
                for(EnemySnake enemy : (ArrayList<EnemySnake>) enemySnakes)
                {
                    if(enemy.isDestroyed()==false)
                    {
                        enemy.onTargetRemoved(collided.x,collided.y);
                    }
                }
                objects.remove(collided);
                objectCount--;
                // Only while condition 15's race is open; the pickup may just have taken the
                // player to sizeLimit.
                if(sizeRaceDecided==false)
                {
                    sizeReached=decideSizeRace();
                }
                break;
            case 'c': // caja de crecimiento
                // Tier 0 calls grow three times and tier 1 five times; any other tier only removes
                // the crate.
                if(((Crate)collided).tier==0)
                {
                    Log.d("serpiente coje item","crece 3");
                    player.grow();
                    player.grow();
                    player.grow();
                }
                else if(((Crate)collided).tier==1)
                {
                    Log.d("serpiente coje item","crece 5");
                    player.grow();
                    player.grow();
                    player.grow();
                    player.grow();
                    player.grow();
                }
                for(EnemySnake enemy : (ArrayList<EnemySnake>) enemySnakes)
                {
                    if(enemy.isDestroyed()==false)
                    {
                        enemy.onTargetRemoved(collided.x,collided.y);
                    }
                }
                if(sizeRaceDecided==false)
                {
                    sizeReached=decideSizeRace();
                }
                objects.remove(collided);
                objectCount--;
                if(SaveData.sfxEnabled==true)
                {
                    Assets.growSound.play(0.5f);
                }
                break;
            case 'e': // segmento de serpiente enemiga
            {
                ScalableSprite tile = (ScalableSprite) collided;
                // subIndex on an enemy segment is the owning snake's index in enemySnakes. An
                // immune target ends the handling with no effect.
                EnemySnake targetSnake = (EnemySnake) enemySnakes.get(tile.subIndex);

                if (targetSnake.isImmune())
                {
                    break;
                }
                Log.d("choque contra serpiente enemiga",Integer.toString(tile.subIndex));
                // enemysize is the last list index and enemySegmentCount the number of parts;
                // variant is the hit part, 0 for the head and enemySegmentCount for the tail. For
                // 25 entries: enemysize 24, 6 parts, tail part 6.
                int enemysize = targetSnake.segments.size() - 1;
                int enemySegmentCount = enemysize / 4;
                int partIndex = tile.variant;

                // Head to head: a target with no parts dies and rewards the player; otherwise a
                // player with no parts and no immunity loses; otherwise both bounce. The target's
                // bounce gets whether the player is boosted, and a true return counts as a head-on
                // kill.
                if(partIndex==0)
                {
                    Log.d("serpiente choca en: ","cabeza");
                    if (enemySegmentCount == 0 && targetSnake.isImmune()==false)
                    {
                        Log.d("serpiente enemiga sin tamanio","destruccion");
                        score += 10;
                        increaseSpeed();
                        destroyCount++;
                        collisionsWon++;
                        eliminations++;
                        player.grow();
                        if (sizeRaceDecided == false)
                        {
                            sizeReached = decideSizeRace();
                        }
                        targetSnake.die(true);
                    }
                    else if(((Snake.segments.size() - 1) / 4)==0 && player.isImmune()==false)
                    {
                        Log.d("serpiente sin tamanio","destruccion");
                        gameOver = true;
                    }
                    else
                    {
                        if(targetSnake.bounce(player.isBoosted(),false))
                        {
                            headOnKills++;
                            eliminations++;
                        }
                        player.bounce();
                        headCollisions++;
                    }
                }
                else if (partIndex==enemySegmentCount)
                {
                    Log.d("serpiente choca en: ","cola");
                    if (enemysize <= 3)
                    {
                        Log.d("serpiente enemiga sin tamanio","destruccion");
                        eliminations++;
                        destroyCount++;
                        targetSnake.die(true);
                    }
                    else
                    {
                        targetSnake.segments.remove(enemysize);
                        targetSnake.segments.remove(enemysize - 1);
                        targetSnake.segments.remove(enemysize - 2);
                        targetSnake.segments.remove(enemysize - 3);
                        player.grow();
                        if(sizeRaceDecided==false)
                        {
                            sizeReached=decideSizeRace();
                        }
                        score += 10;
                        increaseSpeed();
                        destroyCount++;
                        collisionsWon++;
                        targetSnake.gainAggression(enemySegmentCount - partIndex+1);
                    }
                }
                else if (partIndex<=enemySegmentCount/2)
                {
                    Log.d("serpiente choca en: ","parte menor de la mitad");
                    for(int i=0;i<enemySegmentCount/2;i++)
                    {
                        targetSnake.segments.remove(1);
                        targetSnake.segments.remove(1);
                        targetSnake.segments.remove(1);
                        targetSnake.segments.remove(1);
                    }
                    // Renumbering and shifting the head come after the removal, and the new snake
                    // below is placed at the head position that results.
                    targetSnake.renumberSegments();
                    targetSnake.shiftHead();
                    targetSnake.gainAggression((enemySegmentCount/2)-partIndex+1);
                    player.bounce();
                    enemyCuts++;
                    // The new snake's id is the list size before the add, so it equals its own
                    // index in enemySnakes, which is how subIndex values are looked up.
                    int newID=enemySnakes.size();
                    // The split-off snake starts at the cut snake's head position with
                    // enemySegmentCount - partIndex parts. It copies the direction, timing,
                    // chances, aggression and team. Hitting part 2 of a 6-part snake creates a 4-part
                    // snake and penalizes the player by 4.
                    enemySnakes.add(new EnemySnake(((ScalableSprite) targetSnake.segments.get(0)).x, ((ScalableSprite) targetSnake.segments.get(0)).y, enemySegmentCount-partIndex, targetSnake.direction, targetSnake.turnDelay,newID,targetSnake.targetChance,targetSnake.zoneChance,targetSnake.crateChance,targetSnake.bonusChance,targetSnake.playerChance,targetSnake.aggression,targetSnake.getTeamId()));
                    targetSnake.bounce(false,false);
                    destroyCount=destroyCount+enemySegmentCount - partIndex;
                    // gameOver takes penalize's result directly, so a true return ends the game.
                    gameOver=player.penalize(enemySegmentCount - partIndex);
                    damageTaken=damageTaken+enemySegmentCount - partIndex;
                    // Condition 12: falling below sizeThreshold parts sets sizeDropped, and
                    // nothing in this class clears it.
                    if(((Snake.segments.size() - 1) / 4)<sizeThreshold)
                    {
                        sizeDropped=true;
                    }
                    // lastCut and maxCut record the cut's size, and bigCut turns true once a cut
                    // reaches cutThreshold. Without condition 14 among the first three,
                    // cutThreshold stays 0 and every cut sets it.
                    lastCut=enemySegmentCount - partIndex;
                    if(lastCut>maxCut)
                    {
                        maxCut=lastCut;
                    }
                    if(lastCut>=cutThreshold)
                    {
                        bigCut=true;
                    }
                    // While this immunity lasts, further hits on the snake stop at the isImmune
                    // check above.
                    targetSnake.startImmunity(5);
                }
                else if (partIndex>enemySegmentCount/2)
                {
                    // Back-half hit: one part is cut from the tail for each step from partIndex to
                    // the last part; 6 parts hit at part 4 loses 2. enemysize is re-read after
                    // each cut, and a target with no parts left dies and returns, skipping the
                    // score and the player's penalty.
                    Log.d("serpiente choca en: ","parte mayor que la mitad");
                    for(int i=partIndex;i<enemySegmentCount;i++)
                    {
                        if (enemysize <= 3)
                        {
                            Log.d("serpiente enemiga sin tamanio","destruir");
                            eliminations++;
                            destroyCount++;
                            targetSnake.die(true);
                            return;
                        }
                        else
                        {
                            targetSnake.segments.remove(enemysize);
                            targetSnake.segments.remove(enemysize - 1);
                            targetSnake.segments.remove(enemysize - 2);
                            targetSnake.segments.remove(enemysize - 3);
                            enemysize = targetSnake.segments.size() - 1;
                        }
                    }
                    targetSnake.renumberSegments();
                    score += 10;
                    increaseSpeed();
                    targetSnake.gainAggression(enemySegmentCount - partIndex+1);
                    destroyCount=destroyCount+enemySegmentCount - partIndex;
                    // The player is bounced and penalized by the same count that was cut from the
                    // enemy.
                    player.bounce();
                    gameOver=player.penalize(enemySegmentCount - partIndex);
                    damageTaken=damageTaken+enemySegmentCount - partIndex;
                    if(((Snake.segments.size() - 1) / 4)<sizeThreshold)
                    {
                        sizeDropped=true;
                    }
                    lastCut=enemySegmentCount - partIndex;
                    if(lastCut>maxCut)
                    {
                        maxCut=lastCut;
                    }
                    if(lastCut>=cutThreshold)
                    {
                        bigCut=true;
                    }
                    targetSnake.startImmunity(5);
                }
                break;
            }
            case 'f': // agujero negro
                // active is set on objects index 0 by update's bonus window. With condition 13,
                // touching it always ends the game and wins only if countMetConditions finds a met
                // condition; without it, touching it ends the game only as a win.
                if(collided.active==true)
                {
                    if(hasHoles)
                    {
                        if(countMetConditions()>0)
                        {
                            levelComplete=true;
                        }
                        gameOver=true;
                        Log.d("serpiente choca con agujero negro","fin nivel");
                    }
                    else if(countMetConditions()>0)
                    {
                        levelComplete=true;
                        gameOver=true;
                        Log.d("serpiente choca con agujero negro","fin nivel");
                    }
                }
                break;
            case 'i': // item de inmunidad
                // Tier 0 starts immunity with 5, tier 1 with 10.
                if(((Item)collided).tier==0)
                {
                    player.startImmunity(5);
                }
                else if(((Item)collided).tier==1)
                {
                    player.startImmunity(10);
                }
                for(EnemySnake enemy : (ArrayList<EnemySnake>) enemySnakes)
                {
                    if(enemy.isDestroyed()==false)
                    {
                        enemy.onTargetRemoved(collided.x,collided.y);
                    }
                }
                objects.remove(collided);
                objectCount--;
                if(SaveData.sfxEnabled==true)
                {
                    Assets.immunitySound.play(0.5f);
                }
                break;
            case 'm': // muro
                // A wall only bounces an immune player; otherwise the game ends without
                // levelComplete.
                if (player.isImmune()) {
                    player.bounce();
                    Log.d("serpiente choca con muro","rebota por inmunidad");
                } else {
                    gameOver = true;
                    Log.d("serpiente choca con muro","fin de juego");
                }
                break;
            case 's': // segmento propio
                // Self hit: parts from hitPart to the last are cut from the tail one at a time,
                // each adding 1 to damageTaken. With 5 parts and hitPart 2, three parts go and two
                // remain; a list down to four entries or fewer ends the game and returns at once.
                if(player.isImmune()==false)
                {
                    ScalableSprite pBody = (ScalableSprite) collided;
                    Log.d("choque serpiente contra si misma en: ",Integer.toString(pBody.variant));
                    int psize = Snake.segments.size() - 1;
                    int hitPart = pBody.variant;
                    int playerParts = psize / 4;

                    for(int i=hitPart;i<playerParts;i++)
                    {
                        if (psize <= 3)
                        {
                            Log.d("serpiente sin tamanio","destruccion");
                            gameOver = true;
                            return;
                        }
                        else
                        {
                            Snake.segments.remove(psize);
                            Snake.segments.remove(psize - 1);
                            Snake.segments.remove(psize - 2);
                            Snake.segments.remove(psize - 3);
                            psize = Snake.segments.size() - 1;
                            Log.d("partes restantes",Integer.toString(psize));
                            damageTaken++;
                        }
                    }
                    if(((Snake.segments.size() - 1) / 4)<sizeThreshold)
                    {
                        sizeDropped=true;
                    }
                }
                break;
            case 'z': // casilla de equipo
            {
                TileSpriteZ zone = (TileSpriteZ) collided;
                // A zone already showing player.getTeamId() is left alone. Otherwise it is
                // recaptured, counted toward condition 9, and moved to the end of objects by the
                // remove and add.
                if (zone.frameIndex != player.getTeamId())
                {
                    zone.frameIndex = player.getTeamId();
                    zonesCaptured++;
                    objects.remove(collided);
                    objects.add(zone);
                    if(SaveData.sfxEnabled==true)
                    {
                       Assets.zoneSound.play(0.5f);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Maneja colisión entre la cabeza de una serpiente enemiga y un objeto.
     * @param collided el objeto con el que colisionó
     * @param enemy la serpiente enemiga involucrada
     */
    private void handleEnemyCollision(GameObject collided, EnemySnake enemy)
    {
        // Handles an enemy head the same way handlePlayerCollision handles the player's. Pickups
        // grow, slow or shield the enemy and start its turn delay; hits on other enemies cut and
        // may split them; hits on the player's body cut the player. Score changes here only when
        // an enemy with no parts dies head-on against the player.
        switch (collided.kind)
        {
            case 'b': // item de velocidad o botin
                // The frame-5 item slows this enemy through startSlowdown; other frames grow it by
                // one.
                if (((BonusItem)collided).frameIndex ==5)
                {
                    Log.d("serpiente enemiga coje item","velocidad");
                    enemy.startSlowdown(8);
                    if(SaveData.sfxEnabled==true)
                    {
                        Assets.speedSound.play(0.5f);
                    }
                }
                else
                {
                    Log.d("serpiente enemiga coje item","botin");
                    // At 1000 enemy segments the game ends as a loss, and break leaves before the
                    // item is removed.
                    if (enemy.segments.size()>=1000)
                    {
                        Log.d("serpiente enemiga tiene tamanio maximo","fin juego");
                        gameOver=true;
                        break;
                    }
                    enemy.grow();
                    if(sizeRaceDecided==false)
                    {
                        sizeReached=decideSizeRace();
                    }
                }
                for(EnemySnake enemySnake : (ArrayList<EnemySnake>) enemySnakes)
                {
                    if(enemySnake.isDestroyed()==false)
                    {
                        enemySnake.onTargetRemoved(collided.x,collided.y);
                    }
                }
                objects.remove(collided);
                objectCount--;
                // Each pickup the enemy takes is followed by startTurnDelay.
                enemy.startTurnDelay();
                break;
            case 'c': // caja de crecimiento
                if(((Crate)collided).tier==0)
                {
                    Log.d("serpiente coje item","crece 3");
                    enemy.grow();
                    enemy.grow();
                    enemy.grow();
                }
                else if(((Crate)collided).tier==1)
                {
                    Log.d("serpiente coje item","crece 5");
                    enemy.grow();
                    enemy.grow();
                    enemy.grow();
                    enemy.grow();
                    enemy.grow();
                }
                for(EnemySnake enemySnake : (ArrayList<EnemySnake>) enemySnakes)
                {
                    if(enemySnake.isDestroyed()==false)
                    {
                        enemySnake.onTargetRemoved(collided.x,collided.y);
                    }
                }
                objects.remove(collided);
                objectCount--;
                if(sizeRaceDecided==false)
                {
                    sizeReached=decideSizeRace();
                }
                enemy.startTurnDelay();
                if(SaveData.sfxEnabled==true)
                {
                   Assets.growSound.play(0.5f);
                }
                break;
            case 'e': // segmento de serpiente enemiga
            {
                ScalableSprite tile = (ScalableSprite) collided;
                EnemySnake targetSnake = (EnemySnake) enemySnakes.get(tile.subIndex);
                if (targetSnake.isImmune())
                {
                    break;
                }
                else if(enemy.snakeId==tile.subIndex)
                {
                    Log.d("serpiente enemiga choca contra si misma",Integer.toString(tile.subIndex));
                    int enemysize = enemy.segments.size() - 1;
                    int enemySegmentCount = enemysize / 4;
                    int partIndex = tile.variant;

                    if(partIndex>0)
                    {
                        for(int i=partIndex;i<enemySegmentCount;i++)
                        {
                            if (enemysize <= 3)
                            {
                                Log.d("serpiente enemiga sin tamanio","destruccion");
                                enemy.die(true);
                                break;
                            }
                            else
                            {
                                enemy.segments.remove(enemysize);
                                enemy.segments.remove(enemysize - 1);
                                enemy.segments.remove(enemysize - 2);
                                enemy.segments.remove(enemysize - 3);
                                enemysize = enemy.segments.size() - 1;
                                Log.d("cantidad partes enemigas",Integer.toString(enemysize));
                            }
                        }
                    }
                }
                else
                {
                    Log.d("serpiente enemiga choca contra serpiente enemiga", Integer.toString(tile.subIndex));
                    int enemy1size = targetSnake.segments.size() - 1;
                    int enemy1Segments = enemy1size / 4;
                    int enemy1Part = tile.variant;
                    // enemy1Half is the half-way part. Hits at or before it take the
                    // front-half split; later hits cut from the tail.
                    int enemy1Half = enemy1Segments / 2;
                    // Head to head between enemies: one with no parts dies and the other grows;
                    // when both have parts, both bounce with true as the second argument.
                    if (enemy1Part == 0)
                    {
                        Log.d("serpiente enemiga choca en: ","cabeza enemiga");
                        if (enemy1Segments == 0)
                        {
                            Log.d("serpiente enemiga sin tamanio","destruccion");
                            enemy.grow();
                            if (sizeRaceDecided == false)
                            {
                                sizeReached = decideSizeRace();
                            }
                            targetSnake.die(true);
                        }
                        else if((int)((enemy.segments.size() - 1) / 4)==0)
                        {
                            Log.d("serpiente enemiga sin tamanio","destruccion");
                            targetSnake.grow();
                            if (sizeRaceDecided == false)
                            {
                                sizeReached = decideSizeRace();
                            }
                            enemy.die(true);
                        }
                        else
                        {
                            enemy.bounce(false,true);
                            targetSnake.bounce(false,true);
                        }
                    }
                    else if (enemy1Part == enemy1Segments)
                    {
                        Log.d("serpiente enemiga choca en: ","cola enemiga");
                        if (enemy1size <= 3)
                        {
                            Log.d("serpiente enemiga sin tamanio","destruccion");
                            targetSnake.die(true);
                        }
                        else
                        {
                            targetSnake.segments.remove(enemy1size);
                            targetSnake.segments.remove(enemy1size - 1);
                            targetSnake.segments.remove(enemy1size - 2);
                            targetSnake.segments.remove(enemy1size - 3);
                            enemy.grow();
                            if (sizeRaceDecided == false)
                            {
                                sizeReached = decideSizeRace();
                            }
                        }
                    }
                    else if (enemy1Part <= enemy1Half)
                    {
                        Log.d("serpiente enemiga choca en; ","parte enemiga menor de la mitad");
                        for(int i=0;i<enemy1Half;i++)
                        {
                            targetSnake.segments.remove(1);
                            targetSnake.segments.remove(1);
                            targetSnake.segments.remove(1);
                            targetSnake.segments.remove(1);
                        }
                        targetSnake.renumberSegments();
                        targetSnake.shiftHead();
                        enemy.bounce(false,true);
                        int newID3=enemySnakes.size();
                        enemySnakes.add(new EnemySnake(((ScalableSprite) targetSnake.segments.get(0)).x, ((ScalableSprite) targetSnake.segments.get(0)).y, enemy1Segments-enemy1Part, targetSnake.direction, targetSnake.turnDelay,newID3,targetSnake.targetChance,targetSnake.zoneChance,targetSnake.crateChance,targetSnake.bonusChance,targetSnake.playerChance,targetSnake.aggression,targetSnake.getTeamId()));
                        targetSnake.bounce(false,true);
                        if(enemy.penalize(enemy1Segments - enemy1Half))
                        {
                            enemy.die(true);
                        }
                        else
                        {
                            targetSnake.startImmunity(5);
                        }
                    }
                    else if (enemy1Part > enemy1Half)
                    {
                        Log.d("serpiente enemiga choca en: ","parte enemiga mayor a la mitad");
                        for(int i=enemy1Part;i<enemy1Segments;i++)
                        {
                            if (enemy1size <= 3)
                            {
                                Log.d("serpiente enemiga sin tamanio","destruccion");
                                targetSnake.die(true);
                                return;
                            }
                            else
                            {
                                targetSnake.segments.remove(enemy1size);
                                targetSnake.segments.remove(enemy1size - 1);
                                targetSnake.segments.remove(enemy1size - 2);
                                targetSnake.segments.remove(enemy1size - 3);
                                enemy1size = targetSnake.segments.size() - 1;
                            }
                        }
                        targetSnake.renumberSegments();
                        enemy.bounce(false,true);
                        if (enemy.penalize(enemy1Segments - enemy1Part))
                        {
                            enemy.die(true);
                        }
                        else
                        {
                            targetSnake.startImmunity(5);
                        }
                    }
                }
                break;
            }
            case 'f': // agujero negro
                // With condition 13, an enemy reaching the active hole dies with false passed and
                // raises holeCount, which condition 13 caps and computeDistanceRank adds to the
                // player's rank. Without condition 13 nothing happens.
                if(collided.active==true && hasHoles)
                {
                    Log.d("serpiente enemiga choca con agujero negro","fin nivel");
                    holeCount++;
                    enemy.die(false);
                }
                break;
            case 'i': // item de inmunidad
                if(((Item)collided).tier==0)
                {
                    enemy.startImmunity(5);
                }
                else if(((Item)collided).tier==1)
                {
                    enemy.startImmunity(10);
                }
                for(EnemySnake enemySnake : (ArrayList<EnemySnake>) enemySnakes)
                {
                    if(enemySnake.isDestroyed()==false)
                    {
                        enemySnake.onTargetRemoved(collided.x,collided.y);
                    }
                }
                objects.remove(collided);
                objectCount--;
                enemy.startTurnDelay();
                if(SaveData.sfxEnabled==true)
                {
                   Assets.immunitySound.play(0.5f);
                }
                break;
            case 'm': // muro
            {
                if(enemy.isImmune())
                {
                    Log.d("serpiente enemiga choca en:","rebote por inmunidad");
                    enemy.bounce(false,false);
                    break;
                }
                Log.d("serpiente enemiga choca en:","muro");
                // A non-immune enemy loses (size-1)/8 parts, half its parts rounded down: 21
                // entries, 5 parts, loss 2. Below 8 body entries the loss is 0 and the enemy dies
                // instead.
                int enemyPartsLost = (enemy.segments.size() - 1) / 8;
                enemy.bounce(false,false);
                if(enemyPartsLost>0)
                {
                    if(enemy.penalize(enemyPartsLost))
                    {
                        enemy.die(true);
                    }
                }
                else
                {
                    enemy.die(true);
                }
                break;
            }
            case 'p': // punto de ruta
                // A 'p' hit is reported only to this enemy, and nothing is removed from objects.
                enemy.onTargetRemoved(collided.x,collided.y);
                enemy.startTurnDelay();
                break;
            case 's': // segmento de la serpiente jugador
                // The player's body is hit only while the player is not immune.
                if(player.isImmune()==false)
                {
                    int pSize = Snake.segments.size() - 1;
                    ScalableSprite pBody = (ScalableSprite) collided;
                    int pSegments = pSize / 4;
                    int pPart = pBody.variant;
                    Log.d("choque contra serpiente parte: ",Integer.toString(pPart).concat("/").concat(Integer.toString(pSegments)));
                    Log.d("agresividad actual: ",Integer.toString(enemy.aggression));
                    // Head to head mirrors the player case: a player with no parts loses, an enemy
                    // with no parts dies and rewards the player, otherwise headCollisions rises
                    // and both bounce.
                    if(pPart==0)
                    {
                        Log.d("serpiente enemiga choca en: ","cabeza");
                        if (pSegments == 0 && player.isImmune()==false)
                        {
                            Log.d("serpiente sin tamanio","destruccion");
                            damageTaken++;
                            gameOver = true;
                        }
                        else if(((enemy.segments.size() - 1) / 4)==0 && enemy.isImmune()==false)
                        {
                            Log.d("serpiente enemiga sin tamanio","destruccion");
                            score += 10;
                            increaseSpeed();
                            destroyCount++;
                            collisionsWon++;
                            eliminations++;
                            player.grow();
                            if (sizeRaceDecided == false)
                            {
                                sizeReached = decideSizeRace();
                            }
                            enemy.die(true);
                        }
                        else
                        {
                            headCollisions++;
                            if(enemy.bounce(player.isBoosted(),false))
                            {
                                headOnKills++;
                                eliminations++;
                            }
                            player.bounce();
                            enemy.onTargetRemoved(pBody.x,pBody.y);
                        }
                    }
                    else if (pPart==pSegments)
                    {
                        // Tail hit on the player: a list of four entries or fewer ends the game;
                        // otherwise the player's last part moves to the enemy and damageTaken
                        // rises by one.
                        Log.d("serpiente enemiga choca en: ","cola");
                        if (pSize <= 3)
                        {
                            Log.d("serpiente sin tamanio","destruccion");
                            gameOver = true;
                        }
                        else
                        {
                            Snake.segments.remove(pSize);
                            Snake.segments.remove(pSize - 1);
                            Snake.segments.remove(pSize - 2);
                            Snake.segments.remove(pSize - 3);
                            enemy.grow();
                            if(sizeRaceDecided==false)
                            {
                                sizeReached=decideSizeRace();
                            }
                            // pPart equals pSegments in this branch, so gainAggression receives -1.
                            enemy.gainAggression(pPart-pSegments-1);
                            enemy.onTargetRemoved(pBody.x,pBody.y);
                            damageTaken++;
                            enemy.startTurnDelay();
                            if(((Snake.segments.size() - 1) / 4)<sizeThreshold)
                            {
                                sizeDropped=true;
                            }
                        }
                    }
                    else if (pPart<=pSegments/2)
                    {
                        Log.d("serpiente enemiga choca en: ","parte menor de la mitad");
                        for(int i=0;i<pSegments/2;i++)
                        {
                            Snake.segments.remove(1);
                            Snake.segments.remove(1);
                            Snake.segments.remove(1);
                            Snake.segments.remove(1);
                        }
                        player.renumberParts();
                        player.gatherAtHead();
                        enemy.bounce(false,false);
                        enemy.gainAggression(pPart-(pSegments/2)-1);
                        enemy.onTargetRemoved(pBody.x,pBody.y);
                        damageTaken=damageTaken+(pSegments/2)-pPart;
                        if(enemy.penalize((pSegments/2)-pPart))
                        {
                            eliminations++;
                            enemy.die(true);
                            break;
                        }
                        enemy.startTurnDelay();
                        if(((Snake.segments.size() - 1) / 4)<sizeThreshold)
                        {
                            sizeDropped=true;
                        }
                        player.startImmunity(5);
                    }
                    else if (pPart>pSegments/2)
                    {
                        Log.d("serpiente enemiga choca en: ","parte mayor a la mitad");
                        for(int i=pPart;i<pSegments;i++)
                        {
                            if (pSize <= 3)
                            {
                                Log.d("serpiente sin tamanio","destruccion");
                                gameOver = true;
                                return;
                            }
                            else
                            {
                                Snake.segments.remove(pSize);
                                Snake.segments.remove(pSize - 1);
                                Snake.segments.remove(pSize - 2);
                                Snake.segments.remove(pSize - 3);
                                pSize = Snake.segments.size() - 1;
                            }
                        }
                        player.renumberParts();
                        enemy.gainAggression(pPart-pSegments-1);
                        enemy.onTargetRemoved(pBody.x,pBody.y);
                        enemy.bounce(false,false);
                        damageTaken=damageTaken+pSegments-pPart;
                        if(enemy.penalize(pSegments-pPart))
                        {
                            eliminations++;
                            enemy.die(true);
                            break;
                        }
                        enemy.startTurnDelay();
                        if(((Snake.segments.size() - 1) / 4)<sizeThreshold)
                        {
                            sizeDropped=true;
                        }
                        player.startImmunity(5);
                    }
                }
                break;
            case 'z': // casilla de equipo
            {
                TileSpriteZ zone = (TileSpriteZ) collided;
                // When an enemy takes a zone showing the player's value, zonesCaptured drops, so
                // condition 9 counts zones net of enemy recaptures.
                if(zone.frameIndex==player.getTeamId())
                {
                    zonesCaptured--;
                }
                // The enemy takes the zone only if it shows another value; the zone then moves to
                // the end of objects, and the enemy drops it as a target.
                if(zone.frameIndex!=enemy.getTeamId())
                {
                    if(SaveData.sfxEnabled==true)
                    {
                       Assets.zoneSound.play(0.5f);
                    }
                    zone.frameIndex = enemy.getTeamId();
                    objects.remove(collided);
                    objects.add(zone);
                    enemy.onTargetRemoved(zone.x,zone.y);
                    enemy.startTurnDelay();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Called right after each 10-point score gain.
     */
    private void increaseSpeed()
    {
        // Speed rises only when the score lands exactly on a multiple of speedUpInterval. Since
        // score moves in steps of 10, an interval of 25 triggers at 50, 100 and so on. A zero
        // interval throws ArithmeticException.
        if(score % speedUpInterval == 0)
        {
            // tickInterval drops only while the result stays above 0.02: from 0.2 with step 0.05
            // it goes to about 0.15, 0.10 and 0.05, then stays, as the next step would give about
            // 0.
            if (tickInterval - speedStep > 0.02f)
            {
                tickInterval -= speedStep;
            }
        }
    }

    /**
     * Tests every condition and adds one to conditionCount for each that holds; conditionCount is
     * a field, so earlier calls stay in the total returned. handlePlayerCollision only asks
     * whether the result is above 0. Types 0 and 6 read GameClock.timer, so the clock must exist;
     * an unknown type adds nothing.
     */
    private int countMetConditions()
    {
        Point condition;
        for(int c=0;c<conditions.size();c++)
        {
            condition=(Point)conditions.get(c);
            switch (condition.x)
            {
                case 0://entra si el tiempo no supera el limite
                    // Time conditions compare against the clock count at the moment of the check.
                    if(GameClock.timer.getCount()<=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 1: //entra si se cumple el tamanio minimo
                    // Size is counted in parts, (entries - 1) / 4.
                    if(((Snake.segments.size() - 1) / 4)>=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 2: //entra si se cumple la puntuacion alcanzada
                    if(score>=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 3: //entra si se alcanza el minimo de choques ganados contra enemigas
                    if(collisionsWon>=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 4: //entra si se cumple el limite de enemigos destruidos
                    if(destroyCount>=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 5: //entra si no se supera el maximo de enemigos destruidos
                    if(destroyCount<=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 6: //entra si supera el tiempo objetivo
                    if(GameClock.timer.getCount()>=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 7: //entra si el jugador sufre maximo una cantidad definida de danio a su tamanio
                    if(damageTaken<=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 8: //entra si elimina al menos la cantidad definida de serpientes enemigas
                    if(eliminations>=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 9: //entra si captura al menos la cantidad definida de casillas de equipo
                    if(zonesCaptured>=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 10: //entra si tiene al menos la cantidad definida de choques de cabeza
                    if(headCollisions>=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 11: //entra si destruye de frente la cantidad definida de serpientes enemigas
                    if(headOnKills>=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 12: //entra si mantiene minimo un tamanio definido durante el juego
                    // Types 12, 14 and 15 ignore y and read flags set during play.
                    if(sizeDropped==false)
                    {
                        conditionCount++;
                    }
                    break;
                case 13: //entra si no se supera la cantidad de serpientes que llegan al agujero negro
                    // holeCount starts at 1, so a target of 1 allows no enemy into the hole.
                    if(holeCount<=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 14: //entra cuando se hace un corte grande
                    // bigCut is set in the player's cut branches, and nothing in this class clears
                    // it.
                    if(bigCut==true)
                    {
                       conditionCount++;
                    }
                    break;
                case 15: //entra cuando se supera el tamanio objetivo de crecimiento
                    // sizeReached is written only from decideSizeRace results, so it keeps the
                    // first decision of the race.
                    if(sizeReached==true)
                    {
                        conditionCount++;
                    }
                    break;
                case 16: //entra si se cumple la cantidad de cortes a serpientes enemigas
                    if(enemyCuts>=condition.y)
                    {
                        conditionCount++;
                    }
                    break;
                case 17: //entra si quedan menos serpientes enemigas vivas que las definidas
                    // Destroyed snakes are still in enemySnakes, so only the live ones are counted
                    // here.
                    int liveEnemies=0;
                    for(EnemySnake enemy : (ArrayList<EnemySnake>) enemySnakes)
                    {
                        if(enemy.isDestroyed())
                        {
                            continue;
                        }
                        liveEnemies++;
                    }
                    if(liveEnemies<condition.y)
                    {
                        conditionCount++;
                    }
                    break;
            }
        }
        return conditionCount;
    }

    /**
     * Reads only conditions 0 to 2, so a level must supply at least three entries, or get throws.
     * It sets the flags and thresholds that the other methods read; other types need no setup. The
     * constructor calls it before adding zones and assigning spawn points, which depend on
     * hasZones and hasHoles.
     */
    private void applyConditions()
    {
        Point condition;
        for(int i=0;i<3;i++)
        {
            condition=(Point)conditions.get(i);

            switch(condition.x)
            {
                case 17:
                    countsLiveEnemies=true;
                    break;
                case 9:
                    hasZones=true;
                    zoneTarget=condition.y;
                    break;
                case 13:
                    hasHoles=true;
                    break;
                case 15:
                    sizeLimit=condition.y;
                    sizeRaceDecided=false;
                    break;
                case 12:
                    sizeThreshold=condition.y;
                    break;
                case 14: //condicion de corte grande
                    cutThreshold=condition.y;
                    break;
            }
        }
    }

    /**
     * Decides the size race set by condition 15. If the player has reached sizeLimit parts, this
     * returns true; if an enemy reaches it first, it returns false. Either way sizeRaceDecided
     * becomes true and callers stop calling this, so the first decision is final. With sizeLimit
     * 5, a player at 5 parts wins even if an enemy also has 5.
     */
    private boolean decideSizeRace()
    {
        boolean outcome=false;
        if(((Snake.segments.size() - 1) / 4)<sizeLimit)
        {
            // Every enemy in the list is checked, destroyed ones included.
            for(int i=0; i<enemySnakes.size();i++)
            {
                if((((EnemySnake)enemySnakes.get(i)).segments.size() - 1)/4>=sizeLimit)
                {
                    sizeRaceDecided=true;
                    return outcome;
                }
            }
        }
        else
        {
            sizeRaceDecided=true;
            outcome=true;
        }
        return outcome;
    }

    /**
     * Rank 1 plus one for each enemy, destroyed ones included, with strictly more parts; ties do
     * not lower the player. A player with 4 parts against enemies of 6, 4 and 2 parts gets rank 2.
     */
    private int computePlayerRank()
    {
        int result=1;
        int playertail=(Snake.segments.size() - 1) / 4;
        for(EnemySnake e : (ArrayList<EnemySnake>) enemySnakes)
        {
            if(playertail<(e.segments.size() - 1) / 4)
            {
                result++;
            }
        }
        return result;
    }

    /**
     * Manhattan distance from each head to (holeX, holeY); each live enemy strictly closer than
     * the player adds 1. Hole at (100,100) and player head at (130,110) give 40; an enemy at
     * (90,95) gives 15, so the rank is 2.
     */
    private int computeDistanceRank()
    {
        int result=1;
        int playerDistance=Math.abs(holeX-((ScalableSprite)Snake.segments.get(0)).x)+Math.abs(holeY-((ScalableSprite)Snake.segments.get(0)).y);
        int dx=0,dy=0;
        for(EnemySnake e : (ArrayList<EnemySnake>) enemySnakes)
        {
            if(e.isDestroyed())
            {
                continue;
            }
            dx=Math.abs(holeX-((ScalableSprite)e.segments.get(0)).x);
            dy=Math.abs(holeY-((ScalableSprite)e.segments.get(0)).y);
            if(playerDistance>dx+dy)
            {
                result++;
            }
        }
        // Enemies already in the hole rank ahead of the player: with holeCount 2 the example above
        // becomes rank 3.
        result=(holeCount-1)+result;
        return result;
    }

    /**
     * Time not yet used by a tick, kept between calls to update.
     */
    float accumulator;

    /**
     * Advances the game by deltaTime and does nothing after gameOver. Within a tick the player
     * moves and its collision is handled before any enemy moves, so the player's move is judged
     * against enemy positions from the previous tick.
     */
    public void update(float deltaTime)
	{
    	if(gameOver)
    	{
    		return;
    	}
    	
    	accumulator += deltaTime;
    	
    	// This is a fixed-step loop: a long frame runs several ticks, up to the one that ends the
    	// game, and leftover time carries over to the next frame.
    	while (accumulator > tickInterval && !gameOver)
    	{
    	   accumulator -= tickInterval;
           player.move();
            // Reads the clock on every tick, so GameClock.timer must be set before update runs.
            elapsed=GameClock.timer.getCount();

            // Tiempo para crear ítems
            if(elapsed>nextSpawnTime || objectCount<4)
            {
                // A spawn is due when the schedule passes or fewer than four items are counted.
                // The cap is checked before the add, so objectCount can reach maxObjects + 1.
                if(objectCount <= maxObjects)
                {
                    spawnObject();
                }
            }
            // The bonus window covers five clock counts from bonusStart: with bonusStart 30 it
            // spans 30 to 34. Leaving the window clears inBonusWindow only; the tile at index 0
            // keeps active true.
            if (elapsed>=bonusStart && elapsed<bonusStart+5)
            {
              inBonusWindow=true;
              ((GameObject)objects.get(0)).active=true;
            }
            else
            {
              inBonusWindow=false;
            }
    	    // --- Colisión serpiente jugador contra objetos ---
            ScalableSprite pHead = (ScalableSprite) Snake.segments.get(0);
            // The player's findObstacleAt picks what the head is on, and only that one object is
            // handled this tick.
            GameObject collided = player.findObstacleAt(pHead.x, pHead.y);
            if (collided != null)
            {
            	handlePlayerCollision(collided);
            }

    	    // --- Colisión serpientes enemigas contra objetos ---
            for(int i=0;i<GameBoard.enemySnakes.size();i++)
            {
              // size() is read again on each pass, so a snake split off during this loop and
              // appended at the end moves and collides in the same tick. Each enemy is handled
              // right after its own move, in list order.
              if(((EnemySnake)GameBoard.enemySnakes.get(i)).isDestroyed()==false)
              {
                Log.d("turno de enemigo",Integer.toString(((EnemySnake)GameBoard.enemySnakes.get(i)).snakeId));
                ((EnemySnake)GameBoard.enemySnakes.get(i)).move();
                ScalableSprite eHead = (ScalableSprite) ((EnemySnake)GameBoard.enemySnakes.get(i)).segments.get(0);
                GameObject eCollided = ((EnemySnake)GameBoard.enemySnakes.get(i)).findObjectAt(eHead.x, eHead.y);
                if (eCollided != null)
                {
                  handleEnemyCollision(eCollided, ((EnemySnake)GameBoard.enemySnakes.get(i)));
                }
              }
            }

            // Ranks are refreshed after all moves: the size rank only while the race is open, the
            // distance rank only with condition 13.
            if(sizeRaceDecided==false)
            {
            sizeRank=computePlayerRank();
            }
            if(hasHoles)
            {
            distanceRank=computeDistanceRank();
            }
    	}
    }
}

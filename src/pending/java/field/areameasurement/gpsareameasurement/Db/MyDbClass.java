package field.areameasurement.gpsareameasurement.Db;

import database.DatabaseBase;

import app.colors.ColorRepository;

/**
 * The static instance field holds the shared database object used to reach the colour repository.
 */
public abstract class MyDbClass extends DatabaseBase {
    public static MyDbClass instance;

    public abstract ColorRepository getRepository();
}

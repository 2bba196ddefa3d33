/*
 * Immutable command value with factory methods for message, subscribe and unsubscribe; toJson
 * writes it with a shared static serializer.
 */
package com.ralririx.actioncable;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.Expose;
import unnamed.Gson;
import unnamed.GsonBuilder;
import unnamed.JsonIOException;
import unnamed.JsonObject;

/*
   One command in ActionCable protocol
 */
public class Command {
  @Expose public final String command;
  @Expose public final String identifier;
  @Expose public final String data;

  public Command(String command, String identifier) {
    this(command, identifier, null);
  }

  public Command(String command, String identifier, String data) {
    this.command = command;
    this.identifier = identifier;
    this.data = data;
  }

  public static Command message(final String identifier, final JsonObject data) {
    // data is stored as its JSON text, so the payload appears as a string value inside the
    // command's JSON.
    return new Command("message", identifier, data.toString());
  }

  public static Command subscribe(final String identifier) {
    return new Command("subscribe", identifier);
  }

  public static Command unsubscribe(final String identifier) {
    return new Command("unsubscribe", identifier);
  }

  public static final Gson GSON;
  static {
    GsonBuilder builder = new GsonBuilder();
    // Only fields marked @Expose are written, which here are exactly command, identifier and data.
    builder.excluder = builder.excluder.excludeFieldsWithoutExposeAnnotation();
    GSON = builder.create();
  }

  public String toJson() {
    StringWriter writer = new StringWriter();
    try {
      GSON.toJson(this, Command.class, GSON.newJsonWriter(writer));
    } catch (IOException e) {
      // The IOException is rethrown unchecked, so toJson declares no checked exception.
      throw new JsonIOException(e);
    }
    return writer.toString();
  }
}

/*
 * Defines a protocol buffers message holding four string fields, with its immutable message class,
 * a mutable builder, a parser and the descriptor that the library's reflection uses. Data comes in
 * through PARSER, which runs the private parsing constructor over a CodedInputStream, and goes out
 * through writeTo and getSerializedSize. Builders collect values and copy them into a new message
 * in buildPartial. Each string field is stored as either a String or a UTF-8 ByteString, and
 * whichever getter is called last caches its own form. The outer static block must build the file
 * descriptor before any descriptor or accessor-table method is used.
 */
package com.zz.icebag.SocketCmd;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ClientLoginOuterClass {
  private ClientLoginOuterClass() {}
  /**
   * The message declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Casting forces the call onto the ExtensionRegistryLite overload, so both overloads behave
    // the same.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by the message and its Builder, so code can read fields without knowing
   * which one it holds; each field can be read as a decoded String or as raw UTF-8 bytes.
   */
  public interface ClientLoginOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string cmdCode = 1;</code>
     */
    String getCmdCode();
    /**
     * <code>string cmdCode = 1;</code>
     */
    ByteString
        getCmdCodeBytes();

    /**
     * <code>string identity = 2;</code>
     */
    String getIdentity();
    /**
     * <code>string identity = 2;</code>
     */
    ByteString
        getIdentityBytes();

    /**
     * <code>string timeToken = 4;</code>
     */
    String getTimeToken();
    /**
     * <code>string timeToken = 4;</code>
     */
    ByteString
        getTimeTokenBytes();

    /**
     * <code>string phoneMac = 10;</code>
     */
    String getPhoneMac();
    /**
     * <code>string phoneMac = 10;</code>
     */
    ByteString
        getPhoneMacBytes();
  }
  /**
   * Protobuf type {@code SocketCmd.ClientLogin}
   */
  public  static final class ClientLogin extends
      GeneratedMessageV3 implements
      ClientLoginOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ClientLogin.newBuilder() to construct.
    private ClientLogin(GeneratedMessageV3.Builder<?> builder) {
      // Fields are not copied here; buildPartial assigns them right after this constructor
      // returns.
      super(builder);
    }
    /**
     * Every field starts as the empty string, so getters never see null; DEFAULT_INSTANCE and the
     * parsing constructor both rely on this.
     */
    private ClientLogin() {
      cmdCode_ = "";
      identity_ = "";
      timeToken_ = "";
      phoneMac_ = "";
    }

    /**
     * Always reports an empty set, because the parsing constructor skips unknown fields rather
     * than keeping them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until end of input and stores each known string field; a field that appears twice
     * keeps its last value.
     */
    private ClientLogin(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type; 0 means the input
          // is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown tags are skipped and discarded; skipField returns false on an end-group tag,
            // which ends this message.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 10 = (1 << 3) | 2, field 1 with the length-delimited wire type used for strings.
            case 10: {
              // Bytes that are not valid UTF-8 throw InvalidProtocolBufferException, which is
              // caught below.
              String s = input.readStringRequireUtf8();

              cmdCode_ = s;
              break;
            }
            // 18 = (2 << 3) | 2, field 2.
            case 18: {
              String s = input.readStringRequireUtf8();

              identity_ = s;
              break;
            }
            // 34 = (4 << 3) | 2, field 4; field number 3 has no case, so it is skipped as unknown.
            case 34: {
              String s = input.readStringRequireUtf8();

              timeToken_ = s;
              break;
            }
            // 82 = (10 << 3) | 2, field 10.
            case 82: {
              String s = input.readStringRequireUtf8();

              phoneMac_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets callers such as Builder.mergeFrom keep the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so callers only need to handle the protobuf exception type.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ClientLoginOuterClass.internal_static_SocketCmd_ClientLogin_descriptor;
    }

    /**
     * The shared accessor table is filled lazily on first use; reflective get and set calls go
     * through it.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ClientLoginOuterClass.internal_static_SocketCmd_ClientLogin_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ClientLogin.class, ClientLogin.Builder.class);
    }

    public static final int CMDCODE_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; volatile so a cached conversion written by one thread is
     * seen whole by others.
     */
    private volatile Object cmdCode_;
    /**
     * <code>string cmdCode = 1;</code>
     */
    public String getCmdCode() {
      Object ref = cmdCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // First call after parsing from bytes decodes once and replaces the field, so later calls
        // take the fast branch.
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        cmdCode_ = s;
        return s;
      }
    }
    /**
     * <code>string cmdCode = 1;</code>
     */
    public ByteString
        getCmdCodeBytes() {
      Object ref = cmdCode_;
      if (ref instanceof String) {
        // Encodes and caches the bytes; writeTo and getSerializedSize call this, so after
        // serializing the field holds a ByteString.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        cmdCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int IDENTITY_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString caching as cmdCode_.
     */
    private volatile Object identity_;
    /**
     * <code>string identity = 2;</code>
     */
    public String getIdentity() {
      Object ref = identity_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        identity_ = s;
        return s;
      }
    }
    /**
     * <code>string identity = 2;</code>
     */
    public ByteString
        getIdentityBytes() {
      Object ref = identity_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        identity_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TIMETOKEN_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString caching as cmdCode_.
     */
    private volatile Object timeToken_;
    /**
     * <code>string timeToken = 4;</code>
     */
    public String getTimeToken() {
      Object ref = timeToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        timeToken_ = s;
        return s;
      }
    }
    /**
     * <code>string timeToken = 4;</code>
     */
    public ByteString
        getTimeTokenBytes() {
      Object ref = timeToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        timeToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PHONEMAC_FIELD_NUMBER = 10;
    /**
     * Same String-or-ByteString caching as cmdCode_.
     */
    private volatile Object phoneMac_;
    /**
     * <code>string phoneMac = 10;</code>
     */
    public String getPhoneMac() {
      Object ref = phoneMac_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        phoneMac_ = s;
        return s;
      }
    }
    /**
     * <code>string phoneMac = 10;</code>
     */
    public ByteString
        getPhoneMacBytes() {
      Object ref = phoneMac_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        phoneMac_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet checked, 1 true, 0 false; with no required fields the check always ends at
     * 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Empty strings are not written, so an empty field and an absent field read back the same.
      if (!getCmdCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, cmdCode_);
      }
      if (!getIdentityBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, identity_);
      }
      if (!getTimeTokenBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, timeToken_);
      }
      if (!getPhoneMacBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, phoneMac_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // memoizedSize is -1 until first computed; the message is immutable, so the cached size
      // stays valid.
      if (size != -1) return size;

      size = 0;
      if (!getCmdCodeBytes().isEmpty()) {
        // Each size is tag bytes plus a length varint plus the UTF-8 bytes: cmdCode "ab" costs 1 +
        // 1 + 2 = 4.
        size += GeneratedMessageV3.computeStringSize(1, cmdCode_);
      }
      if (!getIdentityBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, identity_);
      }
      if (!getTimeTokenBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, timeToken_);
      }
      if (!getPhoneMacBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, phoneMac_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ClientLogin)) {
        // A different type is handed to the superclass comparison instead of returning false here.
        return super.equals(obj);
      }
      ClientLogin other = (ClientLogin) obj;

      // Compares the decoded strings, so a String field and a ByteString field with the same text
      // are equal.
      boolean result = true;
      result = result && getCmdCode()
          .equals(other.getCmdCode());
      result = result && getIdentity()
          .equals(other.getIdentity());
      result = result && getTimeToken()
          .equals(other.getTimeToken());
      result = result && getPhoneMac()
          .equals(other.getPhoneMac());
      return result;
    }

    @Override
    public int hashCode() {
      // 0 marks not yet computed; a computed hash that is itself 0 is simply recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixes in the type descriptor and each field number with its value, so equal values in
      // different fields hash differently; int overflow just wraps.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + CMDCODE_FIELD_NUMBER;
      hash = (53 * hash) + getCmdCode().hashCode();
      hash = (37 * hash) + IDENTITY_FIELD_NUMBER;
      hash = (53 * hash) + getIdentity().hashCode();
      hash = (37 * hash) + TIMETOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getTimeToken().hashCode();
      hash = (37 * hash) + PHONEMAC_FIELD_NUMBER;
      hash = (53 * hash) + getPhoneMac().hashCode();
      // unknownFields comes from the superclass.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ClientLogin parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ClientLogin parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClientLogin parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ClientLogin parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClientLogin parseFrom(InputStream input)
        throws IOException {
      // Uses the IOException-throwing helper, so stream errors reach the caller unwrapped.
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ClientLogin parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ClientLogin parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first and then exactly that many bytes, so several messages
      // can share one stream.
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static ClientLogin parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ClientLogin parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ClientLogin parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, which yields an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ClientLogin prototype) {
      // Copies only the prototype's non-empty fields into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so it skips mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is told when this builder changes, for builders nested inside other builders.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code SocketCmd.ClientLogin}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ClientLoginOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ClientLoginOuterClass.internal_static_SocketCmd_ClientLogin_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ClientLoginOuterClass.internal_static_SocketCmd_ClientLogin_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ClientLogin.class, Builder.class);
      }

      // Construct using ClientLogin.newBuilder()
      private Builder() {
        // The body of the check inside maybeForceBuilderInitialization is empty, so this does
        // nothing beyond construction.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ClientLogin.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets state kept by the superclass, then every field back to the empty string.
        super.clear();
        cmdCode_ = "";

        identity_ = "";

        timeToken_ = "";

        phoneMac_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ClientLoginOuterClass.internal_static_SocketCmd_ClientLogin_descriptor;
      }

      @Override
      public ClientLogin getDefaultInstanceForType() {
        return ClientLogin.getDefaultInstance();
      }

      @Override
      public ClientLogin build() {
        ClientLogin result = buildPartial();
        // isInitialized is always true for this type, so build never throws here.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ClientLogin buildPartial() {
        // Field references are shared, not copied; Strings and ByteStrings are immutable, so later
        // builder edits do not touch the result.
        ClientLogin result = new ClientLogin(this);
        result.cmdCode_ = cmdCode_;
        result.identity_ = identity_;
        result.timeToken_ = timeToken_;
        result.phoneMac_ = phoneMac_;
        // Lets the superclass record that a message was built from this builder.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // The overrides that follow only narrow the return type to Builder so calls can be
        // chained.
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A ClientLogin takes the typed merge; any other message falls back to the superclass's
        // descriptor-driven merge.
        if (other instanceof ClientLogin) {
          return mergeFrom((ClientLogin)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ClientLogin other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == ClientLogin.getDefaultInstance()) return this;
        // Only non-empty fields overwrite, so merging can never clear a field back to the empty
        // string.
        if (!other.getCmdCode().isEmpty()) {
          cmdCode_ = other.cmdCode_;
          onChanged();
        }
        if (!other.getIdentity().isEmpty()) {
          identity_ = other.identity_;
          onChanged();
        }
        if (!other.getTimeToken().isEmpty()) {
          timeToken_ = other.timeToken_;
          onChanged();
        }
        if (!other.getPhoneMac().isEmpty()) {
          phoneMac_ = other.phoneMac_;
          onChanged();
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields exist, so a builder is always complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ClientLogin parsedMessage = null;
        try {
          // parsePartialFrom returns the message without checking initialization.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps whatever was parsed before the error so the finally block still merges it.
          parsedMessage = (ClientLogin) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // Runs on success and failure alike, so fields read before an error land in the builder
          // before the exception reaches the caller.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same String-or-ByteString caching as in the message, but not volatile.
       */
      private Object cmdCode_ = "";
      /**
       * <code>string cmdCode = 1;</code>
       */
      public String getCmdCode() {
        Object ref = cmdCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          cmdCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string cmdCode = 1;</code>
       */
      public ByteString
          getCmdCodeBytes() {
        Object ref = cmdCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          cmdCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string cmdCode = 1;</code>
       */
      public Builder setCmdCode(
          String value) {
        // Null is rejected at once rather than on build or write.
        if (value == null) {
    throw new NullPointerException();
  }
  
        cmdCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string cmdCode = 1;</code>
       */
      public Builder clearCmdCode() {
        
        // Takes the default instance's value, which is the empty string.
        cmdCode_ = getDefaultInstance().getCmdCode();
        onChanged();
        return this;
      }
      /**
       * <code>string cmdCode = 1;</code>
       */
      public Builder setCmdCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException if the bytes are not valid UTF-8, keeping the field decodable.
  checkByteStringIsUtf8(value);
        
        cmdCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString caching and setters as cmdCode_.
       */
      private Object identity_ = "";
      /**
       * <code>string identity = 2;</code>
       */
      public String getIdentity() {
        Object ref = identity_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          identity_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string identity = 2;</code>
       */
      public ByteString
          getIdentityBytes() {
        Object ref = identity_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          identity_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string identity = 2;</code>
       */
      public Builder setIdentity(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        identity_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string identity = 2;</code>
       */
      public Builder clearIdentity() {
        
        identity_ = getDefaultInstance().getIdentity();
        onChanged();
        return this;
      }
      /**
       * <code>string identity = 2;</code>
       */
      public Builder setIdentityBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        identity_ = value;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString caching and setters as cmdCode_.
       */
      private Object timeToken_ = "";
      /**
       * <code>string timeToken = 4;</code>
       */
      public String getTimeToken() {
        Object ref = timeToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          timeToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string timeToken = 4;</code>
       */
      public ByteString
          getTimeTokenBytes() {
        Object ref = timeToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          timeToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string timeToken = 4;</code>
       */
      public Builder setTimeToken(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        timeToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string timeToken = 4;</code>
       */
      public Builder clearTimeToken() {
        
        timeToken_ = getDefaultInstance().getTimeToken();
        onChanged();
        return this;
      }
      /**
       * <code>string timeToken = 4;</code>
       */
      public Builder setTimeTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        timeToken_ = value;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString caching and setters as cmdCode_.
       */
      private Object phoneMac_ = "";
      /**
       * <code>string phoneMac = 10;</code>
       */
      public String getPhoneMac() {
        Object ref = phoneMac_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          phoneMac_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string phoneMac = 10;</code>
       */
      public ByteString
          getPhoneMacBytes() {
        Object ref = phoneMac_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          phoneMac_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string phoneMac = 10;</code>
       */
      public Builder setPhoneMac(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        phoneMac_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string phoneMac = 10;</code>
       */
      public Builder clearPhoneMac() {
        
        phoneMac_ = getDefaultInstance().getPhoneMac();
        onChanged();
        return this;
      }
      /**
       * <code>string phoneMac = 10;</code>
       */
      public Builder setPhoneMacBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        phoneMac_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores its argument, so unknown fields never reach this builder.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Ignores its argument, matching the message's empty unknown-field set.
        return this;
      }

    }

    private static final ClientLogin DEFAULT_INSTANCE;
    static {
      // Built in the static initializer through the empty-string constructor; newBuilder and the
      // equality shortcut in mergeFrom compare against this one object.
      DEFAULT_INSTANCE = new ClientLogin();
    }

    public static ClientLogin getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<ClientLogin>
        PARSER = new AbstractParser<ClientLogin>() {
      @Override
      public ClientLogin parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ClientLogin(input, extensionRegistry);
      }
    };

    public static Parser<ClientLogin> parser() {
      return PARSER;
    }

    @Override
    public Parser<ClientLogin> getParserForType() {
      return PARSER;
    }

    @Override
    public ClientLogin getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Both are set once in the outer static block and read by the message and Builder descriptor
   * methods.
   */
  private static final Descriptors.Descriptor
    internal_static_SocketCmd_ClientLogin_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_SocketCmd_ClientLogin_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned from inside the assigner callback, not directly in the static
   * block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the message, passed unchanged to the library.
    String[] descriptorData = {
      "\n\021clientLogin.proto\022\tSocketCmd\"U\n\013Client" +
      "Login\022\017\n\007cmdCode\030\001 \001(\t\022\020\n\010identity\030\002 \001(" +
      "\t\022\021\n\ttimeToken\030\004 \001(\t\022\020\n\010phoneMac\030\n \001(\tb" +
      "\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Called by the library with the built descriptor; returning null means no extensions
            // need registering.
            descriptor = root;
            return null;
          }
        };
    // The empty array means this descriptor depends on no other files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    internal_static_SocketCmd_ClientLogin_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is a camel-case field name that the library uses to look up the matching generated
    // accessors by reflection.
    internal_static_SocketCmd_ClientLogin_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_SocketCmd_ClientLogin_descriptor,
        new String[] { "CmdCode", "Identity", "TimeToken", "PhoneMac", });
  }

}

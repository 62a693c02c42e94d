package galvotor.orchestrator.file_metadata_store;

/** The FileMetadataStore protocol's interface: one method per arity, less the implicit this. */
public interface FileMetadataStore {
    /**
     * This is the protocol's file-metadata, with the hyphen munged to an underscore.
     */
    Object file_metadata(Object source, Object code);
}

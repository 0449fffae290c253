// Stands in for emoji2's MetadataRepo, the loaded emoji font data that InitCallback receives.
package fontdata;

public final class FontMetadata {
}

/*
 * Mutable holder for the state of an ID check: character rules, length, uniqueness, typing and the
 * entered text. Equality and hashing cover all six fields.
 */
package model.validation

class IdValidationState {

	@JvmField
    var isAlphanumericComplete = false

	@JvmField
    var isCharacterLongComplete = false

	@JvmField
    var isUniqueId = false

	@JvmField
    var isTyping = false

	@JvmField
    var data = ""

	/**
	 * Null is kept apart from false: equals treats them as different, and hashCode adds 0 for
	 * null.
	 */
	@JvmField
    var isCheckUniqueComplete:Boolean? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is IdValidationState) return false

		if (isAlphanumericComplete != other.isAlphanumericComplete) return false
		if (isCharacterLongComplete != other.isCharacterLongComplete) return false
		if (isUniqueId != other.isUniqueId) return false
		if (isTyping != other.isTyping) return false
		if (data != other.data) return false
		if (isCheckUniqueComplete != other.isCheckUniqueComplete) return false

		return true
	}

	/**
	 * The fields are mutable, so changing one while the object is a hash key changes its hash and
	 * breaks lookup.
	 */
	override fun hashCode(): Int {
		var result = isAlphanumericComplete.hashCode()
		result = 31 * result + isCharacterLongComplete.hashCode()
		result = 31 * result + isUniqueId.hashCode()
		result = 31 * result + isTyping.hashCode()
		result = 31 * result + data.hashCode()
		result = 31 * result + (isCheckUniqueComplete?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "GochatIdValidation(isAlphanumericComplete=$isAlphanumericComplete, isCharacterLongComplete=$isCharacterLongComplete, isUniqueId=$isUniqueId, isTyping=$isTyping, data=$data, isCheckUniqueComplete=$isCheckUniqueComplete)"
	}

}
